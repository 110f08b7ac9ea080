/*
 * Holds typed references to the views of the fragment_info layout, among them an ArcSeekBar, a
 * CalendarView inside a CalendarLayout, a SleepQualityView, a SnoringGraphView, several
 * ConstraintLayout containers and many TextViews. It also carries two bindable variables, a
 * SleepCalendarViewModel and a SleepCalendarFragment.CalendarActions handler. A concrete subclass
 * supplies the views through the constructor and implements setViewModel and setViewHandler.
 * Callers get an instance from the static inflate or bind methods, which always pass
 * R.layout.fragment_info to the data binding runtime.
 */
package com.ixrivio.snoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.ixrivio.snoring.widget.ArcSeekBar;
import com.ixrivio.snoring.widget.SleepQualityView;
import com.ixrivio.snoring.widget.SnoringGraphView;

import app.ui.calendar.SleepCalendarFragment;
import app.calendar.SleepCalendarViewModel;

/**
 * Abstract because view lookup and the two setters are supplied by the subclass the runtime
 * creates for this layout.
 */
public abstract class FragmentInfoBinding extends ViewDataBinding {
    @NonNull
    public final ArcSeekBar arcSeekBar;
    @NonNull
    public final TextView infoText1;
    @NonNull
    public final TextView infoText2;
    /**
     * The calendar widgets are exposed as fields, so callers can configure them directly instead
     * of through the view model.
     */
    @NonNull
    public final CalendarLayout calendarLayout;
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final TextView infoText3;
    @NonNull
    public final TextView infoText4;
    @NonNull
    public final TextView infoText5;
    @NonNull
    public final TextView infoText6;
    @NonNull
    public final TextView infoText7;
    @NonNull
    public final TextView infoText8;
    @NonNull
    public final TextView infoText9;
    @NonNull
    public final TextView infoText10;
    /**
     * The ConstraintLayout fields expose whole containers, so their group of views can be handled
     * as one view.
     */
    @NonNull
    public final ConstraintLayout summaryLayout;
    @NonNull
    public final TextView infoText11;
    @NonNull
    public final TextView infoText12;
    @NonNull
    public final TextView infoText13;
    @NonNull
    public final TextView infoText14;
    @NonNull
    public final TextView infoText15;
    @NonNull
    public final TextView infoText16;
    @NonNull
    public final TextView infoText17;
    @NonNull
    public final TextView infoText18;
    @NonNull
    public final TextView infoText19;
    @NonNull
    public final TextView infoText20;
    @NonNull
    public final TextView infoText21;
    @NonNull
    public final ConstraintLayout detailLayout;
    @NonNull
    public final TextView infoText22;
    @NonNull
    public final TextView infoText23;
    @NonNull
    public final TextView infoText24;
    @NonNull
    public final SleepQualityView sleepQualityView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final SnoringGraphView snoringGraphView;
    @NonNull
    public final TextView infoText25;
    @NonNull
    public final TextView infoText26;
    @NonNull
    public final TextView infoText27;
    @NonNull
    public final TextView infoText28;
    @NonNull
    public final TextView infoText29;
    @NonNull
    public final TextView infoText30;
    @NonNull
    public final TextView infoText31;
    @NonNull
    public final TextView infoText32;
    @NonNull
    public final TextView infoText33;
    @NonNull
    public final TextView infoText34;
    @NonNull
    public final TextView infoText35;
    @NonNull
    public final TextView infoText36;
    @NonNull
    public final TextView infoText37;
    @NonNull
    public final TextView infoText38;
    @NonNull
    public final TextView infoText39;
    @NonNull
    public final TextView infoText40;
    @NonNull
    public final TextView infoText41;
    @NonNull
    public final TextView infoText42;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView infoText43;

    /**
     * Null until setViewModel is called; getViewModel returns exactly what was last stored.
     */
    @Bindable
    public SleepCalendarViewModel mViewModel;

    /**
     * Stored by setViewHandler and read back by getViewHandler; may be null.
     */
    @Bindable
    public SleepCalendarFragment.CalendarActions mViewHandler;

    /**
     * Assigns each view in parameter order. A subclass must pass them in exactly this order,
     * because most share the TextView type and a swapped pair would still compile but bind the
     * wrong views.
     */
    public FragmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ArcSeekBar arcSeekBar, TextView infoText1, TextView infoText2, CalendarLayout calendarLayout, CalendarView calendarView, TextView infoText3, TextView infoText4, TextView infoText5, TextView infoText6, TextView infoText7, TextView infoText8, TextView infoText9, TextView infoText10, ConstraintLayout summaryLayout, TextView infoText11, TextView infoText12, TextView infoText13, TextView infoText14, TextView infoText15, TextView infoText16, TextView infoText17, TextView infoText18, TextView infoText19, TextView infoText20, TextView infoText21, ConstraintLayout detailLayout, TextView infoText22, TextView infoText23, TextView infoText24, SleepQualityView sleepQualityView, ConstraintLayout contentLayout, SnoringGraphView snoringGraphView, TextView infoText25, TextView infoText26, TextView infoText27, TextView infoText28, TextView infoText29, TextView infoText30, TextView infoText31, TextView infoText32, TextView infoText33, TextView infoText34, TextView infoText35, TextView infoText36, TextView infoText37, TextView infoText38, TextView infoText39, TextView infoText40, TextView infoText41, TextView infoText42, View dividerView, TextView infoText43) {
        // _localFieldCount tells the runtime how many observable fields the subclass may register
        // at once.
        super(_bindingComponent, _root, _localFieldCount);
        this.arcSeekBar = arcSeekBar;
        this.infoText1 = infoText1;
        this.infoText2 = infoText2;
        this.calendarLayout = calendarLayout;
        this.calendarView = calendarView;
        this.infoText3 = infoText3;
        this.infoText4 = infoText4;
        this.infoText5 = infoText5;
        this.infoText6 = infoText6;
        this.infoText7 = infoText7;
        this.infoText8 = infoText8;
        this.infoText9 = infoText9;
        this.infoText10 = infoText10;
        this.summaryLayout = summaryLayout;
        this.infoText11 = infoText11;
        this.infoText12 = infoText12;
        this.infoText13 = infoText13;
        this.infoText14 = infoText14;
        this.infoText15 = infoText15;
        this.infoText16 = infoText16;
        this.infoText17 = infoText17;
        this.infoText18 = infoText18;
        this.infoText19 = infoText19;
        this.infoText20 = infoText20;
        this.infoText21 = infoText21;
        this.detailLayout = detailLayout;
        this.infoText22 = infoText22;
        this.infoText23 = infoText23;
        this.infoText24 = infoText24;
        this.sleepQualityView = sleepQualityView;
        this.contentLayout = contentLayout;
        this.snoringGraphView = snoringGraphView;
        this.infoText25 = infoText25;
        this.infoText26 = infoText26;
        this.infoText27 = infoText27;
        this.infoText28 = infoText28;
        this.infoText29 = infoText29;
        this.infoText30 = infoText30;
        this.infoText31 = infoText31;
        this.infoText32 = infoText32;
        this.infoText33 = infoText33;
        this.infoText34 = infoText34;
        this.infoText35 = infoText35;
        this.infoText36 = infoText36;
        this.infoText37 = infoText37;
        this.infoText38 = infoText38;
        this.infoText39 = infoText39;
        this.infoText40 = infoText40;
        this.infoText41 = infoText41;
        this.infoText42 = infoText42;
        this.dividerView = dividerView;
        this.infoText43 = infoText43;
    }

    /**
     * Accepts null, as the annotation states; the body lives in the subclass.
     */
    public abstract void setViewModel(@Nullable SleepCalendarViewModel viewModel);

    public abstract void setViewHandler(@Nullable SleepCalendarFragment.CalendarActions viewHandler);

    @Nullable
    public SleepCalendarViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public SleepCalendarFragment.CalendarActions getViewHandler() {
        return mViewHandler;
    }

    /**
     * Inflates with no parent, using the default component set on DataBindingUtil.
     */
    @NonNull
    public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies layout parameters and, when attachToRoot is true, also becomes the parent of
     * the inflated view.
     */
    @NonNull
    public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload taking an explicit component; every inflate variant ends in
     * inflateInternal with R.layout.fragment_info.
     */
    @NonNull
    @Deprecated
    public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_info, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above, with no parent and no attaching.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_info, null, false, component);
    }

    /**
     * Wraps a view that was already inflated instead of inflating a new one, using the default
     * component.
     */
    public static FragmentInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the runtime builds the binding class registered for
        // R.layout.fragment_info.
        return (FragmentInfoBinding)ViewDataBinding.bind(component, view, R.layout.fragment_info);
    }
}
