/*
 * Holds typed references to the views of the activity_logout layout and two bindable variables, a
 * MeViewModel and a LogoutActivity.LogoutHandler, which a concrete subclass binds to those views.
 * Callers get an instance from the static inflate or bind methods, which all hand
 * R.layout.activity_logout to the data binding runtime. They then pass the model and handler
 * through setLogoutViewModel and setLogoutHandler, and the getters read back whatever was last
 * stored.
 */
package com.ixrivio.snoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixrivio.snoring.R;
import com.ixrivio.snoring.ui.me.LogoutActivity;

import app.calendar.MeViewModel;

/**
 * Abstract because view lookup and the setter bodies live in the subclass; the runtime picks that
 * subclass from the layout id given in inflate or bind.
 */
public abstract class ActivityLogoutBinding extends ViewDataBinding {
    /**
     * The view fields are final and set once by the constructor, so they point at the same views
     * for the life of the binding.
     */
    @NonNull
    public final MaterialButton logoutButton;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView tertiaryText;
    @NonNull
    public final TextView quaternaryText;
    @NonNull
    public final TextView quinaryText;
    @NonNull
    public final View bottomDividerView;

    /**
     * Stored by the subclass's setLogoutViewModel before it marks the binding dirty; null is
     * allowed and then nothing tied to the model is shown or written back.
     */
    @Bindable
    public MeViewModel mLogoutViewModel;

    @Bindable
    public LogoutActivity.LogoutHandler mLogoutHandler;

    /**
     * The subclass passes each view already cast from its mapped bindings array, in this parameter
     * order; _localFieldCount is how many observable fields it can listen to at once.
     */
    public ActivityLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton logoutButton, CheckBox checkBox, TextView titleText, ImageView iconImage, TextView primaryText, TextView secondaryText, View dividerView, TextView tertiaryText, TextView quaternaryText, TextView quinaryText, View bottomDividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoutButton = logoutButton;
        this.checkBox = checkBox;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.dividerView = dividerView;
        this.tertiaryText = tertiaryText;
        this.quaternaryText = quaternaryText;
        this.quinaryText = quinaryText;
        this.bottomDividerView = bottomDividerView;
    }

    /**
     * Accepts null; implementations store the value and schedule a rebind rather than updating
     * views at once.
     */
    public abstract void setLogoutViewModel(@Nullable MeViewModel logoutViewModel);

    public abstract void setLogoutHandler(@Nullable LogoutActivity.LogoutHandler logoutHandler);

    @Nullable
    public MeViewModel getLogoutViewModel() {
        return mLogoutViewModel;
    }

    @Nullable
    public LogoutActivity.LogoutHandler getLogoutHandler() {
        return mLogoutHandler;
    }

    /**
     * Inflates with no parent and the default component set on DataBindingUtil.
     */
    @NonNull
    public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies layout parameters and, when attachToRoot is true, also becomes the parent of
     * the inflated view.
     */
    @NonNull
    public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate overload ends here or in the next method, always with
     * R.layout.activity_logout.
     */
    @NonNull
    @Deprecated
    public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_logout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_logout, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one.
     */
    public static ActivityLogoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLogoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the runtime builds the binding class registered for
        // R.layout.activity_logout.
        return (ActivityLogoutBinding)ViewDataBinding.bind(component, view, R.layout.activity_logout);
    }
}
