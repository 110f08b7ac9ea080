/*
 * Holds the views of the phone-binding layout together with two bindable variables, a click
 * handler and a LoginViewModel. The static inflate and bind overloads all resolve to
 * ViewDataBinding's inflateInternal or bind with the activity_bind_phone layout. The shorter
 * overloads supply DataBindingUtil's default component. Setting the variables is left abstract, so
 * a concrete subclass decides how a new handler or view model reaches the views.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.ixrivio.snoring.R;
import com.ixrivio.snoring.ui.login.BindPhoneActivity;

import app.calendar.LoginViewModel;

public abstract class BindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView subtitleText;

  /**
   * Read back by getHandler, and stays null until something assigns it.
   */
  @Bindable
  public BindPhoneActivity.ClickProxy mHandler;

  @Bindable
  public LoginViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The view arguments are stored as given,
   * with no null check here.
   */
  public BindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton confirmButton, TextView titleText, TextInputEditText phoneInput,
      TextView errorText, View divider, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.titleText = titleText;
    this.phoneInput = phoneInput;
    this.errorText = errorText;
    this.divider = divider;
    this.subtitleText = subtitleText;
  }

  public abstract void setHandler(@Nullable BindPhoneActivity.ClickProxy handler);

  @Nullable
  public BindPhoneActivity.ClickProxy getHandler() {
    return mHandler;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  /**
   * Returns the field as it stands, so the result is null until the field is assigned.
   */
  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, inflateInternal attaches the view to root itself, unlike the
    // explicit addView call in the view-binding classes.
    return ViewDataBinding.<BindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, null, false, component);
  }

  public static BindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout ID so the library can pick the binding class for activity_bind_phone, and
    // the result is cast back to this type.
    return (BindPhoneBinding)bind(component, view, R.layout.activity_bind_phone);
  }
}
