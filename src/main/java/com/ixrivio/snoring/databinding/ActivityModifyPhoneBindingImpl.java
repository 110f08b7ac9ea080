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

import app.binding.adapters.BindingAdapters;
import callback.CallbackListener;
import callback.ClickCallbackListener;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.ixrivio.mvvm.callback.databind.StringObservableField;

/**
 * Binding for activity_modify_phone: shows the view model's codeButtonText, address and verifyCode
 * fields in actionText, phoneInput and codeInput, and writes edits back to them. Clicks reach the
 * handler by source id: 1 for iconView, 2 for actionText, 3 for submitButton.
 */
public class ActivityModifyPhoneBindingImpl extends ActivityModifyPhoneBinding implements CallbackListener.Callback, ClickCallbackListener.OnClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Views that have an id but no binding expression get the fixed slots 6 to 8 in the
        // bindings array. Slots 0 to 5 come from the layout's binding tags.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.ixrivio.snoring.R.id.title, 6);
        viewIdMap.put(com.ixrivio.snoring.R.id.phone, 7);
        viewIdMap.put(com.ixrivio.snoring.R.id.code, 8);
    }

    /**
     * Field : ClickHandler submitCallback
     */
    @androidx.annotation.Nullable
    private final app.click.ClickHandler submitCallback;

    /**
     * Field : OnClickListener clickListener
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    /**
     * Field : TextInputEditText codeInput
     */
    @androidx.annotation.NonNull
    private final com.google.android.material.textfield.TextInputEditText codeInput;

    /**
     * Field : MaterialButton submitButton
     */
    @androidx.annotation.NonNull
    private final com.google.android.material.button.MaterialButton submitButton;

    /**
     * Field : ImageView iconView
     */
    @androidx.annotation.NonNull
    private final android.widget.ImageView iconView;

    /**
     * LayoutId : com.ixrivio.snoring.R.layout.activity_modify_phone
     */
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Field : ClickHandler sendCodeCallback
     */
    @androidx.annotation.Nullable
    private final app.click.ClickHandler sendCodeCallback;

    /**
     * Pending binding flags: 0x1 codeButtonText, 0x2 address, 0x4 verifyCode,
     * 0x8 handler, 0x10 viewModel, 0x20 everything.
     */
    private long dirtyFlags = -1L;

    /**
     * The constructor of [ActivityModifyPhoneBindingImpl]
     * @param component The data binding component for the data binding
     * @param root      The root [View]
     */
    public ActivityModifyPhoneBindingImpl(
            @androidx.annotation.Nullable final DataBindingComponent component,
            @androidx.annotation.NonNull final android.view.View root) {
        // 9 is the size of the bindings array, covering slots 0 to 8.
        this(component, (root), ViewDataBinding.mapBindings(component, root, 9, includedLayouts, viewIdMap));
    }

    private ActivityModifyPhoneBindingImpl(final DataBindingComponent component,
                                           final View root, final Object[] bindings) {
        // 3 observed fields match local field ids 0 to 2. The slots used here are 8 codeLabel, 2
        // phoneInput, 7 phoneLabel, 6 titleView and 4 actionText.
        super((component), (root), 3, (TextView) bindings[8],
                (TextInputEditText) bindings[2], (TextView) bindings[7],
                (View) bindings[6], (TextView) bindings[4]);
        this.phoneInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.codeInput = (TextInputEditText) bindings[3];
        this.codeInput.setTag(null);
        this.submitButton = (MaterialButton) bindings[5];
        this.submitButton.setTag(null);
        this.actionText.setTag(null);
        // Ties this binding to root so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        submitCallback = new CallbackListener(this, 3);
        // The listeners must exist before invalidateAll, because the first full pass attaches
        // them. Their ids are the sourceId values later seen by dispatchAction.
        clickListener = new ClickCallbackListener(this, 1);
        sendCodeCallback = new CallbackListener(this, 2);
        // invalidate all
        invalidateAll();
    }

    /**
     * Slot 1 holds the address field, which sets bit 0x2. Only property id 0 marks the bit; other
     * property ids return false.
     */
    private boolean onAddressChanged(final com.ixrivio.mvvm.callback.databind.StringObservableField fields, final int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 holds the codeButtonText field, which sets bit 0x1. Only property id 0 marks the bit.
     */
    private boolean onCodeButtonTextChanged(final com.ixrivio.mvvm.callback.databind.StringObservableField fields, final int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds the verifyCode field, which sets bit 0x4. Only property id 0 marks the bit.
     */
    private boolean onVerifyCodeChanged(final com.ixrivio.mvvm.callback.databind.StringObservableField fields, final int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object value) {
        // Variable id 1 is handler and 2 is viewModel. Returning false tells the caller the id is
        // not used by this layout.
        boolean variableSet = true;
        if (1 == variableId) {
            setHandler((com.ixrivio.snoring.ui.me.ModifyPhoneActivity.ClickHandler) value);
        } else if (2 == variableId) {
            setViewModel((app.calendar.MeViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The pending binding method of [ActivityModifyPhoneBinding]
     * @return Returns {@code true} if and only if the binding has any dirty flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Also true for the initial -1, which stays in place until invalidateAll replaces it.
            return (dirtyFlags != 0);
        }
    }

    /**
     * The invalidateAll binding method of [ActivityModifyPhoneBinding]
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is replaced rather than OR-ed. 0x20 alone matches every mask in
            // executeBindings, so all texts, watchers and listeners are bound.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The slot is the one passed to updateRegistration: 0 for codeButtonText, 1 for address, 2
        // for verifyCode. Unknown slots report no change.
        switch (localFieldId) {
            case 0:
                return onCodeButtonTextChanged(((StringObservableField) object), fieldId);
            case 1:
                return onAddressChanged(((StringObservableField) object), fieldId);
            case 2:
                return onVerifyCodeChanged(((StringObservableField) object), fieldId);
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId) {
        // The handler is read at click time, so a null handler turns the click into a no-op.
        // Unknown source ids are ignored.
        switch (sourceId) {
            case 2: {
                com.ixrivio.snoring.ui.me.ModifyPhoneActivity.ClickHandler handler = this.handler;
                if ((handler != null ? 1 : 0) != 0) {
                    handler.sendVerifyCode();
                }
                break;
            }
            case 3: {
                com.ixrivio.snoring.ui.me.ModifyPhoneActivity.ClickHandler handler = this.handler;
                if ((handler != null ? 1 : 0) != 0) {
                    handler.submit();
                }
                break;
            }
        }
    }

    /**
     * Click on the icon view.
     */
    @Override
    public final void _internalCallbackOnClick(final int index, final android.view.View view) {
        // Only listener id 1 arrives here. index and view are not used.
        com.ixrivio.snoring.ui.me.ModifyPhoneActivity.ClickHandler handler = this.handler;
        if ((handler != null ? 1 : 0) != 0) {
            handler.onBackClick();
        }
    }

    /**
     * Set the handler
     * @param variable the value of handler to set
     */
    @Override
    public void setHandler(@Nullable com.ixrivio.snoring.ui.me.ModifyPhoneActivity.ClickHandler variable) {
        // The field is written before the bit is set, so the pending pass sees the new handler.
        // Bit 0x8 is in no mask of executeBindings, because the handler is read only when a click
        // arrives.
        this.handler = (variable);
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Set the viewModel
     * @param variable the value of viewModel to set
     */
    @Override
    public void setViewModel(@Nullable app.calendar.MeViewModel variable) {
        // Bit 0x10 is in the 0x31, 0x32 and 0x34 masks, so a new view model re-reads and
        // re-registers all three fields.
        this.viewModel = (variable);
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long variableFlags;
        // Bits are taken and cleared under the lock. Changes that arrive while views are being
        // updated set fresh bits and request another pass.
        synchronized (this) {
            variableFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        app.calendar.MeViewModel viewModel = this.viewModel;
        java.lang.String viewModelCodeButtonTextString;
        java.lang.String viewModelAddressString;
        java.lang.String viewModelVerifyCodeString;
        // 0x37 covers bit 0x20, the viewModel bit and the three field bits. For example, flags 0x2
        // (address changed) match only the 0x32 mask, so only phoneInput gets new text.
        if ((variableFlags & 0x37L) != 0L) {
            if ((variableFlags & 0x31L) != 0L) {
                com.ixrivio.mvvm.callback.databind.StringObservableField viewModelCodeButtonTextId;
                if (viewModel != null) {
                    viewModelCodeButtonTextId = viewModel.getCodeButtonText();
                } else {
                    viewModelCodeButtonTextId = null;
                }
                // Moves slot 0's listener onto the codeButtonText field. A null field leaves
                // the slot unregistered.
                updateRegistration(0, (viewModelCodeButtonTextId));
                if (viewModelCodeButtonTextId != null) {
                    viewModelCodeButtonTextString = viewModelCodeButtonTextId.get();
                } else {
                    viewModelCodeButtonTextString = null;
                }
            } else {
                viewModelCodeButtonTextString = null;
            }
            if ((variableFlags & 0x32L) != 0L) {
                com.ixrivio.mvvm.callback.databind.StringObservableField viewModelAddressId;
                if (viewModel != null) {
                    viewModelAddressId = viewModel.getAddress();
                } else {
                    viewModelAddressId = null;
                }
                updateRegistration(1, (viewModelAddressId));
                if (viewModelAddressId != null) {
                    viewModelAddressString = viewModelAddressId.get();
                } else {
                    viewModelAddressString = null;
                }
            } else {
                viewModelAddressString = null;
            }
            if ((variableFlags & 0x34L) != 0L) {
                com.ixrivio.mvvm.callback.databind.StringObservableField viewModelVerifyCodeId;
                if (viewModel != null) {
                    viewModelVerifyCodeId = viewModel.getVerifyCode();
                } else {
                    viewModelVerifyCodeId = null;
                }
                updateRegistration(2, (viewModelVerifyCodeId));
                if (viewModelVerifyCodeId != null) {
                    viewModelVerifyCodeString = viewModelVerifyCodeId.get();
                } else {
                    viewModelVerifyCodeString = null;
                }
            } else {
                viewModelVerifyCodeString = null;
            }
        } else {
            // Reached only when bit 0x8 alone is set, or no bit at all. Every later check then
            // fails, so no view is touched.
            viewModelVerifyCodeString = null;
            viewModelCodeButtonTextString = null;
            viewModelAddressString = null;
        }
        // A null view model or field sets the text to null.
        if ((variableFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, viewModelAddressString);
        }
        // Only invalidateAll sets 0x20, so the watchers and click listeners are attached on full
        // passes only.
        if ((variableFlags & 0x20L) != 0) {
            // The before, on and after watchers are null, so only the inverse callback runs and
            // edits flow back to the view model.
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneCallback);
            this.iconView.setOnClickListener(this.clickListener);
            TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, codeCallback);
            BindingAdapters.setNoRepeatClick(this.submitButton, this.submitCallback);
            BindingAdapters.setNoRepeatClick(this.actionText, this.sendCodeCallback);
            TextViewBindingAdapter.setTextWatcher(this.actionText, null, null, null, actionCallback);
        }
        if ((variableFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.codeInput, viewModelVerifyCodeString);
        }
        if ((variableFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.actionText, viewModelCodeButtonTextString);
        }
    }

    /**
     * Writes phoneInput's text into the address field. The edit is dropped if viewModel or the
     * field is null. The write sets 0x2 and triggers a rebind that sets the same text back, and
     * TextViewBindingAdapter.setText skips unchanged text.
     */
    private InverseBindingListener phoneCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.getAddress()
            java.lang.String callbackArg = TextViewBindingAdapter.getTextString(phoneInput);
            // viewModel
            app.calendar.MeViewModel viewModel = ActivityModifyPhoneBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            com.ixrivio.mvvm.callback.databind.StringObservableField viewModelAddressId = null;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAddressId = viewModel.getAddress();

                boolean viewModelGetViewModelAddressIdJavaLangObjectNull = false;
                viewModelGetViewModelAddressIdJavaLangObjectNull = (viewModelAddressId) != (null);
                if (viewModelGetViewModelAddressIdJavaLangObjectNull) {


                    viewModelAddressId.set(((java.lang.String) (callbackArg)));
                }
            }
        }
    };
    /**
     * Writes codeInput's text into the verifyCode field, which sets 0x4 for the next pass. The
     * edit is dropped if viewModel or the field is null.
     */
    private InverseBindingListener codeCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.getVerifyCode()
            java.lang.String callbackArg = TextViewBindingAdapter.getTextString(codeInput);
            // viewModel
            app.calendar.MeViewModel viewModel = ActivityModifyPhoneBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            com.ixrivio.mvvm.callback.databind.StringObservableField viewModelVerifyCodeId = null;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelVerifyCodeId = viewModel.getVerifyCode();

                boolean viewModelGetViewModelVerifyCodeIdJavaLangObjectNull = false;
                viewModelGetViewModelVerifyCodeIdJavaLangObjectNull = (viewModelVerifyCodeId) != (null);
                if (viewModelGetViewModelVerifyCodeIdJavaLangObjectNull) {


                    viewModelVerifyCodeId.set(((java.lang.String) (callbackArg)));
                }
            }
        }
    };
    /**
     * Writes actionText's text into the codeButtonText field, which sets 0x1 for the next pass. The
     * edit is dropped if viewModel or the field is null.
     */
    private InverseBindingListener actionCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.getCodeButtonText()
            java.lang.String callbackArg = TextViewBindingAdapter.getTextString(actionText);
            // viewModel
            app.calendar.MeViewModel viewModel = ActivityModifyPhoneBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            com.ixrivio.mvvm.callback.databind.StringObservableField viewModelCodeButtonTextId = null;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCodeButtonTextId = viewModel.getCodeButtonText();

                boolean viewModelGetViewModelCodeButtonTextIdJavaLangObjectNull = false;
                viewModelGetViewModelCodeButtonTextIdJavaLangObjectNull = (viewModelCodeButtonTextId) != (null);
                if (viewModelGetViewModelCodeButtonTextIdJavaLangObjectNull) {


                    viewModelCodeButtonTextId.set(((java.lang.String) (callbackArg)));
                }
            }
        }
    };
}
