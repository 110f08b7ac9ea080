/*
 * Binds a LoginViewModel and a BindPhoneActivity.ClickProxy to the bind-phone screen: five
 * observable fields drive three texts and two visibilities, and clicks go to the handler. Changes
 * are recorded as bits in mDirtyFlags. Setters and field callbacks set bits and request a rebind,
 * and executeBindings later takes the bits and refreshes only the views whose masks match. Three
 * inverse-binding listeners copy user edits back into the view model. The click paths read
 * mHandler when a click happens, so a new handler needs no view work. The constructor assigns
 * every view and listener before invalidateAll schedules the first full bind.
 */
package com.ixrivio.snoring.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.ixrivio.mvvm.callback.databind.BooleanObservableField;
import com.ixrivio.mvvm.callback.databind.StringObservableField;
import com.ixrivio.snoring.R;
import com.ixrivio.snoring.ui.login.BindPhoneActivity;
import app.binding.adapters.BindingAdapters;
import app.click.ClickHandler;
import callback.CallbackListener;
import callback.ClickCallbackListener;
import app.calendar.LoginViewModel;

/**
 * Implements both callback interfaces so the listener objects built in the constructor can call
 * back into this binding with an integer source id.
 */
public class ActivityBindPhoneBindingImpl extends BindPhoneBinding implements CallbackListener.Callback, ClickCallbackListener.OnClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
     static {
        sIncludes = null;
        // Views that have an id but no binding expression go into slots 7 to 9 of the array built
        // by mapBindings; slots 0 to 6 hold the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.phone, 8);
        sViewsWithIds.put(R.id.code, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bound views that are kept private here; mboundView3 is reachable from outside only through
     * getPhoneInput.
     */
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextInputEditText mboundView3;
    @NonNull
    private final TextView mboundView6;
    // listeners
    @Nullable
    private final ClickHandler phoneCallback;
    @Nullable
    private final ClickHandler codeCallback;
    @Nullable
    private final ClickHandler submitCallback;
    @Nullable
    private final View.OnClickListener mCallback;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor
     * runs invalidateAll, which then replaces the value with the single bit 0x80.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBindPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 10-slot array by tag and by the ids in
        // sViewsWithIds, and the private constructor then reads views out of it by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable fields this binding can register, which matches local
        // ids 0 to 4 in onFieldChange and updateRegistration. The views after it are positional
        // and several share a type, so the slot-to-parameter order must match the base
        // constructor.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapping relied on. setRootTag then marks the root so this binding
        // can be found from it later.
        this.confirmButton.setTag(null);
        this.phoneInput.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        phoneCallback = new CallbackListener(this, 4);
        // The ids 4, 2 and 3 are the sourceId values switched on in the one-argument
        // _internalCallbackOnClick; changing an id here without changing its case means the click
        // does nothing.
        codeCallback = new CallbackListener(this, 2);
        submitCallback = new CallbackListener(this, 3);
        // No case in that switch handles id 1. The two-argument callback, which ignores its id,
        // calls onBackClick.
        mCallback = new ClickCallbackListener(this, 1);
        // Called only after every view and listener field is assigned, because the rebind it
        // requests touches all of them.
        invalidateAll();
    }

    /**
     * Static accessor for the private mboundView3; nameTextWatcher reads its text through this
     * method.
     */
    public static TextInputEditText getPhoneInput (ActivityBindPhoneBindingImpl phoneBinding){
        return  phoneBinding.mboundView3;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x80 is enough for a full pass, because every mask tested in
                // executeBindings contains 0x80. For example, 0xc1 = 0x80 | 0x40 | 0x01.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the lone handler bit 0x20, for which
            // executeBindings does no view work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 2 are the data-binding ids for handler and viewModel. Any other id returns
        // false so the caller knows the variable was not accepted.
        if (1 == variableId) {
            setHandler((BindPhoneActivity.ClickProxy) variable);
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
    public void setHandler(@Nullable BindPhoneActivity.ClickProxy Handler) {
        // Bit 0x20 is outside every mask executeBindings tests (0xdf leaves it out), so a new
        // handler causes no view update; clicks pick it up from mHandler.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        // Bit 0x40 is in every field mask, so the next pass re-reads, re-registers and re-applies
        // all five fields. For example, 0x40 & 0xc2 is non-zero, so the code text is refreshed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 phone, 1
        // getCodeText, 2 getShowBindPhone, 3 getShowRegister, 4 getCode. An unknown slot returns
        // false, which schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePhoneField((StringObservableField) object, fieldId);
            case 1 :
                return onChangeCodeField((StringObservableField) object, fieldId);
            case 2 :
                return onChangeCheckField((BooleanObservableField) object, fieldId);
            case 3 :
                return onChangeAgreeField((BooleanObservableField) object, fieldId);
            case 4 :
                return onChangeNameField((StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhoneField(StringObservableField ViewModelPhone, int fieldId) {
        // Only fieldId 0, the whole-value change, marks the bit; returning true tells the runtime
        // to schedule a rebind. The four handlers below follow the same rule with bits 0x2, 0x4,
        // 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCodeField(StringObservableField ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckField(BooleanObservableField ViewModelCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAgreeField(BooleanObservableField ViewModelAgree, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameField(StringObservableField ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a change that arrives mid-bind sets
            // fresh bits and is handled by a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneGet = null;
        java.lang.String viewModelCodeGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCheckGet = false;
        LoginViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAgreeGet = false;
        java.lang.String viewModelNameGet = null;
        StringObservableField viewModelPhone = null;
        StringObservableField viewModelCode = null;
        StringObservableField viewModelName = null;
        BooleanObservableField viewModelCheck = null;
        BooleanObservableField viewModelAgree = null;

        // 0xdf is every bit except the handler bit 0x20, so all field reads are skipped when only
        // the handler changed.
        if ((dirtyFlags & 0xdfL) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    // Runs even when the view model is null and passes null, which drops the
                    // listener on any field observed earlier so that field stops triggering
                    // rebinds.
                    updateRegistration(0, viewModelPhone);

                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.getCodeText();
                    }
                    updateRegistration(1, viewModelCode);

                    if (viewModelCode != null) {
                        // read viewModel.code.get()
                        viewModelCodeGet = viewModelCode.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.check
                        viewModelCheck = viewModel.getShowBindPhone();
                    }
                    updateRegistration(2, viewModelCheck);

                    // safeUnbox turns a null Boolean, from a missing view model or field, into
                    // false.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCheckGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheck != null ? viewModelCheck.get() : null);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.agree
                        viewModelAgree = viewModel.getShowRegister();
                    }
                    updateRegistration(3, viewModelAgree);

                    androidxDatabindingViewDataBindingSafeUnboxViewModelAgreeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAgree != null ? viewModelAgree.get() : null);
            }
            // Slot 4 reads getCode while slot 1 reads getCodeText; they are separate fields bound
            // to different views (mboundView3 and subtitleText).
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getCode();
                    }
                    updateRegistration(4, viewModelName);

                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }
        // Runs only on a full invalidation, so listeners and text watchers are attached once and
        // not again on each field change.
        if ((dirtyFlags & 0x80L) != 0) {

            BindingAdapters.setNoRepeatClick(this.confirmButton, submitCallback);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneTextWatcher);
            this.mboundView1.setOnClickListener(mCallback);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameTextWatcher);
            BindingAdapters.setNoRepeatClick(this.mboundView6, phoneCallback);
            // subtitleText gets both a click handler and a text watcher: a tap sends codeCallback
            // (id 2) and an edit writes into getCodeText.
            BindingAdapters.setNoRepeatClick(this.subtitleText, codeCallback);
            TextViewBindingAdapter.setTextWatcher(this.subtitleText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, codeTextWatcher);
        }
        // Each view update tests the same mask as its read above, so a value is applied only in a
        // pass that just read it.
        if ((dirtyFlags & 0xc1L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
            // which stops the watcher's write-back from looping.
            TextViewBindingAdapter.setText(this.phoneInput, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            BindingAdapters.setVisible(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelCheckGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelNameGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            BindingAdapters.setVisible(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxViewModelAgreeGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, viewModelCodeGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        BindPhoneActivity.ClickProxy handler = mHandler;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.onBackClick();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        BindPhoneActivity.ClickProxy handler = mHandler;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            // Example: a tap on confirmButton goes through submitCallback with id 3 and calls
            // onBindClick. An id without a case is ignored.
            switch(sourceId) {
                case 2: {
                    handler.onSendCodeClick();
                    break;
                }
                case 3: {
                    handler.onBindClick();
                    break;
                }
                case 4: {
                    handler.navigateToMain();
                    break;
                }
            }
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener phoneTextWatcher = new InverseBindingListener() {
        // Copies phoneInput's text into the field from getPhone. A null view model or field drops
        // the edit without error.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(phoneInput);
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel.phone
            StringObservableField viewModelPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {

                    viewModelPhone.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    private InverseBindingListener nameTextWatcher = new InverseBindingListener() {
        // Reads mboundView3 through getPhoneInput and writes into the field from getCode, the same
        // field executeBindings copies into mboundView3.
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(getPhoneInput(ActivityBindPhoneBindingImpl.this));
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel.name
            StringObservableField viewModelName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelName = viewModel.getCode();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {

                    viewModelName.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    private InverseBindingListener codeTextWatcher = new InverseBindingListener() {
        // Writes subtitleText's text into the getCodeText field. That fires onChangeCodeField and
        // a rebind, whose setText then skips the unchanged text.
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(subtitleText);
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel.code
            StringObservableField viewModelCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCode = viewModel.getCodeText();

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {

                    viewModelCode.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.code
        flag 2 (0x4L): viewModel.check
        flag 3 (0x8L): viewModel.agree
        flag 4 (0x10L): viewModel.name
        flag 5 (0x20L): handler
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
