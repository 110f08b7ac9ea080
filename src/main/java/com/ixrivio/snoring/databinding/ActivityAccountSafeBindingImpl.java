/*
 * Binds the account-safety layout to a MeViewModel, userInfo, and an AccountClickHandler,
 * presenter. Four fields of userInfo are observed in slots 0 to 3. bound sets bindInfoGroup's
 * visibility, address fills titleView, serialNumber fills titleText and version fills
 * wxBindStatus. Those three text views also write edits back through their watchers. Setters and
 * field changes only set bits and request a rebind; executeBindings later snapshots the bits and
 * refreshes just the parts whose masks match. Seven views forward taps by source id to presenter
 * methods, and the presenter is read when a tap arrives.
 */
package com.ixrivio.snoring.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapters.BindingAdapters;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import callback.CallbackListener;
import callback.ClickCallbackListener;
import app.click.ClickHandler;
import app.calendar.MeViewModel;

import com.google.android.material.button.MaterialButton;
import com.ixrivio.mvvm.callback.databind.BooleanObservableField;
import com.ixrivio.mvvm.callback.databind.StringObservableField;
import com.ixrivio.snoring.R;
import com.ixrivio.snoring.ui.me.AccountSafeActivity;

/**
 * Dirty bits: 0x1 to 0x8 are slots 0 to 3, 0x10 is the presenter, 0x20 is userInfo and 0x40 is a
 * full rebind. 0x10 is in no mask in n(). The click callbacks read the presenter when they fire,
 * so a new presenter takes effect on the next click.
 */
public class ActivityAccountSafeBindingImpl extends ActivityAccountSafeBinding implements CallbackListener.Callback, ClickCallbackListener.OnClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts.
        sIncludes = null;
        // Each value is the bindings[] index the constructor casts; for example, R.id.line is slot
        // 16 and reaches the base as a plain View.
        sViewsWithIds = new SparseIntArray();
        // Views found by plain id take indices 10 to 17 and tagged views take 0 to 9, which is why
        // mapBindings is given 18.
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.phone, 11);
        sViewsWithIds.put(R.id.password, 12);
        sViewsWithIds.put(R.id.bind_info, 13);
        sViewsWithIds.put(R.id.view_third, 14);
        sViewsWithIds.put(R.id.wechat, 15);
        sViewsWithIds.put(R.id.line, 16);
        sViewsWithIds.put(R.id.qq, 17);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * backIcon is the only view given a plain View.OnClickListener; every other tap goes through
     * setNoRepeatClick.
     */
    @NonNull
    private final ImageView backIcon;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView phoneView;
    @NonNull
    private final Group bindInfoGroup;
    @NonNull
    private final MaterialButton changeButton;
    /**
     * Source ids for _internalCallbackOnClick: bindInfoListener 4, passwordListener 2,
     * wechatListener 6, qqListener 7, phoneListener 5, thirdPartyListener 3 and backClickListener
     * 1. The id, not the field name, decides which presenter method runs.
     */
    @Nullable
    private final ClickHandler bindInfoListener;
    @Nullable
    private final ClickHandler passwordListener;
    @Nullable
    private final ClickHandler wechatListener;
    @Nullable
    private final ClickHandler qqListener;
    @Nullable
    private final ClickHandler phoneListener;
    @Nullable
    private final ClickHandler thirdPartyListener;
    @Nullable
    private final View.OnClickListener backClickListener;
    // bit flags of the observables and variables that changed since the last binding pass
    private long mDirtyFlags = -1L;
    /**
     * Two-way binding for titleView: its text goes to userInfo.getAddress(), slot 1, and that slot
     * sets titleView's text again in n(). A null model or field drops the edit.
     */
    private InverseBindingListener nicknameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String nicknameValue = TextViewBindingAdapter.getTextString(titleView);
            // userInfo is copied to a local, so the check and the write use one instance even if
            // setUserInfo runs meanwhile.
            MeViewModel viewModel = userInfo;
            boolean viewModelNotNull = (viewModel != null);
            boolean fieldNotNull = false;

            if (viewModelNotNull) {
                // Typed here as ObservableField<String>, while executeBindings reads the same
                // getter as a StringObservableField.
                ObservableField<String> addressField = viewModel.getAddress();
                fieldNotNull = (addressField != null);
                if (fieldNotNull) {
                    // A change notifies slot 1 and marks 0x2, so the next pass sets titleView's
                    // text again. TextViewBindingAdapter.setText returns early on unchanged text,
                    // so this does not loop.
                    addressField.set(nicknameValue);
                }
            }
        }
    };

    /**
     * Two-way binding from titleText into getSerialNumber(), slot 2. The same view also carries
     * wechatListener as its click.
     */
    private InverseBindingListener emailWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String emailValue = TextViewBindingAdapter.getTextString(titleText);
            MeViewModel viewModel = userInfo;
            boolean viewModelNotNull = (viewModel != null);
            boolean fieldNotNull = false;

            if (viewModelNotNull) {
                ObservableField<String> serialNumberField = viewModel.getSerialNumber();
                fieldNotNull = (serialNumberField != null);
                if (fieldNotNull) {
                    // A change here notifies slot 2 and marks 0x4, so the next pass sets titleText
                    // again.
                    serialNumberField.set(emailValue);
                }
            }
        }
    };

    /**
     * Two-way binding from wxBindStatus into getVersion(), slot 3. This view also carries
     * phoneListener as its click.
     */
    private InverseBindingListener passwordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String passwordValue = TextViewBindingAdapter.getTextString(wxBindStatus);
            MeViewModel viewModel = userInfo;
            boolean viewModelNotNull = (viewModel != null);
            boolean fieldNotNull = false;

            if (viewModelNotNull) {
                // getVersion is read fresh on each edit, so the text goes to whichever version
                // field userInfo holds at that moment.
                ObservableField<String> versionField = viewModel.getVersion();
                fieldNotNull = (versionField != null);
                if (fieldNotNull) {
                    // Works like the two watchers above, with slot 3 and bit 0x8, and refreshes
                    // wxBindStatus.
                    versionField.set(passwordValue);
                }
            }
        }
    };

    public ActivityAccountSafeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityAccountSafeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, 0 to 3, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
                , (android.widget.TextView) bindings[13]
                , (android.view.View) bindings[16]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[17]
                , (android.view.View) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[14]
                , (android.widget.TextView) bindings[15]
        );
        // mapBindings found these views by their layout tags; clearing the tags leaves them
        // untagged once they are bound.
        this.titleDivider.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backIcon = (android.widget.ImageView) bindings[1];
        this.backIcon.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.phoneView = (android.widget.TextView) bindings[4];
        this.phoneView.setTag(null);
        // bindInfoGroup, slot 6, is a ConstraintLayout Group, so the visibility set on it applies
        // to the views it references.
        this.bindInfoGroup = (androidx.constraintlayout.widget.Group) bindings[6];
        this.bindInfoGroup.setTag(null);
        this.changeButton = (com.google.android.material.button.MaterialButton) bindings[9];
        this.changeButton.setTag(null);
        this.titleText.setTag(null);
        this.wxBindStatus.setTag(null);
        this.logoutText.setTag(null);
        // Stores this binding on the root view, so it can be found from that view later.
        setRootTag(root);
        // listeners
        bindInfoListener = new CallbackListener(this, 4);
        // Built before invalidateAll, so they exist for the full-rebind pass that attaches them.
        passwordListener = new CallbackListener(this, 2);
        wechatListener = new CallbackListener(this, 6);
        qqListener = new CallbackListener(this, 7);
        phoneListener = new CallbackListener(this, 5);
        thirdPartyListener = new CallbackListener(this, 3);
        backClickListener = new ClickCallbackListener(this, 1);
        // invalidate all pending bindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit reports pending work, even the presenter-only 0x10; the next pass clears
            // that bit without touching a view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigned rather than OR-ed in. 0x40 is in every mask in n(), so other pending
                // bits are covered.
                mDirtyFlags = 0x40L;
        }
        // Schedules a pass instead of binding now, so several changes made before it merge into
        // one executeBindings.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots as registered in n(): 0 bound, 1 address, 2 serialNumber, 3 version.
        switch (localFieldId) {
            // Each case casts the observable to the type it was registered with in
            // executeBindings.
            case 0 :
                return onChangeViewModelBound((com.ixrivio.mvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelName((com.ixrivio.mvvm.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelPhone((com.ixrivio.mvvm.callback.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelEmail((com.ixrivio.mvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBound(com.ixrivio.mvvm.callback.databind.BooleanObservableField ViewModelBound, int fieldId) {
        // Only fieldId 0 counts as a value change; other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(com.ixrivio.mvvm.callback.databind.StringObservableField ViewModelName, int fieldId) {
        // Slot 1, userInfo.address, marks 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(com.ixrivio.mvvm.callback.databind.StringObservableField ViewModelPhone, int fieldId) {
        // Slot 2, userInfo.serialNumber, marks 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(com.ixrivio.mvvm.callback.databind.StringObservableField ViewModelEmail, int fieldId) {
        // Slot 3, userInfo.version, marks 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 is the presenter and id 2 is userInfo. Any other id returns false.
        boolean variableSet = true;
            if (1 == variableId) {
                // A variable of another type under id 1 or 2 makes its cast throw
                // ClassCastException.
                setPresenter((AccountSafeActivity.AccountClickHandler) variable);
            }
            else if (2 == variableId) {
                setUserInfo((MeViewModel) variable);
            }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable AccountSafeActivity.AccountClickHandler Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // 1 and 2 match BR.click and BR.viewmodel, so property-change listeners on this binding
        // learn which variable was replaced.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setUserInfo(@Nullable MeViewModel UserInfo) {
        this.userInfo = UserInfo;
        synchronized(this) {
            // 0x20 is part of every field mask (0x61 to 0x68), so a new userInfo re-reads all four
            // fields.
            mDirtyFlags |= 0x20L;
        }
        // Fires even when the same userInfo is set again, and the 0x20 bit then re-reads the same
        // fields.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        // presenter
        AccountSafeActivity.AccountClickHandler presenter = this.presenter;
        boolean presenterNotNull = false;

        // An unknown id matches no case and does nothing. Each case ignores the click when there
        // is no presenter.
        // Ids: 2 password row, 3 delete account, 4 phone row, 5 WeChat status (shows version),
        // 6 QQ status (shows serialNumber), 7 log out.
        switch(sourceId) {
            // Ids come from the CallbackListener fields set up in the constructor. Id 1 never
            // arrives here, because backClickListener uses the two-argument form.
            case 2: {

                // presenter was copied once above, so in every case the check and the call use one
                // instance.
                presenterNotNull = (presenter != null);
                if (presenterNotNull) {
                    presenter.onModifyPasswordClick();
                }
                break;
            }
            case 3: {

                presenterNotNull = (presenter != null);
                if (presenterNotNull) {
                    presenter.onLogoffClick();
                }
                break;
            }
            case 4: {

                presenterNotNull = (presenter != null);
                if (presenterNotNull) {
                    presenter.onModifyPhoneClick();
                }
                break;
            }
            case 5: {

                presenterNotNull = (presenter != null);
                if (presenterNotNull) {
                    presenter.onWxBindClick();
                }
                break;
            }
            case 6: {

                presenterNotNull = (presenter != null);
                if (presenterNotNull) {
                    presenter.onQqBindClick();
                }
                break;
            }
            case 7: {

                presenterNotNull = (presenter != null);
                if (presenterNotNull) {
                    presenter.onLogoutClick();
                }
                break;
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        // presenter
        AccountSafeActivity.AccountClickHandler presenter = this.presenter;
        boolean presenterNotNull = false;

        // Only backClickListener, id 1, calls this form, so neither sourceId nor view is read and
        // every call goes to onBackClick.
        presenterNotNull = (presenter != null);
        if (presenterNotNull) {
            presenter.onBackClick();
        }
    }

    @Override
    protected void executeBindings() {
        // Example: right after construction only 0x40 is set. It matches 0x6f, all four field
        // masks and the 0x40 block, so every field is registered, read and shown, and every
        // listener is attached.
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during the pass wait for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals hold what the pass writes. When userInfo or a field is null, bound stays
        // false and the texts stay null, and those values are still written to the views. When a
        // mask is clear, its local keeps its default, but then its view is not written either.
        boolean userInfoBoundGet = false;
        String userInfoNameValue = null;
        String userInfoPhoneGet = null;
        String userInfoEmailValue = null;
        // Read once, so all four fields in this pass come from one userInfo.
        MeViewModel userInfo = this.userInfo;


        // 0x6f is every bit except the presenter's 0x10.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Example: 0x61 = 0x40 (full rebind) | 0x20 (new userInfo) | 0x1 (slot 0 changed).
            if ((dirtyFlags & 0x61L) != 0) {
                // Example: setUserInfo leaves 0x20, and 0x20 & 0x61 is 0x20, so bound is re-read;
                // the same holds for the three masks below.
                BooleanObservableField ViewModelBound = null;

                    if (userInfo != null) {
                        // read userInfo.bound
                        ViewModelBound = userInfo.getBound();
                    }
                    // Registering before the read makes a later set() on bound mark 0x1 dirty. It
                    // also runs for a null field, so slot 0 follows the current userInfo.
                    updateRegistration(0, ViewModelBound);


                // read androidx.databinding.ViewDataBinding.safeUnbox(userInfo.bound.get())
                userInfoBoundGet = ViewDataBinding.safeUnbox(ViewModelBound != null ? ViewModelBound.get() : null);
            }
            // Example: address.set() marks only 0x2. 0x2 & 0x62 is nonzero, while 0x2 & 0x61, 0x64
            // and 0x68 are zero, so only address is read and only titleView is set.
            if ((dirtyFlags & 0x62L) != 0) {
                StringObservableField ViewModelName = null;

                    if (userInfo != null) {
                        // read userInfo.address
                        ViewModelName = userInfo.getAddress();
                    }
                    // Moving slot 1 to the current field stops observing whichever field it held
                    // before; a null field leaves the slot observing nothing.
                    updateRegistration(1, ViewModelName);


                // With no address field the text stays null, and titleView is set to null.
                if (ViewModelName != null) {
                    // read userInfo.address.get()
                    userInfoNameValue = ViewModelName.get();
                }
            }
            // 0x64 covers serialNumber changing (0x4), a new userInfo (0x20) or a full rebind
            // (0x40).
            if ((dirtyFlags & 0x64L) != 0) {
                StringObservableField ViewModelPhone = null;

                    if (userInfo != null) {
                        // read userInfo.serialNumber
                        ViewModelPhone = userInfo.getSerialNumber();
                    }
                    updateRegistration(2, ViewModelPhone);


                if (ViewModelPhone != null) {
                    // read userInfo.serialNumber.get()
                    userInfoPhoneGet = ViewModelPhone.get();
                }
            }
            // 0x68 is the same test for version: 0x8, 0x20 or 0x40.
            if ((dirtyFlags & 0x68L) != 0) {
                StringObservableField ViewModelEmail = null;

                    if (userInfo != null) {
                        // read userInfo.version
                        ViewModelEmail = userInfo.getVersion();
                    }
                    // Slot 3 follows the current version field, as slots 0 to 2 do above.
                    updateRegistration(3, ViewModelEmail);


                if (ViewModelEmail != null) {
                    // read userInfo.version.get()
                    userInfoEmailValue = ViewModelEmail.get();
                }
            }
        }
        // The listeners and watchers are final fields, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            // titleDivider gets bindInfoListener, id 4, which calls onModifyPhoneClick.
            BindingAdapters.setNoRepeatClick(this.titleDivider, bindInfoListener);
            this.backIcon.setOnClickListener(backClickListener);
            // Each watcher is installed with null before, on and after callbacks, so it only calls
            // its inverse listener on each text change.
            TextViewBindingAdapter.setTextWatcher(this.titleView, null, null, null, nicknameWatcher);
            // phoneView opens onLogoffClick (id 3), changeButton onLogoutClick (7), titleText
            // onQqBindClick (6), wxBindStatus onWxBindClick (5) and logoutText
            // onModifyPasswordClick (2).
            BindingAdapters.setNoRepeatClick(this.phoneView, thirdPartyListener);
            // changeButton is a MaterialButton and takes the same ClickHandler path as the text
            // views.
            BindingAdapters.setNoRepeatClick(this.changeButton, qqListener);
            BindingAdapters.setNoRepeatClick(this.titleText, wechatListener);
            TextViewBindingAdapter.setTextWatcher(this.titleText, null, null, null, emailWatcher);
            BindingAdapters.setNoRepeatClick(this.wxBindStatus, phoneListener);
            TextViewBindingAdapter.setTextWatcher(this.wxBindStatus, null, null, null, passwordWatcher);
            BindingAdapters.setNoRepeatClick(this.logoutText, passwordListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The address value (slot 1) goes into titleView, the same view nicknameWatcher reads.
            TextViewBindingAdapter.setText(this.titleView, userInfoNameValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // bound (slot 0) drives the group's visibility; a missing value arrives as false.
            BindingAdapters.setVisible(this.bindInfoGroup, userInfoBoundGet);
        }
        // serialNumber, slot 2, is shown in titleText, the view that emailWatcher reads back.
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, userInfoPhoneGet);
        }
        // version, slot 3, is shown in wxBindStatus, which passwordWatcher reads back.
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.wxBindStatus, userInfoEmailValue);
        }
    }
}
