/*
 * Gives typed access to the views of the activity_account_safe layout and holds two bindable
 * values for its expressions: a MeViewModel named userInfo and a click handler named presenter.
 * The static inflate and bind methods pass the layout id and a binding component to
 * ViewDataBinding, then cast the binding it returns to this type. Overloads without a component
 * use the default one from DataBindingUtil and forward to the component-taking versions. Both
 * values are stored through abstract setters that a subclass implements.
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

import app.calendar.MeViewModel;

import com.ixrivio.snoring.R;
import com.ixrivio.snoring.ui.me.AccountSafeActivity;

public abstract class ActivityAccountSafeBinding extends ViewDataBinding {
    /**
     * Each view field is final and marked non-null, so it is set once in the constructor and
     * callers can use it without null checks.
     */
    @NonNull
    public final TextView accountText;
    @NonNull
    public final View accountDivider;
    @NonNull
    public final TextView logoutText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView qqBindText;
    @NonNull
    public final View wxDivider;
    @NonNull
    public final TextView qqBindStatus;
    @NonNull
    public final View qqDivider;
    @NonNull
    public final TextView wxBindStatus;
    @NonNull
    public final TextView wxBindText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View titleDivider;
    /**
     * Returned unchanged by getUserInfo; because it is public, a direct write skips setUserInfo.
     */
    @Bindable
    public MeViewModel userInfo;
    @Bindable
    public AccountSafeActivity.AccountClickHandler presenter;

    /**
     * Views arrive by position in this parameter order, which differs from the field order.
     * Several arguments share the TextView or View type, so swapping two still compiles but points
     * the fields at the wrong views.
     */
    public ActivityAccountSafeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView accountText
        , View accountDivider
        , TextView logoutText
        , TextView phoneText
        , TextView qqBindStatus
        , TextView qqBindText
        , View qqDivider
        , TextView titleText
        , TextView wxBindStatus
        , View titleDivider
        , View wxDivider
        , TextView wxBindText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountText = accountText;
        this.accountDivider = accountDivider;
        this.logoutText = logoutText;
        this.phoneText = phoneText;
        this.qqBindText = qqBindText;
        this.wxDivider = wxDivider;
        this.qqBindStatus = qqBindStatus;
        this.qqDivider = qqDivider;
        this.wxBindStatus = wxBindStatus;
        this.wxBindText = wxBindText;
        this.titleText = titleText;
        this.titleDivider = titleDivider;
    }
    /**
     * The subclass decides what storing a new model does; the getter below only reads the field.
     */
    public abstract void setUserInfo(@Nullable MeViewModel userInfo);
    @Nullable
    public MeViewModel getUserInfo() {
        return userInfo;
    }

    public abstract void setPresenter(@Nullable AccountSafeActivity.AccountClickHandler presenter);
    @Nullable
    public AccountSafeActivity.AccountClickHandler getPresenter() {
        return presenter;
    }

    @NonNull
    public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
        // Works like inflate(inflater, null, false): the layout is inflated with no parent and is
        // not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast expects the binding built for R.layout.activity_account_safe to be an
        // ActivityAccountSafeBinding; any other type fails with ClassCastException.
        return ((ActivityAccountSafeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_safe, root, attachToRoot, component));
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ActivityAccountSafeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_safe, null, false, component));
    }

    /**
     * Wraps a view already inflated from activity_account_safe, using the default binding
     * component.
     */
    public static ActivityAccountSafeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityAccountSafeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAccountSafeBinding)ViewDataBinding.bind(component, view, R.layout.activity_account_safe);
    }
}
