package com.ixrivio.snoring.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.ixrivio.snoring.ui.me.ModifyPasswordActivity;

/**
 * Binds the modify-password screen to a MeViewModel and a ClickHandler. Dirty bits: 0x1 to
 * 0x20 are observable slots 0 to 5, 0x40 is the presenter, 0x80 is userInfo and 0x100 is a full
 * rebind. Every mask tested in n() contains 0x100, so that bit alone refreshes every view.
 */
public class ActivityModifyPasswordBindingImpl extends ActivityModifyPasswordBinding implements ClickCallbackListener.OnClickCallback, CallbackListener.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by plain id take array indices 9 to 12. Indices 0 to 8 come from binding
        // tags in the layout, so the 13 passed to mapBindings must cover 0 to 12.
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.old, 10);
        sViewsWithIds.put(R.id.new_password, 11);
        sViewsWithIds.put(R.id.confirm, 12);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView backButton;
    @NonNull
    private final MaterialButton saveButton;
    @Nullable
    private final View.OnClickListener backClickListener;
    @Nullable
    private final ClickHandler saveClickListener;
    // bit flags of the observables and variables that changed since the last binding pass
    private long mDirtyFlags = -1L;
    /**
     * Two-way binding for newPassword: the typed text is written into
     * userInfo.getWechatOpenId(), which is slot 5. With no userInfo, or a null field, the edit is
     * dropped and the model keeps its old value.
     */
    private InverseBindingListener newPasswordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String passwordValue = TextViewBindingAdapter.getTextString(newPassword);
            // Read once into a local so a concurrent setUserInfo cannot swap the model between the
            // null check and the write.
            MeViewModel viewModel = userInfo;
            boolean viewModelNotNull = (viewModel != null);
            boolean fieldNotNull = false;

            if (viewModelNotNull) {
                ObservableField<String> wechatOpenIdField = viewModel.getWechatOpenId();
                fieldNotNull = (wechatOpenIdField != null);
                if (fieldNotNull) {
                    // Once n() has registered this field, set() marks bit 0x20 dirty, so the next
                    // pass writes the same text back. TextViewBindingAdapter.setText skips text
                    // that has not changed, which keeps the round trip from looping.
                    wechatOpenIdField.set(passwordValue);
                }
            }
        }
    };

    /**
     * Two-way binding for oldPassword into userInfo.getQqOpenId(), slot 0. A null model or
     * field is handled the same way as in newPasswordWatcher.
     */
    private InverseBindingListener oldPasswordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String passwordValue = TextViewBindingAdapter.getTextString(oldPassword);
            MeViewModel viewModel = userInfo;
            boolean viewModelNotNull = (viewModel != null);
            boolean fieldNotNull = false;

            if (viewModelNotNull) {
                ObservableField<String> qqOpenIdField = viewModel.getQqOpenId();
                fieldNotNull = (qqOpenIdField != null);
                if (fieldNotNull) {
                    qqOpenIdField.set(passwordValue);
                }
            }
        }
    };

    /**
     * Two-way binding for confirmPassword into userInfo.getAvatarUrl(), slot 1.
     */
    private InverseBindingListener confirmWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String passwordValue = TextViewBindingAdapter.getTextString(confirmPassword);
            MeViewModel viewModel = userInfo;
            boolean viewModelNotNull = (viewModel != null);
            boolean fieldNotNull = false;

            if (viewModelNotNull) {
                ObservableField<String> avatarUrlField = viewModel.getAvatarUrl();
                fieldNotNull = (avatarUrlField != null);
                if (fieldNotNull) {
                    avatarUrlField.set(passwordValue);
                }
            }
        }
    };

    public ActivityModifyPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityModifyPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots (0 to 5) used by onFieldChange and
        // updateRegistration. Adding a slot needs a new dirty bit and new masks in n().
        super(bindingComponent, root, 6
                , (android.widget.CheckBox) bindings[3]
                , (android.widget.CheckBox) bindings[5]
                , (android.widget.CheckBox) bindings[7]
                , (android.widget.TextView) bindings[12]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.view.View) bindings[9]
        );
        this.oldPasswordCheck.setTag(null);
        this.newPasswordCheck.setTag(null);
        this.confirmPasswordCheck.setTag(null);
        this.newPassword.setTag(null);
        this.oldPassword.setTag(null);
        this.confirmPassword.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag(null);
        this.saveButton = (com.google.android.material.button.MaterialButton) bindings[8];
        this.saveButton.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new ClickCallbackListener(this, 1);
        saveClickListener = new CallbackListener(this, 2);
        // invalidate all pending bindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x100 instead of OR-ing it in. Dropping the other pending bits loses nothing,
        // because every mask in n() already contains 0x100.
        synchronized (this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in n(): 0 qqOpenId, 1 avatarUrl, 2
        // wechatChecked, 3 qqChecked, 4 notifyEnabled, 5 wechatOpenId. Unknown slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((com.ixrivio.mvvm.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((com.ixrivio.mvvm.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelEnable((com.ixrivio.mvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelLoading((com.ixrivio.mvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelAgree((com.ixrivio.mvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 5 :
                return onChangeViewModelError((com.ixrivio.mvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhone(com.ixrivio.mvvm.callback.databind.StringObservableField ViewModelPhone, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets the bit. Any other property id returns
        // false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(com.ixrivio.mvvm.callback.databind.StringObservableField ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnable(com.ixrivio.mvvm.callback.databind.BooleanObservableField ViewModelEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(com.ixrivio.mvvm.callback.databind.BooleanObservableField ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgree(com.ixrivio.mvvm.callback.databind.BooleanObservableField ViewModelAgree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(com.ixrivio.mvvm.callback.databind.StringObservableField ViewModelError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (1 == variableId) {
                setPresenter((ModifyPasswordActivity.ClickHandler) variable);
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
    public void setPresenter(@Nullable ModifyPasswordActivity.ClickHandler Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // 0x40 falls only inside mask 0x140, so a new presenter re-fetches the check-change
            // listener and touches nothing else.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setUserInfo(@Nullable MeViewModel UserInfo) {
        this.userInfo = UserInfo;
        synchronized(this) {
            // 0x80 is part of every field mask (0x181 to 0x1a0), so a new userInfo re-reads and
            // re-registers all six fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        // presenter
        ModifyPasswordActivity.ClickHandler presenter = this.presenter;
        boolean presenterNotNull = false;

        presenterNotNull = (presenter != null);
        if (presenterNotNull) {
            presenter.submit();
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        // presenter
        ModifyPasswordActivity.ClickHandler presenter = this.presenter;
        boolean presenterNotNull = false;

        presenterNotNull = (presenter != null);
        if (presenterNotNull) {
            presenter.onBackClick();
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock. A change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModifyPasswordActivity.ClickHandler presenter = this.presenter;
        MeViewModel userInfo = this.userInfo;
        CompoundButton.OnCheckedChangeListener presenterCheckChangeListener = null;
        String userInfoQqOpenIdValue = null;
        String userInfoAvatarUrlValue = null;
        String userInfoWechatOpenIdValue = null;
        boolean userInfoWechatCheckedValue = false;
        boolean userInfoQqCheckedValue = false;
        boolean userInfoNotifyEnabledValue = false;

        // 0x140 means a full rebind or a presenter change.
        if ((dirtyFlags & 0x140L) != 0 && presenter != null) {
            // read presenter.getCheckedChangeListener()
            presenterCheckChangeListener = presenter.getCheckedChangeListener();
        }

        // 0x1bf is every bit except 0x40, that is, any change other than the presenter alone.
        if ((dirtyFlags & 0x1bfL) != 0) {

            // Example: 0x181 = 0x100 (full rebind) | 0x80 (new userInfo) | 0x1 (slot 0 changed).
            if ((dirtyFlags & 0x181L) != 0) {
                StringObservableField userInfoQqOpenId = null;
                if (userInfo != null) {
                    // read userInfo.qqOpenId
                    userInfoQqOpenId = userInfo.getQqOpenId();
                }
                // The registration is updated before the read, so a later set() on this field
                // marks 0x1 dirty. It also runs when the field is null, so slot 0 always follows
                // the current userInfo.
                updateRegistration(0, userInfoQqOpenId);

                if (userInfoQqOpenId != null) {
                    // read userInfo.qqOpenId.get()
                    userInfoQqOpenIdValue = userInfoQqOpenId.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                StringObservableField userInfoAvatarUrl = null;
                if (userInfo != null) {
                    // read userInfo.avatarUrl
                    userInfoAvatarUrl = userInfo.getAvatarUrl();
                }
                updateRegistration(1, userInfoAvatarUrl);

                if (userInfoAvatarUrl != null) {
                    // read userInfo.avatarUrl.get()
                    userInfoAvatarUrlValue = userInfoAvatarUrl.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                BooleanObservableField userInfoWechatChecked = null;
                if (userInfo != null) {
                    // read userInfo.wechatChecked
                    userInfoWechatChecked = userInfo.getWechatChecked();
                }
                updateRegistration(2, userInfoWechatChecked);

                // A null field or a null value unboxes to false.
                userInfoWechatCheckedValue = ViewDataBinding.safeUnbox(userInfoWechatChecked != null ? userInfoWechatChecked.get() : null);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                BooleanObservableField userInfoQqChecked = null;
                if (userInfo != null) {
                    // read userInfo.qqChecked
                    userInfoQqChecked = userInfo.getQqChecked();
                }
                updateRegistration(3, userInfoQqChecked);

                userInfoQqCheckedValue = ViewDataBinding.safeUnbox(userInfoQqChecked != null ? userInfoQqChecked.get() : null);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                BooleanObservableField userInfoNotifyEnabled = null;
                if (userInfo != null) {
                    // read userInfo.notifyEnabled
                    userInfoNotifyEnabled = userInfo.getNotifyEnabled();
                }
                updateRegistration(4, userInfoNotifyEnabled);

                userInfoNotifyEnabledValue = ViewDataBinding.safeUnbox(userInfoNotifyEnabled != null ? userInfoNotifyEnabled.get() : null);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                StringObservableField userInfoWechatOpenId = null;
                if (userInfo != null) {
                    // read userInfo.wechatOpenId
                    userInfoWechatOpenId = userInfo.getWechatOpenId();
                }
                updateRegistration(5, userInfoWechatOpenId);

                if (userInfoWechatOpenId != null) {
                    // read userInfo.wechatOpenId.get()
                    userInfoWechatOpenIdValue = userInfoWechatOpenId.get();
                }
            }
        }

        if ((dirtyFlags & 0x182L) != 0) {
            // avatarUrl drives both the visibility of the old-password check box and the text of
            // the confirm field.
            BindingAdapters.setCheckBoxVisibility(this.oldPasswordCheck, userInfoAvatarUrlValue);
            TextViewBindingAdapter.setText(this.confirmPassword, userInfoAvatarUrlValue);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // The same presenter listener goes to all three check boxes.
            BindingAdapters.setCheckChangeListener(this.oldPasswordCheck, presenterCheckChangeListener);
            BindingAdapters.setCheckChangeListener(this.newPasswordCheck, presenterCheckChangeListener);
            BindingAdapters.setCheckChangeListener(this.confirmPasswordCheck, presenterCheckChangeListener);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            BindingAdapters.setCheckBoxVisibility(this.newPasswordCheck, userInfoQqOpenIdValue);
            TextViewBindingAdapter.setText(this.oldPassword, userInfoQqOpenIdValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            BindingAdapters.setCheckBoxVisibility(this.confirmPasswordCheck, userInfoWechatOpenIdValue);
            TextViewBindingAdapter.setText(this.newPassword, userInfoWechatOpenIdValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // Password visibility: the new field follows notifyEnabled (slot 4), the old field
            // follows wechatChecked (slot 2), and the confirm field follows qqChecked (slot 3).
            BindingAdapters.setShowPwd(this.newPassword, userInfoNotifyEnabledValue);
        }
        // The watchers and click listeners are final fields, so they are attached only on a full
        // rebind.
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.newPassword, null, null, null, newPasswordWatcher);
            TextViewBindingAdapter.setTextWatcher(this.oldPassword, null, null, null, oldPasswordWatcher);
            TextViewBindingAdapter.setTextWatcher(this.confirmPassword, null, null, null, confirmWatcher);
            this.backButton.setOnClickListener(backClickListener);
            BindingAdapters.setNoRepeatClick(this.saveButton, saveClickListener);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            BindingAdapters.setShowPwd(this.oldPassword, userInfoWechatCheckedValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            BindingAdapters.setShowPwd(this.confirmPassword, userInfoQqCheckedValue);
        }
    }
}
