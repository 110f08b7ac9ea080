/*
 * Abstract data-binding holder for activity_main, exposing a FrameLayout, a RadioGroup and four
 * RadioButtons as final fields, plus two bindable variables. The static bind and inflate overloads
 * funnel into ViewDataBinding.bind or inflateInternal with R.layout.activity_main.
 * ActivityMainBindingImpl supplies the concrete setters and the rebind logic that hands the
 * handler's listener to the RadioGroup.
 */
package com.ixrivio.snoring.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.calendar.MainViewModel;

import com.ixrivio.snoring.R;
import com.ixrivio.snoring.ui.MainActivity;

/**
 * Binding for layout activity_main with the variables handler and viewModel.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * Source of the RadioGroup's checked-change listener; ActivityMainBindingImpl reads
     * handler.getListener() from it during executeBindings.
     */
    @Bindable
    public com.ixrivio.snoring.ui.MainActivity.RadioListenerHolder handler;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton rbDevice;

    @NonNull
    public final RadioButton rbHome;

    @NonNull
    public final RadioButton rbInfo;

    @NonNull
    public final RadioButton rbMe;

    @Bindable
    public MainViewModel viewModel;

    /**
     * Positional arguments: ActivityMainBindingImpl passes mapBindings slots 2, 1, 5, 3, 4, 6 in
     * this order, matching the ids it registers for rb_device, rb_home, rb_info and rb_me. All
     * four buttons share one type, so a swap compiles yet wires the wrong button.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, RadioGroup radioGroup, RadioButton rbDevice, RadioButton rbHome, RadioButton rbInfo, RadioButton rbMe) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.radioGroup = radioGroup;
        this.rbDevice = rbDevice;
        this.rbHome = rbHome;
        this.rbInfo = rbInfo;
        this.rbMe = rbMe;
    }

    @Deprecated
    public static ActivityMainBinding bindTo(@NonNull View root, @Nullable Object component) {
        // Wraps an already inflated activity_main root, casting the generic binding that
        // ViewDataBinding.bind returns.
        return (ActivityMainBinding) bind(component, root, R.layout.activity_main);
    }

    public static ActivityMainBinding bind(@NonNull View root) {
        return bindTo(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable
            ViewGroup viewGroup, boolean attachToViewGroup) {
        return inflate(layoutInflater, viewGroup, attachToViewGroup, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable
            ViewGroup viewGroup, boolean attachToViewGroup, @Nullable Object component) {
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_main, viewGroup, attachToViewGroup, component);
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable
            Object component) {
        // Inflates with no parent and without attaching, so the caller places getRoot() into a
        // container itself.
        return inflate(layoutInflater, null, false, component);
    }

    @Nullable
    public MainActivity.RadioListenerHolder getHandler() {
        return handler;
    }

    @Nullable
    public MainViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Implemented in ActivityMainBindingImpl, where it stores the holder, sets dirty flag 0x1 and
     * requests a rebind.
     */
    public abstract void setHandler(@Nullable MainActivity.RadioListenerHolder result);

    public abstract void setViewModel(@Nullable MainViewModel viewModel);
}
