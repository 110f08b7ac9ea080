/*
 * Keeps the sleep report views in step with a SleepCalendarViewModel and forwards taps to a
 * SleepCalendarFragment.CalendarActions handler. Each of 28 observable fields is registered under
 * its own id. A change sets the matching dirty bit and requests a rebind, and executeBindings then
 * snapshots and clears the bits, re-reads only the marked fields and applies them to their views.
 * Sixteen text views also carry inverse listeners that write user edits back into the same fields,
 * and two views send numbered click callbacks to the handler. Setting a new view model, or
 * invalidating everything, marks all fields at once.
 */
package com.ixrivio.snoring.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.ixrivio.mvvm.callback.databind.BooleanObservableField;
import com.ixrivio.mvvm.callback.databind.IntObservableField;
import com.ixrivio.mvvm.callback.databind.StringObservableField;
import com.ixrivio.snoring.R;
import com.ixrivio.snoring.widget.ArcSeekBar;
import com.ixrivio.snoring.widget.SleepQualityView;
import com.ixrivio.snoring.widget.SnoringGraphView;
import app.binding.adapters.BindingAdapters;
import app.click.ClickHandler;
import callback.CallbackListener;
import app.calendar.SleepCalendarViewModel;
import app.ui.calendar.SleepCalendarFragment;

/**
 * Binds a SleepCalendarViewModel and a SleepCalendarFragment.CalendarActions handler to the sleep
 * report layout. The dirtyFlags bits are laid out as follows. Bits 0-27 each stand for one
 * observable field, and the bit number equals the field's registration id. Bit 28 is the view
 * handler, bit 29 the view model, and bit 30 a full rebind. The field starts at -1L, so every bit
 * is set until the constructor's invalidateAll replaces it.
 */
public class FragmentInfoBindingImpl extends FragmentInfoBinding implements CallbackListener.Callback {

    /**
     * This layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expression. They are mapped to slots 29-56 so the
     * superclass can hold them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // mapBindings looks up each of these resource ids in the layout and stores the view it
        // finds at the paired slot. These slot numbers must agree with the indexes cast in the
        // private constructor. Changing one here without the other either hands a view to the
        // wrong superclass parameter or fails the cast.
        sViewsWithIds.put(R.id.tv_progress, 29);
        sViewsWithIds.put(R.id.calendarLayout, 30);
        sViewsWithIds.put(R.id.calendarView, 31);
        sViewsWithIds.put(R.id.graph, 32);
        sViewsWithIds.put(R.id.snoringGraphView, 33);
        sViewsWithIds.put(R.id.left, 34);
        sViewsWithIds.put(R.id.lay_flat, 35);
        sViewsWithIds.put(R.id.right, 36);
        sViewsWithIds.put(R.id.snoring, 37);
        sViewsWithIds.put(R.id.duration, 38);
        sViewsWithIds.put(R.id.decibel, 39);
        sViewsWithIds.put(R.id.level, 40);
        sViewsWithIds.put(R.id.minute, 41);
        sViewsWithIds.put(R.id.frequency, 42);
        sViewsWithIds.put(R.id.success_frequency, 43);
        sViewsWithIds.put(R.id.success_rate, 44);
        sViewsWithIds.put(R.id.rate, 45);
        sViewsWithIds.put(R.id.sleep, 46);
        sViewsWithIds.put(R.id.sleep_duration, 47);
        sViewsWithIds.put(R.id.view_duration, 48);
        sViewsWithIds.put(R.id.sleep_minute, 49);
        sViewsWithIds.put(R.id.wide_awake, 50);
        sViewsWithIds.put(R.id.light_sleep, 51);
        sViewsWithIds.put(R.id.deep_sleep, 52);
        sViewsWithIds.put(R.id.awake_minute_unit, 53);
        sViewsWithIds.put(R.id.deep_minute_unit, 54);
        sViewsWithIds.put(R.id.light_minute, 55);
        // Slot 56 is the highest index used, which is why the public constructor asks mapBindings
        // for 57 entries. Adding another id-only view means raising that count as well.
        sViewsWithIds.put(R.id.sleepQualityView, 56);
    }

    // views
    @NonNull
    private final LinearLayout topLayout;
    /**
     * Slot 2. Its visibility follows getFirstLayoutVisible, registration id 5 and bit 0x20. The
     * root topLayout in slot 0 has no bound value of its own; the constructor only clears its tag.
     */
    @NonNull
    private final LinearLayout leftLayout;
    /**
     * Slot 3. It is shown or hidden from getSecondLayoutVisible, registration id 1, under bit 0x2.
     */
    @NonNull
    private final LinearLayout rightLayout;
    /**
     * Slot 4. It is shown or hidden from getScrollVisible, registration id 19, under bit 0x80000.
     */
    @NonNull
    private final ScrollView scrollView;
    /**
     * Slot 5. Its image resource comes from getImageRes, registration id 18, under bit 0x40000.
     */
    @NonNull
    private final ImageView headerImage;
    // variables
    @Nullable
    private final ClickHandler mainClickListener;
    /**
     * Both click listeners are final and are built once in the constructor from this binding and a
     * callback id, so every full rebind attaches the same two instances. secondaryClickListener
     * goes to infoText19 and mainClickListener to infoText29.
     */
    @Nullable
    private final ClickHandler secondaryClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener firstTextListener;
    /**
     * In order, the sixteen listeners pair with infoText4, 6, 27, 28, 30, 31, 32, 33, 34, 35, 36,
     * 38, 39, 40, 41 and 42. Each one writes only its own view's text into one view model field
     * and never touches the dirty flags directly; the field's own change notice does that through
     * onFieldChange.
     */
    private InverseBindingListener secondTextListener;
    private InverseBindingListener thirdTextListener;
    private InverseBindingListener fourthTextListener;
    private InverseBindingListener fifthTextListener;
    private InverseBindingListener sixthTextListener;
    private InverseBindingListener seventhTextListener;
    private InverseBindingListener eighthTextListener;
    private InverseBindingListener ninthTextListener;
    private InverseBindingListener tenthTextListener;
    private InverseBindingListener eleventhTextListener;
    private InverseBindingListener twelfthTextListener;
    private InverseBindingListener thirteenthTextListener;
    private InverseBindingListener fourteenthTextListener;
    private InverseBindingListener fifteenthTextListener;
    private InverseBindingListener sixteenthTextListener;
    // dirty flag
    private long dirtyFlags = -1L;

    /**
     * Every view that the private constructor calls setTag on must be present in the layout. A
     * missing one leaves its slot null, and that setTag call would then throw during construction.
     */
    public FragmentInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The array has 57 slots, indexes 0-56. Slots 29-56 are filled by view id from
        // sViewsWithIds; the rest come from the binding tags in the layout. Every cast below
        // depends on these fixed slot numbers.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 57, sIncludes, sViewsWithIds));
    }

    /**
     * The steps run in a fixed order: superclass fields first, then the sixteen inverse listeners,
     * then tag clearing, the root tag, the two click listeners, and invalidateAll last. Both kinds
     * of listener must be assigned before invalidateAll, because the full-rebind pass it requests
     * is the one that attaches them to their views.
     */
    private FragmentInfoBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 28 is the number of observable local fields, ids 0-27. It matches the onFieldChange
        // cases and flag bits 0-27. The casts must follow the superclass constructor's parameter
        // order.
        super(bindingComponent, view, 28
                , (ArcSeekBar) bindings[16]
                , (TextView) bindings[21]
                , (TextView) bindings[53]
                , (CalendarLayout) bindings[30]
                , (CalendarView) bindings[31]
                , (TextView) bindings[39]
                , (TextView) bindings[23]
                , (TextView) bindings[24]
                , (TextView) bindings[25]
                , (TextView) bindings[54]
                , (TextView) bindings[52]
                , (TextView) bindings[38]
                , (TextView) bindings[42]
                , (ConstraintLayout) bindings[32]
                , (TextView) bindings[8]
                , (TextView) bindings[35]
                , (TextView) bindings[34]
                , (TextView) bindings[40]
                , (TextView) bindings[27]
                , (TextView) bindings[55]
                , (TextView) bindings[51]
                , (TextView) bindings[41]
                , (TextView) bindings[15]
                , (TextView) bindings[45]
                , (TextView) bindings[36]
                , (ConstraintLayout) bindings[46]
                , (TextView) bindings[47]
                , (TextView) bindings[18]
                , (TextView) bindings[49]
                , (SleepQualityView) bindings[56]
                , (ConstraintLayout) bindings[37]
                , (SnoringGraphView) bindings[33]
                , (TextView) bindings[43]
                , (TextView) bindings[44]
                , (TextView) bindings[20]
                , (TextView) bindings[22]
                , (TextView) bindings[1]
                , (TextView) bindings[10]
                , (TextView) bindings[12]
                , (TextView) bindings[7]
                , (TextView) bindings[11]
                , (TextView) bindings[26]
                , (TextView) bindings[28]
                , (TextView) bindings[9]
                , (TextView) bindings[29]
                , (TextView) bindings[6]
                , (TextView) bindings[17]
                , (TextView) bindings[19]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (View) bindings[48]
                , (TextView) bindings[50]
        );
        // Runs when the text of infoText4 changes and copies it into StartText. The view model is
        // read into a local once. With no view model or no StartText field, the edit is dropped.
        // The write sets bit 0x4, and the pass that follows sets the same text back.
        this.firstTextListener = new InverseBindingListener() {
            // This runs for every text change on infoText4, including one made by setText in
            // executeBindings. In that case it writes the value that was just read straight back
            // into the same field.
            @Override
            public void onChange() {
                // Inverse of viewModel.StartText.get()
                //         is viewModel.StartText.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(infoText4);
                // localize variables for thread safety
                // viewModel
                SleepCalendarViewModel viewModel = FragmentInfoBindingImpl.this.mViewModel;
                // viewModel.StartText
                ObservableField<String> viewModelStartText = null;

                // Example: typing 7 into infoText4 calls getDeepSleepHour().set with "7". That
                // field's change notice reaches onFieldChange case 2, bit 0x4 is set, and the next
                // pass calls setText with "7", which the adapter skips because the view already
                // shows that text.
                if ((viewModel) != (null)) {
                    // This is the same getter that the 0x60000004 read block registers at id 2, so
                    // the field written here is the one whose change marks bit 0x4.
                    viewModelStartText = viewModel.getDeepSleepHour();
                    if ((viewModelStartText) != (null)) {
                        viewModelStartText.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        // Copies the text of infoText6 into EndText. Without a view model or field, the edit is
        // dropped. The write marks bit 0x8.
        this.secondTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.EndText.get()
                //         is viewModel.EndText.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(infoText6);
                // localize variables for thread safety
                // viewModel
                SleepCalendarViewModel viewModel = FragmentInfoBindingImpl.this.mViewModel;
                // viewModel.EndText
                ObservableField<String> viewModelEndText = null;

                if ((viewModel) != (null)) {
                    // The read block registered at id 3 uses the same getter, and the value comes
                    // back to infoText6 through the 0x60000008 apply block.
                    viewModelEndText = viewModel.getDeepSleepMinute();
                    if ((viewModelEndText) != (null)) {
                        viewModelEndText.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        // Copies the text of infoText27 into Note. Without a view model or field, the edit is
        // dropped. The write marks bit 0x8000.
        this.thirdTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.Note.get()
                //         is viewModel.Note.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(infoText27);
                // localize variables for thread safety
                // viewModel
                SleepCalendarViewModel viewModel = FragmentInfoBindingImpl.this.mViewModel;
                // viewModel.Note
                ObservableField<String> viewModelNote = null;

                if ((viewModel) != (null)) {
                    // getAwakeHour also feeds the read block at id 15, whose value is applied to
                    // infoText27 under 0x60008000. The visibility of infoText27 comes from
                    // getAwakeHourVisible instead, so an edit here never shows or hides the view.
                    viewModelNote = viewModel.getAwakeHour();
                    if ((viewModelNote) != (null)) {
                        viewModelNote.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        // Copies the text of infoText28 into Detail. Without a view model or field, the edit is
        // dropped. The write marks bit 0x100.
        this.fourthTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.Detail.get()
                //         is viewModel.Detail.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(infoText28);
                // localize variables for thread safety
                // viewModel
                SleepCalendarViewModel viewModel = FragmentInfoBindingImpl.this.mViewModel;
                // viewModel.Detail
                ObservableField<String> viewModelDetail = null;

                if ((viewModel) != (null)) {
                    // getAwakeMinute is registered at id 8, and its value returns to infoText28
                    // under 0x60000100.
                    viewModelDetail = viewModel.getAwakeMinute();
                    if ((viewModelDetail) != (null)) {
                        viewModelDetail.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        // Copies the text of infoText30 into Label. Without a view model or field, the edit is
        // dropped. The write marks bit 0x200.
        this.fifthTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.Label.get()
                //         is viewModel.Label.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(infoText30);
                // localize variables for thread safety
                // viewModel
                SleepCalendarViewModel viewModel = FragmentInfoBindingImpl.this.mViewModel;
                // viewModel.Label
                ObservableField<String> viewModelLabel = null;

                if ((viewModel) != (null)) {
                    // getSnoreDb is registered at id 9 and shown back in infoText30 under
                    // 0x60000200.
                    viewModelLabel = viewModel.getSnoreDb();
                    if ((viewModelLabel) != (null)) {
                        viewModelLabel.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        // Copies infoText31's text into interveneNums. Without a view model or field, the edit is
        // dropped. The write marks bit 0x10000.
        this.sixthTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.interveneNums.get()
                //         is viewModel.interveneNums.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(infoText31);
                // localize variables for thread safety
                // viewModel
                SleepCalendarViewModel viewModel = FragmentInfoBindingImpl.this.mViewModel;
                // viewModel.interveneNums
                ObservableField<String> viewModelInterveneNums = null;

                if ((viewModel) != (null)) {
                    // getInterveneNums is registered at id 16 and shown back in infoText31 under
                    // 0x60010000.
                    viewModelInterveneNums = viewModel.getInterveneNums();
                    if ((viewModelInterveneNums) != (null)) {
                        viewModelInterveneNums.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        // Copies the text of infoText32 into Tip. Without a view model or field, the edit is
        // dropped. The write marks bit 0x100000.
        this.seventhTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.Tip.get()
                //         is viewModel.Tip.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(infoText32);
                // localize variables for thread safety
                // viewModel
                SleepCalendarViewModel viewModel = FragmentInfoBindingImpl.this.mViewModel;
                // viewModel.Tip
                ObservableField<String> viewModelTip = null;

                if ((viewModel) != (null)) {
                    // getSnoringHour is registered at id 20. Its text goes back to infoText32,
                    // while that view's visibility comes from getSnoringHourVisible under bit
                    // 0x1000.
                    viewModelTip = viewModel.getSnoringHour();
                    if ((viewModelTip) != (null)) {
                        viewModelTip.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        // Copies the text of infoText33 into Subtitle. Without a view model or field, the edit is
        // dropped. The write marks bit 0x1000000 only, not the colour bit.
        this.eighthTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.Subtitle.get()
                //         is viewModel.Subtitle.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(infoText33);
                // localize variables for thread safety
                // viewModel
                SleepCalendarViewModel viewModel = FragmentInfoBindingImpl.this.mViewModel;
                // viewModel.Subtitle
                ObservableField<String> viewModelSubtitle = null;

                if ((viewModel) != (null)) {
                    // getSubtitle is registered at id 24. The text colour of infoText33 comes from
                    // getSubtitleColor at id 10, so an edit here leaves the colour as it is.
                    viewModelSubtitle = viewModel.getSubtitle();
                    if ((viewModelSubtitle) != (null)) {
                        viewModelSubtitle.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        // Copies the text of infoText34 into Content. Without a view model or field, the edit is
        // dropped. The write marks bit 0x2000.
        this.ninthTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.Content.get()
                //         is viewModel.Content.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(infoText34);
                // localize variables for thread safety
                // viewModel
                SleepCalendarViewModel viewModel = FragmentInfoBindingImpl.this.mViewModel;
                // viewModel.Content
                ObservableField<String> viewModelContent = null;

                if ((viewModel) != (null)) {
                    // getLightSleepHour is registered at id 13. getLightSleepHourVisible shows or
                    // hides infoText34 together with infoText15.
                    viewModelContent = viewModel.getLightSleepHour();
                    if ((viewModelContent) != (null)) {
                        viewModelContent.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        // Copies the text of infoText35 into Footer. Without a view model or field, the edit is
        // dropped. The write marks bit 0x200000.
        this.tenthTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.Footer.get()
                //         is viewModel.Footer.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(infoText35);
                // localize variables for thread safety
                // viewModel
                SleepCalendarViewModel viewModel = FragmentInfoBindingImpl.this.mViewModel;
                // viewModel.Footer
                ObservableField<String> viewModelFooter = null;

                if ((viewModel) != (null)) {
                    // getLightSleepMinute is registered at id 21 and shown back in infoText35
                    // under 0x60200000.
                    viewModelFooter = viewModel.getLightSleepMinute();
                    if ((viewModelFooter) != (null)) {
                        viewModelFooter.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        // Copies the text of infoText36 into Hint. Without a view model or field, the edit is
        // dropped. The write marks bit 0x4000.
        this.eleventhTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.Hint.get()
                //         is viewModel.Hint.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(infoText36);
                // localize variables for thread safety
                // viewModel
                SleepCalendarViewModel viewModel = FragmentInfoBindingImpl.this.mViewModel;
                // viewModel.Hint
                ObservableField<String> viewModelHint = null;

                if ((viewModel) != (null)) {
                    // getSnoringMinute is registered at id 14 and shown back in infoText36 under
                    // 0x60004000.
                    viewModelHint = viewModel.getSnoringMinute();
                    if ((viewModelHint) != (null)) {
                        viewModelHint.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        // Copies the text of infoText38 into RangeStart. Without a view model or field, the edit
        // is dropped. The write marks bit 0x20000.
        this.twelfthTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.RangeStart.get()
                //         is viewModel.RangeStart.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(infoText38);
                // localize variables for thread safety
                // viewModel
                SleepCalendarViewModel viewModel = FragmentInfoBindingImpl.this.mViewModel;
                // viewModel.RangeStart
                ObservableField<String> viewModelRangeStart = null;

                if ((viewModel) != (null)) {
                    // getRangeStart is registered at id 17 and shown back in infoText38 under
                    // 0x60020000.
                    viewModelRangeStart = viewModel.getRangeStart();
                    if ((viewModelRangeStart) != (null)) {
                        viewModelRangeStart.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        // Copies the text of infoText39 into EndLabel. Without a view model or field, the edit is
        // dropped. The write marks bit 0x10.
        this.thirteenthTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.EndLabel.get()
                //         is viewModel.EndLabel.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(infoText39);
                // localize variables for thread safety
                // viewModel
                SleepCalendarViewModel viewModel = FragmentInfoBindingImpl.this.mViewModel;
                // viewModel.EndLabel
                ObservableField<String> viewModelEndLabel = null;

                if ((viewModel) != (null)) {
                    // getSleepHour is registered at id 4. infoText39 takes its visibility from
                    // getSleepHourVisible, together with infoText23.
                    viewModelEndLabel = viewModel.getSleepHour();
                    if ((viewModelEndLabel) != (null)) {
                        viewModelEndLabel.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        // Copies the text of infoText40 into Remark. Without a view model or field, the edit is
        // dropped. The write marks bit 0x8000000.
        this.fourteenthTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.Remark.get()
                //         is viewModel.Remark.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(infoText40);
                // localize variables for thread safety
                // viewModel
                SleepCalendarViewModel viewModel = FragmentInfoBindingImpl.this.mViewModel;
                // viewModel.Remark
                ObservableField<String> viewModelRemark = null;

                if ((viewModel) != (null)) {
                    // getSleepMinute is registered at id 27, the highest field id, and is shown
                    // back in infoText40 under 0x68000000.
                    viewModelRemark = viewModel.getSleepMinute();
                    if ((viewModelRemark) != (null)) {
                        viewModelRemark.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        // Copies infoText41 into interveneSuccess. Without a view model or field, the edit is
        // dropped. The write marks bit 0x800.
        this.fifteenthTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.interveneSuccess.get()
                //         is viewModel.interveneSuccess.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(infoText41);
                // localize variables for thread safety
                // viewModel
                SleepCalendarViewModel viewModel = FragmentInfoBindingImpl.this.mViewModel;
                // viewModel.interveneSuccess
                ObservableField<String> viewModelInterveneSuccess = null;

                if ((viewModel) != (null)) {
                    // getInterveneSuccess is registered at id 11 and shown back in infoText41
                    // under 0x60000800.
                    viewModelInterveneSuccess = viewModel.getInterveneSuccess();
                    if ((viewModelInterveneSuccess) != (null)) {
                        viewModelInterveneSuccess.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        // Copies the text of infoText42 into StartLabel. Without a view model or field, the edit
        // is dropped. The write marks bit 0x1.
        this.sixteenthTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.StartLabel.get()
                //         is viewModel.StartLabel.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(infoText42);
                // localize variables for thread safety
                // viewModel
                SleepCalendarViewModel viewModel = FragmentInfoBindingImpl.this.mViewModel;
                // viewModel.StartLabel
                ObservableField<String> viewModelStartLabel = null;

                if ((viewModel) != (null)) {
                    // getSuccessRate is registered at id 0, the lowest field id, and is shown back
                    // in infoText42 under 0x60000001.
                    viewModelStartLabel = viewModel.getSuccessRate();
                    if ((viewModelStartLabel) != (null)) {
                        viewModelStartLabel.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        // Clearing the tag the layout used to locate each bound view leaves the view's tag free
        // for other use.
        this.topLayout = (LinearLayout) bindings[0];
        // Slot 0 is the view handed to the constructor, which is the layout root. Its plain tag is
        // cleared here, and setRootTag below then links the binding to that same view.
        this.topLayout.setTag(null);
        this.leftLayout = (LinearLayout) bindings[2];
        this.leftLayout.setTag(null);
        this.rightLayout = (LinearLayout) bindings[3];
        this.rightLayout.setTag(null);
        this.scrollView = (ScrollView) bindings[4];
        this.scrollView.setTag(null);
        this.headerImage = (ImageView) bindings[5];
        this.headerImage.setTag(null);
        // From here on the views are superclass fields set by the super call. Each of them gets a
        // bound value or a listener in executeBindings. Id-only views such as calendarView and
        // snoringGraphView keep their tags.
        this.arcSeekBar.setTag(null);
        this.infoText19.setTag(null);
        this.infoText1.setTag(null);
        this.infoText4.setTag(null);
        this.infoText5.setTag(null);
        this.infoText6.setTag(null);
        this.infoText11.setTag(null);
        this.infoText15.setTag(null);
        this.infoText27.setTag(null);
        this.infoText28.setTag(null);
        this.infoText29.setTag(null);
        this.infoText30.setTag(null);
        this.infoText31.setTag(null);
        this.infoText32.setTag(null);
        this.infoText33.setTag(null);
        this.infoText34.setTag(null);
        this.infoText35.setTag(null);
        this.infoText36.setTag(null);
        this.infoText38.setTag(null);
        this.infoText39.setTag(null);
        this.infoText40.setTag(null);
        this.infoText41.setTag(null);
        this.infoText42.setTag(null);
        this.infoText23.setTag(null);
        // Links the root view to this binding so the binding can be looked up again from the view.
        setRootTag(view);
        // listeners
        mainClickListener = new CallbackListener(this, 1);
        // Callback id 2 is case 2 in _internalCallbackOnClick (showQualityDialog). It is attached to
        // infoText19 during the full rebind.
        secondaryClickListener = new CallbackListener(this, 2);
        // No other path sets bit 30, so without this call the inverse listeners and the click
        // listeners would never be attached to their views.
        invalidateAll();
    }

    /**
     * Registration id 24; bit 0x1000000 is 1 << 24. Only field id 0, the change reported when the
     * whole value is set, marks the bit. Returning true tells the binding to schedule
     * executeBindings; any other id returns false and causes no rebind.
     */
    private boolean onStringChanged24(StringObservableField viewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            // The lock is this binding, the same monitor executeBindings holds while it copies and
            // clears the flags. A bit set here is therefore either in that pass's copy or still
            // set after the clear, never lost between the two.
            synchronized (this) {
                dirtyFlags |= 0x1000000L;
            }
            // The true result asks the caller to schedule executeBindings. Without it the bit
            // would sit in the flags until some other rebind happened.
            return true;
        }
        return false;
    }

    /**
     * Registration id 18; bit 0x40000 is 1 << 18.
     */
    private boolean onIntChanged18(IntObservableField viewModelImageRes, int fieldId) {
        // A new image id reaches only headerImage; no other apply block tests bit 0x40000.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registration id 4; bit 0x10 is 1 << 4.
     */
    private boolean onStringChanged4(StringObservableField viewModelEndLabel, int fieldId) {
        // This marks the text of infoText39 only. Its visibility is driven by bit 0x40, so this
        // change neither shows nor hides the view.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registration id 27; bit 0x8000000 is 1 << 27, the highest field bit.
     */
    private boolean onStringChanged27(StringObservableField viewModelRemark, int fieldId) {
        // Bit 27 reaches only the text of infoText40.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registration id 20; bit 0x100000 is 1 << 20.
     */
    private boolean onStringChanged20(StringObservableField viewModelTip, int fieldId) {
        // This updates the text of infoText32. The visibility pair infoText11 and infoText32 waits
        // for bit 0x1000 instead.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registration id 14; bit 0x4000 is 1 << 14.
     */
    private boolean onStringChanged14(StringObservableField viewModelHint, int fieldId) {
        // This marks the text of infoText36, which has no visibility binding.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registration id 5; bit 0x20 is 1 << 5.
     */
    private boolean onBooleanChanged5(BooleanObservableField viewModelFirstLayoutVisible, int fieldId) {
        // This drives the visibility of leftLayout alone.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registration id 22; bit 0x400000 is 1 << 22.
     */
    private boolean onStringChanged22(StringObservableField viewModelHeaderText, int fieldId) {
        // This drives the text of infoText29, a one-way value with no inverse listener behind it.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registration id 15; bit 0x8000 is 1 << 15.
     */
    private boolean onStringChanged15(StringObservableField viewModelNote, int fieldId) {
        // This marks the text of infoText27; its visibility belongs to bit 0x80.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registration id 8; bit 0x100 is 1 << 8.
     */
    private boolean onStringChanged8(StringObservableField viewModelDetail, int fieldId) {
        // This marks the text of infoText28.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registration id 9; bit 0x200 is 1 << 9.
     */
    private boolean onStringChanged9(StringObservableField viewModelLabel, int fieldId) {
        // This marks the text of infoText30.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registration id 2; bit 0x4 is 1 << 2.
     */
    private boolean onStringChanged2(StringObservableField viewModelStartText, int fieldId) {
        // This marks the text of infoText4 only; its visibility belongs to bit 0x2000000. It is
        // also the bit that follows when the first inverse listener writes what the user typed.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registration id 3; bit 0x8 is 1 << 3.
     */
    private boolean onStringChanged3(StringObservableField viewModelEndText, int fieldId) {
        // This marks the text of infoText6, which the second inverse listener also writes.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registration id 16; bit 0x10000 is 1 << 16.
     */
    private boolean onStringChanged16(StringObservableField viewModelInterveneNums, int fieldId) {
        // This marks the text of infoText31.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registration id 0; bit 0x1 is 1 << 0.
     */
    private boolean onStringChanged0(StringObservableField viewModelStartLabel, int fieldId) {
        // This marks the text of infoText42, whose apply block is the last one in executeBindings.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registration id 11; bit 0x800 is 1 << 11.
     */
    private boolean onStringChanged11(StringObservableField viewModelInterveneSuccess, int fieldId) {
        // This marks the text of infoText41.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registration id 19; bit 0x80000 is 1 << 19.
     */
    private boolean onBooleanChanged19(BooleanObservableField viewModelScrollVisible, int fieldId) {
        // This drives the visibility of scrollView alone.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registration id 25; bit 0x2000000 is 1 << 25.
     */
    private boolean onBooleanChanged25(BooleanObservableField viewModelStartVisible, int fieldId) {
        // One bit shows or hides both infoText4 and infoText5.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registration id 26; bit 0x4000000 is 1 << 26.
     */
    private boolean onBooleanChanged26(BooleanObservableField viewModelContentVisible, int fieldId) {
        // One bit shows or hides both infoText15 and infoText34.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registration id 6; bit 0x40 is 1 << 6.
     */
    private boolean onBooleanChanged6(BooleanObservableField viewModelEndLabelVisible, int fieldId) {
        // One bit shows or hides both infoText23 and infoText39.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registration id 12; bit 0x1000 is 1 << 12.
     */
    private boolean onBooleanChanged12(BooleanObservableField viewModelTipVisible, int fieldId) {
        // One bit shows or hides both infoText11 and infoText32.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registration id 7; bit 0x80 is 1 << 7.
     */
    private boolean onBooleanChanged7(BooleanObservableField viewModelNoteVisible, int fieldId) {
        // One bit shows or hides both infoText1 and infoText27.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registration id 13; bit 0x2000 is 1 << 13.
     */
    private boolean onStringChanged13(StringObservableField viewModelContent, int fieldId) {
        // This marks the text of infoText34.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registration id 10; bit 0x400 is 1 << 10.
     */
    private boolean onIntChanged10(IntObservableField viewModelSubtitleColor, int fieldId) {
        // This marks only the text colour of infoText33. Its text stays as it is until bit
        // 0x1000000 is set.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registration id 21; bit 0x200000 is 1 << 21.
     */
    private boolean onStringChanged21(StringObservableField viewModelFooter, int fieldId) {
        // This marks the text of infoText35.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registration id 1; bit 0x2 is 1 << 1.
     */
    private boolean onBooleanChanged1(BooleanObservableField viewModelSecondLayoutVisible, int fieldId) {
        // This drives the visibility of rightLayout alone.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registration id 23; bit 0x800000 is 1 << 23.
     */
    private boolean onIntChanged23(IntObservableField viewModelProgress, int fieldId) {
        // This marks the progress of arcSeekBar.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registration id 17; bit 0x20000 is 1 << 17.
     */
    private boolean onStringChanged17(StringObservableField viewModelRangeStart, int fieldId) {
        // This marks the text of infoText38.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This starts true and is cleared only in the else branch, so ids 1 and 2 report success
        // even when the value passed is null.
        boolean variableSet = true;
        // Ids 1 and 2 match the notifyPropertyChanged ids in the two setters. Any other id returns
        // false so the caller can tell the variable does not belong to this layout. A value of the
        // wrong type fails at the cast.
        if (1 == variableId) {
            // A null handler is stored as it is; later taps then find no handler and do nothing.
            setViewHandler((SleepCalendarFragment.CalendarActions) variable);
        }
        else if (2 == variableId) {
            // Because this goes through setViewModel, bit 0x20000000, notifyPropertyChanged(2) and
            // a rebind request all follow, just as for a direct call.
            setViewModel((SleepCalendarViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use.
        synchronized (this) {
            // Any bit counts as pending, including bit 28 alone, even though that pass updates no
            // views.
            if (dirtyFlags != 0) {
                // Right after construction this is true, because invalidateAll left 0x40000000 in
                // the flags.
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so any pending bits are replaced by bit 30 alone.
            // Every mask below includes bit 30, so the next executeBindings runs every block,
            // including the one-time listener setup.
            dirtyFlags = 0x40000000L;
        }
        // requestRebind only asks for the pass. The assignment above is what decides that the
        // pass, when it runs, covers every field and attaches every listener.
        requestRebind();
    }

    /**
     * Routes a change from registration id localFieldId to its handler. Each cast relies on
     * updateRegistration having registered that type at that id. An unknown id returns false and
     * schedules nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: getProgress is registered at id 23, so its change arrives here as localFieldId
        // 23. It is cast to IntObservableField and sets 0x800000 through onIntChanged23.
        switch (localFieldId) {
            case 0:
                return onStringChanged0(
                    (com.ixrivio.mvvm.callback.databind.StringObservableField) object
                    , fieldId);
            // Boolean fields sit at ids 1, 5, 6, 7, 12, 19, 25 and 26. The cast in each case must
            // match the type registered at that id, or this switch throws a ClassCastException.
            case 1:
                return onBooleanChanged1(
                    (com.ixrivio.mvvm.callback.databind.BooleanObservableField) object
                    , fieldId);
            case 2:
                return onStringChanged2(
                    (com.ixrivio.mvvm.callback.databind.StringObservableField) object
                    , fieldId);
            case 3:
                return onStringChanged3(
                    (com.ixrivio.mvvm.callback.databind.StringObservableField) object
                    , fieldId);
            case 4:
                return onStringChanged4(
                    (com.ixrivio.mvvm.callback.databind.StringObservableField) object
                    , fieldId);
            case 5:
                return onBooleanChanged5(
                    (com.ixrivio.mvvm.callback.databind.BooleanObservableField) object
                    , fieldId);
            case 6:
                return onBooleanChanged6(
                    (com.ixrivio.mvvm.callback.databind.BooleanObservableField) object
                    , fieldId);
            case 7:
                return onBooleanChanged7(
                    (com.ixrivio.mvvm.callback.databind.BooleanObservableField) object
                    , fieldId);
            case 8:
                return onStringChanged8(
                    (com.ixrivio.mvvm.callback.databind.StringObservableField) object
                    , fieldId);
            case 9:
                return onStringChanged9(
                    (com.ixrivio.mvvm.callback.databind.StringObservableField) object
                    , fieldId);
            // Int fields sit at ids 10, 18 and 23. All the remaining ids hold String fields.
            case 10:
                return onIntChanged10(
                    (com.ixrivio.mvvm.callback.databind.IntObservableField) object
                    , fieldId);
            case 11:
                return onStringChanged11(
                    (com.ixrivio.mvvm.callback.databind.StringObservableField) object
                    , fieldId);
            case 12:
                return onBooleanChanged12(
                    (com.ixrivio.mvvm.callback.databind.BooleanObservableField) object
                    , fieldId);
            case 13:
                return onStringChanged13(
                    (com.ixrivio.mvvm.callback.databind.StringObservableField) object
                    , fieldId);
            case 14:
                return onStringChanged14(
                    (com.ixrivio.mvvm.callback.databind.StringObservableField) object
                    , fieldId);
            case 15:
                return onStringChanged15(
                    (com.ixrivio.mvvm.callback.databind.StringObservableField) object
                    , fieldId);
            case 16:
                return onStringChanged16(
                    (com.ixrivio.mvvm.callback.databind.StringObservableField) object
                    , fieldId);
            case 17:
                return onStringChanged17(
                    (com.ixrivio.mvvm.callback.databind.StringObservableField) object
                    , fieldId);
            case 18:
                return onIntChanged18(
                    (com.ixrivio.mvvm.callback.databind.IntObservableField) object
                    , fieldId);
            case 19:
                return onBooleanChanged19(
                    (com.ixrivio.mvvm.callback.databind.BooleanObservableField) object
                    , fieldId);
            case 20:
                return onStringChanged20(
                    (com.ixrivio.mvvm.callback.databind.StringObservableField) object
                    , fieldId);
            case 21:
                return onStringChanged21(
                    (com.ixrivio.mvvm.callback.databind.StringObservableField) object
                    , fieldId);
            case 22:
                return onStringChanged22(
                    (com.ixrivio.mvvm.callback.databind.StringObservableField) object
                    , fieldId);
            case 23:
                return onIntChanged23(
                    (com.ixrivio.mvvm.callback.databind.IntObservableField) object
                    , fieldId);
            case 24:
                return onStringChanged24(
                    (com.ixrivio.mvvm.callback.databind.StringObservableField) object
                    , fieldId);
            case 25:
                return onBooleanChanged25(
                    (com.ixrivio.mvvm.callback.databind.BooleanObservableField) object
                    , fieldId);
            case 26:
                return onBooleanChanged26(
                    (com.ixrivio.mvvm.callback.databind.BooleanObservableField) object
                    , fieldId);
            case 27:
                return onStringChanged27(
                    (com.ixrivio.mvvm.callback.databind.StringObservableField) object
                    , fieldId);
        }
        // executeBindings registers only ids 0-27, so any other id falls through to here and
        // causes no rebind.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId) {
        // Callback ids come from the two CallbackListener instances made in the constructor. The
        // handler is read into a local once so it cannot become null between the check and the
        // call. With no handler, the tap does nothing.
        switch (callbackId) {
            // Callback 1 belongs to mainClickListener, which the full rebind attaches to
            // infoText29, so a tap there calls showCalendarPopup. An id other than 1 or 2 matches
            // no case, and the tap does nothing.
            case 1: {
                // viewHandler
                SleepCalendarFragment.CalendarActions viewHandler = this.mViewHandler;
                if ((viewHandler) != (null)) {
                    viewHandler.showCalendarPopup();
                }
                break;
            }
            case 2: {
                // viewHandler
                SleepCalendarFragment.CalendarActions viewHandler = this.mViewHandler;
                if ((viewHandler) != (null)) {
                    viewHandler.showQualityDialog();
                }
                break;
            }
        }
    }

    @Override
    public void setViewHandler(@Nullable SleepCalendarFragment.CalendarActions viewHandler) {
        // The handler is stored before the flag is set so the next pass sees it. Bit 28 is outside
        // 0x6fffffff, so this rebind refreshes no views.
        this.mViewHandler = viewHandler;
        synchronized(this) {
            dirtyFlags |= 0x10000000L;
        }
        // Id 1 is the handler id that setVariable also uses, so observers of this binding see the
        // change under that id.
        notifyPropertyChanged(1);
        // Example: from flags 0 this leaves 0x10000000. executeBindings copies and clears it, and
        // because no mask tested there contains bit 28, the pass ends without touching any view.
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SleepCalendarViewModel viewModel) {
        // Bit 29 is in every field mask, so the next pass re-reads and re-registers all 28 fields
        // against the new view model. A null view model unregisters them all and clears the bound
        // values.
        this.mViewModel = viewModel;
        synchronized(this) {
            // Example: flags 0x20000000 AND 0x60000001 is nonzero, so all 28 read blocks and their
            // apply blocks run. But 0x20000000 AND 0x40000000 is zero, so the inverse and click
            // listeners are not attached a second time.
            dirtyFlags |= 0x20000000L;
        }
        // Id 2 matches the view-model id checked in setVariable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // This local shadows the field of the same name. Every test below reads this snapshot, not
        // the live flags that change handlers may be setting meanwhile.
        long dirtyFlags = 0;
        // The flags are copied and cleared under the same lock the change handlers use. A field
        // that changes while this pass runs sets its bit again and schedules another pass, so the
        // change is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so every block in this pass uses the same view model even if setViewModel
        // runs meanwhile.
        SleepCalendarViewModel viewModel = this.mViewModel;
        // These defaults (null, false, 0) reach a view only when the matching read block ran. Each
        // apply block below uses the same mask as its read block, so a skipped read never
        // overwrites a view with a default.
        java.lang.String viewModelStartLabelGet = null;
        boolean viewModelSecondLayoutVisibleGet = false;
        java.lang.String viewModelStartTextGet = null;
        java.lang.String viewModelEndTextGet = null;
        java.lang.String viewModelEndLabelGet = null;
        boolean viewModelFirstLayoutVisibleGet = false;
        boolean viewModelEndLabelVisibleGet = false;
        boolean viewModelNoteVisibleGet = false;
        java.lang.String viewModelDetailGet = null;
        java.lang.String viewModelLabelGet = null;
        int viewModelSubtitleColorGet = 0;
        java.lang.String viewModelInterveneSuccessGet = null;
        boolean viewModelTipVisibleGet = false;
        java.lang.String viewModelContentGet = null;
        java.lang.String viewModelHintGet = null;
        java.lang.String viewModelNoteGet = null;
        java.lang.String viewModelInterveneNumsGet = null;
        java.lang.String viewModelRangeStartGet = null;
        int viewModelImageResGet = 0;
        boolean viewModelScrollVisibleGet = false;
        java.lang.String viewModelTipGet = null;
        java.lang.String viewModelFooterGet = null;
        java.lang.String viewModelHeaderTextGet = null;
        int viewModelProgressGet = 0;
        java.lang.String viewModelSubtitleGet = null;
        boolean viewModelStartVisibleGet = false;
        boolean viewModelContentVisibleGet = false;
        java.lang.String viewModelRemarkGet = null;

        // The mask 0x6fffffff covers field bits 0-27 plus bits 29 and 30, but not bit 28. So a
        // pass caused only by setViewHandler reads no fields here; the handler is read when a tap
        // arrives in _internalCallbackOnClick.
        if ((dirtyFlags & 0x6fffffffL) != 0) {
            // Every field mask is that field's own bit ORed with 0x60000000 (bits 29 and 30).
            // Example: 0x60000001 runs this block when StartLabel changed, the view model was
            // replaced, or everything was invalidated.
            if ((dirtyFlags & 0x60000001L) != 0) {
                // Each read block takes the same three steps: fetch the field from the view model,
                // register it again at its id, then read its value. The registration has to happen
                // in every block, or a field swapped inside the view model would stop marking its
                // bit.
                StringObservableField viewModelStartLabel = null;
                if (viewModel != null) {
                    // read viewModel.StartLabel
                    viewModelStartLabel = viewModel.getSuccessRate();
                }
                // Registration id 0 ties this field to case 0 in onFieldChange and to bit 0x1. The
                // three must stay in step. Registering null (no view model, or no field) drops the
                // old listener, so a replaced view model stops dirtying this binding.
                updateRegistration(0, viewModelStartLabel);
                // A null from get() is kept as it is and later handed to setText for infoText42.
                if (viewModelStartLabel != null) {
                    // read viewModel.StartLabel.get()
                    viewModelStartLabelGet = viewModelStartLabel.get();
                }
            }
            // This runs when getSecondLayoutVisible changed (bit 0x2) or on bits 29 or 30. Its
            // value feeds only rightLayout.
            if ((dirtyFlags & 0x60000002L) != 0) {
                BooleanObservableField viewModelSecondLayoutVisible = null;
                if (viewModel != null) {
                    // read viewModel.SecondLayoutVisible
                    viewModelSecondLayoutVisible = viewModel.getSecondLayoutVisible();
                }
                updateRegistration(1, viewModelSecondLayoutVisible);
                // safeUnbox turns a missing field or a null Boolean into false. With no view
                // model, setVisible receives false instead of failing on unboxing.
                viewModelSecondLayoutVisibleGet = ViewDataBinding.safeUnbox(viewModelSecondLayoutVisible != null ? viewModelSecondLayoutVisible.get() : null);
            }
            // getDeepSleepHour is read here and written by the first inverse listener, so this
            // block carries the return half of that two-way pair.
            if ((dirtyFlags & 0x60000004L) != 0) {
                StringObservableField viewModelStartText = null;
                if (viewModel != null) {
                    // read viewModel.StartText
                    viewModelStartText = viewModel.getDeepSleepHour();
                }
                // Id 2 must stay equal to case 2 in onFieldChange and to bit 0x4, the bit that
                // onStringChanged2 sets.
                updateRegistration(2, viewModelStartText);
                if (viewModelStartText != null) {
                    viewModelStartTextGet = viewModelStartText.get();
                }
            }
            if ((dirtyFlags & 0x60000008L) != 0) {
                StringObservableField viewModelEndText = null;
                if (viewModel != null) {
                    // read viewModel.EndText
                    viewModelEndText = viewModel.getDeepSleepMinute();
                }
                // Id 3 is case 3 in onFieldChange and bit 0x8, which is 1 << 3.
                updateRegistration(3, viewModelEndText);
                if (viewModelEndText != null) {
                    viewModelEndTextGet = viewModelEndText.get();
                }
            }
            if ((dirtyFlags & 0x60000010L) != 0) {
                StringObservableField viewModelEndLabel = null;
                if (viewModel != null) {
                    // read viewModel.EndLabel
                    viewModelEndLabel = viewModel.getSleepHour();
                }
                updateRegistration(4, viewModelEndLabel);
                if (viewModelEndLabel != null) {
                    viewModelEndLabelGet = viewModelEndLabel.get();
                }
            }
            if ((dirtyFlags & 0x60000020L) != 0) {
                BooleanObservableField viewModelFirstLayoutVisible = null;
                if (viewModel != null) {
                    // read viewModel.FirstLayoutVisible
                    viewModelFirstLayoutVisible = viewModel.getFirstLayoutVisible();
                }
                updateRegistration(5, viewModelFirstLayoutVisible);
                viewModelFirstLayoutVisibleGet = ViewDataBinding.safeUnbox(viewModelFirstLayoutVisible != null ? viewModelFirstLayoutVisible.get() : null);
            }
            // getSleepHourVisible is read once here but applied to two views, infoText23 and
            // infoText39.
            if ((dirtyFlags & 0x60000040L) != 0) {
                BooleanObservableField viewModelEndLabelVisible = null;
                if (viewModel != null) {
                    // read viewModel.EndLabelVisible
                    viewModelEndLabelVisible = viewModel.getSleepHourVisible();
                }
                updateRegistration(6, viewModelEndLabelVisible);
                viewModelEndLabelVisibleGet = ViewDataBinding.safeUnbox(viewModelEndLabelVisible != null ? viewModelEndLabelVisible.get() : null);
            }
            // getAwakeHourVisible is read once but applied to both infoText1 and infoText27.
            if ((dirtyFlags & 0x60000080L) != 0) {
                BooleanObservableField viewModelNoteVisible = null;
                if (viewModel != null) {
                    // read viewModel.NoteVisible
                    viewModelNoteVisible = viewModel.getAwakeHourVisible();
                }
                updateRegistration(7, viewModelNoteVisible);
                viewModelNoteVisibleGet = ViewDataBinding.safeUnbox(viewModelNoteVisible != null ? viewModelNoteVisible.get() : null);
            }
            if ((dirtyFlags & 0x60000100L) != 0) {
                StringObservableField viewModelDetail = null;
                if (viewModel != null) {
                    // read viewModel.Detail
                    viewModelDetail = viewModel.getAwakeMinute();
                }
                updateRegistration(8, viewModelDetail);
                if (viewModelDetail != null) {
                    viewModelDetailGet = viewModelDetail.get();
                }
            }
            if ((dirtyFlags & 0x60000200L) != 0) {
                StringObservableField viewModelLabel = null;
                if (viewModel != null) {
                    // read viewModel.Label
                    viewModelLabel = viewModel.getSnoreDb();
                }
                updateRegistration(9, viewModelLabel);
                if (viewModelLabel != null) {
                    viewModelLabelGet = viewModelLabel.get();
                }
            }
            // getSubtitleColor unboxes to 0 when the view model or field is missing, and that 0 is
            // still passed to setTextColor.
            if ((dirtyFlags & 0x60000400L) != 0) {
                IntObservableField viewModelSubtitleColor = null;
                if (viewModel != null) {
                    // read viewModel.SubtitleColor
                    viewModelSubtitleColor = viewModel.getSubtitleColor();
                }
                updateRegistration(10, viewModelSubtitleColor);
                viewModelSubtitleColorGet = ViewDataBinding.safeUnbox(viewModelSubtitleColor != null ? viewModelSubtitleColor.get() : null);
            }
            if ((dirtyFlags & 0x60000800L) != 0) {
                StringObservableField viewModelInterveneSuccess = null;
                if (viewModel != null) {
                    // read viewModel.interveneSuccess
                    viewModelInterveneSuccess = viewModel.getInterveneSuccess();
                }
                updateRegistration(11, viewModelInterveneSuccess);
                if (viewModelInterveneSuccess != null) {
                    viewModelInterveneSuccessGet = viewModelInterveneSuccess.get();
                }
            }
            // getSnoringHourVisible is read once and applied to infoText11 and infoText32.
            if ((dirtyFlags & 0x60001000L) != 0) {
                BooleanObservableField viewModelTipVisible = null;
                if (viewModel != null) {
                    // read viewModel.TipVisible
                    viewModelTipVisible = viewModel.getSnoringHourVisible();
                }
                updateRegistration(12, viewModelTipVisible);
                viewModelTipVisibleGet = ViewDataBinding.safeUnbox(viewModelTipVisible != null ? viewModelTipVisible.get() : null);
            }
            if ((dirtyFlags & 0x60002000L) != 0) {
                StringObservableField viewModelContent = null;
                if (viewModel != null) {
                    // read viewModel.Content
                    viewModelContent = viewModel.getLightSleepHour();
                }
                updateRegistration(13, viewModelContent);
                if (viewModelContent != null) {
                    viewModelContentGet = viewModelContent.get();
                }
            }
            if ((dirtyFlags & 0x60004000L) != 0) {
                StringObservableField viewModelHint = null;
                if (viewModel != null) {
                    // read viewModel.Hint
                    viewModelHint = viewModel.getSnoringMinute();
                }
                updateRegistration(14, viewModelHint);
                if (viewModelHint != null) {
                    viewModelHintGet = viewModelHint.get();
                }
            }
            if ((dirtyFlags & 0x60008000L) != 0) {
                StringObservableField viewModelNote = null;
                if (viewModel != null) {
                    // read viewModel.Note
                    viewModelNote = viewModel.getAwakeHour();
                }
                updateRegistration(15, viewModelNote);
                if (viewModelNote != null) {
                    viewModelNoteGet = viewModelNote.get();
                }
            }
            if ((dirtyFlags & 0x60010000L) != 0) {
                StringObservableField viewModelInterveneNums = null;
                if (viewModel != null) {
                    // read viewModel.interveneNums
                    viewModelInterveneNums = viewModel.getInterveneNums();
                }
                updateRegistration(16, viewModelInterveneNums);
                if (viewModelInterveneNums != null) {
                    viewModelInterveneNumsGet = viewModelInterveneNums.get();
                }
            }
            if ((dirtyFlags & 0x60020000L) != 0) {
                StringObservableField viewModelRangeStart = null;
                if (viewModel != null) {
                    // read viewModel.RangeStart
                    viewModelRangeStart = viewModel.getRangeStart();
                }
                updateRegistration(17, viewModelRangeStart);
                if (viewModelRangeStart != null) {
                    viewModelRangeStartGet = viewModelRangeStart.get();
                }
            }
            if ((dirtyFlags & 0x60040000L) != 0) {
                IntObservableField viewModelImageRes = null;
                if (viewModel != null) {
                    // read viewModel.ImageRes
                    viewModelImageRes = viewModel.getImageRes();
                }
                updateRegistration(18, viewModelImageRes);
                // A missing view model or field passes 0 to setImage.
                viewModelImageResGet = ViewDataBinding.safeUnbox(viewModelImageRes != null ? viewModelImageRes.get() : null);
            }
            if ((dirtyFlags & 0x60080000L) != 0) {
                BooleanObservableField viewModelScrollVisible = null;
                if (viewModel != null) {
                    // read viewModel.ScrollVisible
                    viewModelScrollVisible = viewModel.getScrollVisible();
                }
                updateRegistration(19, viewModelScrollVisible);
                viewModelScrollVisibleGet = ViewDataBinding.safeUnbox(viewModelScrollVisible != null ? viewModelScrollVisible.get() : null);
            }
            if ((dirtyFlags & 0x60100000L) != 0) {
                StringObservableField viewModelTip = null;
                if (viewModel != null) {
                    // read viewModel.Tip
                    viewModelTip = viewModel.getSnoringHour();
                }
                updateRegistration(20, viewModelTip);
                if (viewModelTip != null) {
                    viewModelTipGet = viewModelTip.get();
                }
            }
            if ((dirtyFlags & 0x60200000L) != 0) {
                StringObservableField viewModelFooter = null;
                if (viewModel != null) {
                    // read viewModel.Footer
                    viewModelFooter = viewModel.getLightSleepMinute();
                }
                updateRegistration(21, viewModelFooter);
                if (viewModelFooter != null) {
                    viewModelFooterGet = viewModelFooter.get();
                }
            }
            // getHeaderText is registered at id 22. infoText29 shows it, but no text watcher is
            // attached to that view, so this value flows only from the view model to the view.
            if ((dirtyFlags & 0x60400000L) != 0) {
                StringObservableField viewModelHeaderText = null;
                if (viewModel != null) {
                    // read viewModel.HeaderText
                    viewModelHeaderText = viewModel.getHeaderText();
                }
                updateRegistration(22, viewModelHeaderText);
                if (viewModelHeaderText != null) {
                    viewModelHeaderTextGet = viewModelHeaderText.get();
                }
            }
            if ((dirtyFlags & 0x60800000L) != 0) {
                IntObservableField viewModelProgress = null;
                if (viewModel != null) {
                    // read viewModel.Progress
                    viewModelProgress = viewModel.getProgress();
                }
                updateRegistration(23, viewModelProgress);
                // A missing view model or field gives progress 0.
                viewModelProgressGet = ViewDataBinding.safeUnbox(viewModelProgress != null ? viewModelProgress.get() : null);
            }
            // getSubtitle has its own block even though the same view also takes a colour, so
            // either value can change on its own.
            if ((dirtyFlags & 0x61000000L) != 0) {
                StringObservableField viewModelSubtitle = null;
                if (viewModel != null) {
                    // read viewModel.Subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                }
                updateRegistration(24, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
            // Mask 0x62000000 is bit 25 (StartVisible) plus bits 29 and 30.
            if ((dirtyFlags & 0x62000000L) != 0) {
                BooleanObservableField viewModelStartVisible = null;
                if (viewModel != null) {
                    // read viewModel.StartVisible
                    viewModelStartVisible = viewModel.getDeepSleepHourVisible();
                }
                updateRegistration(25, viewModelStartVisible);
                viewModelStartVisibleGet = ViewDataBinding.safeUnbox(viewModelStartVisible != null ? viewModelStartVisible.get() : null);
            }
            // getLightSleepHourVisible feeds the visibility of both infoText15 and infoText34.
            if ((dirtyFlags & 0x64000000L) != 0) {
                BooleanObservableField viewModelContentVisible = null;
                if (viewModel != null) {
                    // read viewModel.ContentVisible
                    viewModelContentVisible = viewModel.getLightSleepHourVisible();
                }
                updateRegistration(26, viewModelContentVisible);
                viewModelContentVisibleGet = ViewDataBinding.safeUnbox(viewModelContentVisible != null ? viewModelContentVisible.get() : null);
            }
            // Mask 0x68000000 is bit 27 (Remark) plus bits 29 and 30, the last field block.
            if ((dirtyFlags & 0x68000000L) != 0) {
                StringObservableField viewModelRemark = null;
                if (viewModel != null) {
                    // read viewModel.Remark
                    viewModelRemark = viewModel.getSleepMinute();
                }
                // 27 is the last id, which is why the superclass was told there are 28 local
                // fields.
                updateRegistration(27, viewModelRemark);
                if (viewModelRemark != null) {
                    viewModelRemarkGet = viewModelRemark.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60800000L) != 0) {
            // Progress comes only from bit 23 or bits 29 and 30. Example: mask 0x60800000 is 1 <<
            // 23 plus 0x60000000.
            this.arcSeekBar.setProgress(viewModelProgressGet);
        }
        // One flag drives two views, so NoteVisible shows or hides infoText1 and infoText27
        // together.
        if ((dirtyFlags & 0x60000080L) != 0) {
            // infoText1 has no text binding here; this flag is the only value the binding sets on
            // it.
            BindingAdapters.setVisible(this.infoText1, viewModelNoteVisibleGet);
            BindingAdapters.setVisible(this.infoText27, viewModelNoteVisibleGet);
        }
        if ((dirtyFlags & 0x60000004L) != 0) {
            // TextViewBindingAdapter.setText returns early when the view already shows equal text.
            // This is what stops a two-way field from looping between its text watcher and this
            // call.
            TextViewBindingAdapter.setText(this.infoText4, viewModelStartTextGet);
        }
        if ((dirtyFlags & 0x62000000L) != 0) {
            // infoText4 takes its text from StartText and its visibility from StartVisible. Each
            // is applied only under its own bit.
            BindingAdapters.setVisible(this.infoText4, viewModelStartVisibleGet);
            // infoText5 gets no text from this binding, only this flag.
            BindingAdapters.setVisible(this.infoText5, viewModelStartVisibleGet);
        }
        // Bit 30 is set only by invalidateAll. Text watchers and click listeners are therefore
        // attached once per full rebind, not on each field change. They read the current view
        // model and handler when they fire, so replacing either needs no re-attach.
        if ((dirtyFlags & 0x40000000L) != 0) {
            // initial binding: two-way text watchers and click handlers
            TextViewBindingAdapter.setTextWatcher(this.infoText4, null, null, null, firstTextListener);
            // infoText6 pairs with getDeepSleepMinute in both directions and has no visibility
            // binding.
            TextViewBindingAdapter.setTextWatcher(this.infoText6, null, null, null, secondTextListener);
            // infoText19 gets only this click listener; this class binds neither its text nor its
            // visibility.
            BindingAdapters.setNoRepeatClick(this.infoText19, secondaryClickListener);
            TextViewBindingAdapter.setTextWatcher(this.infoText27, null, null, null, thirdTextListener);
            TextViewBindingAdapter.setTextWatcher(this.infoText28, null, null, null, fourthTextListener);
            // infoText29 shows getHeaderText and sends its taps as callback 1, which calls
            // showCalendarPopup. No text watcher is attached to it.
            BindingAdapters.setNoRepeatClick(this.infoText29, mainClickListener);
            TextViewBindingAdapter.setTextWatcher(this.infoText30, null, null, null, fifthTextListener);
            TextViewBindingAdapter.setTextWatcher(this.infoText31, null, null, null, sixthTextListener);
            TextViewBindingAdapter.setTextWatcher(this.infoText32, null, null, null, seventhTextListener);
            // The text watcher on infoText33 writes into getSubtitle only; getSubtitleColor is
            // never written from the view.
            TextViewBindingAdapter.setTextWatcher(this.infoText33, null, null, null, eighthTextListener);
            TextViewBindingAdapter.setTextWatcher(this.infoText34, null, null, null, ninthTextListener);
            TextViewBindingAdapter.setTextWatcher(this.infoText35, null, null, null, tenthTextListener);
            TextViewBindingAdapter.setTextWatcher(this.infoText36, null, null, null, eleventhTextListener);
            TextViewBindingAdapter.setTextWatcher(this.infoText38, null, null, null, twelfthTextListener);
            TextViewBindingAdapter.setTextWatcher(this.infoText39, null, null, null, thirteenthTextListener);
            TextViewBindingAdapter.setTextWatcher(this.infoText40, null, null, null, fourteenthTextListener);
            TextViewBindingAdapter.setTextWatcher(this.infoText41, null, null, null, fifteenthTextListener);
            // There are sixteen watchers in all, one per listener field. A view added to the
            // two-way set needs its listener created in the constructor and attached in this
            // block.
            TextViewBindingAdapter.setTextWatcher(this.infoText42, null, null, null, sixteenthTextListener);
        }
        if ((dirtyFlags & 0x60000008L) != 0) {
            // This applies the getDeepSleepMinute text to infoText6. The same bit is set when the
            // second inverse listener writes an edit.
            TextViewBindingAdapter.setText(this.infoText6, viewModelEndTextGet);
        }
        if ((dirtyFlags & 0x60001000L) != 0) {
            // TipVisible sets infoText11 and infoText32 together. The text of infoText32 comes
            // from Tip under bit 0x100000.
            BindingAdapters.setVisible(this.infoText11, viewModelTipVisibleGet);
            // infoText11 has no text binding; getSnoringHourVisible is the only value set on it.
            BindingAdapters.setVisible(this.infoText32, viewModelTipVisibleGet);
        }
        if ((dirtyFlags & 0x64000000L) != 0) {
            // ContentVisible sets infoText15 and infoText34 together. The text of infoText34 comes
            // from Content under bit 0x2000.
            BindingAdapters.setVisible(this.infoText15, viewModelContentVisibleGet);
            // infoText15 likewise has only this visibility flag bound.
            BindingAdapters.setVisible(this.infoText34, viewModelContentVisibleGet);
        }
        if ((dirtyFlags & 0x60000020L) != 0) {
            // leftLayout and rightLayout take independent flags, so both can be shown at once, or
            // both hidden.
            BindingAdapters.setVisible(this.leftLayout, viewModelFirstLayoutVisibleGet);
        }
        if ((dirtyFlags & 0x60000002L) != 0) {
            BindingAdapters.setVisible(this.rightLayout, viewModelSecondLayoutVisibleGet);
        }
        if ((dirtyFlags & 0x60080000L) != 0) {
            // scrollView follows getScrollVisible alone.
            BindingAdapters.setVisible(this.scrollView, viewModelScrollVisibleGet);
        }
        if ((dirtyFlags & 0x60040000L) != 0) {
            // This is the only image binding in the layout. headerImage has no click or visibility
            // binding.
            BindingAdapters.setImageRes(this.headerImage, viewModelImageResGet);
        }
        // EndLabelVisible covers infoText23 and infoText39. The text of infoText39 comes separately
        // from EndLabel under bit 0x10.
        if ((dirtyFlags & 0x60000040L) != 0) {
            BindingAdapters.setVisible(this.infoText23, viewModelEndLabelVisibleGet);
            // infoText23 has no text binding; only this visibility flag is set on it.
            BindingAdapters.setVisible(this.infoText39, viewModelEndLabelVisibleGet);
        }
        if ((dirtyFlags & 0x60008000L) != 0) {
            // The third inverse listener writes edits from infoText27 back through getAwakeHour,
            // and this call closes that loop.
            TextViewBindingAdapter.setText(this.infoText27, viewModelNoteGet);
        }
        if ((dirtyFlags & 0x60000100L) != 0) {
            // infoText28 pairs with getAwakeMinute in both directions and has no visibility
            // binding.
            TextViewBindingAdapter.setText(this.infoText28, viewModelDetailGet);
        }
        if ((dirtyFlags & 0x60400000L) != 0) {
            // This sets the getHeaderText value on infoText29. Taps on the same view go to
            // callback 1.
            TextViewBindingAdapter.setText(this.infoText29, viewModelHeaderTextGet);
        }
        if ((dirtyFlags & 0x60000200L) != 0) {
            // infoText30 pairs with getSnoreDb in both directions through the fifth listener.
            TextViewBindingAdapter.setText(this.infoText30, viewModelLabelGet);
        }
        if ((dirtyFlags & 0x60010000L) != 0) {
            // infoText31 pairs with getInterveneNums in both directions through the sixth
            // listener.
            TextViewBindingAdapter.setText(this.infoText31, viewModelInterveneNumsGet);
        }
        if ((dirtyFlags & 0x60100000L) != 0) {
            // This runs independently of the 0x60001000 block, so infoText32 still receives its
            // text while hidden.
            TextViewBindingAdapter.setText(this.infoText32, viewModelTipGet);
        }
        if ((dirtyFlags & 0x61000000L) != 0) {
            // Example: if only the subtitle changed, the flags are 0x1000000. 0x61000000 matches,
            // so the text is set, while 0x60000400 gives 0 and the colour block is skipped.
            TextViewBindingAdapter.setText(this.infoText33, viewModelSubtitleGet);
        }
        // The colour has its own bit (0x400), separate from Subtitle (0x1000000). A subtitle
        // change alone does not reapply the colour.
        if ((dirtyFlags & 0x60000400L) != 0) {
            // A colour of 0 is passed through when the view model or field is missing.
            BindingAdapters.setTextColor(this.infoText33, viewModelSubtitleColorGet);
        }
        if ((dirtyFlags & 0x60002000L) != 0) {
            // Text for infoText34 may be set while getLightSleepHourVisible keeps it hidden; the
            // two values are independent.
            TextViewBindingAdapter.setText(this.infoText34, viewModelContentGet);
        }
        if ((dirtyFlags & 0x60200000L) != 0) {
            // infoText35 pairs with getLightSleepMinute in both directions through the tenth
            // listener.
            TextViewBindingAdapter.setText(this.infoText35, viewModelFooterGet);
        }
        if ((dirtyFlags & 0x60004000L) != 0) {
            // infoText36 pairs with getSnoringMinute in both directions through the eleventh
            // listener.
            TextViewBindingAdapter.setText(this.infoText36, viewModelHintGet);
        }
        if ((dirtyFlags & 0x60020000L) != 0) {
            // infoText38 pairs with getRangeStart in both directions through the twelfth listener.
            TextViewBindingAdapter.setText(this.infoText38, viewModelRangeStartGet);
        }
        if ((dirtyFlags & 0x60000010L) != 0) {
            // This sets the text of infoText39, separate from its visibility block above under bit
            // 0x40.
            TextViewBindingAdapter.setText(this.infoText39, viewModelEndLabelGet);
        }
        if ((dirtyFlags & 0x68000000L) != 0) {
            // infoText40 pairs with getSleepMinute in both directions through the fourteenth
            // listener.
            TextViewBindingAdapter.setText(this.infoText40, viewModelRemarkGet);
        }
        if ((dirtyFlags & 0x60000800L) != 0) {
            // infoText41 pairs with getInterveneSuccess in both directions through the fifteenth
            // listener.
            TextViewBindingAdapter.setText(this.infoText41, viewModelInterveneSuccessGet);
        }
        if ((dirtyFlags & 0x60000001L) != 0) {
            // infoText42 pairs with getSuccessRate through the sixteenth listener. An edit there
            // marks 0x1 again and its text comes back here, where the adapter skips text that
            // already matches.
            TextViewBindingAdapter.setText(this.infoText42, viewModelStartLabelGet);
        }
    }
}
