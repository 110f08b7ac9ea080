/*
 * Holds the RecyclerView and two TextViews of the fragment_aid layout, along with a bindable
 * MusicViewModel. The static inflate and bind methods pass R.layout.fragment_aid to
 * ViewDataBinding to build the concrete binding. setViewModel is abstract so that the subclass can
 * mark its dirty bits and rebind.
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

import com.ixrivio.snoring.R;

import app.calendar.MusicViewModel;

public abstract class FragmentAidBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView aidList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  /**
   * A direct write skips the subclass's dirty bit 0x4 and its rebind, so set this through
   * setViewModel.
   */
  @Bindable
  public MusicViewModel viewModel;

  /**
   * FragmentAidBindingImpl passes titleText from slot 2 and contentText from slot 1, so the
   * argument order here differs from the slot order.
   */
  public FragmentAidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView aidList, TextView titleText, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aidList = aidList;
    this.titleText = titleText;
    this.contentText = contentText;
  }

  public abstract void setViewModel(@Nullable MusicViewModel viewModel);

  @Nullable
  public MusicViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentAidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated LinearLayout root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAidBinding>inflateInternal(inflater, R.layout.fragment_aid, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAidBinding>inflateInternal(inflater, R.layout.fragment_aid, null, false, component);
  }

  public static FragmentAidBinding bind(@NonNull View view) {
    // view must be the root of a fragment_aid layout for the cast in the overload below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAidBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAidBinding)bind(component, view, R.layout.fragment_aid);
  }
}
