/*
 * Declares the data-binding class for the fragment_home layout. It exposes the layout's text
 * views, image views, progress bar and plain views as final fields, plus two bindable variables: a
 * HomeViewModel and a HomeFragment.ClickHandler. All inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_home, and both bind overloads end in
 * ViewDataBinding.bind with the same layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The setters for the two variables are abstract, so a
 * concrete subclass must supply them, while the getters only read the stored fields.
 */
package com.ixrivio.snoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.calendar.HomeViewModel;

import com.ixrivio.snoring.R;
import com.ixrivio.snoring.ui.home.HomeFragment;

public abstract class FragmentHomeBinding extends ViewDataBinding {

  @NonNull
  public final TextView minute;

  @NonNull
  public final TextView durationMinute;

  @NonNull
  public final TextView interventionNumber;

  @NonNull
  public final TextView interventionSuccessNumber;

  @NonNull
  public final TextView interventionSuccessRate;

  @NonNull
  public final ImageFilterView homeAvatar;

  @NonNull
  public final ImageFilterView ivDevice;

  @NonNull
  public final ProgressBar deviceProgress;

  @NonNull
  public final TextView sleepQuality;

  @NonNull
  public final TextView snoringDecibels;

  @NonNull
  public final TextView snoringDuration;

  @NonNull
  public final TextView snoringLevel;

  @NonNull
  public final TextView successRate;

  @NonNull
  public final TextView syncingText;

  @NonNull
  public final TextView snoreDb;

  @NonNull
  public final TextView hour;

  @NonNull
  public final TextView sleepQualityValue;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView interveneNums;

  @NonNull
  public final TextView interveneSuccess;

  @NonNull
  public final TextView hourUnit;

  @NonNull
  public final TextView successRateValue;

  @NonNull
  public final TextView snoreNumber;

  @NonNull
  public final TextView date;

  @NonNull
  public final View viewSleep;

  @NonNull
  public final View viewSnoring;

  /**
   * Starts as null until setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  public HomeViewModel viewModel;

  /**
   * Click handler for the layout; null until setClick is called.
   */
  @Bindable
  public HomeFragment.ClickHandler click;

  /**
   * Assignment is purely positional, so the caller must pass the views in exactly this parameter
   * order. Two views of the same type passed in swapped positions would compile but bind the wrong
   * widgets. The first three arguments go unchanged to ViewDataBinding.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView minute, TextView durationMinute, TextView interventionNumber, TextView interventionSuccessNumber,
      TextView interventionSuccessRate, ImageFilterView homeAvatar, ImageFilterView ivDevice,
      ProgressBar deviceProgress, TextView sleepQuality, TextView snoringDecibels, TextView snoringDuration,
      TextView snoringLevel, TextView successRate, TextView syncingText,
      TextView snoreDb, TextView hour, TextView sleepQualityValue,
      TextView tvInfo, TextView interveneNums, TextView interveneSuccess, TextView hourUnit,
      TextView successRateValue, TextView snoreNumber, TextView date, View viewSleep,
      View viewSnoring) {
    super(_bindingComponent, _root, _localFieldCount);
    this.minute = minute;
    this.durationMinute = durationMinute;
    this.interventionNumber = interventionNumber;
    this.interventionSuccessNumber = interventionSuccessNumber;
    this.interventionSuccessRate = interventionSuccessRate;
    this.homeAvatar = homeAvatar;
    this.ivDevice = ivDevice;
    this.deviceProgress = deviceProgress;
    this.sleepQuality = sleepQuality;
    this.snoringDecibels = snoringDecibels;
    this.snoringDuration = snoringDuration;
    this.snoringLevel = snoringLevel;
    this.successRate = successRate;
    this.syncingText = syncingText;
    this.snoreDb = snoreDb;
    this.hour = hour;
    this.sleepQualityValue = sleepQualityValue;
    this.tvInfo = tvInfo;
    this.interveneNums = interveneNums;
    this.interveneSuccess = interveneSuccess;
    this.hourUnit = hourUnit;
    this.successRateValue = successRateValue;
    this.snoreNumber = snoreNumber;
    this.date = date;
    this.viewSleep = viewSleep;
    this.viewSnoring = viewSnoring;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload with the default component, so the result has no
    // parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The cast assumes inflateInternal returns the binding registered for fragment_home. With
    // attachToParent true, the inflated root is added to parent.
    return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the caller must add getRoot() to a
    // container itself.
    return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, which must be the root of a fragment_home tree; no new views
    // are created.
    return (FragmentHomeBinding) ViewDataBinding.bind(component, view, R.layout.fragment_home);
  }

  @Nullable
  public HomeViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Abstract so the concrete binding decides how a new view model is stored and applied;
   * getViewModel only returns the field.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeFragment.ClickHandler getClick() {
    return click;
  }

  /**
   * Abstract for the same reason as setViewModel; getClick simply returns whatever handler the
   * implementation stored in click.
   */
  public abstract void setClick(@Nullable HomeFragment.ClickHandler click);
}
