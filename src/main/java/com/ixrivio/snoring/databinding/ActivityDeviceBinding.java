/*
 * Binds the activity_device layout to its views and to two bindable variables, a
 * DeviceActivity.ClickHandler and a DeviceViewModel. Every inflate and bind overload ends in the
 * data-binding library against R.layout.activity_device and casts the result to this type. The
 * shorter overloads pass DataBindingUtil's default component. Because the class is abstract, the
 * object returned is a subclass that fills the view fields through the constructor and implements
 * both setters.
 */
package com.ixrivio.snoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.ixrivio.snoring.R;
import com.ixrivio.snoring.ui.home.DeviceActivity;

import app.calendar.DeviceViewModel;

public abstract class ActivityDeviceBinding extends ViewDataBinding {
    /**
     * Stored here for getClickHandler to return; setClickHandler is abstract, so assigning it is
     * up to the subclass.
     */
    @Bindable
    public DeviceActivity.ClickHandler clickHandler;
    /**
     * Same arrangement as clickHandler: read by getDeviceModel, set through the abstract
     * setDeviceModel.
     */
    @Bindable
    public DeviceViewModel deviceModel;
    @NonNull
    public final MaterialButton btAdd;
    /**
     * The recyclerView.
     */
    @NonNull
    public final RecyclerView rvDevices;
    @NonNull
    public final View viewDivider1;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final View viewDivider2;

    /**
     * Takes the views already found in the inflated layout; the first three arguments pass
     * unchanged to ViewDataBinding.
     */
    public ActivityDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 MaterialButton btAdd, RecyclerView rvDevices, View viewDivider1, TextView tvTitle,
                                 TextView tvEmpty, View viewDivider2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btAdd = btAdd;
        this.rvDevices = rvDevices;
        this.viewDivider1 = viewDivider1;
        this.tvTitle = tvTitle;
        this.tvEmpty = tvEmpty;
        this.viewDivider2 = viewDivider2;
    }

    public abstract void setClickHandler(@Nullable DeviceActivity.ClickHandler clickHandler);

    public abstract void setDeviceModel(@Nullable DeviceViewModel deviceModel);

    @Nullable
    public DeviceActivity.ClickHandler getClickHandler() {
        return clickHandler;
    }

    @Nullable
    public DeviceViewModel getDeviceModel() {
        return deviceModel;
    }

    @NonNull
    public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, by way of the two-argument overload below
        // with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing root lets it supply layout params; attachToRoot decides whether the inflated
        // view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast narrows the library's ViewDataBinding result and holds only while
        // R.layout.activity_device maps to this binding type.
        return (ActivityDeviceBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater,
                R.layout.activity_device, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityDeviceBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.activity_device, null, false, component);
    }

    public static ActivityDeviceBinding bind(@NonNull View view) {
        // Binds an already-inflated activity_device root rather than inflating a new one, using
        // the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDeviceBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityDeviceBinding)bind(component, view, R.layout.activity_device);
    }
}
