/*
 * Gives typed access to the views of the activity_modify_password layout: three password inputs,
 * three check boxes, a text view named submitButton, tip and title text, and a divider. It also
 * holds two bindable values, a click handler and a MeViewModel, stored through abstract setters
 * that a subclass implements. Inflate and bind overloads without a component use the default from
 * DataBindingUtil and forward to the component-taking versions. Those versions pass the layout id
 * to ViewDataBinding and cast the binding it returns.
 */
package com.ixrivio.snoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.calendar.MeViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.ixrivio.snoring.R;
import com.ixrivio.snoring.ui.me.ModifyPasswordActivity;

public abstract class ActivityModifyPasswordBinding extends ViewDataBinding {
    /**
     * Views are final and marked non-null; the constructor is the only place they are set.
     */
    @NonNull
    public final CheckBox confirmPasswordCheck;
    @NonNull
    public final TextInputEditText oldPassword;
    @NonNull
    public final View divider;
    @NonNull
    public final CheckBox newPasswordCheck;
    @NonNull
    public final TextInputEditText confirmPassword;
    @NonNull
    public final CheckBox oldPasswordCheck;
    @NonNull
    public final TextInputEditText newPassword;
    @NonNull
    public final TextView submitButton;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView titleText;
    /**
     * Returned unchanged by getPresenter; because it is public, a direct write skips setPresenter.
     */
    @Bindable
    public ModifyPasswordActivity.ClickHandler presenter;
    @Bindable
    public MeViewModel userInfo;

    /**
     * Arguments are positional and ordered differently from the fields. The check boxes come
     * first, then submitButton, then the inputs in old, confirm, new order, then the remaining
     * text views and the divider. Same-typed arguments can be swapped without a compile error.
     */
    public ActivityModifyPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox confirmPasswordCheck
        , CheckBox newPasswordCheck
        , CheckBox oldPasswordCheck
        , TextView submitButton
        , TextInputEditText oldPassword
        , TextInputEditText confirmPassword
        , TextInputEditText newPassword
        , TextView tipText
        , TextView titleText
        , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmPasswordCheck = confirmPasswordCheck;
        this.oldPassword = oldPassword;
        this.divider = divider;
        this.newPasswordCheck = newPasswordCheck;
        this.confirmPassword = confirmPassword;
        this.oldPasswordCheck = oldPasswordCheck;
        this.newPassword = newPassword;
        this.submitButton = submitButton;
        this.tipText = tipText;
        this.titleText = titleText;
    }
    /**
     * The subclass supplies the body; in this class only getPresenter reads the field.
     */
    public abstract void setPresenter(@Nullable ModifyPasswordActivity.ClickHandler presenter);
    @Nullable
    public ModifyPasswordActivity.ClickHandler getPresenter() {
        return presenter;
    }

    public abstract void setUserInfo(@Nullable MeViewModel userInfo);
    @Nullable
    public MeViewModel getUserInfo() {
        return userInfo;
    }

    @NonNull
    public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, just as inflate(inflater, null, false) does.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, root becomes the parent of the inflated layout. The cast
        // expects the binding built for this layout to be an ActivityModifyPasswordBinding.
        return ((ActivityModifyPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_modify_password, root, attachToRoot, component));
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ActivityModifyPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_modify_password, null, false, component));
    }

    public static ActivityModifyPasswordBinding bind(@NonNull View view) {
        // Wraps an existing view from activity_modify_password, using the default binding
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityModifyPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityModifyPasswordBinding)ViewDataBinding.bind(component, view, R.layout.activity_modify_password);
    }
}
