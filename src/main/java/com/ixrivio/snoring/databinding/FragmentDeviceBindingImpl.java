/*
 * Keeps a progress bar and a status text in step with a view model's loading flag, and passes taps
 * on an action button to a handler object. The setters, the observable-change callback and
 * invalidateAll only set bits in dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, reads the loading field and updates both views. Taps travel from the button
 * through the CallbackListener into _internalCallbackOnClick, which looks up the current presenter
 * at tap time.
 */
package com.ixrivio.snoring.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.BindingAdapters;
import app.calendar.DeviceViewModel;
import callback.CallbackListener;
import app.click.ClickHandler;

import com.google.android.material.button.MaterialButton;
import com.ixrivio.mvvm.callback.databind.BooleanObservableField;
import com.ixrivio.snoring.R;
import com.ixrivio.snoring.ui.device.DeviceFragment;

/**
 * Binds the device layout to a DeviceViewModel and a DeviceFragment.AddDeviceHandler. The
 * dirtyFlags bits follow the flag mapping at the end of the class.
 */
public class FragmentDeviceBindingImpl extends FragmentDeviceBinding implements CallbackListener.Callback {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Made in the constructor with this as the callback and source id 1; _internalCallbackOnClick
     * ignores the id, so every tap goes to the same handler.
     */
    @Nullable
    private final ClickHandler clickListener;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8. It is
     * read and written only inside synchronized(this).
     */
    private long dirtyFlags = -1;
    @NonNull
    private final ProgressBar progressBar;
    static {
        // Views with an id but no binding expression. They take slots 4 to 7 of the 8 that
        // mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.device_label, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.view_advert, 7);
    }
    public FragmentDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 3 hold the root, progress bar, status text and action button, as the private
        // constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot is used: viewModel.getTabLoading() as local field 0.
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[3]
            , (RecyclerView) bindings[6]
            , (View) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (View) bindings[7]
            );
        this.actionButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.statusText.setTag(null);
        // Ties this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        this.clickListener = new CallbackListener(this, 1);
        // Invalidate all binding targets.
        invalidateAll();
    }
    /**
     * Only fieldId 0 marks flag 0. Other property ids return false, so no rebind is requested.
     */
    private boolean onChangeViewModelTabLoading(BooleanObservableField ViewModelTabLoading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 1 and 2 are the same ids the setters pass to notifyPropertyChanged; a value of the
        // wrong type fails the cast and throws.
        if (1 == variableId) {
            setPresenter((DeviceFragment.AddDeviceHandler) variable);
        }
        else if (2 == variableId) {
            setViewModel((DeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the 0x8 left by invalidateAll, so a new binding always
            // reports pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 alone is enough because both masks in executeBindings (0x8 and 0xd) include it.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object galleryObservable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because slot 0 is registered only by updateRegistration in
                // executeBindings, which always passes a BooleanObservableField.
                return onChangeViewModelTabLoading((BooleanObservableField) galleryObservable, fieldId);
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        // activity
        DeviceFragment.AddDeviceHandler activity = this.presenter;
        // activity != null
        boolean activityJavaLangObjectNull = false;
        {
            // With no presenter set, or one set to null, a tap does nothing.
            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                activity.onAddClick();
            }
        }
    }

    @Override
    public void setPresenter(@Nullable DeviceFragment.AddDeviceHandler Activity) {
        // Flag 0x2 alone triggers no view updates, but taps read this.presenter directly, so a new
        // handler takes effect on the next tap.
        this.presenter = Activity;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable DeviceViewModel ViewModel) {
        // For example, setting a view model whose loading field holds true sets 0x4. The next
        // executeBindings sees 0x4 & 0xd = 4, registers the field and shows both views.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and leads to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DeviceViewModel viewModel = this.viewModel;
        BooleanObservableField viewModelTabLoading = null;
        boolean viewModelTabLoadingBoolean = false;

        // 0xd is tabLoading (0x1), view model (0x4) or invalidate-all (0x8). A change to the handler
        // alone (0x2) skips this because the presenter is not read here.
        if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        viewModelTabLoading = viewModel.getTabLoading();
                    }
                    // Registering on every pass keeps slot 0 on the current view model's field, so
                    // a later change to that field sets flag 0 and brings the views up to date.
                    updateRegistration(0, viewModelTabLoading);


                    // A null view model, field or value becomes false, and false is then passed to
                    // both setVisible calls.
                    viewModelTabLoadingBoolean = ViewDataBinding.safeUnbox(viewModelTabLoading != null ? viewModelTabLoading.get() : null);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // The click listener is attached only on invalidate-all.
            BindingAdapters.setNoRepeatClick(this.actionButton, this.clickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Both views get the same boolean, so they always show or hide together.
            BindingAdapters.setVisible(this.progressBar, viewModelTabLoadingBoolean);
            BindingAdapters.setVisible(this.statusText, viewModelTabLoadingBoolean);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.getTabLoading()
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
