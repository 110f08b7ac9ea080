/*
 * Binds the sleep fragment's layout, which has one root LinearLayout and no expressions to
 * evaluate. The constructor maps the root view into a one-slot array, tags it, and calls
 * invalidateAll(), which sets the dirty bit and asks the base class to rebind; executeBindings()
 * then clears that bit. mDirtyFlags is the only mutable state and is read and written under the
 * instance lock.
 */
package com.ixrivio.snoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.calendar.PlaceholderViewModel;

/**
 * A binding for a single root view with no observable slots. 0x2 is its only dirty bit and marks a
 * full rebind.
 */
public class FragmentSleepBindingImpl extends FragmentSleepBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings() reports true even before the
     * constructor's invalidateAll() narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentSleepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot: the root LinearLayout at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentSleepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange() has no ids
        // to handle.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the layout's tag and then tagging root with this binding lets the library look
        // the binding up from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate all pending bindings.
        invalidateAll();
    }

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
        synchronized (this) {
                // 0x2 is the only bit this class ever sets.
                mDirtyFlags = 0x2L;
        }
        // The rebind is requested after the lock is released; executeBindings() later clears the
        // flag under the same lock.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable slots, no field change can reach here.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id other than 2 leaves the binding untouched and returns false; a value that is
            // not a PlaceholderViewModel throws ClassCastException at the cast.
            if (2 == variableId) {
                setUserSleepInfo((PlaceholderViewModel) variable);
            }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserSleepInfo(@Nullable PlaceholderViewModel UserSleepInfo) {
        // Stores the model without setting a dirty bit or calling notifyPropertyChanged, so no
        // pass follows. executeBindings() never reads it.
        this.userSleepInfo = UserSleepInfo;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags; hasPendingBindings() then reports false until invalidateAll() runs
        // again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
