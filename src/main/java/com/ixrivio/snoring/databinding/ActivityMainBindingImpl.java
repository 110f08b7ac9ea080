/*
 * Concrete binding for activity_main that maps the inflated views into the base class fields and
 * keeps the RadioGroup's checked-change listener in step with the handler variable. Setting the
 * handler marks a dirty bit and requests a rebind. executeBindings then takes and clears the bits
 * and, when the handler bit or the full-refresh bit is set, passes handler.getListener() (or null)
 * to BindingAdapters.setCheckedChangedListener. Nothing observable is registered, and
 * onFieldChange never reports a change.
 */
package com.ixrivio.snoring.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.BindingAdapters;
import app.calendar.MainViewModel;

import com.ixrivio.snoring.R;
import com.ixrivio.snoring.ui.MainActivity;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.frameLayout, 2);
        sViewsWithIds.put(R.id.rb_home, 3);
        sViewsWithIds.put(R.id.rb_info, 4);
        sViewsWithIds.put(R.id.rb_device, 5);
        sViewsWithIds.put(R.id.rb_me, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because no observable field is registered.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.radioGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and overwrites the initial -1. The first
                // executeBindings therefore sees 0x4 & 0x5 != 0 and applies the listener, which is
                // null if no handler was set yet.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable
    ) {
        boolean variableSet = true;
        // Variable id 1 selects handler and 2 selects viewModel, the same id setHandler passes to
        // notifyPropertyChanged; any other id leaves state untouched and returns false.
        if (1 == variableId) {
            setHandler((MainActivity.RadioListenerHolder) variable);
        }
        else if (2 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable MainActivity.RadioListenerHolder Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the flags under the lock, so a setHandler racing this pass sets a
        // fresh bit and schedules another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ixrivio.snoring.ui.MainActivity.RadioListenerHolder handler = this.handler;
        // Mask 0x5 combines the handler bit 0x1 and the full-refresh bit 0x4. For example, after
        // setHandler alone the flags are 0x1, and 0x1 & 0x5 = 0x1, so the listener is read and
        // applied.
        if ((dirtyFlags & 0x5L) != 0) {
            // read handler.listener
            android.widget.RadioGroup.OnCheckedChangeListener handlerListener = null;
        // read handler != null
        boolean handlerJavaLangObjectNull = false;


        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handlerListener = handler.getListener();
        }
            if ((dirtyFlags & 0x5L) != 0) {
                BindingAdapters.setCheckedChangedListener(this.radioGroup, handlerListener);
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
