/*
 * Holds typed references to the eleven views of the activity_feedback layout and two bindable
 * variables, a FeedbackActivity.FeedbackHandler presenter and a MeViewModel. Callers get an
 * instance only through the static inflate or bind methods, which pass R.layout.activity_feedback
 * to ViewDataBinding to build the concrete binding. The setters are abstract so that the subclass
 * can mark its own dirty bits and schedule a rebind. The getters simply return the public fields.
 */
package com.ixrivio.snoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.ixrivio.snoring.R;
import com.ixrivio.snoring.ui.me.FeedbackActivity;

import app.calendar.MeViewModel;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final View contentView;

  @NonNull
  public final TextInputEditText contentInput;

  @NonNull
  public final RadioGroup ratingGroup;

  @NonNull
  public final RadioButton ratingButton1;

  @NonNull
  public final RadioButton ratingButton2;

  @NonNull
  public final RadioButton ratingButton3;

  @NonNull
  public final RadioButton ratingButton4;

  @NonNull
  public final TextView starView;

  @NonNull
  public final TextView starView1;

  @NonNull
  public final View titleView;

  @NonNull
  public final View typeView;

  /**
   * getPresenter reads this field, and the subclass reads it while binding and on clicks.
   * Assigning it directly instead of through setPresenter skips the dirty bit and the rebind, so
   * the views keep their old listeners.
   */
  @Bindable
  public FeedbackActivity.FeedbackHandler presenter;

  @Bindable
  public MeViewModel viewModel;

  /**
   * Each view is stored once in a final field. The subclass passes them in from its bindings
   * array, so the argument order must stay in step with those slots.
   */
  public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View contentView, TextInputEditText contentInput, RadioGroup ratingGroup,
      RadioButton ratingButton1, RadioButton ratingButton2, RadioButton ratingButton3,
      RadioButton ratingButton4, TextView starView, TextView starView1, View titleView,
      View typeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.contentInput = contentInput;
    this.ratingGroup = ratingGroup;
    this.ratingButton1 = ratingButton1;
    this.ratingButton2 = ratingButton2;
    this.ratingButton3 = ratingButton3;
    this.ratingButton4 = ratingButton4;
    this.starView = starView;
    this.starView1 = starView1;
    this.titleView = titleView;
    this.typeView = typeView;
  }

  public abstract void setPresenter(@Nullable FeedbackActivity.FeedbackHandler presenter);

  @Nullable
  public FeedbackActivity.FeedbackHandler getPresenter() {
    return presenter;
  }

  public abstract void setViewModel(@Nullable MeViewModel viewModel);

  @Nullable
  public MeViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true the inflated root is added to
    // root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller adds getRoot() to a view tree
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    // The cast in the overload below assumes that view is the root of an inflated
    // activity_feedback layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
