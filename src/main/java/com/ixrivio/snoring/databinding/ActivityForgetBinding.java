/*
 * Holds typed references to the twelve views of the activity_forget layout and two bindable
 * variables, a LoginViewModel and a ForgetActivity.ForgetClickProxy presenter. Instances come only
 * from the static inflate and bind methods, which hand R.layout.activity_forget to ViewDataBinding
 * to build the concrete binding. Setting either variable goes through an abstract setter whose
 * body the concrete subclass supplies. The getters return the public fields as they stand.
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

import com.google.android.material.textfield.TextInputEditText;
import com.ixrivio.snoring.R;
import com.ixrivio.snoring.ui.login.ForgetActivity;

import app.calendar.LoginViewModel;

public abstract class ActivityForgetBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final CheckBox rememberCheckBox;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputEditText codeInput;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputEditText confirmInput;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final View footerView;

  /**
   * Public so the concrete binding can read it while binding. Set it through setViewModel, because
   * this class follows a direct write with no rebind of its own.
   */
  @Bindable
  public LoginViewModel viewModel;

  @Bindable
  public ForgetActivity.ForgetClickProxy presenter;

  /**
   * Stores each view once in a final field. The views arrive in the order the concrete binding
   * lists them, so adding a view changes this signature and its caller.
   */
  public ActivityForgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agreeCheckBox, CheckBox rememberCheckBox, TextView loginText, TextView registerText,
      TextInputEditText phoneInput, TextInputEditText codeInput, TextInputEditText passwordInput,
      TextInputEditText confirmInput, TextView titleText, TextView hintText, TextView submitText,
      View footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheckBox = agreeCheckBox;
    this.rememberCheckBox = rememberCheckBox;
    this.loginText = loginText;
    this.registerText = registerText;
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
    this.passwordInput = passwordInput;
    this.confirmInput = confirmInput;
    this.titleText = titleText;
    this.hintText = hintText;
    this.submitText = submitText;
    this.footerView = footerView;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setPresenter(@Nullable ForgetActivity.ForgetClickProxy presenter);

  @Nullable
  public ForgetActivity.ForgetClickProxy getPresenter() {
    return presenter;
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. When attachToRoot is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and is built without parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetBinding>inflateInternal(inflater, R.layout.activity_forget, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both deprecated inflate overloads build from R.layout.activity_forget and differ only in
    // parent and attach arguments.
    return ViewDataBinding.<ActivityForgetBinding>inflateInternal(inflater, R.layout.activity_forget, null, false, component);
  }

  public static ActivityForgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an activity_forget layout.
    return (ActivityForgetBinding)bind(component, view, R.layout.activity_forget);
  }
}
