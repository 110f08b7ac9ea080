package com.ixrivio.snoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.calendar.DeviceBindViewModel;

import com.ixrivio.snoring.R;
import com.ixrivio.snoring.ui.me.AboutActivity;

public abstract class ActivityAboutBinding extends ViewDataBinding {

    @c.e0_2
    public final View bottomDivider;

    @c.e0_2
    public final View divider;

    /**
     * Null until setHandler runs.
     */
    @Bindable
    public AboutActivity.AboutClickProxy handler;

    @c.e0_2
    public final ImageView logoImage;

    @c.e0_2
    public final TextView linkText;

    @c.e0_2
    public final TextView titleText;

    @c.e0_2
    public final TextView versionText;

    @Bindable
    public DeviceBindViewModel viewModel;

    /**
     * Positional and in a different order from the fields; versionText, titleText and linkText are
     * all TextViews, and divider and bottomDivider are both Views, so swapping within either group
     * still compiles but binds the wrong view.
     */
    public ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView versionText, ImageView logoImage, TextView titleText, View divider, TextView linkText, View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDivider = bottomDivider;
        this.divider = divider;
        this.logoImage = logoImage;
        this.linkText = linkText;
        this.titleText = titleText;
        this.versionText = versionText;
    }

    @Deprecated
    public static ActivityAboutBinding bindTo(@c.e0_2 View root, @c.g0_2 Object component) {
        // The layout id activity_about selects the binding class; the cast assumes the root was
        // inflated from it.
        return (ActivityAboutBinding) bind(component, root, R.layout.activity_about);
    }

    public static ActivityAboutBinding bind(@c.e0_2 View root) {
        return bindTo(root, DataBindingUtil.getDefaultComponent());
    }

    @c.e0_2
    public static ActivityAboutBinding inflate(@c.e0_2 LayoutInflater layoutInflater, @c.g0_2
            ViewGroup viewGroup, boolean attachToViewGroup) {
        return inflate(layoutInflater, viewGroup, attachToViewGroup, DataBindingUtil.getDefaultComponent());
    }

    @c.e0_2
    public static ActivityAboutBinding inflate(@c.e0_2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @c.e0_2
    public static ActivityAboutBinding inflate(@c.e0_2 LayoutInflater layoutInflater, @c.g0_2
            ViewGroup viewGroup, boolean attachToViewGroup, @c.g0_2 Object component) {
        return (ActivityAboutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_about, viewGroup, attachToViewGroup, component);
    }

    @Deprecated
    @c.e0_2
    public static ActivityAboutBinding inflate(@c.e0_2 LayoutInflater layoutInflater, @c.g0_2
            Object component) {
        // No parent and no attach: the returned root is detached.
        return inflate(layoutInflater, null, false, component);
    }

    @c.g0_2
    public AboutActivity.AboutClickProxy getHandler() {
        return handler;
    }

    @c.g0_2
    public DeviceBindViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Whether a new value schedules a rebind is left to the implementation.
     */
    public abstract void setHandler(@c.g0_2 AboutActivity.AboutClickProxy result);

    public abstract void setViewModel(@c.g0_2 DeviceBindViewModel result);
}
