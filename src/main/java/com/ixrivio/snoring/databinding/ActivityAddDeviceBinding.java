/*
 * Binds the activity_add_device layout to typed references: sixteen final view fields plus two
 * bindable variables, handler and viewModel. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and casts the
 * result to this type. The object returned is therefore always a subclass that implements the
 * abstract setters. The getters read the variable fields directly, while the subclass decides how
 * a new handler or viewModel reaches the views. The constructor must receive every view reference,
 * because each view field is final and is set only there.
 */
package com.ixrivio.snoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so instances come only from the static inflate and bind methods below. Their result is
 * whatever subclass ViewDataBinding produces for activity_add_device.
 */
public abstract class ActivityAddDeviceBinding extends ViewDataBinding {

    /**
     * Field : TextView titleText
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;

    /**
     * Field : TextView subtitleText
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView subtitleText;

    /**
     * Field : Group emptyGroup
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Group emptyGroup;

    /**
     * Field : Group listGroup
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Group listGroup;

    /**
     * Field : TextView countText
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView countText;

    /**
     * Field : RecyclerView deviceList
     */
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView deviceList;

    /**
     * Field : View dividerView
     */
    @androidx.annotation.NonNull
    public final android.view.View dividerView;

    /**
     * Field : TextView hintText
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView hintText;

    /**
     * Field : TextView labelName
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView labelName;

    /**
     * Field : TextView labelMac
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView labelMac;

    /**
     * Field : TextView labelStatus
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView labelStatus;

    /**
     * Field : TextView valueName
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView valueName;

    /**
     * Field : TextView valueMac
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView valueMac;

    /**
     * Field : TextView valueStatus
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView valueStatus;

    /**
     * Field : TextView actionText
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView actionText;

    /**
     * Field : LinearLayout footerLayout
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout footerLayout;

    /**
     * Field : AddDeviceActivity.ClickHandler handler
     */
    @androidx.databinding.Bindable
    public com.ixrivio.snoring.ui.home.AddDeviceActivity.ClickHandler handler;

    /**
     * Field : DeviceViewModel viewModel
     */
    @androidx.databinding.Bindable
    public app.calendar.DeviceViewModel viewModel;

    /**
     * Inflates and binds the layout for a [ActivityAddDeviceBinding].
     */
    @androidx.annotation.NonNull
    public static com.ixrivio.snoring.databinding.ActivityAddDeviceBinding inflate(
            @androidx.annotation.NonNull final LayoutInflater inflater) {
        // Uses whatever default component DataBindingUtil currently holds and goes through
        // inflateWithComponent. The layout is therefore inflated with no parent and is not
        // attached.
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds the layout for a [ActivityAddDeviceBinding].
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static com.ixrivio.snoring.databinding.ActivityAddDeviceBinding inflateWithComponent(
            @androidx.annotation.NonNull final LayoutInflater inflater,
            @androidx.annotation.Nullable final Object component) {
        // With a null parent and attachToRoot false, the returned root stands alone and the
        // inflater applies no container layout parameters to it. The caller has to place the view
        // in a window or view group itself.
        return (com.ixrivio.snoring.databinding.ActivityAddDeviceBinding) ViewDataBinding.inflateInternal(
                inflater, com.ixrivio.snoring.R.layout.activity_add_device, null, false, component);
    }

    /**
     * Inflates and binds the layout for a [ActivityAddDeviceBinding].
     */
    @androidx.annotation.NonNull
    public static com.ixrivio.snoring.databinding.ActivityAddDeviceBinding inflate(
            @androidx.annotation.NonNull final LayoutInflater inflater,
            @androidx.annotation.Nullable final ViewGroup root, final boolean attachToRoot) {
        // The three-argument form forwards to the four-argument overload with the default
        // component and passes root and attachToRoot through unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds the layout for a [ActivityAddDeviceBinding].
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static com.ixrivio.snoring.databinding.ActivityAddDeviceBinding inflate(
            @androidx.annotation.NonNull final LayoutInflater inflater,
            @androidx.annotation.Nullable final ViewGroup root, final boolean attachToRoot,
            @androidx.annotation.Nullable final Object component) {
        // Here root and attachToRoot are passed through as given. A non-null root supplies layout
        // parameters for the inflated view, and attachToRoot true also adds the view to root.
        return (com.ixrivio.snoring.databinding.ActivityAddDeviceBinding) ViewDataBinding.inflateInternal(
                inflater, com.ixrivio.snoring.R.layout.activity_add_device, root, attachToRoot, component);
    }

    /**
     * Binds the [ActivityAddDeviceBinding] to the [View].
     */
    public static com.ixrivio.snoring.databinding.ActivityAddDeviceBinding bind(
            @androidx.annotation.NonNull final View view) {
        // For a view already inflated from activity_add_device: nothing is inflated, and the
        // default component is applied.
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the [ActivityAddDeviceBinding] to the [View].
     */
    @Deprecated
    public static com.ixrivio.snoring.databinding.ActivityAddDeviceBinding bindWithComponent(
            @androidx.annotation.NonNull final View view,
            @androidx.annotation.Nullable final Object component) {
        // The layout id tells ViewDataBinding.bind which binding to build for the view, and the
        // cast relies on the view really coming from activity_add_device.
        return (com.ixrivio.snoring.databinding.ActivityAddDeviceBinding) ViewDataBinding.bind(
                (component), (view), com.ixrivio.snoring.R.layout.activity_add_device);
    }

    /**
     * Get the handler
     */
    @androidx.annotation.Nullable
    public com.ixrivio.snoring.ui.home.AddDeviceActivity.ClickHandler getHandler() {
        // A direct read of the field. It is null until something assigns it, because a non-final
        // object field starts at null.
        return handler;
    }

    /**
     * Get the viewModel
     */
    @androidx.annotation.Nullable
    public app.calendar.DeviceViewModel getViewModel() {
        // Like getHandler, this reads viewModel directly and returns null until it has been
        // assigned.
        return viewModel;
    }

    /**
     * Set the handler
     * @param handler the value of handler to set
     */
    public abstract void setHandler(@androidx.annotation.Nullable final com.ixrivio.snoring.ui.home.AddDeviceActivity.ClickHandler handler);

    /**
     * Set the viewModel
     * @param viewModel the value of viewModel to set
     */
    public abstract void setViewModel(@androidx.annotation.Nullable final app.calendar.DeviceViewModel viewModel);

    /**
     * The constructor of the [ActivityAddDeviceBinding]
     * @param component The data binding component for the data binding
     * @param root      The root view
     * @param index     The number of observed fields.
     */
    public ActivityAddDeviceBinding(
            final Object component,
            final View root,
            final int index,
            final android.widget.TextView titleText,
            final android.widget.TextView subtitleText,
            final androidx.constraintlayout.widget.Group emptyGroup,
            final androidx.constraintlayout.widget.Group listGroup,
            final android.widget.TextView countText,
            final androidx.recyclerview.widget.RecyclerView deviceList,
            final android.view.View dividerView,
            final android.widget.TextView hintText,
            final android.widget.TextView labelName,
            final android.widget.TextView labelMac,
            final android.widget.TextView labelStatus,
            final android.widget.TextView valueName,
            final android.widget.TextView valueMac,
            final android.widget.TextView valueStatus,
            final android.widget.TextView actionText,
            final android.widget.LinearLayout footerLayout
    ) {
        // Java requires the superclass constructor to run first, so ViewDataBinding receives
        // component, root and index before any final view field below is assigned.
        super((component), (root), (index));
        // Each final view field is assigned exactly once from its matching parameter, with no null
        // check. The @NonNull annotations therefore hold only if the caller passes real views.
        this.titleText = (titleText);
        this.subtitleText = (subtitleText);
        this.emptyGroup = (emptyGroup);
        this.listGroup = (listGroup);
        this.countText = (countText);
        this.deviceList = (deviceList);
        this.dividerView = (dividerView);
        this.hintText = (hintText);
        this.labelName = (labelName);
        this.labelMac = (labelMac);
        this.labelStatus = (labelStatus);
        this.valueName = (valueName);
        this.valueMac = (valueMac);
        this.valueStatus = (valueStatus);
        this.actionText = (actionText);
        this.footerLayout = (footerLayout);
    }
}
