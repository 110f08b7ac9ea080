/*
 * Binds a sleep-trend screen's layout to a SleepCalendarViewModel made of observable fields, and
 * to a TrendClickProxy for taps. Setters and field listeners only set bits in dirtyFlags and ask
 * for a rebind. executeBindings later takes the whole mask, re-reads and re-registers each field
 * whose bit is set (or all of them for a new view model or invalidateAll), and writes only those
 * values to their views. Sixteen text views carry InverseBindingListeners that copy user edits
 * back into their fields, which loops once through onFieldChange and ends when the rewrite finds
 * the text unchanged. Three click listeners carry numeric ids that lead to proxy methods, and the
 * proxy is read only when a tap happens. The constructor must end with invalidateAll so that the
 * first pass attaches the watchers and listeners.
 */
package com.ixrivio.snoring.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapters.BindingAdapters;
import app.calendar.SleepCalendarViewModel;
import callback.CallbackListener;
import callback.ClickCallbackListener;
import com.ixrivio.mvvm.callback.databind.BooleanObservableField;
import com.ixrivio.mvvm.callback.databind.IntObservableField;
import com.ixrivio.mvvm.callback.databind.StringObservableField;
import com.ixrivio.snoring.R;
import com.ixrivio.snoring.ui.home.TrendActivity;
import app.click.ClickHandler;

/**
 * Binds the trend layout to a SleepCalendarViewModel and a TrendClickProxy. It tracks 28 observable
 * fields through one long dirtyFlags mask, keeps 19 text views two-way bound, and routes three
 * clicks to the proxy.
 */
public class ActivityTrendBindingImpl extends ActivityTrendBinding implements ClickCallbackListener.OnClickCallback, CallbackListener.Callback {

    /**
     * No layouts are included, so mapBindings receives null for them, and dirtyFlags is the only
     * place where pending work can be recorded.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have an id but no binding expression. Each is given a fixed slot from 30 upward
     * in the array that mapBindings fills. Index 0 is the root LinearLayout; see the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // tv_progress takes slot 30, and the constructor casts bindings[30] to TextView. The view
        // with this id must therefore be a TextView, or construction fails with a
        // ClassCastException.
        sViewsWithIds.put(R.id.tv_progress, 30);
        // Slots 31 and 32 are cast to CalendarLayout and CalendarView from the calendar library.
        // Neither has a binding expression here; both are only handed to the superclass
        // constructor.
        sViewsWithIds.put(R.id.calendarLayout, 31);
        sViewsWithIds.put(R.id.calendarView, 32);
        // graph (33), like the views in slots 38 and 47, is cast to ConstraintLayout. The layout
        // must keep those view types for the casts to succeed.
        sViewsWithIds.put(R.id.graph, 33);
        // sleepTime (34) is cast to SnoringGraphView, a custom widget that this binding only
        // passes on and never writes to.
        sViewsWithIds.put(R.id.sleepTime, 34);
        sViewsWithIds.put(R.id.left, 35);
        sViewsWithIds.put(R.id.lay_flat, 36);
        sViewsWithIds.put(R.id.right, 37);
        sViewsWithIds.put(R.id.snoring, 38);
        sViewsWithIds.put(R.id.duration, 39);
        sViewsWithIds.put(R.id.decibel, 40);
        sViewsWithIds.put(R.id.level, 41);
        sViewsWithIds.put(R.id.minute, 42);
        sViewsWithIds.put(R.id.frequency, 43);
        sViewsWithIds.put(R.id.success_frequency, 44);
        sViewsWithIds.put(R.id.success_rate, 45);
        sViewsWithIds.put(R.id.rate, 46);
        sViewsWithIds.put(R.id.sleep, 47);
        sViewsWithIds.put(R.id.sleep_duration, 48);
        // view_duration (49) is the one slot typed as a plain View, so any view class is accepted
        // there.
        sViewsWithIds.put(R.id.view_duration, 49);
        sViewsWithIds.put(R.id.sleep_minute, 50);
        sViewsWithIds.put(R.id.wide_awake, 51);
        sViewsWithIds.put(R.id.light_sleep, 52);
        sViewsWithIds.put(R.id.deep_sleep, 53);
        sViewsWithIds.put(R.id.awake_minute_unit, 54);
        sViewsWithIds.put(R.id.deep_minute_unit, 55);
        sViewsWithIds.put(R.id.light_minute, 56);
        // sleepQualityView takes the last slot, 57, which is why the array has 58 entries. A new
        // id-only view would take slot 58, and the size passed to mapBindings would have to grow
        // with it.
        sViewsWithIds.put(R.id.sleepQualityView, 57);
    }

    /**
     * Five views (slots 0, 3, 4, 5 and 6) are held by this class rather than the superclass. All
     * are final and are assigned once in the private constructor.
     */
    @NonNull
    private final LinearLayout rootLayoutLeft;
    /**
     * Shown or hidden by middleVisible, which is slot 5 and bit 0x20.
     */
    @NonNull
    private final LinearLayout rootLayoutMiddle;
    /**
     * Shown or hidden by bottomVisible, which is slot 1 and bit 0x2.
     */
    @NonNull
    private final LinearLayout rootLayoutBottom;
    /**
     * Shown or hidden by scrollVisible, which is slot 19 and bit 0x80000.
     */
    @NonNull
    private final ScrollView scrollContainer;
    /**
     * Gets its image from iconRes, slot 18 and bit 0x40000, through setImageRes. It receives 0
     * when the view model or the field is missing.
     */
    @NonNull
    private final ImageView iconImage;

    /**
     * Built with id 3, so a tap on snoringRateText reaches case 3 of the one-argument callback,
     * which calls onCalendarClick on the current proxy.
     */
    @Nullable
    private final ClickHandler calendarClickListener;
    /**
     * Built with id 2 and set on legendFourText. Id 2 leads to onCalendarBack on the proxy.
     */
    @Nullable
    private final ClickHandler calendarBackListener;

    /**
     * A CallbackListener with id 1, set on shareIcon. It feeds the two-argument callback, which
     * calls onShare whatever the id is.
     */
    @Nullable
    private final View.OnClickListener onClickListener;

    /**
     * Two-way binding for dayText: a user edit is copied into the view model's day field. That set
     * marks bit 0x4 dirty, and the next pass writes the same text back to the view.
     * TextViewBindingAdapter.setText skips text that has not changed, which ends the round trip.
     */
    private InverseBindingListener textWatcherCalendar = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString turns the view's current text into a String, and that value is what
            // gets pushed into the view model.
            String temp = TextViewBindingAdapter.getTextString(dayText);

            // trendViewModel is read once into a local so that a concurrent setTrendViewModel
            // cannot swap it between the null check and the getter call.
            SleepCalendarViewModel viewModel = trendViewModel;
            // When there is no view model, or it returns no field, the edit stays only in the view
            // and is not stored anywhere.
            boolean andWriteToBindingComponent = viewModel != null;
            if (andWriteToBindingComponent) {
                // The raw ObservableField type makes this set unchecked. The value stored is
                // always a String or null, taken from the view's text.
                ObservableField callback = viewModel.getDayText();
                andWriteToBindingComponent = callback != null;
                if (andWriteToBindingComponent) {
                    // The set notifies every listener on the field. This binding hears it only
                    // while this field is the one registered in slot 2. A field that the view
                    // model has replaced but that no pass has re-read yet therefore does not mark
                    // 0x4.
                    callback.set(temp);
                }
            }
        }
    };

    /**
     * Despite its name, this watcher copies yearText into getYearText(). The same pattern holds
     * for the other watchers: each one is tied to the view passed to getTextString, not to its
     * name.
     */
    private InverseBindingListener textWatcherLevel = new InverseBindingListener() {
        // Edits to yearText land in the field in slot 3. The set raises bit 0x8, and the next pass
        // rewrites yearText with the same string.
        @Override
        public void onChange() {
            String temp = TextViewBindingAdapter.getTextString(yearText);

            SleepCalendarViewModel viewModel = trendViewModel;
            boolean andWriteToBindingComponent = viewModel != null;
            if (andWriteToBindingComponent) {
                ObservableField callback = viewModel.getYearText();
                andWriteToBindingComponent = callback != null;
                if (andWriteToBindingComponent) {
                    callback.set(temp);
                }
            }
        }
    };

    /**
     * Links legendTwoText to getLegendTwoText(). That field sits in slot 15, so an edit sets bit
     * 0x8000 and triggers one pass that writes the same text back.
     */
    private InverseBindingListener textWatcherDecibel = new InverseBindingListener() {
        @Override
        public void onChange() {
            String temp = TextViewBindingAdapter.getTextString(legendTwoText);

            SleepCalendarViewModel viewModel = trendViewModel;
            boolean andWriteToBindingComponent = viewModel != null;
            if (andWriteToBindingComponent) {
                ObservableField callback = viewModel.getLegendTwoText();
                andWriteToBindingComponent = callback != null;
                if (andWriteToBindingComponent) {
                    // The watcher does not look at visibility. legendTwoText is shown or hidden by
                    // titleVisible, and its edits reach the field either way.
                    callback.set(temp);
                }
            }
        }
    };

    /**
     * Links legendThreeText to getLegendThreeText(), slot 8. An edit sets bit 0x100.
     */
    private InverseBindingListener textWatcherDuration = new InverseBindingListener() {
        @Override
        public void onChange() {
            String temp = TextViewBindingAdapter.getTextString(legendThreeText);

            SleepCalendarViewModel viewModel = trendViewModel;
            boolean andWriteToBindingComponent = viewModel != null;
            if (andWriteToBindingComponent) {
                ObservableField callback = viewModel.getLegendThreeText();
                andWriteToBindingComponent = callback != null;
                if (andWriteToBindingComponent) {
                    callback.set(temp);
                }
            }
        }
    };

    /**
     * Links axisOneText to getAxisOneText(), slot 9. An edit sets bit 0x200.
     */
    private InverseBindingListener textWatcherFrequency = new InverseBindingListener() {
        @Override
        public void onChange() {
            String temp = TextViewBindingAdapter.getTextString(axisOneText);

            SleepCalendarViewModel viewModel = trendViewModel;
            boolean andWriteToBindingComponent = viewModel != null;
            if (andWriteToBindingComponent) {
                ObservableField callback = viewModel.getAxisOneText();
                andWriteToBindingComponent = callback != null;
                if (andWriteToBindingComponent) {
                    callback.set(temp);
                }
            }
        }
    };

    /**
     * Links axisTwoText to getAxisTwoText(), slot 16. An edit sets bit 0x10000.
     */
    private InverseBindingListener textWatcherMinute = new InverseBindingListener() {
        @Override
        public void onChange() {
            String temp = TextViewBindingAdapter.getTextString(axisTwoText);

            SleepCalendarViewModel viewModel = trendViewModel;
            boolean andWriteToBindingComponent = viewModel != null;
            if (andWriteToBindingComponent) {
                ObservableField callback = viewModel.getAxisTwoText();
                andWriteToBindingComponent = callback != null;
                if (andWriteToBindingComponent) {
                    callback.set(temp);
                }
            }
        }
    };

    /**
     * Links axisThreeText to getAxisThreeText(), slot 20. An edit sets bit 0x100000. The view's
     * visibility comes from durationVisible, not from this field.
     */
    private InverseBindingListener textWatcherRate = new InverseBindingListener() {
        @Override
        public void onChange() {
            String temp = TextViewBindingAdapter.getTextString(axisThreeText);

            SleepCalendarViewModel viewModel = trendViewModel;
            boolean andWriteToBindingComponent = viewModel != null;
            if (andWriteToBindingComponent) {
                ObservableField callback = viewModel.getAxisThreeText();
                andWriteToBindingComponent = callback != null;
                if (andWriteToBindingComponent) {
                    callback.set(temp);
                }
            }
        }
    };

    /**
     * Links axisFourText to getAxisFourText(), slot 24. An edit sets bit 0x1000000.
     */
    private InverseBindingListener textWatcherSleep = new InverseBindingListener() {
        @Override
        public void onChange() {
            String temp = TextViewBindingAdapter.getTextString(axisFourText);

            SleepCalendarViewModel viewModel = trendViewModel;
            boolean andWriteToBindingComponent = viewModel != null;
            if (andWriteToBindingComponent) {
                // Only the text goes back into the view model. The color of axisFourText comes
                // from a separate one-way field in slot 10 and is not touched by edits.
                ObservableField callback = viewModel.getAxisFourText();
                andWriteToBindingComponent = callback != null;
                if (andWriteToBindingComponent) {
                    callback.set(temp);
                }
            }
        }
    };

    /**
     * Links axisFiveText to getAxisFiveText(), slot 13. An edit sets bit 0x2000.
     */
    private InverseBindingListener textWatcherSnoring = new InverseBindingListener() {
        @Override
        public void onChange() {
            String temp = TextViewBindingAdapter.getTextString(axisFiveText);

            SleepCalendarViewModel viewModel = trendViewModel;
            boolean andWriteToBindingComponent = viewModel != null;
            if (andWriteToBindingComponent) {
                ObservableField callback = viewModel.getAxisFiveText();
                andWriteToBindingComponent = callback != null;
                if (andWriteToBindingComponent) {
                    callback.set(temp);
                }
            }
        }
    };

    /**
     * Links axisSixText to getAxisSixText(), slot 21. An edit sets bit 0x200000.
     */
    private InverseBindingListener textWatcherSuccessRate = new InverseBindingListener() {
        @Override
        public void onChange() {
            String temp = TextViewBindingAdapter.getTextString(axisSixText);

            SleepCalendarViewModel viewModel = trendViewModel;
            boolean andWriteToBindingComponent = viewModel != null;
            if (andWriteToBindingComponent) {
                ObservableField callback = viewModel.getAxisSixText();
                andWriteToBindingComponent = callback != null;
                if (andWriteToBindingComponent) {
                    callback.set(temp);
                }
            }
        }
    };

    /**
     * Links axisSevenText to getAxisSevenText(), slot 14. An edit sets bit 0x4000.
     */
    private InverseBindingListener textWatcherSleepDuration = new InverseBindingListener() {
        @Override
        public void onChange() {
            String temp = TextViewBindingAdapter.getTextString(axisSevenText);

            SleepCalendarViewModel viewModel = trendViewModel;
            boolean andWriteToBindingComponent = viewModel != null;
            if (andWriteToBindingComponent) {
                ObservableField callback = viewModel.getAxisSevenText();
                andWriteToBindingComponent = callback != null;
                if (andWriteToBindingComponent) {
                    callback.set(temp);
                }
            }
        }
    };

    /**
     * Links tipTwoText to getTipTwoText(), slot 17. An edit sets bit 0x20000.
     */
    private InverseBindingListener textWatcherSleepMinute = new InverseBindingListener() {
        @Override
        public void onChange() {
            String temp = TextViewBindingAdapter.getTextString(tipTwoText);

            SleepCalendarViewModel viewModel = trendViewModel;
            boolean andWriteToBindingComponent = viewModel != null;
            if (andWriteToBindingComponent) {
                ObservableField callback = viewModel.getTipTwoText();
                andWriteToBindingComponent = callback != null;
                if (andWriteToBindingComponent) {
                    callback.set(temp);
                }
            }
        }
    };

    /**
     * Links tipThreeText to getTipThreeText(), slot 4. An edit sets bit 0x10.
     */
    private InverseBindingListener textWatcherWideAwake = new InverseBindingListener() {
        @Override
        public void onChange() {
            String temp = TextViewBindingAdapter.getTextString(tipThreeText);

            SleepCalendarViewModel viewModel = trendViewModel;
            boolean andWriteToBindingComponent = viewModel != null;
            if (andWriteToBindingComponent) {
                ObservableField callback = viewModel.getTipThreeText();
                andWriteToBindingComponent = callback != null;
                if (andWriteToBindingComponent) {
                    callback.set(temp);
                }
            }
        }
    };

    /**
     * Links tipFourText to getTipFourText(). That field sits in slot 27, the highest field slot,
     * so an edit sets bit 0x8000000.
     */
    private InverseBindingListener textWatcherLightSleep = new InverseBindingListener() {
        @Override
        public void onChange() {
            String temp = TextViewBindingAdapter.getTextString(tipFourText);

            SleepCalendarViewModel viewModel = trendViewModel;
            boolean andWriteToBindingComponent = viewModel != null;
            if (andWriteToBindingComponent) {
                ObservableField callback = viewModel.getTipFourText();
                andWriteToBindingComponent = callback != null;
                if (andWriteToBindingComponent) {
                    callback.set(temp);
                }
            }
        }
    };

    /**
     * Links tipFiveText to getTipFiveText(), slot 11. An edit sets bit 0x800.
     */
    private InverseBindingListener textWatcherDeepSleep = new InverseBindingListener() {
        @Override
        public void onChange() {
            String temp = TextViewBindingAdapter.getTextString(tipFiveText);

            SleepCalendarViewModel viewModel = trendViewModel;
            boolean andWriteToBindingComponent = viewModel != null;
            if (andWriteToBindingComponent) {
                ObservableField callback = viewModel.getTipFiveText();
                andWriteToBindingComponent = callback != null;
                if (andWriteToBindingComponent) {
                    callback.set(temp);
                }
            }
        }
    };

    /**
     * Links tipSixText to getTipSixText(). That field sits in slot 0, so an edit sets bit 0x1.
     */
    private InverseBindingListener textWatcherLightMinute = new InverseBindingListener() {
        @Override
        public void onChange() {
            String temp = TextViewBindingAdapter.getTextString(tipSixText);

            SleepCalendarViewModel viewModel = trendViewModel;
            boolean andWriteToBindingComponent = viewModel != null;
            if (andWriteToBindingComponent) {
                ObservableField callback = viewModel.getTipSixText();
                andWriteToBindingComponent = callback != null;
                if (andWriteToBindingComponent) {
                    callback.set(temp);
                }
            }
        }
    };

    /**
     * Bit layout: 0x1–0x8000000 are observable fields 0–27, 0x10000000 is clickProxy, 0x20000000
     * is trendViewModel and 0x40000000 is invalidateAll. Guard every read and write with
     * synchronized(this). Starting at -1 keeps hasPendingBindings true until the constructor's
     * invalidateAll replaces the value.
     */
    private long dirtyFlags = -1L;

    /**
     * bindingComponent may be null. It is passed unchanged to both mapBindings and the superclass.
     */
    public ActivityTrendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 58 is the number of view slots, indices 0–57. Slots 30–57 come from sViewsWithIds. Slots
        // 0–29 are views that carry binding expressions.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }

    private ActivityTrendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 28 is the number of observable-field slots, and it matches cases 0–27 in onFieldChange.
        // Each bindings[i] index is fixed by the layout. Reordering these arguments assigns views
        // to the wrong fields without any compile error.
        super(bindingComponent, root, 28, (com.ixrivio.snoring.widget.ArcSeekBar) bindings[17], (android.widget.TextView) bindings[22], (android.widget.TextView) bindings[54], (com.haibin.calendarview.CalendarLayout) bindings[31], (com.haibin.calendarview.CalendarView) bindings[32], (android.widget.TextView) bindings[40], (android.widget.TextView) bindings[24], (android.widget.TextView) bindings[25], (android.widget.TextView) bindings[26], (android.widget.TextView) bindings[55], (android.widget.TextView) bindings[53], (android.widget.TextView) bindings[39], (android.widget.TextView) bindings[43], (androidx.constraintlayout.widget.ConstraintLayout) bindings[33], (android.widget.TextView) bindings[9], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[36], (android.widget.TextView) bindings[35], (android.widget.TextView) bindings[41], (android.widget.TextView) bindings[28], (android.widget.TextView) bindings[56], (android.widget.TextView) bindings[52], (android.widget.TextView) bindings[42], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[46], (android.widget.TextView) bindings[37], (androidx.constraintlayout.widget.ConstraintLayout) bindings[47], (android.widget.TextView) bindings[48], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[50], (com.ixrivio.snoring.widget.SleepQualityView) bindings[57], (androidx.constraintlayout.widget.ConstraintLayout) bindings[38], (com.ixrivio.snoring.widget.SnoringGraphView) bindings[34], (android.widget.TextView) bindings[44], (android.widget.TextView) bindings[45], (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[27], (android.widget.TextView) bindings[29], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[30], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[15], (android.view.View) bindings[49], (android.widget.TextView) bindings[51]);
        // mapBindings finds bound views through their tags. Clearing the tags afterward leaves
        // view tags free for other code. setRootTag then links the root view back to this binding.
        this.arcSeekBar.setTag(null);
        // titleText and the views that follow are superclass fields already assigned by the super
        // call, so they can only be untagged after it.
        this.titleText.setTag(null);
        this.dayText.setTag(null);
        this.lunarText.setTag(null);
        this.yearText.setTag(null);
        this.durationText.setTag(null);
        this.shareIcon.setTag(null);
        this.snoreText.setTag(null);
        // These five views are assigned and untagged right away, because as final fields they must
        // be set in this constructor.
        this.rootLayoutLeft = (android.widget.LinearLayout) bindings[0];
        this.rootLayoutLeft.setTag(null);
        this.rootLayoutMiddle = (android.widget.LinearLayout) bindings[3];
        this.rootLayoutMiddle.setTag(null);
        this.rootLayoutBottom = (android.widget.LinearLayout) bindings[4];
        this.rootLayoutBottom.setTag(null);
        this.scrollContainer = (android.widget.ScrollView) bindings[5];
        this.scrollContainer.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[6];
        this.iconImage.setTag(null);
        this.snoringRateText.setTag(null);
        this.rootLayout.setTag(null);
        this.legendTwoText.setTag(null);
        this.legendThreeText.setTag(null);
        this.legendFourText.setTag(null);
        this.axisOneText.setTag(null);
        this.axisTwoText.setTag(null);
        this.axisThreeText.setTag(null);
        this.axisFourText.setTag(null);
        this.axisFiveText.setTag(null);
        this.axisSixText.setTag(null);
        this.axisSevenText.setTag(null);
        this.tipTwoText.setTag(null);
        this.tipThreeText.setTag(null);
        this.tipFourText.setTag(null);
        this.tipFiveText.setTag(null);
        this.tipSixText.setTag(null);
        setRootTag(root);
        // listeners
        this.calendarClickListener = new ClickCallbackListener(this, 3);
        // The listener objects must exist before invalidateAll below, because the pass it
        // schedules hands them to the views.
        this.calendarBackListener = new ClickCallbackListener(this, 2);
        this.onClickListener = new CallbackListener(this, 1);
        // Schedules the first pass. That pass reads every field and attaches the watchers and
        // listeners.
        invalidateAll();
    }

    /**
     * Used by the constructor and callable again later. Each call re-reads all 28 fields and hands
     * the watchers and click listeners to the views once more.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Pending bits are dropped, but nothing is lost, because
            // every read and apply mask includes 0x40000000. It is also the only bit that attaches
            // the text watchers and click listeners.
            dirtyFlags = 0x40000000L;
        }
        // requestRebind only schedules executeBindings. Several setters or field changes made
        // before the pass runs are folded into it, because their bits accumulate in dirtyFlags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending. That includes the click-proxy bit 0x10000000, for
            // which executeBindings reads and writes nothing.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * A generic setter for callers that only know variable ids: id 1 is the click proxy and id 2
     * is the view model. A value of the wrong type makes the cast throw a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setClickProxy((TrendActivity.TrendClickProxy) variable);
        } else if (2 == variableId) {
                setTrendViewModel((SleepCalendarViewModel) variable);
        } else {
            // An unknown id leaves all state untouched and reports false, so the caller can tell
            // the variable was not taken.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable TrendActivity.TrendClickProxy ClickProxy) {
        // The proxy is stored before the bit is set. A click read from onPageChanged or
        // onPageClick picks up the new proxy straight away, without waiting for a rebind.
        this.clickProxy = ClickProxy;
        // The lock guards only the bit. The proxy field itself is written outside it.
        synchronized(this) {
            dirtyFlags |= 0x10000000L;
        }
        // Tells listeners on this binding that variable 1 changed. It is the same id that
        // setVariable accepts for the proxy.
        notifyPropertyChanged(1);
        // A pass still runs, but with only 0x10000000 set, every read and apply guard fails and
        // the views are left as they are.
        super.requestRebind();
    }

    @Override
    public void setTrendViewModel(@Nullable SleepCalendarViewModel TrendViewModel) {
        // Storing a new view model, null included, sets bit 0x20000000. That forces every field to
        // be re-read and re-registered on the next pass. With null, all texts become null and all
        // visibility flags become false.
        this.trendViewModel = TrendViewModel;
        synchronized(this) {
            dirtyFlags |= 0x20000000L;
        }
        // Reports variable 2, the id that setVariable routes to this method.
        notifyPropertyChanged(2);
        // The scheduled pass sees 0x20000000, which is part of every read and apply mask, so every
        // view bound to the view model is rewritten.
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered field notifies. localFieldId is the slot given to
     * updateRegistration in executeBindings. The cast in each case must match the type registered
     * in that slot; for example, slot 10 holds the IntObservableField from getAxisFourColor. A
     * true result makes the base class request a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The handler numbers do not follow slot order, but each handler sets bit 1 << slot. For
        // example, case 6 calls onField4Changed, which sets 1 << 6 = 0x40.
        switch (localFieldId) {
            case 0 :
                return onField1Changed((com.ixrivio.mvvm.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onField7Changed((com.ixrivio.mvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 2 :
                return onField9Changed((com.ixrivio.mvvm.callback.databind.StringObservableField) object, fieldId);
            case 3 :
                return onField11Changed((com.ixrivio.mvvm.callback.databind.StringObservableField) object, fieldId);
            case 4 :
                return onField12Changed((com.ixrivio.mvvm.callback.databind.StringObservableField) object, fieldId);
            case 5 :
                return onField13Changed((com.ixrivio.mvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 6 :
                return onField4Changed((com.ixrivio.mvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 7 :
                return onField16Changed((com.ixrivio.mvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 8 :
                return onField18Changed((com.ixrivio.mvvm.callback.databind.StringObservableField) object, fieldId);
            case 9 :
                return onField19Changed((com.ixrivio.mvvm.callback.databind.StringObservableField) object, fieldId);
            case 10 :
                return onField15Changed((com.ixrivio.mvvm.callback.databind.IntObservableField) object, fieldId);
            case 11 :
                return onField14Changed((com.ixrivio.mvvm.callback.databind.StringObservableField) object, fieldId);
            case 12 :
                return onField6Changed((com.ixrivio.mvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 13 :
                return onField8Changed((com.ixrivio.mvvm.callback.databind.StringObservableField) object, fieldId);
            case 14 :
                return onField20Changed((com.ixrivio.mvvm.callback.databind.StringObservableField) object, fieldId);
            case 15 :
                return onField21Changed((com.ixrivio.mvvm.callback.databind.StringObservableField) object, fieldId);
            case 16 :
                return onField17Changed((com.ixrivio.mvvm.callback.databind.StringObservableField) object, fieldId);
            case 17 :
                return onField22Changed((com.ixrivio.mvvm.callback.databind.StringObservableField) object, fieldId);
            case 18 :
                return onField23Changed((com.ixrivio.mvvm.callback.databind.IntObservableField) object, fieldId);
            case 19 :
                return onField3Changed((com.ixrivio.mvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 20 :
                return onField24Changed((com.ixrivio.mvvm.callback.databind.StringObservableField) object, fieldId);
            case 21 :
                return onField25Changed((com.ixrivio.mvvm.callback.databind.StringObservableField) object, fieldId);
            case 22 :
                return onField26Changed((com.ixrivio.mvvm.callback.databind.StringObservableField) object, fieldId);
            case 23 :
                return onField27Changed((com.ixrivio.mvvm.callback.databind.IntObservableField) object, fieldId);
            case 24 :
                return onField2Changed((com.ixrivio.mvvm.callback.databind.StringObservableField) object, fieldId);
            case 25 :
                return onField10Changed((com.ixrivio.mvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 26 :
                return onField5Changed((com.ixrivio.mvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 27 :
                return onField28Changed((com.ixrivio.mvvm.callback.databind.StringObservableField) object, fieldId);
        }
        // A slot outside 0–27 is ignored and causes no rebind.
        return false;
    }

    private boolean onField1Changed(com.ixrivio.mvvm.callback.databind.StringObservableField field1, int fieldId) {
        // fieldId 0 is the whole-object change that an ObservableField reports on set. Any other
        // property id on the field is ignored and does not mark the binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            // Returning true asks the base class for a rebind. A false result leaves the binding
            // idle.
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is bottomVisible, and 1 << 1 = 0x2.
     */
    private boolean onField7Changed(com.ixrivio.mvvm.callback.databind.BooleanObservableField field7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onField9Changed(com.ixrivio.mvvm.callback.databind.StringObservableField field9, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onField11Changed(com.ixrivio.mvvm.callback.databind.StringObservableField field11, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onField12Changed(com.ixrivio.mvvm.callback.databind.StringObservableField field12, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onField13Changed(com.ixrivio.mvvm.callback.databind.BooleanObservableField field13, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onField4Changed(com.ixrivio.mvvm.callback.databind.BooleanObservableField field4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onField16Changed(com.ixrivio.mvvm.callback.databind.BooleanObservableField field16, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onField18Changed(com.ixrivio.mvvm.callback.databind.StringObservableField field18, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onField19Changed(com.ixrivio.mvvm.callback.databind.StringObservableField field19, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 is the axis-four color, an IntObservableField, and 1 << 10 = 0x400.
     */
    private boolean onField15Changed(com.ixrivio.mvvm.callback.databind.IntObservableField field15, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onField14Changed(com.ixrivio.mvvm.callback.databind.StringObservableField field14, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onField6Changed(com.ixrivio.mvvm.callback.databind.BooleanObservableField field6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onField8Changed(com.ixrivio.mvvm.callback.databind.StringObservableField field8, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onField20Changed(com.ixrivio.mvvm.callback.databind.StringObservableField field20, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onField21Changed(com.ixrivio.mvvm.callback.databind.StringObservableField field21, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onField17Changed(com.ixrivio.mvvm.callback.databind.StringObservableField field17, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onField22Changed(com.ixrivio.mvvm.callback.databind.StringObservableField field22, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 is iconRes, and 1 << 18 = 0x40000.
     */
    private boolean onField23Changed(com.ixrivio.mvvm.callback.databind.IntObservableField field23, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onField3Changed(com.ixrivio.mvvm.callback.databind.BooleanObservableField field3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onField24Changed(com.ixrivio.mvvm.callback.databind.StringObservableField field24, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onField25Changed(com.ixrivio.mvvm.callback.databind.StringObservableField field25, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onField26Changed(com.ixrivio.mvvm.callback.databind.StringObservableField field26, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23 is progress, and 1 << 23 = 0x800000. Only the arc seek bar reads it.
     */
    private boolean onField27Changed(com.ixrivio.mvvm.callback.databind.IntObservableField field27, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onField2Changed(com.ixrivio.mvvm.callback.databind.StringObservableField field2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onField10Changed(com.ixrivio.mvvm.callback.databind.BooleanObservableField field10, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onField5Changed(com.ixrivio.mvvm.callback.databind.BooleanObservableField field5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 27 is the highest field slot. 1 << 27 = 0x8000000, the top field bit, just below the
     * click-proxy bit 0x10000000.
     */
    private boolean onField28Changed(com.ixrivio.mvvm.callback.databind.StringObservableField field28, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Runs in the pass scheduled by requestRebind. It reads the dirty fields, moves the listener
     * registrations onto the current fields, and then writes only the values it re-read to their
     * views.
     */
    @Override
    public void executeBindings() {
        // This local shadows the field of the same name. From here on, every mask test uses the
        // snapshot.
        long dirtyFlags = 0;
        // Copy and clear in one locked step. A field change that lands while this pass runs then
        // sets a bit for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read the view model once so the whole pass works against one instance, even if
        // setTrendViewModel runs at the same time.
        SleepCalendarViewModel viewModel = trendViewModel;
        // Each local matches one slot and keeps its default unless that slot's read block below
        // runs.
        String tipSixValue = null;
        boolean bottomVisible = false;
        String dayValue = null;
        String yearValue = null;
        String tipThreeValue = null;
        boolean middleVisible = false;
        boolean rootLayoutVisible = false;
        boolean titleVisible = false;
        String legendThreeValue = null;
        String axisOneValue = null;
        int axisFourColor = 0;
        String tipFiveValue = null;
        boolean durationVisible = false;
        String axisFiveValue = null;
        String axisSevenValue = null;
        String legendTwoValue = null;
        String axisTwoValue = null;
        String tipTwoValue = null;
        int iconRes = 0;
        boolean scrollVisible = false;
        String axisThreeValue = null;
        String axisSixValue = null;
        String legendFourValue = null;
        int progress = 0;
        String axisFourValue = null;
        boolean dayVisible = false;
        boolean snoreVisible = false;
        String tipFourValue = null;

        // Bits 0–27 are the 28 observable fields, bit 29 is the view model and bit 30 is
        // invalidateAll. Bit 28 (click proxy) is left out of this mask because nothing here reads
        // the proxy; the click handlers read it when they fire. So a change to the click proxy
        // alone skips every read below.
        if ((dirtyFlags & 0x6fffffffL) != 0) {
            // Each read mask is 0x60000000 plus the field's own bit. A new view model (0x20000000)
            // or invalidateAll (0x40000000) re-reads every field. A single field change re-reads
            // only that field. Example: a change to the year field sets 0x8, and only 0x8 &
            // 0x60000008 is non-zero.
            if ((dirtyFlags & 0x60000001L) != 0) {
                // updateRegistration runs before get, so a change that lands after this point
                // still sets bit 0x1 and leads to another pass.
                StringObservableField field = null;
                if (viewModel != null) {
                    field = viewModel.getTipSixText();
                }
                // Moves this slot's listener onto the current field. If there is no view model or
                // no field, the slot is passed null, and changes to the old field no longer reach
                // this binding.
                updateRegistration(0, field);
                if (field != null) {
                    // With no field, the value stays null. The matching setText below then
                    // receives null.
                    tipSixValue = field.get();
                }
            }
            if ((dirtyFlags & 0x60000002L) != 0) {
                BooleanObservableField field = null;
                if (viewModel != null) {
                    field = viewModel.getBottomVisible();
                }
                // Slot 1 follows slot 0, and the slot order is fixed by these calls: it must match
                // the case numbers and casts in onFieldChange.
                updateRegistration(1, field);
                // safeUnbox turns a missing field or a null value into false. A missing view model
                // therefore hides every view driven by these flags.
                bottomVisible = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
            }
            if ((dirtyFlags & 0x60000004L) != 0) {
                StringObservableField field = null;
                if (viewModel != null) {
                    field = viewModel.getDayText();
                }
                updateRegistration(2, field);
                if (field != null) {
                    dayValue = field.get();
                }
            }
            if ((dirtyFlags & 0x60000008L) != 0) {
                StringObservableField field = null;
                if (viewModel != null) {
                    field = viewModel.getYearText();
                }
                updateRegistration(3, field);
                if (field != null) {
                    yearValue = field.get();
                }
            }
            if ((dirtyFlags & 0x60000010L) != 0) {
                StringObservableField field = null;
                if (viewModel != null) {
                    field = viewModel.getTipThreeText();
                }
                updateRegistration(4, field);
                if (field != null) {
                    tipThreeValue = field.get();
                }
            }
            if ((dirtyFlags & 0x60000020L) != 0) {
                BooleanObservableField field = null;
                if (viewModel != null) {
                    field = viewModel.getMiddleVisible();
                }
                updateRegistration(5, field);
                middleVisible = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
            }
            if ((dirtyFlags & 0x60000040L) != 0) {
                BooleanObservableField field = null;
                if (viewModel != null) {
                    field = viewModel.getRootLayoutVisible();
                }
                updateRegistration(6, field);
                rootLayoutVisible = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
            }
            if ((dirtyFlags & 0x60000080L) != 0) {
                BooleanObservableField field = null;
                if (viewModel != null) {
                    field = viewModel.getTitleVisible();
                }
                updateRegistration(7, field);
                titleVisible = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
            }
            if ((dirtyFlags & 0x60000100L) != 0) {
                StringObservableField field = null;
                if (viewModel != null) {
                    field = viewModel.getLegendThreeText();
                }
                updateRegistration(8, field);
                if (field != null) {
                    legendThreeValue = field.get();
                }
            }
            if ((dirtyFlags & 0x60000200L) != 0) {
                StringObservableField field = null;
                if (viewModel != null) {
                    field = viewModel.getAxisOneText();
                }
                updateRegistration(9, field);
                if (field != null) {
                    axisOneValue = field.get();
                }
            }
            // One of three IntObservableField slots, with 10, 18 and 23 being the others.
            // safeUnbox turns a null Integer into 0.
            if ((dirtyFlags & 0x60000400L) != 0) {
                IntObservableField field = null;
                if (viewModel != null) {
                    field = viewModel.getAxisFourColor();
                }
                updateRegistration(10, field);
                // A missing field gives 0. setTextColor below then receives 0 as the color value.
                axisFourColor = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
            }
            if ((dirtyFlags & 0x60000800L) != 0) {
                StringObservableField field = null;
                if (viewModel != null) {
                    field = viewModel.getTipFiveText();
                }
                updateRegistration(11, field);
                if (field != null) {
                    tipFiveValue = field.get();
                }
            }
            if ((dirtyFlags & 0x60001000L) != 0) {
                BooleanObservableField field = null;
                if (viewModel != null) {
                    field = viewModel.getDurationVisible();
                }
                updateRegistration(12, field);
                durationVisible = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
            }
            if ((dirtyFlags & 0x60002000L) != 0) {
                StringObservableField field = null;
                if (viewModel != null) {
                    field = viewModel.getAxisFiveText();
                }
                updateRegistration(13, field);
                if (field != null) {
                    axisFiveValue = field.get();
                }
            }
            if ((dirtyFlags & 0x60004000L) != 0) {
                StringObservableField field = null;
                if (viewModel != null) {
                    field = viewModel.getAxisSevenText();
                }
                updateRegistration(14, field);
                if (field != null) {
                    axisSevenValue = field.get();
                }
            }
            if ((dirtyFlags & 0x60008000L) != 0) {
                StringObservableField field = null;
                if (viewModel != null) {
                    field = viewModel.getLegendTwoText();
                }
                updateRegistration(15, field);
                if (field != null) {
                    legendTwoValue = field.get();
                }
            }
            if ((dirtyFlags & 0x60010000L) != 0) {
                StringObservableField field = null;
                if (viewModel != null) {
                    field = viewModel.getAxisTwoText();
                }
                updateRegistration(16, field);
                if (field != null) {
                    axisTwoValue = field.get();
                }
            }
            if ((dirtyFlags & 0x60020000L) != 0) {
                StringObservableField field = null;
                if (viewModel != null) {
                    field = viewModel.getTipTwoText();
                }
                updateRegistration(17, field);
                if (field != null) {
                    tipTwoValue = field.get();
                }
            }
            if ((dirtyFlags & 0x60040000L) != 0) {
                IntObservableField field = null;
                if (viewModel != null) {
                    field = viewModel.getIconRes();
                }
                updateRegistration(18, field);
                // Without a field, iconRes is 0. setImageRes still runs with 0 on the first pass
                // and whenever the view model changes.
                iconRes = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
            }
            if ((dirtyFlags & 0x60080000L) != 0) {
                BooleanObservableField field = null;
                if (viewModel != null) {
                    field = viewModel.getScrollVisible();
                }
                updateRegistration(19, field);
                scrollVisible = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
            }
            if ((dirtyFlags & 0x60100000L) != 0) {
                StringObservableField field = null;
                if (viewModel != null) {
                    field = viewModel.getAxisThreeText();
                }
                updateRegistration(20, field);
                if (field != null) {
                    axisThreeValue = field.get();
                }
            }
            if ((dirtyFlags & 0x60200000L) != 0) {
                StringObservableField field = null;
                if (viewModel != null) {
                    field = viewModel.getAxisSixText();
                }
                updateRegistration(21, field);
                if (field != null) {
                    axisSixValue = field.get();
                }
            }
            if ((dirtyFlags & 0x60400000L) != 0) {
                StringObservableField field = null;
                if (viewModel != null) {
                    field = viewModel.getLegendFourText();
                }
                updateRegistration(22, field);
                if (field != null) {
                    legendFourValue = field.get();
                }
            }
            if ((dirtyFlags & 0x60800000L) != 0) {
                IntObservableField field = null;
                if (viewModel != null) {
                    field = viewModel.getProgress();
                }
                updateRegistration(23, field);
                // Without a field, progress is 0, and the arc is reset to 0 rather than left
                // unchanged.
                progress = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
            }
            // From slot 24 upward, the field bit reaches the same hex digit as 0x60000000. The
            // masks therefore read 0x61000000, 0x62000000, 0x64000000 and 0x68000000 instead of
            // 0x60xxxxxx.
            if ((dirtyFlags & 0x61000000L) != 0) {
                StringObservableField field = null;
                if (viewModel != null) {
                    field = viewModel.getAxisFourText();
                }
                updateRegistration(24, field);
                if (field != null) {
                    axisFourValue = field.get();
                }
            }
            if ((dirtyFlags & 0x62000000L) != 0) {
                BooleanObservableField field = null;
                if (viewModel != null) {
                    field = viewModel.getDayVisible();
                }
                updateRegistration(25, field);
                dayVisible = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
            }
            if ((dirtyFlags & 0x64000000L) != 0) {
                BooleanObservableField field = null;
                if (viewModel != null) {
                    field = viewModel.getSnoreVisible();
                }
                updateRegistration(26, field);
                snoreVisible = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
            }
            if ((dirtyFlags & 0x68000000L) != 0) {
                StringObservableField field = null;
                if (viewModel != null) {
                    field = viewModel.getTipFourText();
                }
                updateRegistration(27, field);
                if (field != null) {
                    tipFourValue = field.get();
                }
            }
        }
        // The apply steps below use the same masks as the reads above. A value is only written to
        // its view when it was re-read in this pass. Otherwise the local keeps its default, and
        // writing it would overwrite the view.
        if ((dirtyFlags & 0x60800000L) != 0) {
            // setProgress is called on the custom ArcSeekBar whenever slot 23, the view-model bit
            // or the invalidate bit is set.
            this.arcSeekBar.setProgress(progress);
        }
        if ((dirtyFlags & 0x60000080L) != 0) {
            // titleText and legendTwoText share one flag, so both are always shown or hidden
            // together. Splitting them needs a separate field and a separate dirty bit.
            BindingAdapters.setVisible(this.titleText, titleVisible);
            BindingAdapters.setVisible(this.legendTwoText, titleVisible);
        }
        // dayText gets its text before the watcher block below attaches its watcher. On the first
        // pass that write does not feed back into the view model. Moving it below the block would
        // change that.
        if ((dirtyFlags & 0x60000004L) != 0) {
            TextViewBindingAdapter.setText(this.dayText, dayValue);
        }
        if ((dirtyFlags & 0x62000000L) != 0) {
            // lunarText shares dayVisible with dayText. It has no text binding of its own here.
            BindingAdapters.setVisible(this.dayText, dayVisible);
            BindingAdapters.setVisible(this.lunarText, dayVisible);
        }
        // listeners are attached only on the first binding pass
        if ((dirtyFlags & 0x40000000L) != 0) {
            // Only the InverseBindingListener argument is filled in. The three plain text
            // callbacks are passed as null.
            TextViewBindingAdapter.setTextWatcher(this.dayText, null, null, null, textWatcherCalendar);
            TextViewBindingAdapter.setTextWatcher(this.yearText, null, null, null, textWatcherLevel);
            // shareIcon is the one click target given its listener directly rather than through
            // setNoRepeatClick.
            this.shareIcon.setOnClickListener(onClickListener);
            // The no-repeat helper wraps the calendar click listener for snoringRateText.
            // legendFourText gets the calendar back listener in the same way.
            BindingAdapters.setNoRepeatClick(this.snoringRateText, calendarClickListener);
            TextViewBindingAdapter.setTextWatcher(this.legendTwoText, null, null, null, textWatcherDecibel);
            TextViewBindingAdapter.setTextWatcher(this.legendThreeText, null, null, null, textWatcherDuration);
            // legendFourText is a click target and also gets one-way text from slot 22, but it has
            // no watcher, so edits to it never reach the view model.
            BindingAdapters.setNoRepeatClick(this.legendFourText, calendarBackListener);
            TextViewBindingAdapter.setTextWatcher(this.axisOneText, null, null, null, textWatcherFrequency);
            TextViewBindingAdapter.setTextWatcher(this.axisTwoText, null, null, null, textWatcherMinute);
            TextViewBindingAdapter.setTextWatcher(this.axisThreeText, null, null, null, textWatcherRate);
            TextViewBindingAdapter.setTextWatcher(this.axisFourText, null, null, null, textWatcherSleep);
            TextViewBindingAdapter.setTextWatcher(this.axisFiveText, null, null, null, textWatcherSnoring);
            TextViewBindingAdapter.setTextWatcher(this.axisSixText, null, null, null, textWatcherSuccessRate);
            TextViewBindingAdapter.setTextWatcher(this.axisSevenText, null, null, null, textWatcherSleepDuration);
            TextViewBindingAdapter.setTextWatcher(this.tipTwoText, null, null, null, textWatcherSleepMinute);
            TextViewBindingAdapter.setTextWatcher(this.tipThreeText, null, null, null, textWatcherWideAwake);
            TextViewBindingAdapter.setTextWatcher(this.tipFourText, null, null, null, textWatcherLightSleep);
            TextViewBindingAdapter.setTextWatcher(this.tipFiveText, null, null, null, textWatcherDeepSleep);
            TextViewBindingAdapter.setTextWatcher(this.tipSixText, null, null, null, textWatcherLightMinute);
        }
        // yearText, like the other two-way views after this point, is written after its watcher is
        // attached. On the first pass, a value that differs from the view's current text is
        // reported back through textWatcherLevel into getYearText().
        if ((dirtyFlags & 0x60000008L) != 0) {
            TextViewBindingAdapter.setText(this.yearText, yearValue);
        }
        if ((dirtyFlags & 0x60001000L) != 0) {
            // axisThreeText visibility follows durationVisible. Its text comes separately from
            // getAxisThreeText().
            BindingAdapters.setVisible(this.durationText, durationVisible);
            BindingAdapters.setVisible(this.axisThreeText, durationVisible);
        }
        if ((dirtyFlags & 0x64000000L) != 0) {
            // axisFiveText visibility follows snoreVisible, so hiding the snore section also hides
            // that text.
            BindingAdapters.setVisible(this.snoreText, snoreVisible);
            BindingAdapters.setVisible(this.axisFiveText, snoreVisible);
        }
        if ((dirtyFlags & 0x60000020L) != 0) {
            // rootLayoutMiddle follows middleVisible alone. No other view shares this flag.
            BindingAdapters.setVisible(this.rootLayoutMiddle, middleVisible);
        }
        if ((dirtyFlags & 0x60000002L) != 0) {
            // rootLayoutBottom follows bottomVisible, slot 1.
            BindingAdapters.setVisible(this.rootLayoutBottom, bottomVisible);
        }
        if ((dirtyFlags & 0x60080000L) != 0) {
            BindingAdapters.setVisible(this.scrollContainer, scrollVisible);
        }
        if ((dirtyFlags & 0x60040000L) != 0) {
            // The icon is reapplied only when slot 18, the view-model bit or the invalidate bit is
            // set.
            BindingAdapters.setImageRes(this.iconImage, iconRes);
        }
        if ((dirtyFlags & 0x60000040L) != 0) {
            // tipThreeText visibility follows the root layout flag, not a flag of its own.
            BindingAdapters.setVisible(this.rootLayout, rootLayoutVisible);
            BindingAdapters.setVisible(this.tipThreeText, rootLayoutVisible);
        }
        if ((dirtyFlags & 0x60008000L) != 0) {
            // legendTwoText gets its text here, but its visibility comes from titleVisible above.
            TextViewBindingAdapter.setText(this.legendTwoText, legendTwoValue);
        }
        if ((dirtyFlags & 0x60000100L) != 0) {
            TextViewBindingAdapter.setText(this.legendThreeText, legendThreeValue);
        }
        if ((dirtyFlags & 0x60400000L) != 0) {
            // The one-way text for legendFourText. Because the view has no watcher, this is the
            // only way its text changes from the view model.
            TextViewBindingAdapter.setText(this.legendFourText, legendFourValue);
        }
        if ((dirtyFlags & 0x60000200L) != 0) {
            TextViewBindingAdapter.setText(this.axisOneText, axisOneValue);
        }
        if ((dirtyFlags & 0x60010000L) != 0) {
            TextViewBindingAdapter.setText(this.axisTwoText, axisTwoValue);
        }
        if ((dirtyFlags & 0x60100000L) != 0) {
            TextViewBindingAdapter.setText(this.axisThreeText, axisThreeValue);
        }
        if ((dirtyFlags & 0x61000000L) != 0) {
            // Text and color for axisFourText come from separate fields with separate bits. Either
            // one can change without the other being re-applied.
            TextViewBindingAdapter.setText(this.axisFourText, axisFourValue);
        }
        if ((dirtyFlags & 0x60000400L) != 0) {
            // axisFourColor is passed through as it is. When the field is missing, it is 0.
            BindingAdapters.setTextColor(this.axisFourText, axisFourColor);
        }
        if ((dirtyFlags & 0x60002000L) != 0) {
            TextViewBindingAdapter.setText(this.axisFiveText, axisFiveValue);
        }
        if ((dirtyFlags & 0x60200000L) != 0) {
            TextViewBindingAdapter.setText(this.axisSixText, axisSixValue);
        }
        if ((dirtyFlags & 0x60004000L) != 0) {
            TextViewBindingAdapter.setText(this.axisSevenText, axisSevenValue);
        }
        if ((dirtyFlags & 0x60020000L) != 0) {
            // tipTwoText is written after its watcher is attached. Text that differs from what the
            // view shows is therefore echoed back into getTipTwoText() once.
            TextViewBindingAdapter.setText(this.tipTwoText, tipTwoValue);
        }
        if ((dirtyFlags & 0x60000010L) != 0) {
            TextViewBindingAdapter.setText(this.tipThreeText, tipThreeValue);
        }
        if ((dirtyFlags & 0x68000000L) != 0) {
            TextViewBindingAdapter.setText(this.tipFourText, tipFourValue);
        }
        if ((dirtyFlags & 0x60000800L) != 0) {
            TextViewBindingAdapter.setText(this.tipFiveText, tipFiveValue);
        }
        if ((dirtyFlags & 0x60000001L) != 0) {
            // tipSixText is slot 0, the lowest bit, so its mask is 0x60000001.
            TextViewBindingAdapter.setText(this.tipSixText, tipSixValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int arg1) {
        // Ids 2 and 3 come from the two ClickCallbackListener instances. Any other id falls
        // through and does nothing.
        switch(arg1) {
            case 2: {
                // Read once into a local so the null test and the call use the same instance, even
                // if setClickProxy runs in between.
                TrendActivity.TrendClickProxy clickProxy = this.clickProxy;
                // clickProxy == null
                boolean clickProxyJavaLangObjectNull = (clickProxy) == (null);
                if (!clickProxyJavaLangObjectNull) {

                    // Reached by tapping legendFourText.
                    clickProxy.onCalendarBack();
                }
                break;
            }
            case 3: {
                TrendActivity.TrendClickProxy clickProxy1 = this.clickProxy;
                // clickProxy == null
                boolean clickProxyJavaLangObjectNull1 = (clickProxy1) == (null);
                if (!clickProxyJavaLangObjectNull1) {

                    // Reached by tapping snoringRateText.
                    clickProxy1.onCalendarClick();
                }
                break;
            }
        }
    }
    /**
     * Only the shareIcon listener, built with id 1, leads here. Neither arg1 nor the clicked view
     * arg2 is checked.
     */
    @Override
    public final void _internalCallbackOnClick(int arg1, View arg2) {
        TrendActivity.TrendClickProxy clickProxy = this.clickProxy;
        // clickProxy == null
        boolean clickProxyJavaLangObjectNull = (clickProxy) == (null);
        if (!clickProxyJavaLangObjectNull) {

            // With no proxy set, the tap is dropped without any error.
            clickProxy.onShare();
        }
    }
}
