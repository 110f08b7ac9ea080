/*
 * Connects a HomeViewModel and a click handler to the home screen's views through a set of dirty
 * bits. Setters and observable callbacks set bits under the object's lock and ask for a rebind.
 * executeBindings later takes and clears all bits at once, rereads only the dirty observables,
 * re-registers each under its slot number and writes the matching views. The first full pass,
 * forced by invalidateAll at the end of the constructor, also attaches the click callbacks and
 * text watchers, which then carry taps into _internalCallbackOnClick and edits back into the view
 * model. Slot numbers, bit values and masks must stay in step across onFieldChange, the
 * onFieldNChanged methods and executeBindings.
 */
package com.ixrivio.snoring.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapters.BindingAdapters;
import callback.CallbackListener;
import com.ixrivio.mvvm.callback.databind.BooleanObservableField;
import com.ixrivio.mvvm.callback.databind.IntObservableField;
import com.ixrivio.mvvm.callback.databind.StringObservableField;
import com.ixrivio.snoring.R;
import app.calendar.HomeViewModel;

/**
 * Binds HomeViewModel observables and the fragment's click handler to the home layout. Each source
 * owns one dirty bit; executeBindings rereads the dirty sources and writes only the views that
 * depend on them, and text watchers push typed text back into the view model.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements CallbackListener.Callback {
    /**
     * No included layouts are declared, so mapBindings receives null for this argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are indexes into the array that mapBindings returns. The
     * constructor reads those same indexes, so changing a value here means changing the matching
     * cast there too.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views found by id only, with no expressions of their own; each value is the slot they
        // take in the bindings array, after the tagged views.
        sViewsWithIds.put(R.id.iv_device, 19);
        // Each entry must name a view whose widget type matches the cast the constructor applies
        // at that index, here a TextView at 20.
        sViewsWithIds.put(R.id.success_rate, 20);
        sViewsWithIds.put(R.id.sleep_quality, 21);
        sViewsWithIds.put(R.id.view_snoring, 22);
        // Slot 23 is the second view handed to the superclass constructor, right after slot 11.
        sViewsWithIds.put(R.id.duration_minute, 23);
        sViewsWithIds.put(R.id.snoring_duration, 24);
        sViewsWithIds.put(R.id.snoring_decibels, 25);
        sViewsWithIds.put(R.id.snoring_level, 26);
        // Slots 27 and 22 are cast to plain View as the last two superclass arguments, so those
        // layout entries need not be TextViews.
        sViewsWithIds.put(R.id.view_sleep, 27);
        sViewsWithIds.put(R.id.intervention_number, 28);
        sViewsWithIds.put(R.id.intervention_success_number, 29);
        sViewsWithIds.put(R.id.intervention_success_rate, 30);
        // 31 is the highest index in use, which is why mapBindings is asked for 32 slots.
        sViewsWithIds.put(R.id.tv_info, 31);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bound to both text (bit 0x10000) and text color (bit 0x4), and watched by
     * snoreLevelDescWatcher. It is declared here as private final, unlike views such as hour or
     * date, which are reached through inherited fields.
     */
    @NonNull
    private final TextView snoreLevelDesc;
    /**
     * Has no text or visibility binding; its only part in this binding is click source 3, which
     * ends in onHelperClick.
     */
    @NonNull
    private final TextView homeHelp;
    /**
     * Its visibility follows the snoring flag (bit 0x10) and its text comes from slot 14 (bit
     * 0x4000).
     */
    @NonNull
    private final TextView progressText;
    /**
     * Its visibility follows refreshing (bit 0x1) together with syncingText.
     */
    @NonNull
    private final ProgressBar syncingSpinner;
    /**
     * Gets its text from slot 15 (bit 0x8000) and is also click source 2.
     */
    @NonNull
    private final TextView nickname;
    // click callbacks
    @Nullable
    private final app.click.ClickHandler clickCallbackThree;
    /**
     * The number given to each CallbackListener in the constructor is the sourceId that
     * _internalCallbackOnClick switches on, so 1, 2 and 3 must match the cases there.
     */
    @Nullable
    private final app.click.ClickHandler clickCallbackOne;
    /**
     * Held in a field so that each full pass hands the same listener instance to setNoRepeatClick
     * instead of building a new one.
     */
    @Nullable
    private final app.click.ClickHandler clickCallbackTwo;
    /**
     * Inverse binding for snoreLevelDesc: copies the view's current text into the view model's
     * observable. The new value then dirties that observable's bit and the text is set back on the
     * same view in the next pass.
     */
    private InverseBindingListener snoreLevelDescWatcher = new InverseBindingListener() {
        // Runs only after a full pass of executeBindings has attached this watcher to
        // snoreLevelDesc.
        @Override
        public void onChange() {
            // Inverse of: viewModel.snoreLevelDesc
            java.lang.String text = TextViewBindingAdapter.getTextString(snoreLevelDesc);
            // The view model is read once into a local so it cannot change between the null check
            // and the use. When the view model or its observable is null, the typed text is
            // dropped.
            HomeViewModel viewModelEditTextConfig5 = viewModel;
            boolean viewModelEditTextConfig5NotNull = viewModelEditTextConfig5 != null;
            if (viewModelEditTextConfig5NotNull) {
                ObservableField<java.lang.String> viewModelEditTextConfig5Primary = viewModelEditTextConfig5.getSnoreLevelDesc();

                boolean viewModelEditTextConfig5PrimaryInstanceNotNull = viewModelEditTextConfig5Primary != null;
                if (viewModelEditTextConfig5PrimaryInstanceNotNull) {
                    // ObservableField.set skips notifying only when it gets the same reference it
                    // already holds. A string freshly read from the view therefore counts as a
                    // change, reaches onField16Changed as bit 0x10000 if this observable is the
                    // one registered in slot 16, and requests another pass.
                    viewModelEditTextConfig5Primary.set(text);
                }
            }
        }
    };
    /**
     * Same pattern as snoreLevelDescWatcher. Each watcher below reads its own view and writes only
     * its own observable, so pairing a view with the wrong getter would copy text into the wrong
     * field.
     */
    private InverseBindingListener progressTextWatcher = new InverseBindingListener() {
        // Writes into getProgressText, the observable registered in slot 14, so an edit here
        // dirties bit 0x4000 when that instance is the registered one.
        @Override
        public void onChange() {
            // Inverse of: viewModel.progressText
            java.lang.String text = TextViewBindingAdapter.getTextString(progressText);
            HomeViewModel viewModelEditTextConfig5 = viewModel;
            boolean viewModelEditTextConfig5NotNull = viewModelEditTextConfig5 != null;
            if (viewModelEditTextConfig5NotNull) {
                ObservableField<java.lang.String> viewModelEditTextConfig5Secondary = viewModelEditTextConfig5.getProgressText();

                boolean viewModelEditTextConfig5SecondaryInstanceNotNull = viewModelEditTextConfig5Secondary != null;
                if (viewModelEditTextConfig5SecondaryInstanceNotNull) {
                    viewModelEditTextConfig5Secondary.set(text);
                }
            }
        }
    };
    /**
     * Pairs the nickname view with getNickname (slot 15, bit 0x8000). Taps on the same view go
     * through clickCallbackTwo, not through this watcher.
     */
    private InverseBindingListener nicknameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: viewModel.nickname
            java.lang.String text = TextViewBindingAdapter.getTextString(nickname);
            HomeViewModel viewModelEditTextConfig5 = viewModel;
            boolean viewModelEditTextConfig5NotNull = viewModelEditTextConfig5 != null;
            if (viewModelEditTextConfig5NotNull) {
                ObservableField<java.lang.String> viewModelEditTextConfig5TertiaryText = viewModelEditTextConfig5.getNickname();

                boolean viewModelEditTextConfig5TertiaryTextInstanceNotNull = viewModelEditTextConfig5TertiaryText != null;
                if (viewModelEditTextConfig5TertiaryTextInstanceNotNull) {
                    viewModelEditTextConfig5TertiaryText.set(text);
                }
            }
        }
    };
    /**
     * Pairs the inherited date view with getDate (slot 8, bit 0x100).
     */
    private InverseBindingListener dateWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: viewModel.date
            java.lang.String text = TextViewBindingAdapter.getTextString(date);
            HomeViewModel viewModelEditTextConfig5 = viewModel;
            boolean viewModelEditTextConfig5NotNull = viewModelEditTextConfig5 != null;
            if (viewModelEditTextConfig5NotNull) {
                ObservableField<java.lang.String> viewModelEditTextConfig5Text = viewModelEditTextConfig5.getDate();

                boolean viewModelEditTextConfig5TextInstanceNotNull = viewModelEditTextConfig5Text != null;
                if (viewModelEditTextConfig5TextInstanceNotNull) {
                    viewModelEditTextConfig5Text.set(text);
                }
            }
        }
    };
    /**
     * Reads the successRateValue view and writes getSuccessRate (slot 1, bit 0x2). The view and
     * getter names differ, so any rename has to follow this pairing rather than the names.
     */
    private InverseBindingListener successRateWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: viewModel.successRate
            java.lang.String text = TextViewBindingAdapter.getTextString(successRateValue);
            HomeViewModel viewModelEditTextConfig1 = viewModel;
            boolean viewModelEditTextConfig1NotNull = viewModelEditTextConfig1 != null;
            if (viewModelEditTextConfig1NotNull) {
                ObservableField<java.lang.String> viewModelEditTextConfig1TertiaryText = viewModelEditTextConfig1.getSuccessRate();

                boolean viewModelEditTextConfig1TertiaryTextInstanceNotNull = viewModelEditTextConfig1TertiaryText != null;
                if (viewModelEditTextConfig1TertiaryTextInstanceNotNull) {
                    viewModelEditTextConfig1TertiaryText.set(text);
                }
            }
        }
    };
    /**
     * Pairs hour with getHour (slot 12, bit 0x1000). The watcher stays attached whether
     * visibleHour shows or hides the view.
     */
    private InverseBindingListener hourWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: viewModel.hour
            java.lang.String text = TextViewBindingAdapter.getTextString(hour);
            HomeViewModel viewModelEditTextConfig2 = viewModel;
            boolean viewModelEditTextConfig2NotNull = viewModelEditTextConfig2 != null;
            if (viewModelEditTextConfig2NotNull) {
                ObservableField<java.lang.String> viewModelEditTextConfig2TertiaryText = viewModelEditTextConfig2.getHour();

                boolean viewModelEditTextConfig2TertiaryTextInstanceNotNull = viewModelEditTextConfig2TertiaryText != null;
                if (viewModelEditTextConfig2TertiaryTextInstanceNotNull) {
                    viewModelEditTextConfig2TertiaryText.set(text);
                }
            }
        }
    };
    /**
     * Pairs minute with getMinute (slot 7, bit 0x80). Unlike hour, minute has no visibility
     * binding, so it keeps its layout visibility when visibleHour is false.
     */
    private InverseBindingListener minuteWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: viewModel.minute
            java.lang.String text = TextViewBindingAdapter.getTextString(minute);
            HomeViewModel viewModelEditTextConfig3 = viewModel;
            boolean viewModelEditTextConfig3NotNull = viewModelEditTextConfig3 != null;
            if (viewModelEditTextConfig3NotNull) {
                ObservableField<java.lang.String> viewModelEditTextConfig3TertiaryText = viewModelEditTextConfig3.getMinute();

                boolean viewModelEditTextConfig3TertiaryTextInstanceNotNull = viewModelEditTextConfig3TertiaryText != null;
                if (viewModelEditTextConfig3TertiaryTextInstanceNotNull) {
                    viewModelEditTextConfig3TertiaryText.set(text);
                }
            }
        }
    };
    /**
     * Reads the sleepQualityValue view and writes getSleepQuality (slot 10, bit 0x400).
     */
    private InverseBindingListener sleepQualityWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: viewModel.sleepQuality
            java.lang.String text = TextViewBindingAdapter.getTextString(sleepQualityValue);
            HomeViewModel viewModelEditTextConfig4 = viewModel;
            boolean viewModelEditTextConfig4NotNull = viewModelEditTextConfig4 != null;
            if (viewModelEditTextConfig4NotNull) {
                ObservableField<java.lang.String> viewModelEditTextConfig4TertiaryText = viewModelEditTextConfig4.getSleepQuality();

                boolean viewModelEditTextConfig4TertiaryTextInstanceNotNull = viewModelEditTextConfig4TertiaryText != null;
                if (viewModelEditTextConfig4TertiaryTextInstanceNotNull) {
                    viewModelEditTextConfig4TertiaryText.set(text);
                }
            }
        }
    };
    /**
     * Pairs snoreDb with getSnoreDb (slot 5, bit 0x20).
     */
    private InverseBindingListener snoreDbWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: viewModel.snoreDb
            java.lang.String text = TextViewBindingAdapter.getTextString(snoreDb);
            HomeViewModel viewModelEditTextConfig3 = viewModel;
            boolean viewModelEditTextConfig3NotNull = viewModelEditTextConfig3 != null;
            if (viewModelEditTextConfig3NotNull) {
                ObservableField<java.lang.String> viewModelEditTextConfig3Secondary = viewModelEditTextConfig3.getSnoreDb();

                boolean viewModelEditTextConfig3SecondaryInstanceNotNull = viewModelEditTextConfig3Secondary != null;
                if (viewModelEditTextConfig3SecondaryInstanceNotNull) {
                    viewModelEditTextConfig3Secondary.set(text);
                }
            }
        }
    };
    /**
     * Pairs interveneNums with getInterveneNums (slot 9, bit 0x200).
     */
    private InverseBindingListener interveneNumsWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: viewModel.interveneNums
            java.lang.String text = TextViewBindingAdapter.getTextString(interveneNums);
            HomeViewModel viewModelEditTextConfig4 = viewModel;
            boolean viewModelEditTextConfig4NotNull = viewModelEditTextConfig4 != null;
            if (viewModelEditTextConfig4NotNull) {
                ObservableField<java.lang.String> viewModelEditTextConfig4Secondary = viewModelEditTextConfig4.getInterveneNums();

                boolean viewModelEditTextConfig4SecondaryInstanceNotNull = viewModelEditTextConfig4Secondary != null;
                if (viewModelEditTextConfig4SecondaryInstanceNotNull) {
                    viewModelEditTextConfig4Secondary.set(text);
                }
            }
        }
    };
    /**
     * Pairs interveneSuccess with getInterveneSuccess (slot 13, bit 0x2000).
     */
    private InverseBindingListener interveneSuccessWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: viewModel.interveneSuccess
            java.lang.String text = TextViewBindingAdapter.getTextString(interveneSuccess);
            HomeViewModel viewModelEditTextConfig3 = viewModel;
            boolean viewModelEditTextConfig3NotNull = viewModelEditTextConfig3 != null;
            if (viewModelEditTextConfig3NotNull) {
                ObservableField<java.lang.String> viewModelEditTextConfig3ClickableEndText = viewModelEditTextConfig3.getInterveneSuccess();

                boolean viewModelEditTextConfig3ClickableEndTextInstanceNotNull = viewModelEditTextConfig3ClickableEndText != null;
                if (viewModelEditTextConfig3ClickableEndTextInstanceNotNull) {
                    viewModelEditTextConfig3ClickableEndText.set(text);
                }
            }
        }
    };
    /**
     * Pairs snoreNumber with getSnoreNumber (slot 11, bit 0x800).
     */
    private InverseBindingListener snoreNumberWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: viewModel.snoreNumber
            java.lang.String text = TextViewBindingAdapter.getTextString(snoreNumber);
            HomeViewModel viewModelEditTextConfig4 = viewModel;
            boolean viewModelEditTextConfig4NotNull = viewModelEditTextConfig4 != null;
            if (viewModelEditTextConfig4NotNull) {
                ObservableField<java.lang.String> viewModelEditTextConfig4ClickableEndText = viewModelEditTextConfig4.getSnoreNumber();

                boolean viewModelEditTextConfig4ClickableEndTextInstanceNotNull = viewModelEditTextConfig4ClickableEndText != null;
                if (viewModelEditTextConfig4ClickableEndTextInstanceNotNull) {
                    viewModelEditTextConfig4ClickableEndText.set(text);
                }
            }
        }
    };
    /**
     * Starting at -1 marks every bit dirty until the constructor's invalidateAll replaces it with
     * 0x100000.
     */
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks the root once and fills the array from view tags and from sViewsWithIds.
     * The private constructor then reads fixed indexes, so the root must come from the layout this
     * binding was built for.
     */
    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
                               @NonNull View root) {
        // The bindings array has 32 slots, 0 to 31; slot 0 is the root, tagged views with
        // expressions fill the low slots, and the views listed in sViewsWithIds take 19 to 31.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * The casts fix each slot's widget type, and a slot holding a different widget throws
     * ClassCastException during construction.
     */
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the number of observable slots this binding can register, matching localFieldId 0
        // to 17 in onFieldChange and the low eighteen dirty bits.
        super(bindingComponent, root, 18
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[30]
                , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[6]
                , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[19]
                , (android.widget.ProgressBar) bindings[2]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[27]
                , (android.view.View) bindings[22]
        );
        // The tags used to locate views during mapping are cleared once each view sits in its
        // field.
        this.hourUnit.setTag(null);
        this.homeAvatar.setTag(null);
        // Slot 0 is the root ConstraintLayout, which is kept in a private field and has its tag
        // cleared like the others.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.snoreLevelDesc = (android.widget.TextView) bindings[14];
        this.snoreLevelDesc.setTag(null);
        this.homeHelp = (android.widget.TextView) bindings[18];
        this.homeHelp.setTag(null);
        this.progressText = (android.widget.TextView) bindings[3];
        this.progressText.setTag(null);
        this.syncingSpinner = (android.widget.ProgressBar) bindings[4];
        this.syncingSpinner.setTag(null);
        this.nickname = (android.widget.TextView) bindings[7];
        this.nickname.setTag(null);
        // Calling setTag on a null view would throw, so every view touched here must be present in
        // the mapped layout.
        this.deviceProgress.setTag(null);
        this.date.setTag(null);
        this.successRateValue.setTag(null);
        this.hour.setTag(null);
        this.minute.setTag(null);
        this.sleepQualityValue.setTag(null);
        this.snoreDb.setTag(null);
        this.syncingText.setTag(null);
        this.interveneNums.setTag(null);
        this.interveneSuccess.setTag(null);
        this.snoreNumber.setTag(null);
        // setRootTag marks the root view with this binding so it can be looked up from the view
        // later. It runs after all per-view tags are cleared.
        setRootTag(root);
        // listeners
        this.clickCallbackThree = new CallbackListener(this, 3);
        this.clickCallbackOne = new CallbackListener(this, 1);
        this.clickCallbackTwo = new CallbackListener(this, 2);
        // This runs last so the first bind is scheduled only after every view field and callback
        // is assigned.
        invalidateAll();
    }

    /**
     * The constructor calls this method too, so the pass it schedules is the one that first
     * attaches the click callbacks and text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: the 0x100000 bit alone is enough because every block
            // mask in executeBindings includes it, so any pending partial bits are covered by the
            // full rebind.
            dirtyFlags = 0x100000L;
        }
        // Called outside the lock, so the lock is held only for the flag write.
        requestRebind();
    }

    /**
     * A freshly built binding reports true until its first executeBindings, because invalidateAll
     * leaves 0x100000 set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true whenever any bit is set, including the click bit 0x40000 that
            // executeBindings does no view work for.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The cast follows the id, so passing the wrong object type for id 1 or 2 throws
     * ClassCastException instead of returning false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 1 and 2 must agree with the ids passed to notifyPropertyChanged in the
        // setters. Any other id leaves both fields untouched and returns false.
        if (1 == variableId) {
            setClick((com.ixrivio.snoring.ui.home.HomeFragment.ClickHandler) variable);
        }
        else if (2 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            // False tells the caller that this layout declares no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted, and later clicks are then dropped in _internalCallbackOnClick.
     */
    @Override
    public void setClick(@Nullable com.ixrivio.snoring.ui.home.HomeFragment.ClickHandler Click) {
        this.click = Click;
        synchronized(this) {
            // Bit 0x40000 appears in no mask of executeBindings. The new handler takes effect on
            // the next click, which reads this.click directly.
            dirtyFlags |= 0x40000L;
        }
        // Reports id 1, the same id that setVariable routes to setClick, to anyone observing this
        // binding's properties.
        notifyPropertyChanged(1);
        // requestRebind schedules executeBindings rather than running it, so several setter calls
        // in a row fold into one pass.
        super.requestRebind();
    }
    /**
     * Null is accepted. The next pass then reads every observable as missing, drops all eighteen
     * registrations, passes null to every text setter and uses false and 0 for the booleans and
     * ints.
     */
    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        // The field is assigned before the bit is set, so a pass that takes 0x80000 under the lock
        // also reads the new instance.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80000 is in every field mask, so a new view model rereads and re-registers all
            // eighteen observables.
            dirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Returning true makes the base class schedule a rebind. False, for an unknown slot or a
     * nonzero fieldId, leaves the views as they are.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Each cast holds
        // only while that slot keeps the observable type registered there.
        switch (localFieldId) {
            // Slots 0, 4 and 6 hold Boolean observables, 2 and 3 hold Int observables and the rest
            // hold String observables, matching the updateRegistration calls in executeBindings.
            case 0 :
                return onField0Changed((com.ixrivio.mvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 1 :
                return onField1Changed((com.ixrivio.mvvm.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onField2Changed((com.ixrivio.mvvm.callback.databind.IntObservableField) object, fieldId);
            case 3 :
                return onField3Changed((com.ixrivio.mvvm.callback.databind.IntObservableField) object, fieldId);
            case 4 :
                return onField4Changed((com.ixrivio.mvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 5 :
                return onField5Changed((com.ixrivio.mvvm.callback.databind.StringObservableField) object, fieldId);
            case 6 :
                return onField6Changed((com.ixrivio.mvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 7 :
                return onField7Changed((com.ixrivio.mvvm.callback.databind.StringObservableField) object, fieldId);
            case 8 :
                return onField8Changed((com.ixrivio.mvvm.callback.databind.StringObservableField) object, fieldId);
            case 9 :
                return onField9Changed((com.ixrivio.mvvm.callback.databind.StringObservableField) object, fieldId);
            case 10 :
                return onField10Changed((com.ixrivio.mvvm.callback.databind.StringObservableField) object, fieldId);
            case 11 :
                return onField11Changed((com.ixrivio.mvvm.callback.databind.StringObservableField) object, fieldId);
            case 12 :
                return onField12Changed((com.ixrivio.mvvm.callback.databind.StringObservableField) object, fieldId);
            case 13 :
                return onField13Changed((com.ixrivio.mvvm.callback.databind.StringObservableField) object, fieldId);
            case 14 :
                return onField14Changed((com.ixrivio.mvvm.callback.databind.StringObservableField) object, fieldId);
            case 15 :
                return onField15Changed((com.ixrivio.mvvm.callback.databind.StringObservableField) object, fieldId);
            case 16 :
                return onField16Changed((com.ixrivio.mvvm.callback.databind.StringObservableField) object, fieldId);
            case 17 :
                return onField17Changed((com.ixrivio.mvvm.callback.databind.StringObservableField) object, fieldId);
        }
        // Reached only for a slot number outside 0 to 17.
        return false;
    }
    /**
     * Each onFieldNChanged sets bit 1 << N, from 0x1 here to 0x20000 for slot 17, so it lines up
     * with the masks in executeBindings.
     */
    private boolean onField0Changed(com.ixrivio.mvvm.callback.databind.BooleanObservableField Field, int fieldId) {
        // Only fieldId 0, a change of the whole observable, dirties the bit. Any other property id
        // is ignored, and false tells the caller that no rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: the successRate observable changes, arrives as slot 1 with fieldId 0 and sets 0x2.
     * The next pass runs only the 0x180002 block and rewrites successRateValue.
     */
    private boolean onField1Changed(com.ixrivio.mvvm.callback.databind.StringObservableField Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 rereads snoreLevel and recolors snoreLevelDesc through setTextColor, leaving its
     * text untouched.
     */
    private boolean onField2Changed(com.ixrivio.mvvm.callback.databind.IntObservableField Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 rereads progress and sets it on deviceProgress without changing that view's
     * visibility.
     */
    private boolean onField3Changed(com.ixrivio.mvvm.callback.databind.IntObservableField Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 rereads snoring and updates the visibility of both progressText and deviceProgress.
     */
    private boolean onField4Changed(com.ixrivio.mvvm.callback.databind.BooleanObservableField Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 rewrites only the snoreDb text.
     */
    private boolean onField5Changed(com.ixrivio.mvvm.callback.databind.StringObservableField Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 rereads visibleHour and updates the visibility of both hourUnit and hour.
     */
    private boolean onField6Changed(com.ixrivio.mvvm.callback.databind.BooleanObservableField Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 rewrites only the minute text.
     */
    private boolean onField7Changed(com.ixrivio.mvvm.callback.databind.StringObservableField Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 rewrites only the date text.
     */
    private boolean onField8Changed(com.ixrivio.mvvm.callback.databind.StringObservableField Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 rewrites only the interveneNums text.
     */
    private boolean onField9Changed(com.ixrivio.mvvm.callback.databind.StringObservableField Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 rewrites the sleepQualityValue view from the sleepQuality observable.
     */
    private boolean onField10Changed(com.ixrivio.mvvm.callback.databind.StringObservableField Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 rewrites only the snoreNumber text.
     */
    private boolean onField11Changed(com.ixrivio.mvvm.callback.databind.StringObservableField Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 rewrites the hour text but leaves its visibility alone, since that follows bit
     * 0x40.
     */
    private boolean onField12Changed(com.ixrivio.mvvm.callback.databind.StringObservableField Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 rewrites only the interveneSuccess text.
     */
    private boolean onField13Changed(com.ixrivio.mvvm.callback.databind.StringObservableField Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 rewrites the progressText text, while its visibility stays tied to bit 0x10.
     */
    private boolean onField14Changed(com.ixrivio.mvvm.callback.databind.StringObservableField Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 rewrites only the nickname text.
     */
    private boolean onField15Changed(com.ixrivio.mvvm.callback.databind.StringObservableField Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 rewrites the snoreLevelDesc text, while its color stays tied to bit 0x4.
     */
    private boolean onField16Changed(com.ixrivio.mvvm.callback.databind.StringObservableField Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 is the highest field bit and reloads the homeAvatar image. The next bit,
     * 0x40000, belongs to the click handler, not to an observable.
     */
    private boolean onField17Changed(com.ixrivio.mvvm.callback.databind.StringObservableField Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The data binding runtime runs this after requestRebind, so setters only schedule it. Each
     * run consumes every bit it took and leaves later bits for the next pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under one lock, so a change that lands while views are
        // being written sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The view model is read once so every block in this pass works from the same instance,
        // even if setViewModel runs meanwhile.
        HomeViewModel viewModel = this.viewModel;
        // Locals start at false, 0 and null. A skipped block leaves its local at that default, but
        // the view write for it is gated by the same mask, so a default is never written in place
        // of a value that was not reread.
        int progress = 0;
        java.lang.String snoreLevelDesc = null;
        java.lang.String avatar = null;
        boolean snoring = false;
        boolean refreshing = false;
        java.lang.String nickname = null;
        java.lang.String sleepQuality = null;
        java.lang.String progressText = null;
        java.lang.String successRate = null;
        java.lang.String interveneNums = null;
        java.lang.String snoreNumber = null;
        java.lang.String interveneSuccess = null;
        java.lang.String snoreDb = null;
        java.lang.String date = null;
        int snoreLevel = 0;
        boolean visibleHour = false;
        java.lang.String minute = null;
        java.lang.String hour = null;

        // Bits 0x1 to 0x20000 belong to the eighteen observables, 0x80000 to the view model and
        // 0x100000 to a full invalidation. The 0x1bffff mask covers all of them but leaves out
        // 0x40000. The click handler is read only when a click arrives, so a handler change alone
        // updates no view here.
        if ((dirtyFlags & 0x1bffffL) != 0) {

            // Each block mask joins its own field bit with the view model and invalidate bits,
            // e.g. 0x180001 = 0x100000 | 0x80000 | 0x1. A new view model or invalidateAll
            // therefore rereads every field, while a single observable change rereads only its own
            // block.
            if ((dirtyFlags & 0x180001L) != 0) {
                // Example: with only 0x1 set, this block and the visibility writes for
                // syncingSpinner and syncingText run, and the other seventeen blocks are skipped.
                BooleanObservableField viewModelRefreshing = null;
                if (viewModel != null) {
                    // read viewModel.refreshing
                    viewModelRefreshing = viewModel.getRefreshing();
                }
                // The slot passed to updateRegistration must equal the localFieldId handled in
                // onFieldChange and the bit set there, here slot 0 and bit 0x1, or a change would
                // dirty the wrong block. A null observable drops the slot's old registration, so a
                // replaced view model stops driving this binding.
                updateRegistration(0, viewModelRefreshing);
                // safeUnbox turns a missing view model, a null observable or a null value into
                // false, so the views are hidden rather than the pass throwing.
                refreshing = ViewDataBinding.safeUnbox(viewModelRefreshing != null ? viewModelRefreshing.get() : null);
            }
            if ((dirtyFlags & 0x180002L) != 0) {
                StringObservableField viewModelSuccessRate = null;
                if (viewModel != null) {
                    // read viewModel.successRate
                    viewModelSuccessRate = viewModel.getSuccessRate();
                }
                updateRegistration(1, viewModelSuccessRate);
                if (viewModelSuccessRate != null) {
                    successRate = viewModelSuccessRate.get();
                }
            }
            // snoreLevel is read as an int and later passed as is to setTextColor on
            // snoreLevelDesc.
            if ((dirtyFlags & 0x180004L) != 0) {
                IntObservableField viewModelSnoreLevel = null;
                if (viewModel != null) {
                    // read viewModel.snoreLevel
                    viewModelSnoreLevel = viewModel.getSnoreLevel();
                }
                updateRegistration(2, viewModelSnoreLevel);
                // A missing view model or observable gives state 0.
                snoreLevel = ViewDataBinding.safeUnbox(viewModelSnoreLevel != null ? viewModelSnoreLevel.get() : null);
            }
            if ((dirtyFlags & 0x180008L) != 0) {
                IntObservableField viewModelProgress = null;
                if (viewModel != null) {
                    // read viewModel.progress
                    viewModelProgress = viewModel.getProgress();
                }
                updateRegistration(3, viewModelProgress);
                // A missing view model or observable gives progress 0.
                progress = ViewDataBinding.safeUnbox(viewModelProgress != null ? viewModelProgress.get() : null);
            }
            // snoring later drives the visibility of two views, progressText and deviceProgress.
            if ((dirtyFlags & 0x180010L) != 0) {
                BooleanObservableField viewModelSnoring = null;
                if (viewModel != null) {
                    // read viewModel.snoring
                    viewModelSnoring = viewModel.getSnoring();
                }
                updateRegistration(4, viewModelSnoring);
                snoring = ViewDataBinding.safeUnbox(viewModelSnoring != null ? viewModelSnoring.get() : null);
            }
            if ((dirtyFlags & 0x180020L) != 0) {
                StringObservableField viewModelSnoreDb = null;
                if (viewModel != null) {
                    // read viewModel.snoreDb
                    viewModelSnoreDb = viewModel.getSnoreDb();
                }
                updateRegistration(5, viewModelSnoreDb);
                if (viewModelSnoreDb != null) {
                    snoreDb = viewModelSnoreDb.get();
                }
            }
            if ((dirtyFlags & 0x180040L) != 0) {
                BooleanObservableField viewModelVisibleHour = null;
                if (viewModel != null) {
                    // read viewModel.visibleHour
                    viewModelVisibleHour = viewModel.getVisibleHour();
                }
                updateRegistration(6, viewModelVisibleHour);
                visibleHour = ViewDataBinding.safeUnbox(viewModelVisibleHour != null ? viewModelVisibleHour.get() : null);
            }
            if ((dirtyFlags & 0x180080L) != 0) {
                StringObservableField viewModelMinute = null;
                if (viewModel != null) {
                    // read viewModel.minute
                    viewModelMinute = viewModel.getMinute();
                }
                updateRegistration(7, viewModelMinute);
                if (viewModelMinute != null) {
                    minute = viewModelMinute.get();
                }
            }
            if ((dirtyFlags & 0x180100L) != 0) {
                StringObservableField viewModelDate = null;
                if (viewModel != null) {
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                }
                updateRegistration(8, viewModelDate);
                if (viewModelDate != null) {
                    date = viewModelDate.get();
                }
            }
            if ((dirtyFlags & 0x180200L) != 0) {
                StringObservableField viewModelInterveneNums = null;
                if (viewModel != null) {
                    // read viewModel.interveneNums
                    viewModelInterveneNums = viewModel.getInterveneNums();
                }
                updateRegistration(9, viewModelInterveneNums);
                if (viewModelInterveneNums != null) {
                    interveneNums = viewModelInterveneNums.get();
                }
            }
            if ((dirtyFlags & 0x180400L) != 0) {
                StringObservableField viewModelSleepQuality = null;
                if (viewModel != null) {
                    // read viewModel.sleepQuality
                    viewModelSleepQuality = viewModel.getSleepQuality();
                }
                updateRegistration(10, viewModelSleepQuality);
                if (viewModelSleepQuality != null) {
                    sleepQuality = viewModelSleepQuality.get();
                }
            }
            if ((dirtyFlags & 0x180800L) != 0) {
                StringObservableField viewModelSnoreNumber = null;
                if (viewModel != null) {
                    // read viewModel.snoreNumber
                    viewModelSnoreNumber = viewModel.getSnoreNumber();
                }
                updateRegistration(11, viewModelSnoreNumber);
                if (viewModelSnoreNumber != null) {
                    snoreNumber = viewModelSnoreNumber.get();
                }
            }
            // From here the field bit sits in the higher hex digits: 0x181000 is 0x180000 |
            // 0x1000, the mask for slot 12.
            if ((dirtyFlags & 0x181000L) != 0) {
                StringObservableField viewModelHour = null;
                if (viewModel != null) {
                    // read viewModel.hour
                    viewModelHour = viewModel.getHour();
                }
                updateRegistration(12, viewModelHour);
                if (viewModelHour != null) {
                    hour = viewModelHour.get();
                }
            }
            if ((dirtyFlags & 0x182000L) != 0) {
                StringObservableField viewModelInterveneSuccess = null;
                if (viewModel != null) {
                    // read viewModel.interveneSuccess
                    viewModelInterveneSuccess = viewModel.getInterveneSuccess();
                }
                updateRegistration(13, viewModelInterveneSuccess);
                if (viewModelInterveneSuccess != null) {
                    interveneSuccess = viewModelInterveneSuccess.get();
                }
            }
            if ((dirtyFlags & 0x184000L) != 0) {
                StringObservableField viewModelProgressText = null;
                if (viewModel != null) {
                    // read viewModel.progressText
                    viewModelProgressText = viewModel.getProgressText();
                }
                updateRegistration(14, viewModelProgressText);
                if (viewModelProgressText != null) {
                    progressText = viewModelProgressText.get();
                }
            }
            if ((dirtyFlags & 0x188000L) != 0) {
                StringObservableField viewModelNickname = null;
                if (viewModel != null) {
                    // read viewModel.nickname
                    viewModelNickname = viewModel.getNickname();
                }
                updateRegistration(15, viewModelNickname);
                if (viewModelNickname != null) {
                    nickname = viewModelNickname.get();
                }
            }
            // 0x190000 is 0x180000 | 0x10000, the mask for slot 16.
            if ((dirtyFlags & 0x190000L) != 0) {
                StringObservableField viewModelSnoreLevelDesc = null;
                if (viewModel != null) {
                    // read viewModel.snoreLevelDesc
                    viewModelSnoreLevelDesc = viewModel.getSnoreLevelDesc();
                }
                updateRegistration(16, viewModelSnoreLevelDesc);
                if (viewModelSnoreLevelDesc != null) {
                    snoreLevelDesc = viewModelSnoreLevelDesc.get();
                }
            }
            // 0x1a0000 is 0x180000 | 0x20000. Since 0x1a0000 & 0x40000 is 0, a click handler
            // change alone never reaches this block.
            if ((dirtyFlags & 0x1a0000L) != 0) {
                StringObservableField viewModelAvatar = null;
                if (viewModel != null) {
                    // read viewModel.avatar
                    viewModelAvatar = viewModel.getAvatar();
                }
                updateRegistration(17, viewModelAvatar);
                if (viewModelAvatar != null) {
                    avatar = viewModelAvatar.get();
                }
            }
        }
        // hourUnit and hour share one flag, so in this binding they are always shown or
        // hidden together.
        if ((dirtyFlags & 0x180040L) != 0) {
            // With no view model, visibleHour stays false, and both views get that same value.
            BindingAdapters.setVisible(this.hourUnit, visibleHour);
            BindingAdapters.setVisible(this.hour, visibleHour);
        }
        // Only a full invalidation sets this bit, so click callbacks and text watchers are
        // attached after construction and are not re-attached on each field or view model change.
        if ((dirtyFlags & 0x100000L) != 0) {
            // Example: a later pass with only 0x80000 skips this block. The watchers keep working
            // anyway, because each one reads this.viewModel when an edit happens, so they follow
            // the new view model without being re-attached.
            BindingAdapters.setNoRepeatClick(this.homeAvatar, clickCallbackOne);
            // setTextWatcher is given null for the before, on and after text listeners and only
            // the inverse listener, which the library calls as the view's text changes.
            TextViewBindingAdapter.setTextWatcher(this.snoreLevelDesc, null, null, null, snoreLevelDescWatcher);
            BindingAdapters.setNoRepeatClick(this.homeHelp, clickCallbackThree);
            TextViewBindingAdapter.setTextWatcher(this.progressText, null, null, null, progressTextWatcher);
            // nickname carries both a click callback and a text watcher, so a click and an
            // edit on it reach different handlers.
            BindingAdapters.setNoRepeatClick(this.nickname, clickCallbackTwo);
            TextViewBindingAdapter.setTextWatcher(this.nickname, null, null, null, nicknameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.date, null, null, null, dateWatcher);
            TextViewBindingAdapter.setTextWatcher(this.successRateValue, null, null, null, successRateWatcher);
            TextViewBindingAdapter.setTextWatcher(this.hour, null, null, null, hourWatcher);
            TextViewBindingAdapter.setTextWatcher(this.minute, null, null, null, minuteWatcher);
            TextViewBindingAdapter.setTextWatcher(this.sleepQualityValue, null, null, null, sleepQualityWatcher);
            TextViewBindingAdapter.setTextWatcher(this.snoreDb, null, null, null, snoreDbWatcher);
            TextViewBindingAdapter.setTextWatcher(this.interveneNums, null, null, null, interveneNumsWatcher);
            TextViewBindingAdapter.setTextWatcher(this.interveneSuccess, null, null, null, interveneSuccessWatcher);
            TextViewBindingAdapter.setTextWatcher(this.snoreNumber, null, null, null, snoreNumberWatcher);
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {
            // When the view model or its image observable is missing, avatar stays null and is
            // passed on as null.
            BindingAdapters.setImageUrl(this.homeAvatar, avatar);
        }
        // Example: slot 16 alone (0x10000) rewrites the text here but skips setTextColor, because
        // its mask 0x180004 shares no bit with 0x10000.
        if ((dirtyFlags & 0x190000L) != 0) {
            TextViewBindingAdapter.setText(this.snoreLevelDesc, snoreLevelDesc);
        }
        // Text and state come from separate observables with separate bits, so either can update
        // snoreLevelDesc without the other.
        if ((dirtyFlags & 0x180004L) != 0) {
            BindingAdapters.setTextColor(this.snoreLevelDesc, snoreLevel);
        }
        if ((dirtyFlags & 0x184000L) != 0) {
            // When the new text differs from what is shown, this write fires progressTextWatcher,
            // which stores the view's text back into the same observable. The follow-up pass finds
            // equal content, and TextViewBindingAdapter.setText leaves the view alone, so the
            // exchange settles.
            TextViewBindingAdapter.setText(this.progressText, progressText);
        }
        if ((dirtyFlags & 0x180010L) != 0) {
            // progressText and deviceProgress share the snoring flag, while deviceProgress's
            // progress comes from a separate observable on bit 0x8.
            BindingAdapters.setVisible(this.progressText, snoring);
            BindingAdapters.setVisible(this.deviceProgress, snoring);
        }
        if ((dirtyFlags & 0x180001L) != 0) {
            // syncingSpinner and syncingText follow the same flag and are hidden together when it
            // is false or missing.
            BindingAdapters.setVisible(this.syncingSpinner, refreshing);
            BindingAdapters.setVisible(this.syncingText, refreshing);
        }
        if ((dirtyFlags & 0x188000L) != 0) {
            TextViewBindingAdapter.setText(this.nickname, nickname);
        }
        if ((dirtyFlags & 0x180008L) != 0) {
            // safeUnbox turned a missing value into 0, so an absent view model or observable
            // resets the bar to 0.
            this.deviceProgress.setProgress(progress);
        }
        if ((dirtyFlags & 0x180100L) != 0) {
            TextViewBindingAdapter.setText(this.date, date);
        }
        if ((dirtyFlags & 0x180002L) != 0) {
            // The successRate text goes to the successRateValue view, whose watcher sends edits
            // back to the same observable.
            TextViewBindingAdapter.setText(this.successRateValue, successRate);
        }
        if ((dirtyFlags & 0x181000L) != 0) {
            // The hour text is written even while visibleHour hides the view, so it is current
            // when the view is shown again.
            TextViewBindingAdapter.setText(this.hour, hour);
        }
        if ((dirtyFlags & 0x180080L) != 0) {
            TextViewBindingAdapter.setText(this.minute, minute);
        }
        if ((dirtyFlags & 0x180400L) != 0) {
            TextViewBindingAdapter.setText(this.sleepQualityValue, sleepQuality);
        }
        if ((dirtyFlags & 0x180020L) != 0) {
            TextViewBindingAdapter.setText(this.snoreDb, snoreDb);
        }
        if ((dirtyFlags & 0x180200L) != 0) {
            TextViewBindingAdapter.setText(this.interveneNums, interveneNums);
        }
        if ((dirtyFlags & 0x182000L) != 0) {
            TextViewBindingAdapter.setText(this.interveneSuccess, interveneSuccess);
        }
        if ((dirtyFlags & 0x180800L) != 0) {
            // Each block above writes a different view property, so their relative order does not
            // change the views' final state.
            TextViewBindingAdapter.setText(this.snoreNumber, snoreNumber);
        }
    }
    // click callback dispatch: 1 = avatar, 2 = nickname, 3 = help
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // this.click is reread inside each case, so a handler swapped between taps is picked up on
        // the next tap.
        com.ixrivio.snoring.ui.home.HomeFragment.ClickHandler click = null;

        // The handler is read at click time, so setClick needs no rebind, and a null handler
        // ignores the click. Cases 1 and 2 both call onEditClick, so the avatar and nickname
        // trigger the same handler method; only case 3 calls onHelperClick.
        switch(sourceId) {
            // Example: a tap on homeAvatar arrives through clickCallbackOne as 1 and calls
            // onEditClick on the handler set most recently.
            case 1: {

                click = this.click;

                if (click != null) {

                    click.onEditClick();
                }
                break;
            }
            // Source 3 comes from homeHelp through clickCallbackThree.
            case 3: {

                click = this.click;

                if (click != null) {

                    click.onHelperClick();
                }
                break;
            }
            // Source 2 comes from nickname through clickCallbackTwo. Any id other than 1, 2 or 3
            // matches no case and is ignored.
            case 2: {

                click = this.click;

                if (click != null) {

                    click.onEditClick();
                }
                break;
            }
        }
    }
}
