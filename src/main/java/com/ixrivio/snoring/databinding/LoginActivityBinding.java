/*
 * Provides typed access to the views of the activity_login layout and two bindable variables: a
 * click handler and a view model. Callers get an instance from one of the static inflate methods,
 * which build the view tree from R.layout.activity_login, or from bind, which wraps a root view
 * that already exists. Each overload without a component argument forwards to its matching
 * overload with DataBindingUtil's default component. The presenter and view model are read through
 * plain getters and written through abstract setters that a concrete subclass supplies.
 */
package com.ixrivio.snoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.ixrivio.snoring.R;
import com.ixrivio.snoring.ui.login.LoginActivity;

import app.calendar.LoginViewModel;

/**
 * The class is abstract because setPresenter and setViewModel have no body here, so any instance
 * the static factories return is a subclass that implements them.
 */
public abstract class LoginActivityBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned only in the constructor, so it keeps pointing at the
     * view from the root this binding was created for.
     */
    @NonNull
    public final MaterialButton loginButton;
    @NonNull
    public final CheckBox phoneCheckBox;
    @NonNull
    public final CheckBox passwordCheckBox;
    @NonNull
    public final TextView codeLabel;
    @NonNull
    public final TextInputEditText phoneEdit;
    @NonNull
    public final TextInputEditText passwordEdit;
    @NonNull
    public final TextInputEditText registerPhoneEdit;
    @NonNull
    public final TextInputEditText registerPasswordEdit;
    @NonNull
    public final TextInputEditText codeEdit;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView welcomeText;
    @NonNull
    public final TextView otherText;
    @NonNull
    public final TextView registerText;
    @NonNull
    public final ImageFilterView eyeImage;
    @NonNull
    public final RadioGroup loginTypeGroup;
    @NonNull
    public final RadioButton loginTypeRadio;
    @NonNull
    public final RadioButton registerTypeRadio;
    @NonNull
    public final TextView loginPhoneLabel;
    @NonNull
    public final TextView loginPasswordLabel;
    @NonNull
    public final TextView registerPhoneLabel;
    @NonNull
    public final TextView forgotPasswordText;
    @NonNull
    public final TextView sendCodeText;
    @NonNull
    public final ConstraintLayout loginLayout;
    @NonNull
    public final ConstraintLayout registerLayout;
    @NonNull
    public final ImageFilterView visibilityImage;
    @NonNull
    public final TextView welcomeLabel;
    @Bindable
    public LoginActivity.ClickHandler mPresenter;
    /**
     * Like mPresenter, this starts as null, so callers of getViewModel must handle a missing view
     * model.
     */
    @Bindable
    public LoginViewModel mViewModel;
    public LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton loginButton, CheckBox phoneCheckBox, CheckBox passwordCheckBox,
        TextView codeLabel, TextInputEditText phoneEdit, TextInputEditText passwordEdit,
        TextInputEditText registerPhoneEdit, TextInputEditText registerPasswordEdit,
        TextInputEditText codeEdit, ImageView avatarImage, TextView welcomeText,
        TextView otherText, TextView registerText, ImageFilterView eyeImage,
        RadioGroup loginTypeGroup, RadioButton loginTypeRadio, RadioButton registerTypeRadio,
        TextView loginPhoneLabel, TextView loginPasswordLabel, TextView registerPhoneLabel,
        TextView forgotPasswordText, TextView sendCodeText, ConstraintLayout loginLayout,
        ConstraintLayout registerLayout, ImageFilterView visibilityImage, TextView welcomeLabel) {
        // The component, root and local field count go to ViewDataBinding unchanged, and the views
        // are then stored in the same order as their parameters.
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.phoneCheckBox = phoneCheckBox;
        this.passwordCheckBox = passwordCheckBox;
        this.codeLabel = codeLabel;
        this.phoneEdit = phoneEdit;
        this.passwordEdit = passwordEdit;
        this.registerPhoneEdit = registerPhoneEdit;
        this.registerPasswordEdit = registerPasswordEdit;
        this.codeEdit = codeEdit;
        this.avatarImage = avatarImage;
        this.welcomeText = welcomeText;
        this.otherText = otherText;
        this.registerText = registerText;
        this.eyeImage = eyeImage;
        this.loginTypeGroup = loginTypeGroup;
        this.loginTypeRadio = loginTypeRadio;
        this.registerTypeRadio = registerTypeRadio;
        this.loginPhoneLabel = loginPhoneLabel;
        this.loginPasswordLabel = loginPasswordLabel;
        this.registerPhoneLabel = registerPhoneLabel;
        this.forgotPasswordText = forgotPasswordText;
        this.sendCodeText = sendCodeText;
        this.loginLayout = loginLayout;
        this.registerLayout = registerLayout;
        this.visibilityImage = visibilityImage;
        this.welcomeLabel = welcomeLabel;
    }

    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // For example, inflate(inflater) becomes inflateInternal(inflater,
        // R.layout.activity_login, null, false, defaultComponent), so the new tree has no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false means LayoutInflater ignores the layout_
        // attributes on the layout's root element, and the caller must attach the returned root
        // itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the same root and attachToRoot rules as LayoutInflater: with attachToRoot true the
        // new tree is added to root, and with false root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    public static LoginActivityBinding bind(@NonNull View view) {
        // Use this when the layout was inflated some other way, for example through
        // setContentView, and a binding is needed for its root view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on ViewDataBinding.bind returning the binding class registered for
        // R.layout.activity_login, so the view passed in should be that layout's root.
        return (LoginActivityBinding)ViewDataBinding.bind(component, view, R.layout.activity_login);
    }

    @Nullable
    public LoginActivity.ClickHandler getPresenter() {
        // Returns the field as it is, with no copy and no check.
        return mPresenter;
    }

    /**
     * The subclass stores the handler, and any expressions in the layout that use it read the
     * stored value.
     */
    public abstract void setPresenter(@Nullable LoginActivity.ClickHandler presenter);

    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Works like setPresenter but for the view model that the layout's expressions read.
     */
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);
}
