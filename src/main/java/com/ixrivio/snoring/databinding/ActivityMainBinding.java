package com.ixrivio.snoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.calendar.FragmentHelper;

import com.ixrivio.snoring.R;
import com.ixrivio.snoring.ui.MainActivity;

/**
 * Binding for layout activity_main with the variables handler and viewModel.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    /**
     * Non-null; the views below come from activity_main and are fixed for the binding's lifetime.
     */
    @c.e0_2
    public final FrameLayout frameLayout;

    /**
     * Null until setHandler runs; ActivityMainBindingImpl reads it only when rebinding the radio
     * group's checked-change listener.
     */
    @Bindable
    public com.ixrivio.snoring.ui.MainActivity.RadioListenerHolder handler;

    @c.e0_2
    public final RadioGroup radioGroup;

    @c.e0_2
    public final RadioButton rbDevice;

    @c.e0_2
    public final RadioButton rbHome;

    @c.e0_2
    public final RadioButton rbInfo;

    @c.e0_2
    public final RadioButton rbMe;

    @Bindable
    public FragmentHelper viewModel;

    /**
     * Views arrive by position, so this order must match the super call in
     * ActivityMainBindingImpl; the four RadioButton arguments share a type, so swapping two still
     * compiles but wires the wrong buttons.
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
    public static ActivityMainBinding bindTo(@c.e0_2 View root, @c.g0_2 Object component) {
        // Binds an already inflated view; the layout id picks the binding class, and the cast
        // relies on that class being this one.
        return (ActivityMainBinding) bind(component, root, R.layout.activity_main);
    }

    public static ActivityMainBinding bind(@c.e0_2 View root) {
        return bindTo(root, DataBindingUtil.getDefaultComponent());
    }

    @c.e0_2
    public static ActivityMainBinding inflate(@c.e0_2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @c.e0_2
    public static ActivityMainBinding inflate(@c.e0_2 LayoutInflater layoutInflater, @c.g0_2
            ViewGroup viewGroup, boolean attachToViewGroup) {
        return inflate(layoutInflater, viewGroup, attachToViewGroup, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @c.e0_2
    public static ActivityMainBinding inflate(@c.e0_2 LayoutInflater layoutInflater, @c.g0_2
            ViewGroup viewGroup, boolean attachToViewGroup, @c.g0_2 Object component) {
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_main, viewGroup, attachToViewGroup, component);
    }

    @Deprecated
    @c.e0_2
    public static ActivityMainBinding inflate(@c.e0_2 LayoutInflater layoutInflater, @c.g0_2
            Object component) {
        // No parent and no attach, so the root comes back detached and any parent-dependent layout
        // params from the layout are not applied.
        return inflate(layoutInflater, null, false, component);
    }

    @c.g0_2
    public MainActivity.RadioListenerHolder getHandler() {
        return handler;
    }

    @c.g0_2
    public FragmentHelper getViewModel() {
        return viewModel;
    }

    public abstract void setHandler(@c.g0_2 MainActivity.RadioListenerHolder result);

    public abstract void setViewModel(@c.g0_2 FragmentHelper result);
}
