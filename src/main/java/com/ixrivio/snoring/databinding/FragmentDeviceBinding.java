/*
 * Holds typed references to six views of the fragment_device layout (actionButton, deviceList,
 * emptyView, statusText, countText and divider) and two bindable variables, a DeviceViewModel and
 * a DeviceFragment.AddDeviceHandler presenter. Instances come from the static inflate and bind
 * methods, which pass R.layout.fragment_device to ViewDataBinding. Both setters are abstract and
 * are implemented by the concrete binding.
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
import com.ixrivio.snoring.ui.device.DeviceFragment;

import app.calendar.DeviceViewModel;

public abstract class FragmentDeviceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final RecyclerView deviceList;

  @NonNull
  public final View emptyView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final View divider;

  @Bindable
  public DeviceViewModel viewModel;

  /**
   * Public so the concrete binding can read it. Set it through setPresenter, because this class
   * triggers nothing when the field is written directly.
   */
  @Bindable
  public DeviceFragment.AddDeviceHandler presenter;

  /**
   * Each view is stored once in a final field, in the order the concrete binding passes it.
   */
  public FragmentDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, RecyclerView deviceList, View emptyView, TextView statusText,
      TextView countText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.deviceList = deviceList;
    this.emptyView = emptyView;
    this.statusText = statusText;
    this.countText = countText;
    this.divider = divider;
  }

  public abstract void setViewModel(@Nullable DeviceViewModel viewModel);

  @Nullable
  public DeviceViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setPresenter(@Nullable DeviceFragment.AddDeviceHandler presenter);

  @Nullable
  public DeviceFragment.AddDeviceHandler getPresenter() {
    return presenter;
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; attachToRoot decides whether the inflated root
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceBinding>inflateInternal(inflater, R.layout.fragment_device, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceBinding>inflateInternal(inflater, R.layout.fragment_device, null, false, component);
  }

  public static FragmentDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a fragment_device layout.
    return (FragmentDeviceBinding)bind(component, view, R.layout.fragment_device);
  }
}
