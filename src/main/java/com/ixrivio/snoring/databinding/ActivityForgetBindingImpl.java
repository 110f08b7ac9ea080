/*
 * Connects the forgot-password layout's views to a LoginViewModel and a
 * ForgetActivity.ForgetClickProxy presenter, in both directions. setViewModel and setPresenter
 * store their variable, set a dirty bit and request a rebind. executeBindings then takes and
 * clears dirtyFlags under the lock, reads only the observables whose bits are set, re-registers
 * them through updateRegistration and pushes their values into the views. Edits typed into the
 * text fields flow back through the InverseBindingListener fields into the view model observables,
 * while onFieldChange turns an observable's notification into a dirty bit. Clicks reach the
 * presenter through the two _internalCallbackOnClick overloads, keyed by source ids 1 to 3, and
 * every access to dirtyFlags is synchronized on this.
 */
package com.ixrivio.snoring.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapters.BindingAdapters;
import app.calendar.LoginViewModel;
import callback.CallbackListener;
import callback.ClickCallbackListener;
import app.click.ClickHandler;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.ixrivio.mvvm.callback.databind.BooleanObservableField;
import com.ixrivio.mvvm.callback.databind.StringObservableField;
import com.ixrivio.snoring.R;
import com.ixrivio.snoring.ui.login.ForgetActivity;

/**
 * Binds the forget layout to a LoginViewModel and a ForgetActivity.ForgetClickProxy. Each bit of
 * dirtyFlags follows the flag mapping at the end of the class, and executeBindings redraws only
 * the views whose bits are set.
 */
public class ActivityForgetBindingImpl extends ActivityForgetBinding implements CallbackListener.Callback, ClickCallbackListener.OnClickCallback {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings gets no include
     * information.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once in the static block below and read only by mapBindings in the public
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0 of the bindings array. It gets no binding expression and only has its tag cleared.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Slot 1. Its click listener is backClickListener, attached only when the invalidate-all bit
     * is set.
     */
    @NonNull
    private final ImageView avatarView;
    /**
     * Slot 9. It receives sendCodeListener through BindingAdapters.setNoRepeatClick.
     */
    @NonNull
    private final MaterialButton submitButton;
    /**
     * Built with this and source id 3. The case 3 branch of _internalCallbackOnClick(int) calls
     * presenter.resetPassword().
     */
    @Nullable
    private final ClickHandler sendCodeListener;
    /**
     * Built with this and source id 2. It is attached to submitText, and case 2 of
     * _internalCallbackOnClick(int) calls presenter.getCode().
     */
    @Nullable
    private final ClickHandler nextStepListener;
    /**
     * Built with source id 1. The View overload of _internalCallbackOnClick ignores the id and
     * calls presenter.close().
     */
    @Nullable
    private final View.OnClickListener backClickListener;
    /**
     * Two-way binding for phoneInput: on every text change the text is copied into
     * viewModel.getPhone(). If the view model or that field is null the change is dropped.
     */
    private InverseBindingListener phoneCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phoneString = TextViewBindingAdapter.getTextString(ActivityForgetBindingImpl.this.phoneInput);
            LoginViewModel viewModel = ActivityForgetBindingImpl.this.viewModel;
            // The boolean is true when the view model is present. The view model is read into a
            // local, so a concurrent setViewModel cannot swap it between the check and the use.
            boolean viewModelJavaLangObjectNull = viewModel != null;
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelTextField = viewModel.getPhone();
                boolean textFieldJavaLangObjectNull = viewModelTextField != null;
                if (textFieldJavaLangObjectNull) {
                    // Setting the field notifies its registered callback, so onFieldChange case 6
                    // sets 0x40 and the next pass calls setText on phoneInput with the same text.
                    viewModelTextField.set(phoneString);
                }
            }
        }
    };
    /**
     * Copies codeInput's text into viewModel.getCode(). It does nothing when the view model or the
     * field is null.
     */
    private InverseBindingListener passwordCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String codeString = TextViewBindingAdapter.getTextString(ActivityForgetBindingImpl.this.codeInput);
            LoginViewModel viewModel = ActivityForgetBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = viewModel != null;
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelTextField = viewModel.getCode();
                boolean textFieldJavaLangObjectNull = viewModelTextField != null;
                if (textFieldJavaLangObjectNull) {
                    // getCode is registered in slot 5, so this write sets 0x20. That refreshes
                    // codeInput and the rememberCheckBox visibility through the 0x320 block.
                    viewModelTextField.set(codeString);
                }
            }
        }
    };
    /**
     * Copies passwordInput's text into viewModel.getPassword(). It does nothing when the view
     * model or the field is null.
     */
    private InverseBindingListener confirmPasswordCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String ConfirmpasswordinputEstring = TextViewBindingAdapter.getTextString(ActivityForgetBindingImpl.this.passwordInput);
            LoginViewModel viewModel = ActivityForgetBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = viewModel != null;
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelTextField = viewModel.getPassword();
                boolean textFieldJavaLangObjectNull = viewModelTextField != null;
                if (textFieldJavaLangObjectNull) {
                    // getPassword sits in slot 1. The write sets 0x2, which redraws passwordInput
                    // and agreeCheckBox through the 0x302 block.
                    viewModelTextField.set(ConfirmpasswordinputEstring);
                }
            }
        }
    };
    /**
     * Copies confirmInput's text into viewModel.getConfirmPassword(). It does nothing when the
     * view model or the field is null.
     */
    private InverseBindingListener codeCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String Codeinput = TextViewBindingAdapter.getTextString(ActivityForgetBindingImpl.this.confirmInput);
            LoginViewModel viewModel = ActivityForgetBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = viewModel != null;
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelTextField = viewModel.getConfirmPassword();
                boolean textFieldJavaLangObjectNull = viewModelTextField != null;
                if (textFieldJavaLangObjectNull) {
                    // getConfirmPassword sits in slot 0. The write sets 0x1, which redraws
                    // confirmInput through the 0x301 block.
                    viewModelTextField.set(Codeinput);
                }
            }
        }
    };
    /**
     * Copies submitText's text into viewModel.getCodeButtonText(). submitText is both a click target
     * and a two-way text binding.
     */
    private InverseBindingListener newPasswordCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String ResetPasswordButtonString = TextViewBindingAdapter.getTextString(ActivityForgetBindingImpl.this.submitText);
            LoginViewModel viewModel = ActivityForgetBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = viewModel != null;
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelTextField = viewModel.getCodeButtonText();
                boolean textFieldJavaLangObjectNull = viewModelTextField != null;
                if (textFieldJavaLangObjectNull) {
                    // getCodeButtonText sits in slot 2. The write sets 0x4, and the 0x304 block
                    // writes the value back into submitText.
                    viewModelTextField.set(ResetPasswordButtonString);
                }
            }
        }
    };
    /**
     * Starts with all 64 bits set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the value to 0x200.
     */
    private long dirtyFlags = -1;
    static {
        // Views with an id but no binding expression. Each value is the view's slot in the array
        // that mapBindings fills; slots 10 to 14 sit after the slots 0 to 9 used by bound views.
        sViewsWithIds = new SparseIntArray();
        // Slot 10 is handed to the superclass as its final plain View argument. Slots 11 to 14 are
        // passed as TextViews.
        sViewsWithIds.put(R.id.view_title, 10);
        sViewsWithIds.put(R.id.phone, 11);
        sViewsWithIds.put(R.id.new_password, 12);
        sViewsWithIds.put(R.id.confirm_password, 13);
        sViewsWithIds.put(R.id.code, 14);
    }
    /**
     * Public entry point. mapBindings walks the root, places each view into its slot and returns
     * the array that the private constructor unpacks.
     */
    public ActivityForgetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, so every slot index used here and in the
        // constructor must be below 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must match the view types at each slot; a mismatch throws ClassCastException here,
     * before any field is set.
     */
    private ActivityForgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observables this binding can register, matching local field ids 0 to
        // 6 in onFieldChange. The slots passed to super must follow the parameter order of
        // ActivityForgetBinding.
        super(bindingComponent, root, 7
            , (CheckBox) bindings[4]
            , (CheckBox) bindings[6]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextInputEditText) bindings[7]
            , (TextInputEditText) bindings[5]
            , (TextInputEditText) bindings[3]
            , (TextInputEditText) bindings[2]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (View) bindings[10]
            );
        // These views are looked up by tag during mapping. Clearing the tags afterwards leaves
        // them as plain views.
        this.agreeCheckBox.setTag(null);
        this.rememberCheckBox.setTag(null);
        this.phoneInput.setTag(null);
        this.codeInput.setTag(null);
        this.passwordInput.setTag(null);
        this.confirmInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView = (ImageView) bindings[1];
        this.avatarView.setTag(null);
        this.submitButton = (MaterialButton) bindings[9];
        this.submitButton.setTag(null);
        this.submitText.setTag(null);
        // Stores this binding as the root view's tag, so the binding can later be found from the
        // root view.
        setRootTag(root);
        // listeners
        this.sendCodeListener = new CallbackListener(this, 3);
        // Source ids must stay distinct from each other and match the case labels in the
        // _internalCallbackOnClick overloads.
        this.nextStepListener = new CallbackListener(this, 2);
        // Only this listener uses the View-taking callback, so source 1 never reaches the switch
        // in the int-only overload.
        this.backClickListener = new ClickCallbackListener(this, 1);
        // Invalidate all binding targets.
        invalidateAll();
    }
    /**
     * Marks flag 5 (getCode). Only fieldId 0, meaning the whole value changed, counts. Any other
     * property id returns false so no rebind is requested. The other onChange methods below follow
     * the same rule.
     */
    private boolean onChangeViewModelTextField5(StringObservableField ViewModelTextField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // The OR keeps bits already pending. The lock is shared with executeBindings, which
            // reads and clears the flags on the thread that runs the rebind.
            this.dirtyFlags |= 0x20L;
        }
        // A true result is what makes the base class schedule a rebind for this change.
        return true;
    }
    /**
     * Marks flag 2 (getSubmitText).
     */
    private boolean onChangeViewModelTextField2(StringObservableField ViewModelTextField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // 0x4 is the bit executeBindings tests before reading viewModel.getCodeButtonText()
            // into submitText.
            this.dirtyFlags |= 0x4L;
        }
        return true;
    }
    /**
     * Marks flag 3 (getShowPassword).
     */
    private boolean onChangeViewModelFlag3(BooleanObservableField ViewModelFlag, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // 0x8 gates the read of viewModel.getFirstChecked(), whose value goes to setShowPwd on
            // passwordInput.
            this.dirtyFlags |= 0x8L;
        }
        return true;
    }
    /**
     * Marks flag 4 (getShowCode).
     */
    private boolean onChangeViewModelFlag4(BooleanObservableField ViewModelFlag, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // 0x10 gates the read of viewModel.getSecondChecked(), whose value goes to setShowPwd
            // on codeInput.
            this.dirtyFlags |= 0x10L;
        }
        return true;
    }
    /**
     * Marks flag 1 (getPassword).
     */
    private boolean onChangeViewModelTextField1(StringObservableField ViewModelTextField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // 0x2 gates the read of getPassword, which feeds both passwordInput and the
            // agreeCheckBox visibility.
            this.dirtyFlags |= 0x2L;
        }
        return true;
    }
    /**
     * Marks flag 0 (getConfirmPassword).
     */
    private boolean onChangeViewModelTextField0(StringObservableField ViewModelTextField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // 0x1 gates the read of getConfirmPassword, shown in confirmInput.
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * Marks flag 6 (getPhone).
     */
    private boolean onChangeViewModelTextField6(StringObservableField ViewModelTextField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // 0x40 gates the read of getPhone, shown in phoneInput.
            this.dirtyFlags |= 0x40L;
        }
        return true;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 1 and 2 are the variable ids for presenter and viewModel. Any other id returns
        // false, so the caller learns this binding has no such variable. A value of the wrong type
        // throws ClassCastException, while null is accepted and stored.
        boolean variableSet = true;
        if (1 == variableId) {
            setPresenter((ForgetActivity.ForgetClickProxy) variable);
        }
        else if (2 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, since the layout has no included child
            // bindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs. 0x200 alone is enough because every mask in
        // executeBindings includes it; for example, 0x301 & 0x200 is nonzero, so every view is
        // redrawn.
        synchronized(this) {
            dirtyFlags = 0x200L;
        }
        // Schedules executeBindings rather than running it right away, so several invalidations
        // before the next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object galleryObservable, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings. The
        // casts rely on slots 3 and 4 holding BooleanObservableField and the rest holding
        // StringObservableField.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextField0((StringObservableField) galleryObservable, fieldId);
            case 1 :
                return onChangeViewModelTextField1((StringObservableField) galleryObservable, fieldId);
            case 2 :
                return onChangeViewModelTextField2((StringObservableField) galleryObservable, fieldId);
            case 3 :
                return onChangeViewModelFlag3((BooleanObservableField) galleryObservable, fieldId);
            case 4 :
                return onChangeViewModelFlag4((BooleanObservableField) galleryObservable, fieldId);
            case 5 :
                return onChangeViewModelTextField5((StringObservableField) galleryObservable, fieldId);
            case 6 :
                return onChangeViewModelTextField6((StringObservableField) galleryObservable, fieldId);
        }
        // Unknown slots report no change, so nothing is marked dirty.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Only sources 2 and 3 reach this overload. Any other id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // activity
                ForgetActivity.ForgetClickProxy activity = this.presenter;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                // A null presenter makes the click a no-op rather than a NullPointerException.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.getCode();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity
                ForgetActivity.ForgetClickProxy activity = this.presenter;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    // Reached from submitButton through sendCodeListener.
                    activity.resetPassword();
                }
                break;
            }
        }
    }
    /**
     * Used for backClickListener. sourceId and the clicked view are not inspected, so every call
     * goes to close.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // activity
        ForgetActivity.ForgetClickProxy activity = this.presenter;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {

            // Runs only while a presenter is set.
            activity.close();
        }
    }

    @Override
    public void setPresenter(@Nullable ForgetActivity.ForgetClickProxy Activity) {
        // The presenter is assigned before the bit is set, so the pass that sees 0x80 also sees
        // the new presenter.
        this.presenter = Activity;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        // Id 1 matches the id setVariable uses for the presenter, so observers of this binding
        // hear about the change.
        notifyPropertyChanged(1);
        // Example: with only 0x80 set, 0x80 & 0x280 is nonzero, so the check listener is read
        // again, but 0x80 & 0x37f is 0, so no view model field is touched.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        // Assigned before the dirty bit, like the presenter.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        // With only 0x100 set, every per-field mask (0x301 through 0x340) matches, so all seven
        // observables are read and registered again. 0x100 & 0x200 is 0, so text watchers and
        // click listeners are not attached again.
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step. A change that arrives while this
            // method runs sets a fresh bit and schedules another pass, so it is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The presenter and view model are read once into locals, so the whole pass works against
        // one consistent pair.
        ForgetActivity.ForgetClickProxy activity = this.presenter;
        LoginViewModel viewModel = this.viewModel;
        BooleanObservableField flag3ViewModelLevel1 = null;
        StringObservableField textField0ViewModelLevel1 = null;
        String textField0ViewModelLevel2 = null;
        boolean flag3ViewModelLevel2 = false;
        CompoundButton.OnCheckedChangeListener activityGetListener = null;
        StringObservableField textField2ViewModelLevel1 = null;
        String textField2ViewModelLevel2 = null;
        StringObservableField textField1ViewModelLevel1 = null;
        String textField1ViewModelLevel2 = null;
        BooleanObservableField flag4ViewModelLevel1 = null;
        boolean flag4ViewModelLevel2 = false;
        StringObservableField textField5ViewModelLevel1 = null;
        String textField5ViewModelLevel2 = null;
        StringObservableField textField6ViewModelLevel1 = null;
        String textField6ViewModelLevel2 = null;

        // 0x280 is activity (0x80) or invalidate-all (0x200). The listener is read again only when
        // the presenter changes.
        if ((dirtyFlags & 0x280L) != 0) {

                    // With no presenter, activityGetListener stays null, and that null is what
                    // setCheckChangeListener receives below.
                    if (activity != null) {
                        // read activity.getListener()
                        activityGetListener = activity.getListener();
                    }
        }
        // 0x37f covers flags 0 to 6, the view model (0x100) and invalidate-all. A change to the
        // activity alone (0x80) skips every view model read.
        if ((dirtyFlags & 0x37fL) != 0) {


            // Each block runs when its own field bit, the view model or invalidate-all is set.
            // updateRegistration moves slot 0's listener to the current observable, or drops it
            // when null, so later edits reach onFieldChange. A null view model or field leaves the
            // value null.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        textField0ViewModelLevel1 = viewModel.getConfirmPassword();
                    }
                    // Passing null drops slot 0's listener. This keeps an old view model's field
                    // from triggering rebinds after the view model is replaced or cleared.
                    updateRegistration(0, textField0ViewModelLevel1);


                    if (textField0ViewModelLevel1 != null) {
                        textField0ViewModelLevel2 = textField0ViewModelLevel1.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        textField1ViewModelLevel1 = viewModel.getPassword();
                    }
                    // Re-registering slot 1 moves the listener to the current view model's
                    // password field.
                    updateRegistration(1, textField1ViewModelLevel1);


                    if (textField1ViewModelLevel1 != null) {
                        textField1ViewModelLevel2 = textField1ViewModelLevel1.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        textField2ViewModelLevel1 = viewModel.getCodeButtonText();
                    }
                    // Slot 2 tracks the field that both feeds submitText and receives its edits
                    // through newPasswordCallback.
                    updateRegistration(2, textField2ViewModelLevel1);


                    if (textField2ViewModelLevel1 != null) {
                        textField2ViewModelLevel2 = textField2ViewModelLevel1.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // A missing view model leaves flag3ViewModelLevel1 null, and safeUnbox
                        // below then yields false.
                        flag3ViewModelLevel1 = viewModel.getFirstChecked();
                    }
                    // Slot 3 must hold a BooleanObservableField to match the cast in
                    // onFieldChange.
                    updateRegistration(3, flag3ViewModelLevel1);


                    // safeUnbox turns a missing field or a null Boolean into false.
                    flag3ViewModelLevel2 = ViewDataBinding.safeUnbox(flag3ViewModelLevel1 != null ? flag3ViewModelLevel1.get() : null);
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // Feeds the setShowPwd call for codeInput.
                        flag4ViewModelLevel1 = viewModel.getSecondChecked();
                    }
                    updateRegistration(4, flag4ViewModelLevel1);


                    flag4ViewModelLevel2 = ViewDataBinding.safeUnbox(flag4ViewModelLevel1 != null ? flag4ViewModelLevel1.get() : null);
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        textField5ViewModelLevel1 = viewModel.getCode();
                    }
                    // Slot 5 is shared by codeInput and the rememberCheckBox visibility.
                    updateRegistration(5, textField5ViewModelLevel1);


                    if (textField5ViewModelLevel1 != null) {
                        textField5ViewModelLevel2 = textField5ViewModelLevel1.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        textField6ViewModelLevel1 = viewModel.getPhone();
                    }
                    // Slot 6 tracks the phone field. A null view model leaves the text null.
                    updateRegistration(6, textField6ViewModelLevel1);


                    if (textField6ViewModelLevel1 != null) {
                        textField6ViewModelLevel2 = textField6ViewModelLevel1.get();
                    }
            }
        }
        // batch finished
        if ((0x302L & dirtyFlags) != 0) {
            // The same password value drives both the agreeCheckBox text and passwordInput.
            BindingAdapters.setCheckBoxVisibility(this.agreeCheckBox, textField1ViewModelLevel2);
            // Runs when 0x2, 0x100 or 0x200 is set, so a password edit refreshes both views
            // together.
            TextViewBindingAdapter.setText(this.passwordInput, textField1ViewModelLevel2);
        }
        if ((0x280L & dirtyFlags) != 0) {
            // Both check boxes get the same listener, and with a null presenter both get null.
            BindingAdapters.setCheckChangeListener(this.agreeCheckBox, activityGetListener);
            BindingAdapters.setCheckChangeListener(this.rememberCheckBox, activityGetListener);
        }
        if ((0x320L & dirtyFlags) != 0) {
            // The code text decides rememberCheckBox visibility, alongside the codeInput text on
            // the next line.
            BindingAdapters.setCheckBoxVisibility(this.rememberCheckBox, textField5ViewModelLevel2);
            TextViewBindingAdapter.setText(this.codeInput, textField5ViewModelLevel2);
        }
        if ((0x340L & dirtyFlags) != 0) {
            // Null text from a missing view model or field is passed through as is.
            TextViewBindingAdapter.setText(this.phoneInput, textField6ViewModelLevel2);
        }
        // Listeners and text watchers are attached only on invalidate-all, not on each data
        // change. TextViewBindingAdapter.setText skips unchanged text, so a watcher writing back
        // to the view model does not loop through setText.
        if ((0x200L & dirtyFlags) != 0) {
            // Each watcher is tied to one view. phoneCallback writes into getPhone, which slot 6
            // then reads back into this same view.
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneCallback);
            TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, passwordCallback);
            // confirmPasswordCallback is attached to passwordInput and writes getPassword;
            // codeCallback on the next line is attached to confirmInput and writes
            // getConfirmPassword.
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, confirmPasswordCallback);
            TextViewBindingAdapter.setTextWatcher(this.confirmInput, null, null, null, codeCallback);
            // The back click goes through backClickListener and ends in presenter.close().
            this.avatarView.setOnClickListener(this.backClickListener);
            // submitButton fires source 3 (resetPassword), and submitText fires source 2 (getCode).
            BindingAdapters.setNoRepeatClick(this.submitButton, this.sendCodeListener);
            BindingAdapters.setNoRepeatClick(this.submitText, this.nextStepListener);
            // submitText is both a click target and an edit source. Its watcher is added after the
            // click handler, and both are attached only on invalidate-all.
            TextViewBindingAdapter.setTextWatcher(this.submitText, null, null, null, newPasswordCallback);
        }
        if ((0x310L & dirtyFlags) != 0) {
            // A missing field unboxes to false, so codeInput receives false when the view model is
            // null.
            BindingAdapters.setShowPwd(this.codeInput, flag4ViewModelLevel2);
        }
        if ((0x308L & dirtyFlags) != 0) {
            // passwordInput follows getFirstChecked; a null field or value counts as false.
            BindingAdapters.setShowPwd(this.passwordInput, flag3ViewModelLevel2);
        }
        if ((0x301L & dirtyFlags) != 0) {
            // Example: a confirm-password change alone gives dirtyFlags 0x1, and 0x1 & 0x301 is
            // nonzero, so only this block and its read above run among the data blocks.
            TextViewBindingAdapter.setText(this.confirmInput, textField0ViewModelLevel2);
        }
        if ((0x304L & dirtyFlags) != 0) {
            // Writes the getCodeButtonText value into submitText. Because setText skips text that
            // is already equal, echoes from newPasswordCallback stop here.
            TextViewBindingAdapter.setText(this.submitText, textField2ViewModelLevel2);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.getConfirmPassword()
        flag 1 (0x2L): viewModel.getPassword()
        flag 2 (0x4L): viewModel.getCodeButtonText()
        flag 3 (0x8L): viewModel.getFirstChecked()
        flag 4 (0x10L): viewModel.getSecondChecked()
        flag 5 (0x20L): viewModel.getCode()
        flag 6 (0x40L): viewModel.getPhone()
        flag 7 (0x80L): activity
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
