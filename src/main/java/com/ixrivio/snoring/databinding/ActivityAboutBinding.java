/*
 * Abstract data-binding holder for the activity_about layout, keeping final references to six
 * views and two bindable variables: a click proxy from AboutActivity and a MeViewModel. Callers
 * get an instance through the static bind and inflate overloads, each of which ends in
 * ViewDataBinding's bind or inflateInternal with R.layout.activity_about. The concrete subclass
 * created there implements the two abstract setters and decides how setting a variable schedules a
 * rebind.
 */
package com.ixrivio.snoring.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.calendar.MeViewModel;

import com.ixrivio.snoring.R;
import com.ixrivio.snoring.ui.me.AboutActivity;

public abstract class ActivityAboutBinding extends ViewDataBinding {

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final View divider;

    @Bindable
    public AboutActivity.AboutClickProxy handler;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView linkText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView versionText;

    @Bindable
    public MeViewModel viewModel;

    /**
     * Arguments are positional, and their order (versionText, logoImage, titleText, divider,
     * linkText, bottomDivider) differs from the field order, so a subclass must pass views in
     * exactly this order. The three TextViews share a type, as do the two dividers, so a swap
     * among them still compiles but binds the wrong view.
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
    public static ActivityAboutBinding bindTo(@NonNull View root, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with the layout id, so the binding is created over an
        // existing root view instead of inflating one; the cast assumes that layout's binding
        // class.
        return (ActivityAboutBinding) bind(component, root, R.layout.activity_about);
    }

    public static ActivityAboutBinding bind(@NonNull View root) {
        return bindTo(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable
            ViewGroup viewGroup, boolean attachToViewGroup) {
        // Uses DataBindingUtil's default component, so binding adapters come from whatever
        // component was set as default.
        return inflate(layoutInflater, viewGroup, attachToViewGroup, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable
            ViewGroup viewGroup, boolean attachToViewGroup, @Nullable Object component) {
        return (ActivityAboutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_about, viewGroup, attachToViewGroup, component);
    }

    @Deprecated
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable
            Object component) {
        // A null parent with attach false inflates a detached root; the caller must add getRoot()
        // to a view hierarchy itself.
        return inflate(layoutInflater, null, false, component);
    }

    @Nullable
    public AboutActivity.AboutClickProxy getHandler() {
        return handler;
    }

    @Nullable
    public MeViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Abstract so the concrete binding decides which dirty flag to mark and whether to request a
     * rebind when the proxy changes.
     */
    public abstract void setHandler(@Nullable AboutActivity.AboutClickProxy result);

    public abstract void setViewModel(@Nullable MeViewModel viewModel);
}
