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

/**
 * Abstract base that holds the view references of R.layout.activity_confirm_modify. The subclass
 * implements the two variable setters.
 */
public abstract class ActivityConfirmModifyBinding extends ViewDataBinding {
  /**
   * Public and writable. Assigning it directly skips setClickProxy. The same applies to
   * mConfirmViewModel.
   */
  @Bindable
  public ConfirmModifyActivity.ConfirmModifyClickProxy mClickProxy;

  @Bindable
  public MeViewModel mConfirmViewModel;

  @NonNull
  public final TextView textViewUsernameHint;

  @NonNull
  public final MaterialButton commitBtnSubmit;

  @NonNull
  public final ImageFilterView imageViewBack;

  @NonNull
  public final ImageFilterView imageViewClose;

  @NonNull
  public final TextView txtViewCommitTip1;

  @NonNull
  public final View divider1;

  @NonNull
  public final TextView txtViewCommitTip2;

  @NonNull
  public final TextView txtViewCommitTip3;

  @NonNull
  public final TextView txtViewCommitTip4;

  @NonNull
  public final TextView txtViewModifyPhone;

  @NonNull
  public final TextView txtViewUserPhone;

  @NonNull
  public final TextView txtViewUsername;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  /**
   * Views are taken by position. Several share a type (TextView tips, View dividers), so a swap
   * compiles but misbinds. The order must match what the subclass passes.
   */
  public ActivityConfirmModifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textViewUsernameHint, MaterialButton commitBtnSubmit,
      ImageFilterView imageViewBack, ImageFilterView imageViewClose, TextView txtViewCommitTip1,
      View divider1, TextView txtViewCommitTip2, TextView txtViewCommitTip3,
      TextView txtViewCommitTip4, TextView txtViewModifyPhone, TextView txtViewUserPhone,
      TextView txtViewUsername, View divider2, View divider3) {
    // _localFieldCount sizes the observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewUsernameHint = textViewUsernameHint;
    this.commitBtnSubmit = commitBtnSubmit;
    this.imageViewBack = imageViewBack;
    this.imageViewClose = imageViewClose;
    this.txtViewCommitTip1 = txtViewCommitTip1;
    this.divider1 = divider1;
    this.txtViewCommitTip2 = txtViewCommitTip2;
    this.txtViewCommitTip3 = txtViewCommitTip3;
    this.txtViewCommitTip4 = txtViewCommitTip4;
    this.txtViewModifyPhone = txtViewModifyPhone;
    this.txtViewUserPhone = txtViewUserPhone;
    this.txtViewUsername = txtViewUsername;
    this.divider2 = divider2;
    this.divider3 = divider3;
  }

  @Deprecated
  public static ActivityConfirmModifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.activity_confirm_modify.
    return (ActivityConfirmModifyBinding)bind(component, view, R.layout.activity_confirm_modify);
  }

  /**
   * Uses the default component from DataBindingUtil, which may be null.
   */
  public static ActivityConfirmModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return (ActivityConfirmModifyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_confirm_modify, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root element's layout_* attributes have nothing to apply to yet.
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

  /**
   * Null until a proxy is set.
   */
  @Nullable
  public ConfirmModifyActivity.ConfirmModifyClickProxy getClickProxy() {
    return mClickProxy;
  }

  public abstract void setClickProxy(
      @Nullable ConfirmModifyActivity.ConfirmModifyClickProxy clickProxy);

  @Nullable
  public MeViewModel getConfirmViewModel() {
    return mConfirmViewModel;
  }

  /**
   * Accepts null. The subclass decides how the change reaches the views.
   */
  public abstract void setConfirmViewModel(@Nullable MeViewModel confirmViewModel);
}
