/*
 * Abstract data-binding base for the activity_confirm_modify layout. It holds fourteen views
 * handed in by a subclass and two bindable variables, a
 * ConfirmModifyActivity.ConfirmModifyClickProxy and a MeViewModel. The static bind and inflate
 * methods get the concrete binding from the data-binding runtime. The subclass implements both
 * setters.
 */
package com.ixrivio.snoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixrivio.snoring.R;
import com.ixrivio.snoring.ui.me.ConfirmModifyActivity;
import app.calendar.MeViewModel;

public abstract class ActivityConfirmModifyBinding extends ViewDataBinding {
  @Bindable
  public ConfirmModifyActivity.ConfirmModifyClickProxy mClickProxy;

  @Bindable
  public MeViewModel mConfirmViewModel;

  @NonNull
  public final TextView accConfirmHeading;

  @NonNull
  public final MaterialButton commitBtnSubmit;

  @NonNull
  public final ImageFilterView accConfirmBoundedAvatar;

  @NonNull
  public final ImageFilterView accConfirmCurrentAvatar;

  @NonNull
  public final TextView selectTitle;

  @NonNull
  public final View title;

  @NonNull
  public final TextView accConfirmBoundedPhone;

  @NonNull
  public final TextView accConfirmCurrentPhone;

  @NonNull
  public final TextView tvBounded;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView accConfirmBoundedTime;

  @NonNull
  public final TextView accConfirmCurrentTime;

  @NonNull
  public final View viewBounded;

  @NonNull
  public final View viewCurrent;

  /**
   * Views are taken by position. Several share a type (TextViews, Views), so a swap
   * compiles but misbinds. The order must match what the subclass passes.
   */
  public ActivityConfirmModifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accConfirmHeading, MaterialButton commitBtnSubmit,
      ImageFilterView accConfirmBoundedAvatar, ImageFilterView accConfirmCurrentAvatar,
      TextView selectTitle, View title, TextView accConfirmBoundedPhone,
      TextView accConfirmCurrentPhone, TextView tvBounded, TextView tvCurrent,
      TextView accConfirmBoundedTime, TextView accConfirmCurrentTime, View viewBounded,
      View viewCurrent) {
    // _localFieldCount is how many observable fields the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.accConfirmHeading = accConfirmHeading;
    this.commitBtnSubmit = commitBtnSubmit;
    this.accConfirmBoundedAvatar = accConfirmBoundedAvatar;
    this.accConfirmCurrentAvatar = accConfirmCurrentAvatar;
    this.selectTitle = selectTitle;
    this.title = title;
    this.accConfirmBoundedPhone = accConfirmBoundedPhone;
    this.accConfirmCurrentPhone = accConfirmCurrentPhone;
    this.tvBounded = tvBounded;
    this.tvCurrent = tvCurrent;
    this.accConfirmBoundedTime = accConfirmBoundedTime;
    this.accConfirmCurrentTime = accConfirmCurrentTime;
    this.viewBounded = viewBounded;
    this.viewCurrent = viewCurrent;
  }

  @Deprecated
  public static ActivityConfirmModifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to build; the cast holds only for a view
    // inflated from activity_confirm_modify.
    return (ActivityConfirmModifyBinding)bind(component, view, R.layout.activity_confirm_modify);
  }

  public static ActivityConfirmModifyBinding bind(@NonNull View view) {
    // Fills in DataBindingUtil's default component and forwards to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one call; with attachToRoot false, root only supplies
    // layout parameters.
    return (ActivityConfirmModifyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_confirm_modify, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root gets no layout parameters from a container.
    return (ActivityConfirmModifyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_confirm_modify, null, false, component);
  }

  @NonNull
  public static ActivityConfirmModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConfirmModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public ConfirmModifyActivity.ConfirmModifyClickProxy getClickProxy() {
    // Returns the last stored proxy, or null before one is set.
    return mClickProxy;
  }

  /**
   * Implementations must store the value in mClickProxy, since getClickProxy reads that field.
   */
  public abstract void setClickProxy(
      @Nullable ConfirmModifyActivity.ConfirmModifyClickProxy clickProxy);

  @Nullable
  public MeViewModel getConfirmViewModel() {
    return mConfirmViewModel;
  }

  /**
   * Implementations must store the value in mConfirmViewModel, since getConfirmViewModel reads
   * that field.
   */
  public abstract void setConfirmViewModel(@Nullable MeViewModel confirmViewModel);
}
