/*
 * Keeps the modify-password screen's three password fields, their check boxes and their
 * show-password toggles in step with a MeViewModel, and sends the back and save clicks to a
 * ModifyPasswordActivity.ClickHandler presenter. Model changes arrive through onFieldChange and
 * the two setters, which OR bits into mDirtyFlags and ask for a rebind. executeBindings then takes
 * the flags, re-reads and re-registers only the fields whose bits are set, and writes only the
 * matching views. Typing flows the other way through the three InverseBindingListener watchers,
 * which write the text into the model's fields. The watchers and click listeners are attached only
 * in a pass that carries the full-rebind bit, which the constructor sets through invalidateAll.
 */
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

    /**
     * Null means the layout has no included layouts for mapBindings to resolve.
     */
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
    /**
     * These three views belong only to this class: root at index 0, back button at 1 and save
     * button at 8. The other tagged views go to the superclass constructor.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView backButton;
    @NonNull
    private final MaterialButton saveButton;
    /**
     * Built once in the constructor with source id 1, and attached to the back button only in a
     * full-rebind pass.
     */
    @Nullable
    private final View.OnClickListener backClickListener;
    /**
     * Declared as ClickHandler but holds a CallbackListener with source id 2. setNoRepeatClick
     * attaches it to the save button.
     */
    @Nullable
    private final ClickHandler saveClickListener;
    // bit flags of the observables and variables that changed since the last binding pass
    private long mDirtyFlags = -1L;
    /**
     * Two-way binding for confirmPassword: the typed text is written into
     * userInfo.getConfirmPassword(), which is slot 5. With no userInfo, or a null field, the edit is
     * dropped and the model keeps its old value.
     */
    private InverseBindingListener confirmPasswordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString turns the edit's current text into a String before it is stored in the
            // model.
            String passwordValue = TextViewBindingAdapter.getTextString(confirmPassword);
            // Read once into a local so a concurrent setUserInfo cannot swap the model between the
            // null check and the write.
            MeViewModel viewModel = userInfo;
            boolean viewModelNotNull = (viewModel != null);
            boolean fieldNotNull = false;

            if (viewModelNotNull) {
                ObservableField<String> confirmPasswordField = viewModel.getConfirmPassword();
                fieldNotNull = (confirmPasswordField != null);
                if (fieldNotNull) {
                    // Once n() has registered this field, set() marks bit 0x20 dirty, so the next
                    // pass writes the same text back. TextViewBindingAdapter.setText skips text
                    // that has not changed, which keeps the round trip from looping.
                    confirmPasswordField.set(passwordValue);
                }
            }
        }
    };

    /**
     * Two-way binding for newPassword into userInfo.getNewPassword(), slot 0. A null model or
     * field is handled the same way as in confirmPasswordWatcher.
     */
    private InverseBindingListener newPasswordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same steps as confirmPasswordWatcher. Once slot 0 is registered, the set() below
            // makes onChangeViewModelPhone mark 0x1.
            String passwordValue = TextViewBindingAdapter.getTextString(newPassword);
            MeViewModel viewModel = userInfo;
            boolean viewModelNotNull = (viewModel != null);
            boolean fieldNotNull = false;

            if (viewModelNotNull) {
                ObservableField<String> newPasswordField = viewModel.getNewPassword();
                fieldNotNull = (newPasswordField != null);
                if (fieldNotNull) {
                    newPasswordField.set(passwordValue);
                }
            }
        }
    };

    /**
     * Two-way binding for oldPassword into userInfo.getOldPassword(), slot 1.
     */
    private InverseBindingListener oldPasswordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Once slot 1 is registered, the set() below reaches onChangeViewModelPassword and
            // marks 0x2.
            String passwordValue = TextViewBindingAdapter.getTextString(oldPassword);
            MeViewModel viewModel = userInfo;
            boolean viewModelNotNull = (viewModel != null);
            boolean fieldNotNull = false;

            if (viewModelNotNull) {
                ObservableField<String> oldPasswordField = viewModel.getOldPassword();
                fieldNotNull = (oldPasswordField != null);
                if (fieldNotNull) {
                    oldPasswordField.set(passwordValue);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated view tree and fills a 13-slot array from the layout's binding
     * tags and from the id table above. The private constructor then casts each slot to its view
     * type.
     */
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
        // Clearing the tags removes the binding markers that mapBindings read, so these views are
        // left with no tag.
        this.oldPasswordCheck.setTag(null);
        this.newPasswordCheck.setTag(null);
        this.confirmPasswordCheck.setTag(null);
        this.confirmPassword.setTag(null);
        this.newPassword.setTag(null);
        this.oldPassword.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag(null);
        // Index 8 is the last tagged view. The title, old, new_password and confirm ids fill
        // indices 9 to 12.
        this.saveButton = (com.google.android.material.button.MaterialButton) bindings[8];
        this.saveButton.setTag(null);
        // setRootTag stores this binding on the root view so that the root can be mapped back to
        // its binding.
        setRootTag(root);
        // listeners
        backClickListener = new ClickCallbackListener(this, 1);
        saveClickListener = new CallbackListener(this, 2);
        // invalidate all pending bindings.
        invalidateAll();
    }

    /**
     * Any set bit counts as pending until executeBindings clears the flags, including the 0x100
     * left by the constructor.
     */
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
        // requestRebind schedules executeBindings instead of running it here, so several
        // invalidations made before the pass share one pass.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in n(): 0 newPassword, 1
        // oldPassword, 2 newPasswordShown, 3 oldPasswordShown, 4 confirmPasswordShown, 5
        // confirmPassword. Unknown slots report no change.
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
    /**
     * The bit for slot n is 1 << n, so slot 3, in onChangeViewModelLoading, gives 0x8. The slot
     * number alone decides the bit.
     */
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

    /**
     * Variable id 1 is the presenter and id 2 is userInfo. Any other id returns false and changes
     * nothing. A value of the wrong type fails the cast with ClassCastException.
     */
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
        // The field is written before the bit is set, so the pass that the bit triggers reads the
        // new presenter.
        this.presenter = Presenter;
        synchronized(this) {
            // 0x40 falls only inside mask 0x140, so a new presenter re-fetches the check-change
            // listener and touches nothing else.
            mDirtyFlags |= 0x40L;
        }
        // notifyPropertyChanged(1) tells the binding's observers that variable id 1 changed.
        // requestRebind then schedules the pass that applies 0x40.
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

    /**
     * sourceId is not read, so every call of this overload submits. With no presenter the call
     * does nothing.
     */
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

    /**
     * This overload calls onBackClick whatever the sourceId or view. A null presenter turns it
     * into a no-op.
     */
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

    /**
     * Example: typing in newPassword runs newPasswordWatcher, whose set() marks 0x1. Here 0x1
     * misses 0x140 but hits 0x1bf and 0x181. Only newPassword is re-read, and only its check box
     * visibility and text are written; every other block is skipped.
     */
    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock. A change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals hold one snapshot of both variables for the whole pass, so a setter that
        // runs meanwhile only affects the next pass.
        ModifyPasswordActivity.ClickHandler presenter = this.presenter;
        MeViewModel userInfo = this.userInfo;
        // The defaults stand when a read block is skipped. Every write block below uses the same
        // mask as its read block, so a default is written only when userInfo or the field is null.
        CompoundButton.OnCheckedChangeListener presenterCheckChangeListener = null;
        String userInfoNewPasswordValue = null;
        String userInfoOldPasswordValue = null;
        String userInfoConfirmPasswordValue = null;
        boolean userInfoNewPasswordShownValue = false;
        boolean userInfoOldPasswordShownValue = false;
        boolean userInfoConfirmPasswordShownValue = false;

        // 0x140 means a full rebind or a presenter change.
        if ((dirtyFlags & 0x140L) != 0 && presenter != null) {
            // read presenter.getCheckedChangeListener()
            presenterCheckChangeListener = presenter.getCheckedChangeListener();
        }

        // 0x1bf is every bit except 0x40, that is, any change other than the presenter alone.
        if ((dirtyFlags & 0x1bfL) != 0) {

            // Example: 0x181 = 0x100 (full rebind) | 0x80 (new userInfo) | 0x1 (slot 0 changed).
            if ((dirtyFlags & 0x181L) != 0) {
                StringObservableField userInfoNewPassword = null;
                // With no userInfo the field stays null. The text is then set to null and slot 0
                // is registered to null, which drops the old field's listener.
                if (userInfo != null) {
                    // read userInfo.newPassword
                    userInfoNewPassword = userInfo.getNewPassword();
                }
                // The registration is updated before the read, so a later set() on this field
                // marks 0x1 dirty. It also runs when the field is null, so slot 0 always follows
                // the current userInfo.
                updateRegistration(0, userInfoNewPassword);

                if (userInfoNewPassword != null) {
                    // read userInfo.newPassword.get()
                    userInfoNewPasswordValue = userInfoNewPassword.get();
                }
            }
            // Old password is slot 1 with mask 0x182. It follows the same read, re-register, then
            // get order as the new-password block.
            if ((dirtyFlags & 0x182L) != 0) {
                StringObservableField userInfoOldPassword = null;
                if (userInfo != null) {
                    // read userInfo.oldPassword
                    userInfoOldPassword = userInfo.getOldPassword();
                }
                updateRegistration(1, userInfoOldPassword);

                if (userInfoOldPassword != null) {
                    // read userInfo.oldPassword.get()
                    userInfoOldPasswordValue = userInfoOldPassword.get();
                }
            }
            // Slots 2 to 4 hold booleans. Each of their masks, 0x184, 0x188 and 0x190, pairs one
            // slot bit with 0x180.
            if ((dirtyFlags & 0x184L) != 0) {
                BooleanObservableField userInfoNewPasswordShown = null;
                if (userInfo != null) {
                    // read userInfo.newPasswordShown
                    userInfoNewPasswordShown = userInfo.getNewPasswordShown();
                }
                updateRegistration(2, userInfoNewPasswordShown);

                // A null field or a null value unboxes to false.
                userInfoNewPasswordShownValue = ViewDataBinding.safeUnbox(userInfoNewPasswordShown != null ? userInfoNewPasswordShown.get() : null);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                BooleanObservableField userInfoOldPasswordShown = null;
                if (userInfo != null) {
                    // read userInfo.oldPasswordShown
                    userInfoOldPasswordShown = userInfo.getOldPasswordShown();
                }
                updateRegistration(3, userInfoOldPasswordShown);

                userInfoOldPasswordShownValue = ViewDataBinding.safeUnbox(userInfoOldPasswordShown != null ? userInfoOldPasswordShown.get() : null);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                BooleanObservableField userInfoConfirmPasswordShown = null;
                if (userInfo != null) {
                    // read userInfo.confirmPasswordShown
                    userInfoConfirmPasswordShown = userInfo.getConfirmPasswordShown();
                }
                updateRegistration(4, userInfoConfirmPasswordShown);

                userInfoConfirmPasswordShownValue = ViewDataBinding.safeUnbox(userInfoConfirmPasswordShown != null ? userInfoConfirmPasswordShown.get() : null);
            }
            // Confirm password comes last here but is slot 5, bit 0x20. Bits follow the slot
            // numbers passed to updateRegistration, not the order of these blocks.
            if ((dirtyFlags & 0x1a0L) != 0) {
                StringObservableField userInfoConfirmPassword = null;
                if (userInfo != null) {
                    // read userInfo.confirmPassword
                    userInfoConfirmPassword = userInfo.getConfirmPassword();
                }
                updateRegistration(5, userInfoConfirmPassword);

                if (userInfoConfirmPassword != null) {
                    // read userInfo.confirmPassword.get()
                    userInfoConfirmPasswordValue = userInfoConfirmPassword.get();
                }
            }
        }

        // For the old password, setCheckBoxVisibility receives the text value and setText shows
        // the same value in the old-password edit.
        if ((dirtyFlags & 0x182L) != 0) {
            // oldPassword drives both the visibility of the old-password check box and the text of
            // the confirm field.
            BindingAdapters.setCheckBoxVisibility(this.oldPasswordCheck, userInfoOldPasswordValue);
            TextViewBindingAdapter.setText(this.oldPassword, userInfoOldPasswordValue);
        }
        // Runs on 0x100 or 0x40. With a null presenter the listener local stays null, and that
        // null is passed to all three check boxes.
        if ((dirtyFlags & 0x140L) != 0) {
            // The same presenter listener goes to all three check boxes.
            BindingAdapters.setCheckChangeListener(this.oldPasswordCheck, presenterCheckChangeListener);
            BindingAdapters.setCheckChangeListener(this.newPasswordCheck, presenterCheckChangeListener);
            BindingAdapters.setCheckChangeListener(this.confirmPasswordCheck, presenterCheckChangeListener);
        }
        // For the new password, driven by slot 0: the same pair of writes as for the old password.
        if ((dirtyFlags & 0x181L) != 0) {
            BindingAdapters.setCheckBoxVisibility(this.newPasswordCheck, userInfoNewPasswordValue);
            TextViewBindingAdapter.setText(this.newPassword, userInfoNewPasswordValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            BindingAdapters.setCheckBoxVisibility(this.confirmPasswordCheck, userInfoConfirmPasswordValue);
            TextViewBindingAdapter.setText(this.confirmPassword, userInfoConfirmPasswordValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // Password visibility: the confirm field follows slot 4 here, the new field slot 2 and
            // the old field slot 3 below.
            BindingAdapters.setShowPwd(this.confirmPassword, userInfoConfirmPasswordShownValue);
        }
        // The watchers and click listeners are final fields, so they are attached only on a full
        // rebind.
        if ((dirtyFlags & 0x100L) != 0) {
            // The three nulls leave the before, on and after text hooks unset. The inverse
            // listener goes in as the text-attribute hook, which is what feeds typed text back to
            // the model.
            TextViewBindingAdapter.setTextWatcher(this.confirmPassword, null, null, null, confirmPasswordWatcher);
            TextViewBindingAdapter.setTextWatcher(this.newPassword, null, null, null, newPasswordWatcher);
            TextViewBindingAdapter.setTextWatcher(this.oldPassword, null, null, null, oldPasswordWatcher);
            this.backButton.setOnClickListener(backClickListener);
            // The save button goes through setNoRepeatClick, while the back button takes a plain
            // setOnClickListener.
            BindingAdapters.setNoRepeatClick(this.saveButton, saveClickListener);
        }
        // Slot 2 drives the show-password state of the new-password edit, and slot 3, below,
        // drives the old-password edit.
        if ((dirtyFlags & 0x184L) != 0) {
            BindingAdapters.setShowPwd(this.newPassword, userInfoNewPasswordShownValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            BindingAdapters.setShowPwd(this.oldPassword, userInfoOldPasswordShownValue);
        }
    }
}
