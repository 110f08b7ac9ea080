/*
 * Abstract data-binding base for the activity_trend layout. It keeps the layout's views as public
 * final fields: many TextViews plus an ArcSeekBar, a CalendarLayout and CalendarView, a
 * SleepQualityView, a SnoringGraphView, three ConstraintLayouts, an ImageView and a plain View. It
 * also holds two bindable variables, a TrendActivity.TrendClickProxy and a SleepCalendarViewModel.
 * A subclass passes the views to the constructor by position and implements both setters. The
 * static bind and inflate methods get that subclass from the data-binding runtime for
 * R.layout.activity_trend.
 */
package com.ixrivio.snoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.ixrivio.snoring.R;
import com.ixrivio.snoring.ui.home.TrendActivity;
import com.ixrivio.snoring.widget.ArcSeekBar;
import com.ixrivio.snoring.widget.SleepQualityView;
import com.ixrivio.snoring.widget.SnoringGraphView;
import app.calendar.SleepCalendarViewModel;

public abstract class ActivityTrendBinding extends ViewDataBinding {
  /**
   * Read by getClickProxy. Implementations of setClickProxy must store into this field for the
   * getter to see the value.
   */
  @Bindable
  public TrendActivity.TrendClickProxy mClickProxy;

  /**
   * Read by getTrendViewModel. Implementations of setTrendViewModel must store into this field.
   */
  @Bindable
  public SleepCalendarViewModel mTrendViewModel;

  /**
   * Custom widgets are held as their concrete classes, so callers can use their own methods
   * without casting.
   */
  @NonNull
  public final ArcSeekBar arcSeekBar;

  @NonNull
  public final TextView averageText;

  @NonNull
  public final TextView axisFiveText;

  /**
   * The binding only stores the calendar layout and view side by side; any link between them is
   * made outside this class.
   */
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView axisFourText;

  @NonNull
  public final TextView axisOneText;

  @NonNull
  public final TextView axisSevenText;

  @NonNull
  public final TextView axisSixText;

  @NonNull
  public final TextView axisThreeText;

  @NonNull
  public final TextView axisTwoText;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView deepText;

  /**
   * One of three ConstraintLayout containers (with legendLayout and qualityTitleLayout), exposed
   * so code can act on the whole group at once.
   */
  @NonNull
  public final ConstraintLayout graphTitleLayout;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView footer;

  @NonNull
  public final TextView legendOneText;

  @NonNull
  public final TextView legendTwoText;

  @NonNull
  public final TextView lightText;

  @NonNull
  public final TextView lunarText;

  @NonNull
  public final TextView maxText;

  @NonNull
  public final TextView minText;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final TextView qualityScoreText;

  @NonNull
  public final TextView qualityTipFiveText;

  @NonNull
  public final ConstraintLayout legendLayout;

  @NonNull
  public final TextView qualityTipFourText;

  @NonNull
  public final TextView qualityTipOneText;

  @NonNull
  public final TextView qualityTipThreeText;

  @NonNull
  public final SleepQualityView sleepQualityView;

  @NonNull
  public final ConstraintLayout qualityTitleLayout;

  @NonNull
  public final SnoringGraphView snoringSeekBar;

  @NonNull
  public final TextView qualityTipTwoText;

  @NonNull
  public final TextView qualityValueText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView secondAxisOneText;

  @NonNull
  public final TextView secondAxisTwoText;

  @NonNull
  public final TextView sleepText;

  @NonNull
  public final TextView snoreCountText;

  @NonNull
  public final TextView snoreTimeText;

  @NonNull
  public final TextView snoringText;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final TextView timeUnitText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleExpression;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView weekText;

  @NonNull
  public final TextView wakeText;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView yearText;

  /**
   * Parameters are positional and mostly TextView, so swapping two TextView arguments compiles but
   * binds the wrong views. The order is not alphabetical (calendarLayout sits between axisFiveText
   * and axisFourText), so do not sort it. It must stay in step with the subclass call and with the
   * assignments below.
   */
  public ActivityTrendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArcSeekBar arcSeekBar, TextView averageText, TextView axisFiveText,
      CalendarLayout calendarLayout, CalendarView calendarView, TextView axisFourText,
      TextView axisOneText, TextView axisSevenText, TextView axisSixText, TextView axisThreeText,
      TextView axisTwoText, TextView dayText, TextView deepText, ConstraintLayout graphTitleLayout,
      TextView durationText, ImageView iconImage, TextView footer, TextView legendOneText,
      TextView legendTwoText, TextView lightText, TextView lunarText, TextView maxText,
      TextView minText, TextView monthText, TextView qualityScoreText, TextView qualityTipFiveText,
      ConstraintLayout legendLayout, TextView qualityTipFourText, TextView qualityTipOneText,
      TextView qualityTipThreeText, SleepQualityView sleepQualityView,
      ConstraintLayout qualityTitleLayout, SnoringGraphView snoringSeekBar,
      TextView qualityTipTwoText, TextView qualityValueText, TextView scoreText,
      TextView secondAxisOneText, TextView secondAxisTwoText, TextView sleepText,
      TextView snoreCountText, TextView snoreTimeText, TextView snoringText,
      TextView startTimeText, TextView timeUnitText, TextView tipText, TextView titleExpression,
      TextView titleText, TextView unitText, TextView valueText, TextView weekText,
      TextView wakeText, View divider, TextView yearText) {
    // _localFieldCount sets how many observable fields the subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored as given with no null check, so the @NonNull annotations depend on
    // the caller.
    this.arcSeekBar = arcSeekBar;
    this.averageText = averageText;
    this.axisFiveText = axisFiveText;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.axisFourText = axisFourText;
    this.axisOneText = axisOneText;
    this.axisSevenText = axisSevenText;
    this.axisSixText = axisSixText;
    this.axisThreeText = axisThreeText;
    this.axisTwoText = axisTwoText;
    this.dayText = dayText;
    this.deepText = deepText;
    this.graphTitleLayout = graphTitleLayout;
    this.durationText = durationText;
    this.iconImage = iconImage;
    this.footer = footer;
    this.legendOneText = legendOneText;
    this.legendTwoText = legendTwoText;
    this.lightText = lightText;
    this.lunarText = lunarText;
    this.maxText = maxText;
    this.minText = minText;
    this.monthText = monthText;
    this.qualityScoreText = qualityScoreText;
    this.qualityTipFiveText = qualityTipFiveText;
    this.legendLayout = legendLayout;
    this.qualityTipFourText = qualityTipFourText;
    this.qualityTipOneText = qualityTipOneText;
    this.qualityTipThreeText = qualityTipThreeText;
    this.sleepQualityView = sleepQualityView;
    this.qualityTitleLayout = qualityTitleLayout;
    this.snoringSeekBar = snoringSeekBar;
    this.qualityTipTwoText = qualityTipTwoText;
    this.qualityValueText = qualityValueText;
    this.scoreText = scoreText;
    this.secondAxisOneText = secondAxisOneText;
    this.secondAxisTwoText = secondAxisTwoText;
    this.sleepText = sleepText;
    this.snoreCountText = snoreCountText;
    this.snoreTimeText = snoreTimeText;
    this.snoringText = snoringText;
    this.startTimeText = startTimeText;
    this.timeUnitText = timeUnitText;
    this.tipText = tipText;
    this.titleExpression = titleExpression;
    this.titleText = titleText;
    this.unitText = unitText;
    this.valueText = valueText;
    this.weekText = weekText;
    this.wakeText = wakeText;
    this.divider = divider;
    this.yearText = yearText;
  }

  @Deprecated
  public static ActivityTrendBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the runtime's result; the view must come from activity_trend for the cast to hold.
    return (ActivityTrendBinding)bind(component, view, R.layout.activity_trend);
  }

  public static ActivityTrendBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one runtime call. With attachToRoot false, the new root stays out of
    // root, which only supplies layout parameters.
    return (ActivityTrendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_trend, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTrendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent, so the root gets no container layout parameters.
    return (ActivityTrendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_trend, null, false, component);
  }

  @NonNull
  public static ActivityTrendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and forwards, so every inflate path ends in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTrendBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public TrendActivity.TrendClickProxy getClickProxy() {
    // Returns null until a proxy is stored.
    return mClickProxy;
  }

  /**
   * Left abstract: the subclass decides how a new proxy is stored and applied.
   */
  public abstract void setClickProxy(@Nullable TrendActivity.TrendClickProxy clickProxy);

  @Nullable
  public SleepCalendarViewModel getTrendViewModel() {
    // Returns null until a view model is stored.
    return mTrendViewModel;
  }

  /**
   * Left abstract: the subclass stores the model and decides what rebinds it triggers.
   */
  public abstract void setTrendViewModel(@Nullable SleepCalendarViewModel trendViewModel);
}
