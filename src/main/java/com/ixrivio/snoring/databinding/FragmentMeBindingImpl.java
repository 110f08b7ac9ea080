/*
 * Concrete binding for fragment_me. It pushes MeViewModel's observable fields into the views,
 * writes edited text back into the view model, and attaches six click callbacks whose ids select
 * MeClickHandler methods in _internalCallbackOnClick. Each source has a dirty bit: observable
 * changes arrive through onFieldChange, the setters mark the handler and viewModel bits, and
 * invalidateAll marks the full-refresh bit. executeBindings takes and clears the bits under the
 * lock, re-reads and re-registers the fields whose bits are set, and applies only the matching
 * view updates. Click callbacks and text watchers are attached on a full refresh, and each click
 * reads the handler at the moment it fires.
 */
package com.ixrivio.snoring.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapters.BindingAdapters;
import callback.CallbackListener;
import app.click.ClickHandler;
import app.calendar.MeViewModel;

import com.ixrivio.mvvm.callback.databind.BooleanObservableField;
import com.ixrivio.mvvm.callback.databind.StringObservableField;
import com.ixrivio.snoring.R;
import com.ixrivio.snoring.ui.me.MeFragment;

public class FragmentMeBindingImpl extends FragmentMeBinding implements CallbackListener.Callback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.personal_next, 11);
        sViewsWithIds.put(R.id.view, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView statusText;
    // click listeners
    @Nullable
    private final ClickHandler callback6;
    @Nullable
    private final ClickHandler callback4;
    @Nullable
    private final ClickHandler callback2;
    @Nullable
    private final ClickHandler callback5;
    @Nullable
    private final ClickHandler callback3;
    @Nullable
    private final ClickHandler callback1;
    // inverse listeners: write the edited text back into the view model
    private InverseBindingListener firstTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nameInput);
            // localize variables for thread safety
            ObservableField viewModelName = null;
            MeViewModel viewModel = FragmentMeBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name != null
            boolean viewModelNicknameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelName = viewModel.getNickname();

                viewModelNicknameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNicknameJavaLangObjectNull) {




                    // ObservableField.set notifies observers when the value differs, and this
                    // binding is one of them through registration 1.
                    viewModelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener secondTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same as the name watcher, for accMeRemark and viewModel.waist (registration id
            // 2, flag 0x4).
            String callbackArg_0 = TextViewBindingAdapter.getTextString(accMeRemark);
            // localize variables for thread safety
            MeViewModel viewModel = FragmentMeBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            ObservableField viewModelWaist = null;
            // viewModel.waist != null
            boolean viewModelWaistJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelWaist = viewModel.getWaist();

                viewModelWaistJavaLangObjectNull = (viewModelWaist) != (null);
                if (viewModelWaistJavaLangObjectNull) {




                    viewModelWaist.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: slot 0 is the root, slots 1 to 10 come from binding tags, and slots 11
        // and 12 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 reserves the registration ids 0 to 3 used by updateRegistration in
        // executeBindings.
        super(bindingComponent, root, 4
            , (ImageFilterView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[12]
            );
        // Clears the binding tags the layout put on these views; arrowIcon and topDivider were
        // found by id and are left alone.
        this.avatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (android.widget.TextView) bindings[5];
        this.statusText.setTag(null);
        this.bottomDivider.setTag(null);
        this.nameLabel.setTag(null);
        this.phoneLabel.setTag(null);
        this.levelLabel.setTag(null);
        this.bodyLabel.setTag(null);
        this.addressLabel.setTag(null);
        this.nameInput.setTag(null);
        this.accMeRemark.setTag(null);
        setRootTag(root);
        // listeners
        callback6 = new CallbackListener(this, 6);
        callback4 = new CallbackListener(this, 4);
        callback2 = new CallbackListener(this, 2);
        callback5 = new CallbackListener(this, 5);
        callback3 = new CallbackListener(this, 3);
        callback1 = new CallbackListener(this, 1);
        // Runs after the callbacks exist, so the first pass, driven by flag 0x40, attaches real
        // callbacks and text watchers rather than nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 replaces the all-ones initial value. Every apply mask in executeBindings
                // includes 0x40, so a full refresh updates all views and attaches the listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 avatar, 1 nickname, 2 waist,
        // 3 statusVisible. The id, not the method name, decides which flag is set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAvatar((com.ixrivio.mvvm.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelNickname((com.ixrivio.mvvm.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelWaist((com.ixrivio.mvvm.callback.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelSignedOut((com.ixrivio.mvvm.callback.databind.BooleanObservableField) object, fieldId);
        }
        // Ids outside 0 to 3 report no change.
        return false;
    }
    private boolean onChangeViewModelAvatar(com.ixrivio.mvvm.callback.databind.StringObservableField ViewModelAvatar, int fieldId) {
        // fieldId 0 is what ObservableField reports when set is called; other property ids are
        // ignored and return false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickname(com.ixrivio.mvvm.callback.databind.StringObservableField ViewModelNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWaist(com.ixrivio.mvvm.callback.databind.StringObservableField ViewModelWaist, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSignedOut(com.ixrivio.mvvm.callback.databind.BooleanObservableField ViewModelSignedOut, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x8 is the one executeBindings tests, together with 0x20 and 0x40, for
                // statusText's visibility.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable
    ) {
        // These are the same ids the setters pass to notifyPropertyChanged: 1 for handler, 2 for
        // viewModel. Unknown ids return false.
        boolean variableSet = true;
        if (1 == variableId) {
            setHandler((com.ixrivio.snoring.ui.me.MeFragment.MeClickHandler) variable);
        }
        else if (2 == variableId) {
            setViewModel((MeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.ixrivio.snoring.ui.me.MeFragment.MeClickHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            // 0x10 is outside mask 0x6f and every apply mask, so a new handler causes a rebind
            // pass that updates no view; clicks read this.handler when they fire.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of masks 0x61, 0x62, 0x64 and 0x68. Swapping the view model therefore
            // re-reads all four fields and moves the four registrations to the new model's fields,
            // or clears them when the model is null.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Takes and clears the flags under the lock; a change that lands while views are being
        // updated sets a new bit and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.avatarUrl
        com.ixrivio.mvvm.callback.databind.StringObservableField viewModelAvatar = null;
        // viewModel.name
        com.ixrivio.mvvm.callback.databind.StringObservableField viewModelNickname = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.waist
        com.ixrivio.mvvm.callback.databind.StringObservableField viewModelWaist = null;
        java.lang.String viewModelNicknameGet = null;
        // viewModel
        MeViewModel viewModel = this.viewModel;
        java.lang.String viewModelWaistGet = null;
        // viewModel.statusVisible.get()
        boolean viewModelSignedOutBoolean = false;
        // viewModel.statusVisible
        com.ixrivio.mvvm.callback.databind.BooleanObservableField viewModelSignedOut = null;
        java.lang.String viewModelAvatarGet = null;

        // 0x6f is every bit except the handler's 0x10. It guards the reads, and the apply steps
        // below reuse the same per-field masks.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Worked case: a new avatar value sets the flags to 0x1, and 0x1 & 0x61 = 0x1, so only
            // this block and the setImageUrl step run, while 0x1 & 0x62, 0x1 & 0x64 and 0x1 & 0x68
            // are all 0.
            if ((dirtyFlags & 0x61L) != 0) {
                    // read viewModel.avatarUrl
            viewModelAvatar = null;
        // read viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelAvatar = viewModel.getAvatar();
            }
            // Registering even a null field keeps registration 0 tied to the current model's
            // avatar; a null argument drops the old listener.
            updateRegistration(0, viewModelAvatar);


            if (viewModelAvatar != null) {
                // read viewModel.avatarUrl.get()
                viewModelAvatarGet = viewModelAvatar.get();
            }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    // read viewModel.name
            viewModelNickname = null;
        // read viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelNickname = viewModel.getNickname();
            }
            updateRegistration(1, viewModelNickname);


            if (viewModelNickname != null) {
                // read viewModel.name.get()
                viewModelNicknameGet = viewModelNickname.get();
            }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    // read viewModel.waist
            viewModelWaist = null;
        // read viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelWaist = viewModel.getWaist();
            }
            // Registration 2 tracks waist; its changes reach onFieldChange as localFieldId
            // 2.
            updateRegistration(2, viewModelWaist);


            if (viewModelWaist != null) {
                // read viewModel.waist.get()
                viewModelWaistGet = viewModelWaist.get();
            }
            }
            // Unlike the three string blocks, this one tests viewModel directly; a null model
            // leaves viewModelSignedOut null and registration 3 cleared.
            if ((dirtyFlags & 0x68L) != 0) {



                if (viewModel != null) {
                    // read viewModel.statusVisible
                    viewModelSignedOut = viewModel.getSignedOut();
                }
                updateRegistration(3, viewModelSignedOut);


                // read viewModel.statusVisible.get(), false when missing
                viewModelSignedOutBoolean = safeUnbox(viewModelSignedOut != null ? viewModelSignedOut.get() : null);
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // A null view model or field passes a null URL to setImageUrl.
            BindingAdapters.setImageUrl(this.avatar, viewModelAvatarGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // statusText's visibility follows the boolean read from viewModel.getSignedOut().
            BindingAdapters.setVisible(this.statusText, viewModelSignedOutBoolean);
        }
        // Runs on a full refresh, so the wiring from the constructor's first pass stays in place
        // afterwards. Each view maps to one callback id: bottomDivider 1, bodyLabel 2, phoneLabel
        // 3, nameLabel 4, levelLabel 5 and addressLabel 6.
        if ((dirtyFlags & 0x40L) != 0) {
            BindingAdapters.setNoRepeatClick(this.bottomDivider, callback1);
            BindingAdapters.setNoRepeatClick(this.nameLabel, callback4);
            BindingAdapters.setNoRepeatClick(this.phoneLabel, callback3);
            BindingAdapters.setNoRepeatClick(this.levelLabel, callback5);
            BindingAdapters.setNoRepeatClick(this.bodyLabel, callback2);
            BindingAdapters.setNoRepeatClick(this.addressLabel, callback6);
            // Only the change listener is passed; the before, on and after text callbacks are
            // null, so the watcher serves the two-way binding alone.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, firstTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.accMeRemark, null, null, null, secondTextWatcher);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // A null view model or field yields null text, which empties nameInput.
            TextViewBindingAdapter.setText(this.nameInput, viewModelNicknameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.accMeRemark, viewModelWaistGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        MeFragment.MeClickHandler viewModel = this.handler;



        switch(sourceId) {
            // Source 1 comes from bottomDivider through callback1.
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openEditProfile();
                }
                break;
            }
            // Source 2 comes from bodyLabel through callback2.
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openDevice();
                }
                break;
            }
            // Source 3 comes from phoneLabel through callback3.
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openAccountSafe();
                }
                break;
            }
            // Source 4 comes from nameLabel through callback4.
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openHelper();
                }
                break;
            }
            // Source 5 comes from levelLabel through callback5.
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openFeedback();
                }
                break;
            }
            // Source 6 comes from addressLabel through callback6.
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openAbout();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.avatarUrl
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel.waist
        flag 3 (0x8L): viewModel.statusVisible
        flag 4 (0x10L): handler
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
