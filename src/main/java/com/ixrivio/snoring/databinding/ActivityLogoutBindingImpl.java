/*
 * Binds a MeViewModel and a logout handler to the logout screen, two-way for a checkbox and a text
 * view. Setters and observable-field changes only set bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes just the views
 * whose bits are set. Checkbox and text edits flow back through two inverse listeners into the
 * model's deleteAgreed and address fields. Clicks on the logout button and the icon reach the
 * handler through CallbackListener and _internalCallbackOnClick. Bit 0x10 marks a full bind, which
 * the constructor requests and which attaches all listeners.
 */
package com.ixrivio.snoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.snoring.R;

import app.binding.adapters.BindingAdapters;
import callback.CallbackListener;
import app.click.ClickHandler;
import app.calendar.MeViewModel;

/**
 * Implements CallbackListener.Callback so the two CallbackListener objects built in the
 * constructor can route clicks into _internalCallbackOnClick.
 */
public class ActivityLogoutBindingImpl extends ActivityLogoutBinding implements CallbackListener.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots 5 to 11 of the array built by mapBindings; slots 0 to 4 hold the root
     * and the four views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.title, 5);
        viewsWithIds.put(R.id.sub_title, 6);
        viewsWithIds.put(R.id.delete_tips, 7);
        viewsWithIds.put(R.id.view, 8);
        viewsWithIds.put(R.id.text1, 9);
        viewsWithIds.put(R.id.text2, 10);
        viewsWithIds.put(R.id.text3, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    private final ClickHandler mboundView2LogoutClick;
    /**
     * Both click handlers are built once in the constructor; the ids 2 and 1 they get match the
     * cases of _internalCallbackOnClick that call onLogoutClick and onBackClick.
     */
    @Nullable
    private final ClickHandler mboundView3CancelClick;
    // listeners
    private androidx.databinding.InverseBindingListener checkBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the checkbox state into viewModel.deleteAgreed on each change; if the model or
        // that field is null the change is dropped, and the checkbox and model disagree until the
        // next bind.
        @Override
        public void onChange() {
            // Inverse of viewModel.deleteAgreed.get()
            //         is viewModel.deleteAgreed.set((boolean) callbackArg_0)
            boolean callbackArg_0 = checkBox.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.deleteAgreed != null
            boolean viewModelDeleteAgreedJavaLangObjectNull = false;
            // viewModel.deleteAgreed
            com.ixrivio.mvvm.callback.databind.BooleanObservableField viewModelDeleteAgreed = null;
            // viewModel
            MeViewModel viewModel = mLogoutViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelDeleteAgreed = viewModel.getDeleteAgreed();

                viewModelDeleteAgreedJavaLangObjectNull = (viewModelDeleteAgreed) != (null);
                if (viewModelDeleteAgreedJavaLangObjectNull) {




                    // Setting the field notifies this binding, which sets bit 0x1 and rebinds the
                    // checkbox with the value it already shows.
                    viewModelDeleteAgreed.set((((boolean) (callbackArg_0))));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener viewModelTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads tertiaryText after each edit and writes it to viewModel.address, skipping the
        // write when the model or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.address.get()
            //         is viewModel.address.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tertiaryText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.address != null
            boolean viewModelTextJavaLangObjectNull = false;
            // viewModel.address
            com.ixrivio.mvvm.callback.databind.StringObservableField viewModelTextGet = null;
            // viewModel
            MeViewModel viewModel = mLogoutViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelTextGet = viewModel.getAddress();

                viewModelTextJavaLangObjectNull = (viewModelTextGet) != (null);
                if (viewModelTextJavaLangObjectNull) {




                    viewModelTextGet.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Pending-work bits: 0x1 deleteAgreed changed, 0x2 address changed, 0x4 handler set, 0x8 model
     * set, 0x10 full bind. Starting at -1L, every bit reads dirty until invalidateAll in the
     * constructor narrows it to 0x10; every access holds the lock on this.
     */
    private long dirtyFlags = -1L;
    public ActivityLogoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, matching indices 0 to 11 read by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    private ActivityLogoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers the observables registered under ids 0 (deleteAgreed) and 1
        // (address) in executeBindings.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            );
        // Clears the tags that mapBindings used to find these views.
        this.logoutButton.setTag(null);
        this.checkBox.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tertiaryText.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can return it for that view.
        setRootTag(root);
        // listeners
        mboundView2LogoutClick = new CallbackListener(this, 2);
        mboundView3CancelClick = new CallbackListener(this, 1);
        // Requests the first full bind; without it the click, checked and text listeners would
        // never be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing: 0x10 is in every mask executeBindings tests, so
                // other bits would add nothing.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 1 and 2 are the same ids the two setters pass to notifyPropertyChanged; any other id
        // returns false to show this layout has no such variable.
        boolean variableSet = true;
        if (1 == variableId) {
            setLogoutHandler((com.ixrivio.snoring.ui.me.LogoutActivity.LogoutHandler) variable);
        }
        else if (2 == variableId) {
            setLogoutViewModel((MeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLogoutHandler(@Nullable com.ixrivio.snoring.ui.me.LogoutActivity.LogoutHandler LogoutHandler) {
        this.mLogoutHandler = LogoutHandler;
        synchronized(this) {
            // No mask in executeBindings includes 0x4, so a new handler updates no view; clicks
            // read mLogoutHandler at the moment they happen.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLogoutViewModel(@Nullable MeViewModel LogoutViewModel) {
        this.mLogoutViewModel = LogoutViewModel;
        synchronized(this) {
            // 0x8 lies in masks 0x1b, 0x19 and 0x1a, so a new model re-reads and re-registers both
            // fields and refreshes the checkbox and the text.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Local ids match the updateRegistration calls in executeBindings; returning true asks the
     * runtime to rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChecked((com.ixrivio.mvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelText((com.ixrivio.mvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChecked(com.ixrivio.mvvm.callback.databind.BooleanObservableField ViewModelChecked, int fieldId) {
        // fieldId 0 means the whole observable changed; any other property id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(com.ixrivio.mvvm.callback.databind.StringObservableField ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the flags under the lock, so a change arriving during this pass
        // sets fresh bits and is bound next time instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.address
        com.ixrivio.mvvm.callback.databind.StringObservableField viewModelAddress = null;
        // viewModel.deleteAgreed.get()
        boolean viewModelDeleteAgreedGet = false;
        // viewModel.address.get()
        java.lang.String viewModelText = null;
        // viewModel
        MeViewModel viewModel = mLogoutViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.deleteAgreed
        com.ixrivio.mvvm.callback.databind.BooleanObservableField viewModelDeleteAgreed = null;

        // 0x1b is 0x10|0x8|0x2|0x1. After only a deleteAgreed change, flags are 0x1: this block
        // runs, 0x1 & 0x19 is nonzero so the checked value is re-read, and 0x1 & 0x1a is zero so
        // the address is skipped.
        if ((dirtyFlags & 0x1bL) != 0) {



                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.deleteAgreed
                        viewModelDeleteAgreed = viewModel.getDeleteAgreed();
                    }


                    // Moves local field 0's listener to the current deleteAgreed; a null model or
                    // field registers nothing, and safeUnbox then yields false, unchecking the
                    // box.
                    updateRegistration(0, viewModelDeleteAgreed);

                    // read viewModel.deleteAgreed.get()
                    viewModelDeleteAgreedGet = safeUnbox(viewModelDeleteAgreed != null ? viewModelDeleteAgreed.get() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.address
                        viewModelAddress = viewModel.getAddress();
                    }


                    // Same for address under local id 1; a null field leaves viewModelText null.
                    updateRegistration(1, viewModelAddress);

                    if (viewModelAddress != null) {
                        // read viewModel.address.get()
                        viewModelText = viewModelAddress.get();
                    }
            }
        }
        // Only a full bind reaches this block, and the listener objects never change afterwards,
        // so attaching them once is enough.
        if ((dirtyFlags & 0x10L) != 0) {
            BindingAdapters.setNoRepeatClick(this.logoutButton, mboundView2LogoutClick);
            // The null change listener leaves only the inverse listener, which pushes checked
            // changes into deleteAgreed.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkBoxandroidCheckedAttrChanged);
            BindingAdapters.setNoRepeatClick(this.iconImage, mboundView3CancelClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tertiaryText, null, null, null, viewModelTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelDeleteAgreedGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tertiaryText, viewModelText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int id) {
        // localize variables for thread safety
        // logoutHandler
        com.ixrivio.snoring.ui.me.LogoutActivity.LogoutHandler logoutHandler = mLogoutHandler;
        // logoutHandler != null
        boolean logoutHandlerJavaLangObjectNull = false;



        // Id 1 comes from the icon's handler and calls onBackClick, id 2 from the logout button's
        // and calls onLogoutClick; with a null handler a click does nothing.
        switch(id) {
            case 1: {
                // logoutHandler != null
                logoutHandlerJavaLangObjectNull = (logoutHandler) != (null);
                if (logoutHandlerJavaLangObjectNull) {
                    logoutHandler.onBackClick();
                }
                break;
            }
            case 2: {
                // logoutHandler != null
                logoutHandlerJavaLangObjectNull = (logoutHandler) != (null);
                if (logoutHandlerJavaLangObjectNull) {
                    logoutHandler.onLogoutClick();
                }
                break;
            }
        }
    }
}
