/*
 * Binds the device screen to a DeviceViewModel and a DeviceActivity.ClickHandler. The view model's
 * list-loading BooleanObservableField is observed as local field 0; setting the view model or a
 * change of that field marks mDirtyFlags and requests a rebind. executeBindings then re-registers
 * the field, unboxes its value and passes it to setVisible for the progress bar and tvTitle. The
 * close icon and the add button reach the handler through two numbered callbacks, which are
 * attached once on the full rebind and read the handler only when a click arrives.
 */
package com.ixrivio.snoring.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.ixrivio.mvvm.callback.databind.BooleanObservableField;
import com.ixrivio.snoring.R;
import com.ixrivio.snoring.ui.home.DeviceActivity;

import app.binding.adapters.BindingAdapters;
import callback.CallbackListener;
import callback.ClickCallbackListener;
import app.click.ClickHandler;
import app.calendar.DeviceViewModel;

/**
 * Binds the device screen: shows mboundView2 and tvTitle from the view model's loading field, and
 * sends two clicks to the listener. Each bit of mDirtyFlags marks one input that needs a rebind,
 * as listed in the flag mapping at the end.
 */
public class ActivityDeviceBindingImpl extends ActivityDeviceBinding implements ClickCallbackListener.OnClickCallback, CallbackListener.Callback {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view IDs to slots of the bindings array for views found by ID rather than by tag.
        // Slots 0 to 4 hold the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.view_advert, 8);
    }

    /**
     * Slots 0 to 2 are not passed to the super constructor, so the root, the close icon and the
     * progress bar are held here.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ProgressBar mboundView2;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final ClickHandler mCallback2;
    /**
     * It starts with every bit set until invalidateAll in the constructor replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, so slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow the base binding's constructor, and each cast must match
        // the view in its slot, or construction throws ClassCastException.
        super(bindingComponent, root, 1
                , (MaterialButton) bindings[4]
                , (RecyclerView) bindings[7]
                , (View) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (View) bindings[8]
        );
        // Clears the tags used to locate these views, now that fields hold them.
        this.btAdd.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallbackListener(this, 1);
        // Both callbacks must exist before invalidateAll, because the first pass attaches them.
        mCallback2 = new CallbackListener(this, 2);
        // Marks everything dirty so the first executeBindings attaches the listeners and reads the
        // loading state.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // variable ids: 1 = listener, 2 = viewModel
        boolean variableSet = true;
        // A value of the wrong type throws ClassCastException; any id other than 1 or 2 sets
        // nothing and returns false.
        if (1 == variableId) {
            setClickHandler((DeviceActivity.ClickHandler) variable);
        }
        else if (2 == variableId) {
            setDeviceModel((DeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x8 is the full-rebind bit, and both the 0xd and the 0x8
            // masks include it, so every branch runs.
            mDirtyFlags = (long) (0x8) ;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true even when only 0x2 is set, though that bit changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        // Slot 0 is the loading field registered in executeBindings. The 1 passed to the super
        // constructor is this one slot.
        case 0 :
            return onChangeViewModelLoading((BooleanObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(BooleanObservableField ViewModelLoading, int fieldId) {
        // field id 0 stands for a change of the whole field
        if (fieldId == 0) {
            synchronized (this) {
                        // The next pass must read the field again. Any other fieldId returns false
                        // and changes no view.
                        mDirtyFlags |= (long) (0x1) ;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that arrives during binding then
        // sets a new bit and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // deviceModel is read once, so the whole pass uses one view model.
        DeviceViewModel viewModel = this.deviceModel;
        boolean viewModelLoading = false;
        BooleanObservableField viewModelLoadingGet = null;

        // 0xd = 0x1 | 0x4 | 0x8: the loading field changed, the view model was replaced, or a full
        // rebind was asked for.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    viewModelLoadingGet = viewModel.getListLoading();
                }
                // Moves the slot 0 observation to the current field and drops the old view model's
                // field. A null field leaves nothing observed.
                updateRegistration(0, viewModelLoadingGet);

                // A null view model, field or value gives false.
                viewModelLoading = ViewDataBinding.safeUnbox(viewModelLoadingGet != null ? viewModelLoadingGet.get() : null);
        }
        // Listeners are attached only on a full rebind. The click methods read clickHandler when the
        // click happens, so a new listener needs no new attachment.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdapters.setNoRepeatClick(this.btAdd, mCallback2);
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // For example, the loading field notifying id 0 sets 0x1, and 0x1 & 0xd is nonzero, so
            // both views receive the new value; with no view model both receive false.
            BindingAdapters.setVisible(this.mboundView2, viewModelLoading);
            BindingAdapters.setVisible(this.tvTitle, viewModelLoading);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        DeviceActivity.ClickHandler listener = this.clickHandler;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        if ((listener) != (null)) {
            listenerJavaLangObjectNull = true;
        }
        if (listenerJavaLangObjectNull) {

            // Reached from mboundView1 through mCallback1; nothing happens while clickHandler is
            // null.
            listener.closePage();
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        DeviceActivity.ClickHandler listener = this.clickHandler;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        if ((listener) != (null)) {
            listenerJavaLangObjectNull = true;
        }
        if (listenerJavaLangObjectNull) {

            // Reached from btAdd through mCallback2 and setNoRepeatClick; nothing happens while
            // clickHandler is null.
            listener.openAddDevice();
        }
    }

    @Override
    public void setClickHandler(@Nullable DeviceActivity.ClickHandler Listener) {

        this.clickHandler = Listener;
        synchronized (this) {
            // Bit 0x2 is outside both the 0xd and the 0x8 masks, so this rebind updates no view.
            mDirtyFlags |= (long) (0x2) ;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setDeviceModel(@Nullable DeviceViewModel ViewModel) {
        // The field is assigned before the flag and the rebind request, so the next pass reads the
        // new view model's loading field.
        this.deviceModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 makes executeBindings read the loading field of the new view model.
            mDirtyFlags |= (long) (0X4) ;
        }
        // notifyPropertyChanged(2) reports variable id 2, the id setVariable maps to the view
        // model.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.getListLoading()
        flag 1 (0x2L): listener
        flag 2 (0X4L): viewModel
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
