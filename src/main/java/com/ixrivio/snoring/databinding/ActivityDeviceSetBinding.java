/*
 * Holds typed references to the views of the activity_device_set layout, plus two bindable
 * variables: a listener and a view model. Callers get an instance from a static inflate method,
 * which inflates that layout, or from bind, which wraps a view that is already inflated. Every
 * overload that takes no component passes DataBindingUtil.getDefaultComponent(). The constructor
 * stores each view once in a final field. The listener and view model are set through abstract
 * setters, so a concrete subclass decides how they are stored and applied.
 */
package com.ixrivio.snoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.calendar.MeViewModel;

import com.ixrivio.snoring.R;
import com.ixrivio.snoring.ui.home.HardwareSetActivity;

/**
 * Abstract, so instances come only from the static factories below, which return a subclass
 * obtained from the data-binding library for R.layout.activity_device_set.
 */
public abstract class ActivityDeviceSetBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelFirst;

  @NonNull
  public final SeekBar seekBarFirst;

  @NonNull
  public final SeekBar seekBarSecond;

  @NonNull
  public final TextView labelSecond;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView labelThird;

  @NonNull
  public final SeekBar seekBarThird;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueFirst;

  @NonNull
  public final TextView valueSecond;

  @NonNull
  public final TextView valueThird;

  @NonNull
  public final TextView valueFourth;

  @NonNull
  public final TextView valueFifth;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final View divider8;

  @NonNull
  public final View divider9;

  @NonNull
  public final View divider10;

  @NonNull
  public final View divider11;

  @NonNull
  public final View divider12;

  @NonNull
  public final View divider13;

  @NonNull
  public final View divider14;

  @NonNull
  public final View divider15;

  @NonNull
  public final View divider16;

  @NonNull
  public final View divider17;

  @NonNull
  public final View divider18;

  @NonNull
  public final View divider19;

  @NonNull
  public final View divider20;

  @NonNull
  public final View divider21;

  @NonNull
  public final View divider22;

  @NonNull
  public final View divider23;

  /**
   * Read back by getListener, but nothing in this class writes it; the value getListener sees
   * depends on what the subclass's setListener stores here.
   */
  @Bindable
  public HardwareSetActivity.ActionHandler mListener;

  /**
   * Like mListener, this class only reads this field; it is written outside the shown methods.
   */
  @Bindable
  public MeViewModel mViewModel;

  /**
   * Arguments are matched by position, and many share a type: three SeekBars, nine TextViews and
   * twenty-three plain Views. Passing two same-typed views in the wrong order still compiles but
   * points fields at the wrong views.
   */
  public ActivityDeviceSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelFirst, SeekBar seekBarFirst, SeekBar seekBarSecond, TextView labelSecond,
      LinearLayout contentLayout, TextView labelThird, SeekBar seekBarThird, TextView titleText,
      TextView valueFirst, TextView valueSecond, TextView valueThird, TextView valueFourth,
      TextView valueFifth, View divider1, View divider2, View divider3, View divider4,
      View divider5, View divider6, View divider7, View divider8, View divider9, View divider10,
      View divider11, View divider12, View divider13, View divider14, View divider15,
      View divider16, View divider17, View divider18, View divider19, View divider20,
      View divider21, View divider22, View divider23) {
    // _localFieldCount goes to the base class unchanged before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.labelFirst = labelFirst;
    this.seekBarFirst = seekBarFirst;
    this.seekBarSecond = seekBarSecond;
    this.labelSecond = labelSecond;
    this.contentLayout = contentLayout;
    this.labelThird = labelThird;
    this.seekBarThird = seekBarThird;
    this.titleText = titleText;
    this.valueFirst = valueFirst;
    this.valueSecond = valueSecond;
    this.valueThird = valueThird;
    this.valueFourth = valueFourth;
    this.valueFifth = valueFifth;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.divider9 = divider9;
    this.divider10 = divider10;
    this.divider11 = divider11;
    this.divider12 = divider12;
    this.divider13 = divider13;
    this.divider14 = divider14;
    this.divider15 = divider15;
    this.divider16 = divider16;
    this.divider17 = divider17;
    this.divider18 = divider18;
    this.divider19 = divider19;
    this.divider20 = divider20;
    this.divider21 = divider21;
    this.divider22 = divider22;
    this.divider23 = divider23;
  }

  /**
   * Abstract; whether getListener later returns this value depends on the subclass writing it into
   * mListener.
   */
  public abstract void setListener(@Nullable HardwareSetActivity.ActionHandler listener);

  @Nullable
  public HardwareSetActivity.ActionHandler getListener() {
    return mListener;
  }

  /**
   * Abstract, like setListener; getViewModel reflects the new value only if the implementation
   * stores it in mViewModel.
   */
  public abstract void setViewModel(@Nullable MeViewModel viewModel);

  @Nullable
  public MeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDeviceSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which passes a null root and false, so the result is
    // never attached to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeviceSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityDeviceSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads end in inflateInternal with the same layout id, so that id
    // is named only here, in the next overload and in bind.
    return ViewDataBinding.<ActivityDeviceSetBinding>inflateInternal(inflater, R.layout.activity_device_set, root, attachToRoot, component);
  }

  /**
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityDeviceSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceSetBinding>inflateInternal(inflater, R.layout.activity_device_set, null, false, component);
  }

  public static ActivityDeviceSetBinding bind(@NonNull View view) {
    // Uses the default component, as the non-deprecated inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityDeviceSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, hence the cast. It assumes the view was inflated
    // from activity_device_set.
    return (ActivityDeviceSetBinding)bind(component, view, R.layout.activity_device_set);
  }
}
