/*
 * Connects the add-device screen's views to a DeviceViewModel and a click handler. Setters and
 * field observers set bits in mDirtyFlags and call requestRebind, and executeBindings later copies
 * and clears those bits and touches only the views whose masks match. Three observed boolean
 * fields of the viewModel are each passed to BindingAdapters.setInvisible for one view or group.
 * Clicks go through five listener objects that carry numeric ids, and those ids return through the
 * two _internalCallbackOnClick methods to the handler set at that moment.
 */
package com.ixrivio.snoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.BindingAdapters;
import callback.CallbackListener;
import callback.ClickCallbackListener;

/**
 * Binds the add-device screen to a DeviceViewModel and a click handler. mDirtyFlags holds one bit
 * per input, as listed in the flag mapping at the bottom; executeBindings updates only the views
 * whose bits are set.
 */
public class ActivityAddDeviceBindingImpl extends ActivityAddDeviceBinding implements ClickCallbackListener.OnClickCallback, CallbackListener.Callback {

    /**
     * Stays null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are looked up by id into slots 9 to 18. Slots 0 to 8
        // are the views that carry bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixrivio.snoring.R.id.searching, 9);
        sViewsWithIds.put(com.ixrivio.snoring.R.id.search_tips, 10);
        sViewsWithIds.put(com.ixrivio.snoring.R.id.tv_search_tips, 11);
        sViewsWithIds.put(com.ixrivio.snoring.R.id.view_tips, 12);
        sViewsWithIds.put(com.ixrivio.snoring.R.id.tips_title, 13);
        sViewsWithIds.put(com.ixrivio.snoring.R.id.tv_tips1, 14);
        sViewsWithIds.put(com.ixrivio.snoring.R.id.tv_tips2, 15);
        sViewsWithIds.put(com.ixrivio.snoring.R.id.not_search, 16);
        sViewsWithIds.put(com.ixrivio.snoring.R.id.tv_research_tips, 17);
        sViewsWithIds.put(com.ixrivio.snoring.R.id.recyclerView, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 7 view, which is passed the hasDevice value on each matching pass.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Slot 8 image view, which gets mCallback1 (id 5) as a plain click listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Id 2, attached to titleText, and it calls openHelper.
     */
    @Nullable
    private final app.click.ClickHandler mCallback5;
    /**
     * Id 5, routed to the two-argument callback, where it calls closeActivity.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Id 3, attached to labelStatus, and it calls closeActivity.
     */
    @Nullable
    private final app.click.ClickHandler mCallback4;
    /**
     * Id 1, attached to subtitleText, and it calls rescanDevices.
     */
    @Nullable
    private final app.click.ClickHandler mCallback3;

    /**
     * mapBindings walks the inflated tree and fills a 19-entry array: tagged binding views by
     * slot, and the others by the id table above.
     */
    public ActivityAddDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count, so the highest index used (18, the recyclerview) must stay below
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The casts and their order must match the base class constructor and the layout's view types,
     * or a ClassCastException is thrown when the screen is built.
     */
    private ActivityAddDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields. It must match the slots 0 to 2 used by
        // updateRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used to locate these views are cleared once they are mapped.
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.emptyGroup.setTag(null);
        this.listGroup.setTag(null);
        this.labelMac.setTag(null);
        this.labelStatus.setTag(null);
        // Tags the root with this binding so it can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallbackListener(this, 4);
        // The second argument is the sourceId the listener hands back: 4 and 5 appear in the
        // two-argument callback, and 1 to 3 in the one-argument one.
        mCallback5 = new CallbackListener(this, 2);
        mCallback1 = new ClickCallbackListener(this, 5);
        mCallback4 = new CallbackListener(this, 3);
        mCallback3 = new CallbackListener(this, 1);
        // Sets flag 5 so the first executeBindings attaches every listener and reads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Flag 5 alone is enough, because every mask in
                // executeBindings includes 0x20 (for example 0x20 & 0x31 = 0x20).
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings rather than running it here, so several changes in a row lead
        // to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, so setting only the handler (0x8) reports pending work even though
            // that pass changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: handler, 2: viewModel
        if (1 == variableId) {
            // The cast throws if a value of another type is passed under id 1.
            setHandler((com.ixrivio.snoring.ui.home.AddDeviceActivity.ClickHandler) variable);
        }
        else if (2 == variableId) {
            setViewModel((app.calendar.DeviceViewModel) variable);
        }
        else {
            // An unknown id is ignored, and false tells the caller the variable belongs to no
            // field here.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.ixrivio.snoring.ui.home.AddDeviceActivity.ClickHandler Handler) {
        // The field is written outside the lock, and click callbacks read it again on each click.
        this.handler = Handler;
        synchronized(this) {
            // No mask in executeBindings tests 0x8 on its own. The handler is read from handler
            // at click time, so replacing it needs no view update.
            mDirtyFlags |= 0x8L;
        }
        // Uses the same id 1 that setVariable maps to the handler.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable app.calendar.DeviceViewModel ViewModel) {
        // Setting null is allowed, and the next pass then unbinds all three field observers and
        // treats each value as false.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of the 0x31, 0x32 and 0x34 masks, so a new viewModel re-reads all three
            // flags and re-registers their observers.
            mDirtyFlags |= 0x10L;
        }
        // Uses the same id 2 that setVariable maps to the viewModel.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is noDevice, 1 is scanning, 2 is
        // hasDevice.
        switch (localFieldId) {
            case 0 :
                // Example: a noDevice change arrives here with fieldId 0, sets 0x1, and on the
                // next pass only the 0x31 mask matches (0x1 & 0x32 = 0), so only emptyGroup is
                // updated.
                return onChangeViewModelFlagB((com.ixrivio.mvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelFlagA((com.ixrivio.mvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelFlagC((com.ixrivio.mvvm.callback.databind.BooleanObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFlagB(com.ixrivio.mvvm.callback.databind.BooleanObservableField ViewModelFlagB, int fieldId) {
        // Only fieldId 0, the whole-value change, marks the view dirty. Other property ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above for scanning, setting bit 0x2.
     */
    private boolean onChangeViewModelFlagA(com.ixrivio.mvvm.callback.databind.BooleanObservableField ViewModelFlagA, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above for hasDevice, setting bit 0x4.
     */
    private boolean onChangeViewModelFlagC(com.ixrivio.mvvm.callback.databind.BooleanObservableField ViewModelFlagC, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the lock, so a change arriving during this
            // pass sets fresh bits for the next one instead of being lost.
            mDirtyFlags = 0;
        }
        // These locals stay false or null when their mask is not set, and each one is used only
        // under the same mask that assigned it.
        boolean viewModelFlagAGet = false;
        com.ixrivio.mvvm.callback.databind.BooleanObservableField viewModelFlagB = null;
        // Read once into a local, so the whole pass uses one viewModel even if setViewModel runs
        // at the same time.
        app.calendar.DeviceViewModel viewModel = this.viewModel;
        boolean viewModelFlagBGet = false;
        com.ixrivio.mvvm.callback.databind.BooleanObservableField viewModelFlagA = null;
        com.ixrivio.mvvm.callback.databind.BooleanObservableField viewModelFlagC = null;
        boolean viewModelFlagCGet = false;

        // 0x37 covers flags 0, 1, 2, 4 and 5, meaning any observed field, the viewModel, or a full
        // invalidation.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x31 is noDevice (0x1), viewModel (0x10) and full invalidation (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel.noDevice
                    viewModelFlagB = (viewModel != null) ? viewModel.getNoDevice() : null;
                    // Moves observation slot 0 to the current field, so changes to a replaced
                    // field stop triggering rebinds.
                    updateRegistration(0, viewModelFlagB);


                    // A null viewModel or null field unboxes to false.
                    viewModelFlagBGet = ViewDataBinding.safeUnbox(((viewModelFlagB != null) ? viewModelFlagB.get() : null));
            }
            // 0x32 is scanning (0x2), viewModel (0x10) and full invalidation (0x20). A scanning
            // change alone gives 0x2 & 0x32 = 0x2.
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel.scanning
                    viewModelFlagA = (viewModel != null) ? viewModel.getScanning() : null;
                    // Slot 1 follows whichever scanning field the current viewModel returns, or
                    // drops its observer when that is null.
                    updateRegistration(1, viewModelFlagA);


                    viewModelFlagAGet = ViewDataBinding.safeUnbox(((viewModelFlagA != null) ? viewModelFlagA.get() : null));
            }
            // 0x34 is hasDevice (0x4), viewModel and full invalidation.
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel.hasDevice
                    viewModelFlagC = (viewModel != null) ? viewModel.getHasDevice() : null;
                    // Slot 2 does the same for hasDevice.
                    updateRegistration(2, viewModelFlagC);


                    viewModelFlagCGet = ViewDataBinding.safeUnbox(((viewModelFlagC != null) ? viewModelFlagC.get() : null));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners are attached only on a full invalidation, because the callback fields are
            // final and never need rebinding.
            BindingAdapters.setNoRepeatClick(this.titleText, mCallback5);
            BindingAdapters.setNoRepeatClick(this.subtitleText, mCallback3);
            this.mboundView8.setOnClickListener(mCallback1);
            this.labelMac.setOnClickListener(mCallback2);
            BindingAdapters.setNoRepeatClick(this.labelStatus, mCallback4);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Only the noDevice value reaches emptyGroup.
            BindingAdapters.setInvisible(this.emptyGroup, viewModelFlagBGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Only the scanning value reaches listGroup.
            BindingAdapters.setInvisible(this.listGroup, viewModelFlagAGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Only the hasDevice value reaches mboundView7.
            BindingAdapters.setInvisible(this.mboundView7, viewModelFlagCGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // A null handler makes the click a no-op. Id 3 closes the screen, 2 opens help, and 1
        // rescans.
        switch(sourceId) {
            // Id 3 comes from labelStatus.
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.ixrivio.snoring.ui.home.AddDeviceActivity.ClickHandler handler = this.handler;



                // The handler is copied into a local first, so it cannot turn null between the
                // check and the call.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.closeActivity();
                }
                break;
            }
            // Id 2 comes from titleText.
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull_1 = false;
                // handler
                com.ixrivio.snoring.ui.home.AddDeviceActivity.ClickHandler handler_1 = this.handler;



                handlerJavaLangObjectNull_1 = (handler_1) != (null);
                if (handlerJavaLangObjectNull_1) {




                    handler_1.openHelper();
                }
                break;
            }
            // Id 1 comes from subtitleText.
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull_2 = false;
                // handler
                com.ixrivio.snoring.ui.home.AddDeviceActivity.ClickHandler handler_2 = this.handler;



                handlerJavaLangObjectNull_2 = (handler_2) != (null);
                if (handlerJavaLangObjectNull_2) {




                    handler_2.rescanDevices();
                }
                break;
            }
        }
    }
    /**
     * This overload serves the ClickCallbackListener ids, and it receives the clicked view, which
     * is unused here.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Both ids close the activity: 5 comes from mboundView8 and 4 from cancelText.
        switch(sourceId) {
            // Id 5 is the one attached to mboundView8.
            case 5: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.ixrivio.snoring.ui.home.AddDeviceActivity.ClickHandler handler = this.handler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.closeActivity();
                }
                break;
            }
            // Id 4 is the one attached to labelMac as a plain click listener.
            case 4: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull_1 = false;
                // handler
                com.ixrivio.snoring.ui.home.AddDeviceActivity.ClickHandler handler_1 = this.handler;



                handlerJavaLangObjectNull_1 = (handler_1) != (null);
                if (handlerJavaLangObjectNull_1) {




                    handler_1.closeActivity();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noDevice
        flag 1 (0x2L): viewModel.scanning
        flag 2 (0x4L): viewModel.hasDevice
        flag 3 (0x8L): handler
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
