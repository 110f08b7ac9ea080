/*
 * Connects a login and register screen to a LoginViewModel and a LoginActivity.ClickHandler
 * presenter. The constructor locates every view once from a 29-slot array. Each pass of
 * executeBindings registers ten observable model fields in slots 0 to 9, and a change to any of
 * them sets bit 1<<slot in mDirtyFlags and requests another pass. Text watchers and a
 * checked-change listener copy user edits back into the same fields. Click listeners pass a
 * numeric id to _internalCallbackOnClick, which calls the presenter read at click time.
 * setPresenter and setViewModel may be called in any order, since each sets its own bit and
 * requests a rebind.
 */
package com.ixrivio.snoring.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.ixrivio.mvvm.callback.databind.BooleanObservableField;
import com.ixrivio.mvvm.callback.databind.StringObservableField;
import com.ixrivio.snoring.R;
import com.ixrivio.snoring.ui.login.LoginActivity;

import app.binding.adapters.BindingAdapters;
import callback.CallbackListener;
import callback.ClickCallbackListener;
import app.click.ClickHandler;
import app.calendar.LoginViewModel;

/**
 * Concrete binding. Dirty bits in mDirtyFlags record what has changed. Observable slot n maps to
 * bit 1<<n (0x1..0x200), presenter to 0x400, viewModel to 0x800, and a full rebind to 0x1000.
 * executeBindings only re-reads and re-applies the parts whose bits are set.
 */
public class ActivityLoginBindingImpl extends LoginActivityBinding implements CallbackListener.Callback, ClickCallbackListener.OnClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no expressions. They get slots 19 to 28 of the bindings array,
     * after the slots for bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts are bound, so mapBindings gets null for them and treats every slot
        // as a plain view.
        sIncludes = null;
        // The slot numbers here must match the indexes that the private constructor casts from
        // bindings[]. If they are moved, the wrong view type is cast.
        sViewsWithIds = new SparseIntArray();
        // Each slot number fixes the type the private constructor casts to. For example, 20 and 21
        // become RadioButton, and 19 becomes the last argument of the super call.
        sViewsWithIds.put(R.id.welcome, 19);
        sViewsWithIds.put(R.id.rb_login, 20);
        sViewsWithIds.put(R.id.rb_register, 21);
        sViewsWithIds.put(R.id.login_phone, 22);
        sViewsWithIds.put(R.id.login_password, 23);
        sViewsWithIds.put(R.id.other, 24);
        sViewsWithIds.put(R.id.register_phone, 25);
        sViewsWithIds.put(R.id.register_password, 26);
        sViewsWithIds.put(R.id.code, 27);
        sViewsWithIds.put(R.id.code_label, 28);
    }

    /**
     * Called after phoneEdit's text changes, and copies the text into viewModel.phoneField. If the
     * view model or that field is null the text is dropped. The view keeps it, but the model is
     * not updated.
     */
    private InverseBindingListener phoneCallback = new InverseBindingListener() {
        // Writes into getLoginPhone, which executeBindings registers in slot 8. If that field
        // notifies, bit 0x100 is set and the next pass writes the same text back into phoneEdit.
        // TextViewBindingAdapter.setText leaves an unchanged text alone, so the round trip stops
        // there.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneField
            java.lang.String phoneFieldGet = TextViewBindingAdapter.getTextString(phoneEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneField
            com.ixrivio.mvvm.callback.databind.StringObservableField viewModelPhoneField = null;
            // viewModel
            LoginViewModel viewModel = mViewModel;

            // mViewModel is copied into a local once, so the null check and the getter call use
            // the same object even if setViewModel runs in between.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhoneField = viewModel.getLoginPhone();

                boolean viewModelPhoneFieldJavaLangObjectNull = (viewModelPhoneField) != (null);
                if (viewModelPhoneFieldJavaLangObjectNull) {
                    viewModelPhoneField.set(((java.lang.String) (phoneFieldGet)));
                }
            }
        }
    };
    /**
     * Writes into getLoginPassword, which is slot 7. A change there sets 0x80, and the next pass
     * calls setCheckBoxVisibility on both check boxes again, so their visibility follows what the
     * user types in passwordEdit.
     */
    private InverseBindingListener passwordCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordField
            java.lang.String passwordFieldGet = TextViewBindingAdapter.getTextString(passwordEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.passwordField
            com.ixrivio.mvvm.callback.databind.StringObservableField viewModelPasswordField = null;
            // viewModel
            LoginViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPasswordField = viewModel.getLoginPassword();

                boolean viewModelPasswordFieldJavaLangObjectNull = (viewModelPasswordField) != (null);
                if (viewModelPasswordFieldJavaLangObjectNull) {
                    viewModelPasswordField.set(((java.lang.String) (passwordFieldGet)));
                }
            }
        }
    };
    /**
     * Writes into getRegisterPhone, which is slot 2. A notified change sets 0x4, and the next pass
     * writes the same text back into registerPhoneEdit.
     */
    private InverseBindingListener registerPhoneCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.registerPhoneField
            java.lang.String registerPhoneFieldGet = TextViewBindingAdapter.getTextString(registerPhoneEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.registerPhoneField
            com.ixrivio.mvvm.callback.databind.StringObservableField viewModelRegisterPhoneField = null;
            // viewModel
            LoginViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelRegisterPhoneField = viewModel.getRegisterPhone();

                boolean viewModelRegisterPhoneFieldJavaLangObjectNull = (viewModelRegisterPhoneField) != (null);
                if (viewModelRegisterPhoneFieldJavaLangObjectNull) {
                    viewModelRegisterPhoneField.set(((java.lang.String) (registerPhoneFieldGet)));
                }
            }
        }
    };
    /**
     * Writes into getRegisterPassword, which is slot 3. A notified change sets 0x8, and the next
     * pass writes the same text back into registerPasswordEdit.
     */
    private InverseBindingListener registerPasswordCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.registerPasswordField
            java.lang.String registerPasswordFieldGet = TextViewBindingAdapter.getTextString(registerPasswordEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.registerPasswordField
            com.ixrivio.mvvm.callback.databind.StringObservableField viewModelRegisterPasswordField = null;
            // viewModel
            LoginViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelRegisterPasswordField = viewModel.getRegisterPassword();

                boolean viewModelRegisterPasswordFieldJavaLangObjectNull = (viewModelRegisterPasswordField) != (null);
                if (viewModelRegisterPasswordFieldJavaLangObjectNull) {
                    viewModelRegisterPasswordField.set(((java.lang.String) (registerPasswordFieldGet)));
                }
            }
        }
    };
    /**
     * Writes into getVerifyCode, which is slot 0. A notified change sets 0x1, and the next pass
     * writes the same text back into codeEdit.
     */
    private InverseBindingListener codeCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.codeField
            java.lang.String codeFieldGet = TextViewBindingAdapter.getTextString(codeEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.codeField
            com.ixrivio.mvvm.callback.databind.StringObservableField viewModelRegisterCodeField = null;
            // viewModel
            LoginViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelRegisterCodeField = viewModel.getVerifyCode();

                boolean viewModelRegisterCodeFieldJavaLangObjectNull = (viewModelRegisterCodeField) != (null);
                if (viewModelRegisterCodeFieldJavaLangObjectNull) {
                    viewModelRegisterCodeField.set(((java.lang.String) (codeFieldGet)));
                }
            }
        }
    };
    /**
     * Copies mboundView18's checked state into viewModel.agreeChecked. That is the same field
     * executeBindings uses to set the box's checked state, so the binding runs both ways.
     */
    private InverseBindingListener rememberCheckCallback = new InverseBindingListener() {
        // Runs after every change to the box's checked state, whether from a tap or from
        // setChecked in executeBindings. It writes into getAgreePrivacy, which is slot 1, bit 0x2.
        // With a null model the box stays toggled but the model keeps its old value.
        @Override
        public void onChange() {
            // Inverse of viewModel.agreeChecked
            boolean rememberCheckChecked = mboundView18.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.agreeChecked
            com.ixrivio.mvvm.callback.databind.BooleanObservableField viewModelRememberChecked = null;
            // viewModel
            LoginViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelRememberChecked = viewModel.getAgreePrivacy();

                boolean viewModelRememberCheckedJavaLangObjectNull = (viewModelRememberChecked) != (null);
                if (viewModelRememberCheckedJavaLangObjectNull) {
                    viewModelRememberChecked.set(rememberCheckChecked);
                }
            }
        }
    };
    /**
     * sendCodeText is a TextView, not an edit field. This still writes any change to its text back
     * into viewModel.sendCodeText, including text set from code.
     */
    private InverseBindingListener sendCodeCallback = new InverseBindingListener() {
        // Writes into getVerifyCodeText, which is slot 5, bit 0x20. When executeBindings sets
        // sendCodeText from this same field, this listener fires and writes the equal value back.
        @Override
        public void onChange() {
            // Inverse of viewModel.sendCodeText
            java.lang.String sendCodeTextGet = TextViewBindingAdapter.getTextString(sendCodeText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sendCodeText
            com.ixrivio.mvvm.callback.databind.StringObservableField viewModelSendCodeText = null;
            // viewModel
            LoginViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSendCodeText = viewModel.getVerifyCodeText();

                boolean viewModelSendCodeTextJavaLangObjectNull = (viewModelSendCodeText) != (null);
                if (viewModelSendCodeTextJavaLangObjectNull) {
                    viewModelSendCodeText.set(((java.lang.String) (sendCodeTextGet)));
                }
            }
        }
    };
    /**
     * Starts at -1 so that every bit is dirty before the first pass. The constructor's
     * invalidateAll then narrows this to the full-rebind bit.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root view at slot 0. It is kept only so its tag can be cleared, and no expression in
     * executeBindings reads it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Slot 17 has no field in the base class, so it is held here. Its clicks go through
     * setNoRepeatClick with listener id 7.
     */
    @NonNull
    private final MaterialButton mboundView17;
    /**
     * Slot 18 is bound two ways to getAgreePrivacy. Its checked state is set in the 0x1802 block
     * and read back by rememberCheckCallback.
     */
    @NonNull
    private final CheckBox mboundView18;
    /**
     * Click listeners built once in the constructor. They forward an id to the callbacks below and
     * never hold the presenter themselves.
     */
    @Nullable
    private final ClickHandler mboundView14;
    @Nullable
    private final ClickHandler mboundView2;
    @Nullable
    private final ClickHandler mboundView3;
    @Nullable
    private final ClickHandler mboundView7;
    /**
     * Typed as a plain View.OnClickListener because it is attached with setOnClickListener
     * directly, not through setNoRepeatClick like the CallbackListener instances.
     */
    @Nullable
    private final View.OnClickListener mboundView1;
    @Nullable
    private final ClickHandler mboundView4;
    @Nullable
    private final ClickHandler mboundView5;

    /**
     * mapBindings collects 29 slots (0 to 28). Indexes 0 to 18 are the bound views located by tag,
     * and 19 to 28 come from sViewsWithIds.
     */
    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 29 must stay one more than the highest slot used, 28. If it is lower, the private
        // constructor's indexes into bindings[] run past the end of the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29,
                sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index gives one base-class view, in argument order. For example, bindings[8] is
     * the only MaterialButton passed and becomes loginButton, and bindings[2] is the RadioGroup
     * that becomes loginTypeGroup.
     */
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 10 is the number of observable slots. It must cover every localFieldId handled in
        // onFieldChange (0 to 9).
        super(bindingComponent, root, 10
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[10]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[9]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the tags that mapBindings used to locate each bound view, so the tags are free
        // for other uses after binding.
        this.loginButton.setTag(null);
        this.phoneCheckBox.setTag(null);
        this.passwordCheckBox.setTag(null);
        this.phoneEdit.setTag(null);
        this.passwordEdit.setTag(null);
        this.registerPhoneEdit.setTag(null);
        this.registerPasswordEdit.setTag(null);
        this.codeEdit.setTag(null);
        this.avatarImage.setTag(null);
        // Slots 0, 17 and 18 have no base-class field, so they are cast and stored here. Their
        // tags are cleared along with the others.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView17 = (com.google.android.material.button.MaterialButton) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.CheckBox) bindings[18];
        this.mboundView18.setTag(null);
        this.eyeImage.setTag(null);
        this.loginTypeGroup.setTag(null);
        this.forgotPasswordText.setTag(null);
        this.sendCodeText.setTag(null);
        this.loginLayout.setTag(null);
        this.registerLayout.setTag(null);
        this.visibilityImage.setTag(null);
        // Marks the root so that bind() on this view later finds this binding instead of building
        // a new one.
        setRootTag(root);
        // listeners
        mboundView14 = new CallbackListener(this, 6);
        // The second argument of each CallbackListener matches a case in _internalCallbackPressed.
        // 6 goes to sendCodeText (get code), 2 to forgotPasswordText, 7 to mboundView17
        // (register), 3 to loginButton, 5 to eyeImage and 4 to visibilityImage.
        // ClickCallbackListener 1 goes to avatarImage (back).
        mboundView2 = new CallbackListener(this, 2);
        mboundView7 = new CallbackListener(this, 7);
        mboundView3 = new CallbackListener(this, 3);
        mboundView1 = new ClickCallbackListener(this, 1);
        mboundView4 = new CallbackListener(this, 4);
        mboundView5 = new CallbackListener(this, 5);
        // Schedules the first pass, which attaches listeners and reads every field.
        invalidateAll();
    }

    /**
     * Replaces all flags with the full-rebind bit 0x1000. Every mask in executeBindings includes
     * that bit, so every block runs.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which field callbacks, the setters and executeBindings all
        // read and write. Field callbacks may arrive on whatever thread sets the observable.
        synchronized(this) {
                // Assigns rather than ORs: 0x1000 already implies every other update.
                mDirtyFlags = 0x1000L;
        }
        // Called outside the lock. The pass it schedules takes the lock only to copy and clear the
        // flags.
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writers, so a bit set just before this call is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 1 is the presenter and id 2 the viewModel, the same ids passed to notifyPropertyChanged.
     * Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The cast throws ClassCastException if the object has the wrong type for its id. null is
        // accepted for either id and clears that variable.
        boolean variableSet = true;
        if (1 == variableId) {
            setPresenter((LoginActivity.ClickHandler) variable);
        }
        else if (2 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only bit 0x400 is marked. In executeBindings this re-reads the presenter's radio and
     * compound listeners; no view-model field is touched.
     */
    @Override
    public void setPresenter(@Nullable LoginActivity.ClickHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The bit is ORed in, so bits already pending, such as a model change, are kept for
            // the same pass.
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that the presenter changed before the rebind is
        // requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Marks 0x800. Every view-model mask (0x18xx) includes that bit, so a new model re-reads and
     * re-registers all ten observed fields.
     */
    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        // Until the pass this schedules, slots 0 to 9 still observe the old model's fields, and a
        // change there still sets a bit. That pass then re-registers each slot with the new
        // model's field, or with null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings. The bit set is
     * 1<<slot, whatever the handler is named: slot 0 holds codeField, slot 8 holds phoneField, and
     * so on. A slot outside 0 to 9 is ignored and returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that this change needs a rebind. false means nothing
        // is scheduled.
        switch (localFieldId) {
            case 0 :
                // Each cast matches the type registered in that slot. Slots 1, 4, 6 and 9 hold
                // BooleanObservableField, and the rest hold StringObservableField.
                return onChangePhoneField((com.ixrivio.mvvm.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeAgreeChecked((com.ixrivio.mvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 2 :
                return onChangeRegisterPhone((com.ixrivio.mvvm.callback.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeLoginPhone((com.ixrivio.mvvm.callback.databind.StringObservableField) object, fieldId);
            case 4 :
                return onChangeRememberChecked((com.ixrivio.mvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 5 :
                return onChangePasswordField((com.ixrivio.mvvm.callback.databind.StringObservableField) object, fieldId);
            case 6 :
                return onChangeAgreeFlag((com.ixrivio.mvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 7 :
                return onChangeRegisterPassword((com.ixrivio.mvvm.callback.databind.StringObservableField) object, fieldId);
            case 8 :
                return onChangeCodeField((com.ixrivio.mvvm.callback.databind.StringObservableField) object, fieldId);
            case 9 :
                return onChangeCodeEnabled((com.ixrivio.mvvm.callback.databind.BooleanObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 (the whole field changed) marks the slot dirty. Any other fieldId returns
     * false, so no rebind follows.
     */
    private boolean onChangePhoneField(com.ixrivio.mvvm.callback.databind.StringObservableField PhoneField, int fieldId) {
        // Bit 0x1 is slot 0, which executeBindings fills from getVerifyCode. It reruns the
        // codeField read and the codeEdit text update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds getAgreePrivacy. Bit 0x2 reruns the 0x1802 blocks, which re-read the value and
     * set mboundView18's checked state.
     */
    private boolean onChangeAgreeChecked(com.ixrivio.mvvm.callback.databind.BooleanObservableField AgreeChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds getRegisterPhone. Bit 0x4 reruns the read and the registerPhoneEdit text
     * update.
     */
    private boolean onChangeRegisterPhone(com.ixrivio.mvvm.callback.databind.StringObservableField RegisterPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds getRegisterPassword. Bit 0x8 reruns the read and the registerPasswordEdit text
     * update.
     */
    private boolean onChangeLoginPhone(com.ixrivio.mvvm.callback.databind.StringObservableField LoginPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds getShowLogin. Bit 0x10 reruns the read and setVisible on loginLayout.
     */
    private boolean onChangeRememberChecked(com.ixrivio.mvvm.callback.databind.BooleanObservableField RememberChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds getVerifyCodeText. Bit 0x20 reruns the read and the sendCodeText text update.
     */
    private boolean onChangePasswordField(com.ixrivio.mvvm.callback.databind.StringObservableField PasswordField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds getShowRegister. Bit 0x40 reruns the read and setVisible on registerLayout.
     */
    private boolean onChangeAgreeFlag(com.ixrivio.mvvm.callback.databind.BooleanObservableField AgreeFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds getLoginPassword. Bit 0x80 reruns the read, the passwordEdit text and the
     * visibility of both check boxes.
     */
    private boolean onChangeRegisterPassword(com.ixrivio.mvvm.callback.databind.StringObservableField RegisterPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds getLoginPhone. Bit 0x100 reruns the read and the phoneEdit text update.
     */
    private boolean onChangeCodeField(com.ixrivio.mvvm.callback.databind.StringObservableField CodeField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 holds getCheckboxChecked. Bit 0x200 reruns the read and setShowPwd on both password
     * fields.
     */
    private boolean onChangeCodeEnabled(com.ixrivio.mvvm.callback.databind.BooleanObservableField CodeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views. For example, if only the password field changed
     * (0x80), the 0x1880 blocks run alone. They re-read viewModel.passwordField, re-register slot
     * 7, update passwordEdit's text, and set the visibility of both check boxes.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock. A change that arrives during this pass
        // sets new bits and leads to another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Presenter and model are read once, so the whole pass uses one pair. A setter that runs
        // during the pass sets its bit again and causes another pass with the new value.
        LoginActivity.ClickHandler presenter = mPresenter;
        LoginViewModel viewModel = mViewModel;
        // presenter changed or full rebind
        long presenterDirtyFlags = dirtyFlags & 0x1400L;
        // 0x1400 is presenter or full rebind. When the presenter is null these listeners stay null
        // and are still applied, which removes any earlier ones.
        RadioGroup.OnCheckedChangeListener presenterRadioListener = null;
        CompoundButton.OnCheckedChangeListener presenterCompoundListener = null;
        // Every local starts as null or false. That is exactly what the views receive when a
        // block's mask matches but the model or its field is null.
        java.lang.String viewModelRegisterPhoneFieldGet = null;
        com.ixrivio.mvvm.callback.databind.StringObservableField viewModelPhoneField = null;
        java.lang.String viewModelCodeFieldGet = null;
        com.ixrivio.mvvm.callback.databind.StringObservableField viewModelRegisterPhoneField = null;
        com.ixrivio.mvvm.callback.databind.StringObservableField viewModelPasswordField = null;
        com.ixrivio.mvvm.callback.databind.BooleanObservableField viewModelRegisterChecked = null;
        boolean viewModelRegisterCheckedGet = false;
        com.ixrivio.mvvm.callback.databind.BooleanObservableField viewModelLoginChecked = null;
        boolean viewModelLoginCheckedGet = false;
        java.lang.String viewModelRegisterPasswordFieldGet = null;
        com.ixrivio.mvvm.callback.databind.StringObservableField viewModelSendCodeText = null;
        boolean viewModelAgreeCheckedGet = false;
        java.lang.String viewModelSendCodeTextGet = null;
        java.lang.String viewModelPhoneFieldGet = null;
        java.lang.String viewModelPasswordFieldGet = null;
        com.ixrivio.mvvm.callback.databind.BooleanObservableField viewModelAgreeChecked = null;
        com.ixrivio.mvvm.callback.databind.StringObservableField viewModelCodeField = null;
        com.ixrivio.mvvm.callback.databind.BooleanObservableField viewModelCodeEnabled = null;
        boolean viewModelCodeEnabledGet = false;
        com.ixrivio.mvvm.callback.databind.StringObservableField viewModelRegisterPasswordField = null;

        // The same presenterDirtyFlags test guards applying these listeners further down. A set
        // bit with a null presenter therefore still passes nulls to the views.
        if (presenterDirtyFlags != 0 && presenter != null) {
            // read presenter.radioListener
            presenterRadioListener = presenter.getRadioListener();
            // read presenter.compoundListener
            presenterCompoundListener = presenter.getCompoundListener();
        }
        // 0x1bff is every bit except the presenter bit. A change only to the presenter skips all
        // view-model reads.
        if ((dirtyFlags & 0x1bffL) != 0) {

                // Every block is guarded by viewModel bit, full rebind, or its own slot bit.
                // Registering null when the model is null stops observation of the old field.
                if ((dirtyFlags & 0x1801L) != 0) {

                        // With a null model, viewModelCodeField stays null, so the slot is
                        // registered with null and codeEdit later gets null text.
                        if (viewModel != null) {
                            // read viewModel.codeField
                            viewModelCodeField = viewModel.getVerifyCode();
                        }
                        // Slot 0 now follows this field. A change to it sets 0x1 and reruns this
                        // block and the codeEdit update.
                        updateRegistration(0, viewModelCodeField);


                        if (viewModelCodeField != null) {
                            // read viewModel.codeField.get()
                            viewModelCodeFieldGet = viewModelCodeField.get();
                        }
                }
                if ((dirtyFlags & 0x1802L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.agreeChecked
                            viewModelAgreeChecked = viewModel.getAgreePrivacy();
                        }
                        // safeUnbox turns a null field or a null value into false, so a missing
                        // model hides both layouts and unchecks the box.
                        updateRegistration(1, viewModelAgreeChecked);


                        // read viewModel.agreeChecked.get()
                        viewModelAgreeCheckedGet = ViewDataBinding.safeUnbox(viewModelAgreeChecked != null ? viewModelAgreeChecked.get() : null);
                }
                if ((dirtyFlags & 0x1804L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.registerPhoneField
                            viewModelRegisterPhoneField = viewModel.getRegisterPhone();
                        }
                        updateRegistration(2, viewModelRegisterPhoneField);


                        if (viewModelRegisterPhoneField != null) {
                            // read viewModel.registerPhoneField.get()
                            viewModelRegisterPhoneFieldGet = viewModelRegisterPhoneField.get();
                        }
                }
                if ((dirtyFlags & 0x1808L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.registerPasswordField
                            viewModelRegisterPasswordField = viewModel.getRegisterPassword();
                        }
                        updateRegistration(3, viewModelRegisterPasswordField);


                        if (viewModelRegisterPasswordField != null) {
                            // read viewModel.registerPasswordField.get()
                            viewModelRegisterPasswordFieldGet = viewModelRegisterPasswordField.get();
                        }
                }
                // Example: the model's showLogin changes, which sets slot 4 and dirtyFlags 0x10.
                // 0x10 & 0x1810 is nonzero, while every other mask here gives zero, so only this
                // read and the loginLayout visibility below run.
                if ((dirtyFlags & 0x1810L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loginChecked
                            viewModelLoginChecked = viewModel.getShowLogin();
                        }
                        updateRegistration(4, viewModelLoginChecked);


                        // read viewModel.loginChecked.get()
                        viewModelLoginCheckedGet = ViewDataBinding.safeUnbox(viewModelLoginChecked != null ? viewModelLoginChecked.get() : null);
                }
                if ((dirtyFlags & 0x1820L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.sendCodeText
                            viewModelSendCodeText = viewModel.getVerifyCodeText();
                        }
                        updateRegistration(5, viewModelSendCodeText);


                        if (viewModelSendCodeText != null) {
                            // read viewModel.sendCodeText.get()
                            viewModelSendCodeTextGet = viewModelSendCodeText.get();
                        }
                }
                if ((dirtyFlags & 0x1840L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.registerChecked
                            viewModelRegisterChecked = viewModel.getShowRegister();
                        }
                        updateRegistration(6, viewModelRegisterChecked);


                        // read viewModel.registerChecked.get()
                        viewModelRegisterCheckedGet = ViewDataBinding.safeUnbox(viewModelRegisterChecked != null ? viewModelRegisterChecked.get() : null);
                }
                if ((dirtyFlags & 0x1880L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.passwordField
                            viewModelPasswordField = viewModel.getLoginPassword();
                        }
                        updateRegistration(7, viewModelPasswordField);


                        if (viewModelPasswordField != null) {
                            // read viewModel.passwordField.get()
                            viewModelPasswordFieldGet = viewModelPasswordField.get();
                        }
                }
                if ((dirtyFlags & 0x1900L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phoneField
                            viewModelPhoneField = viewModel.getLoginPhone();
                        }
                        updateRegistration(8, viewModelPhoneField);


                        if (viewModelPhoneField != null) {
                            // read viewModel.phoneField.get()
                            viewModelPhoneFieldGet = viewModelPhoneField.get();
                        }
                }
                // 0x1a00 is 0x1000 | 0x800 | 0x200: full rebind, new model, or slot 9. The same
                // value feeds both password fields.
                if ((dirtyFlags & 0x1a00L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.codeEnabled
                            viewModelCodeEnabled = viewModel.getCheckboxChecked();
                        }
                        updateRegistration(9, viewModelCodeEnabled);


                        // read viewModel.codeEnabled.get()
                        viewModelCodeEnabledGet = ViewDataBinding.safeUnbox(viewModelCodeEnabled != null ? viewModelCodeEnabled.get() : null);
                }
        }
        // Runs only on a full rebind. Listeners and text watchers are attached once and are not
        // re-attached when the model or the presenter changes.
        if ((dirtyFlags & 0x1000L) != 0) {
            BindingAdapters.setNoRepeatClick(this.loginButton, mboundView3);
            // Only the after-change inverse listener is passed, and the other three callbacks are
            // null. The watcher reports every text change, including those made by the setText
            // calls later in this pass.
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneCallback);
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordCallback);
            TextViewBindingAdapter.setTextWatcher(this.registerPhoneEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, registerPhoneCallback);
            TextViewBindingAdapter.setTextWatcher(this.registerPasswordEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, registerPasswordCallback);
            TextViewBindingAdapter.setTextWatcher(this.codeEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, codeCallback);
            this.avatarImage.setOnClickListener(mboundView1);
            BindingAdapters.setNoRepeatClick(this.mboundView17, mboundView7);
            // No forward change listener. Only the inverse listener is installed, which keeps
            // agreeChecked in step with the box.
            CompoundButtonBindingAdapter.setListeners(this.mboundView18, (CompoundButton.OnCheckedChangeListener)null, rememberCheckCallback);
            BindingAdapters.setNoRepeatClick(this.eyeImage, mboundView5);
            BindingAdapters.setNoRepeatClick(this.forgotPasswordText, mboundView2);
            BindingAdapters.setNoRepeatClick(this.sendCodeText, mboundView14);
            // sendCodeText is both a click target and a two-way text target, so setting its text
            // from the model also fires sendCodeCallback.
            TextViewBindingAdapter.setTextWatcher(this.sendCodeText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, sendCodeCallback);
            BindingAdapters.setNoRepeatClick(this.visibilityImage, mboundView4);
        }
        // Both check boxes take their visibility from the same password text, and passwordEdit
        // shows that text.
        if ((dirtyFlags & 0x1880L) != 0) {
            // These receive null when the model or its password field is null, just as
            // passwordEdit's text does.
            BindingAdapters.setCheckBoxVisibility(this.phoneCheckBox, viewModelPasswordFieldGet);
            BindingAdapters.setCheckBoxVisibility(this.passwordCheckBox, viewModelPasswordFieldGet);
            TextViewBindingAdapter.setText(this.passwordEdit, viewModelPasswordFieldGet);
        }
        // Applied whenever the presenter bit or full-rebind bit is set, even if the listeners are
        // null.
        if (presenterDirtyFlags != 0) {
            BindingAdapters.setCheckChangeListener(this.phoneCheckBox, presenterCompoundListener);
            BindingAdapters.setCheckChangeListener(this.passwordCheckBox, presenterCompoundListener);
            BindingAdapters.setCheckedChangedListener(this.loginTypeGroup, presenterRadioListener);
        }
        // phoneEdit takes its text from getLoginPhone, slot 8. Typing comes back through
        // phoneCallback into the same field.
        if ((dirtyFlags & 0x1900L) != 0) {
            TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhoneFieldGet);
        }
        // One flag, codeEnabled, drives password visibility on both the login and register
        // password fields.
        if ((dirtyFlags & 0x1a00L) != 0) {
            BindingAdapters.setShowPwd(this.passwordEdit, viewModelCodeEnabledGet);
            BindingAdapters.setShowPwd(this.registerPasswordEdit, viewModelCodeEnabledGet);
        }
        // On the first pass the watchers above are already attached, so the initial model text set
        // here flows back through them into the same field with the same value.
        if ((dirtyFlags & 0x1804L) != 0) {
            TextViewBindingAdapter.setText(this.registerPhoneEdit, viewModelRegisterPhoneFieldGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            TextViewBindingAdapter.setText(this.registerPasswordEdit, viewModelRegisterPasswordFieldGet);
        }
        // codeEdit's text comes from getVerifyCode, slot 0, and is written back by codeCallback.
        if ((dirtyFlags & 0x1801L) != 0) {
            TextViewBindingAdapter.setText(this.codeEdit, viewModelCodeFieldGet);
        }
        // Two-way with rememberCheckCallback. setChecked is expected to skip an unchanged state,
        // which stops the loop from repeating.
        if ((dirtyFlags & 0x1802L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView18, viewModelAgreeCheckedGet);
        }
        // Setting this text fires sendCodeCallback, which stores the equal value back into
        // getVerifyCodeText.
        if ((dirtyFlags & 0x1820L) != 0) {
            TextViewBindingAdapter.setText(this.sendCodeText, viewModelSendCodeTextGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // safeUnbox already turned a null field or value into false, so setVisible gets false
            // when the model is missing.
            BindingAdapters.setVisible(this.loginLayout, viewModelLoginCheckedGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            // registerLayout and loginLayout use separate fields, slots 6 and 4. Nothing here
            // keeps them exclusive, so both can be shown or hidden together.
            BindingAdapters.setVisible(this.registerLayout, viewModelRegisterCheckedGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Each case reads mPresenter at click time, so a presenter set after binding still
        // receives clicks. A null presenter makes the click do nothing, and an unknown id is
        // ignored.
        switch (sourceId) {
            // Id 2 comes from mboundView2, attached to forgotPasswordText.
            case 2: {
                // presenter
                LoginActivity.ClickHandler presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                // Reading mPresenter once means a setPresenter(null) on another thread cannot
                // clear it between this check and the call.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onForgetClick();
                }
                break;
            }
            // Id 3 comes from mboundView3, attached to loginButton.
            case 3: {
                // presenter
                LoginActivity.ClickHandler presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onLoginClick();
                }
                break;
            }
            case 4: {
                // visibilityImage (slot 9) is the WeChat sign-in icon, eyeImage (slot 10) the QQ one.
                // presenter
                LoginActivity.ClickHandler presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onWeChatLoginClick();
                }
                break;
            }
            // Id 5 comes from mboundView5, attached to eyeImage, and calls onQqLoginClick.
            case 5: {
                // presenter
                LoginActivity.ClickHandler presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onQqLoginClick();
                }
                break;
            }
            // Id 6 comes from mboundView14, attached to sendCodeText. The same view also carries a
            // two-way text binding.
            case 6: {
                // presenter
                LoginActivity.ClickHandler presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onGetCodeClick();
                }
                break;
            }
            // Id 7 comes from mboundView7, attached to mboundView17.
            case 7: {
                // presenter
                LoginActivity.ClickHandler presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onRegisterClick();
                }
                break;
            }
            // Any id without a case here, including 1, does nothing in this overload.
            default:
                break;
        }
    }
    // callback impl #1
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        {
            // presenter
            LoginActivity.ClickHandler presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.onBackClick()

            presenterJavaLangObjectNull = (presenter) != (null);
            // The only ClickCallbackListener (id 1, avatarImage). sourceId and the view are not
            // used; every call goes to onBackClick.
            if (presenterJavaLangObjectNull) {



                presenter.onBackClick();
            }
        }
    }
}
