/*
 * Binds a hardware settings screen to a MeViewModel and a HardwareSetActivity.ActionHandler, and
 * sends clicks and seek bar changes back to that handler. Setters and observable field
 * notifications only OR bits into the shared mDirtyFlags word under a lock and ask for a rebind.
 * executeBindings later takes and clears those bits, reads the affected model fields, re-registers
 * observers and writes to the views. Three text views send edits back into string fields through
 * inverse binding listeners. Click listeners carry numeric source ids that the two
 * _internalCallbackOnClick methods turn into handler calls, so the ids given in the constructor
 * and the switch cases must stay in step.
 */
package com.ixrivio.snoring.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapters.BindingAdapters;
import callback.CallbackListener;
import callback.ClickCallbackListener;
import com.ixrivio.mvvm.callback.databind.BooleanObservableField;
import com.ixrivio.mvvm.callback.databind.IntObservableField;
import com.ixrivio.mvvm.callback.databind.StringObservableField;
import com.ixrivio.snoring.BR;
import com.ixrivio.snoring.R;
import com.ixrivio.snoring.ui.home.HardwareSetActivity;
import app.click.ClickHandler;
import app.calendar.MeViewModel;

/**
 * Binds the hardware settings layout to a MeViewModel and a
 * HardwareSetActivity.ActionHandler. Every update goes through the bits in mDirtyFlags. Local
 * field ids 0..8 map to bits 0x1..0x100, setListener sets 0x200, setViewModel sets 0x400 and
 * invalidateAll sets 0x800.
 */
public class ActivityDeviceSetBindingImpl extends ActivityDeviceSetBinding implements ClickCallbackListener.OnClickCallback, CallbackListener.Callback {

    /**
     * Both tables are static, so they are built once for the class and shared by every instance.
     * They are used only when the public constructor passes them to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout has no included layouts, so no include table is passed to mapBindings.
        sIncludes = null;
        // These views have an id but no binding expression. Each one is mapped to its slot in the
        // bindings array (22..45). Slots 0..21 are the views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        // Each slot number here is an index the private constructor reads. For example, view1 at
        // 22 becomes a View argument and time1 at 41 becomes a TextView argument. Changing a
        // number means changing the matching cast there as well.
        sViewsWithIds.put(R.id.view1, 22);
        sViewsWithIds.put(R.id.product, 23);
        sViewsWithIds.put(R.id.view2, 24);
        sViewsWithIds.put(R.id.gear, 25);
        sViewsWithIds.put(R.id.view_initial1, 26);
        sViewsWithIds.put(R.id.view_initial2, 27);
        sViewsWithIds.put(R.id.view_initial3, 28);
        sViewsWithIds.put(R.id.view_initial4, 29);
        sViewsWithIds.put(R.id.view_initial5, 30);
        sViewsWithIds.put(R.id.view_sensitive1, 31);
        sViewsWithIds.put(R.id.view_sensitive2, 32);
        sViewsWithIds.put(R.id.view_sensitive3, 33);
        sViewsWithIds.put(R.id.view_sensitive4, 34);
        sViewsWithIds.put(R.id.view_sensitive5, 35);
        sViewsWithIds.put(R.id.view_delay1, 36);
        sViewsWithIds.put(R.id.view_delay2, 37);
        sViewsWithIds.put(R.id.view_delay3, 38);
        sViewsWithIds.put(R.id.view_delay4, 39);
        sViewsWithIds.put(R.id.view_delay5, 40);
        sViewsWithIds.put(R.id.time1, 41);
        sViewsWithIds.put(R.id.time2, 42);
        sViewsWithIds.put(R.id.time3, 43);
        sViewsWithIds.put(R.id.time4, 44);
        sViewsWithIds.put(R.id.time5, 45);
    }

    /**
     * These views are kept here because executeBindings writes to them. Each one is taken from a
     * fixed slot in the private constructor, for example mFirstImageView from slot 1 and
     * mFifthTextView from slot 21.
     */
    @NonNull
    private final ImageView mFirstImageView;
    @NonNull
    private final TextView mFirstTextView;
    @NonNull
    private final TextView mSecondTextView;
    @NonNull
    private final TextView mThirdTextView;
    @NonNull
    private final TextView mFourthTextView;
    @NonNull
    private final ImageView mSecondImageView;
    @NonNull
    private final TextView mFifthTextView;
    @NonNull
    private final TextView mSixthTextView;
    @NonNull
    private final ImageView mThirdImageView;
    @NonNull
    private final TextView mSeventhTextView;
    /**
     * The listener fields are final and built once in the constructor. The number in most names is
     * the source id the listener carries, for example mCommand14 sends 14. mBackClick carries 7
     * and mClickListener1 carries 1.
     */
    @Nullable
    private final View.OnClickListener mClickListener1;
    /**
     * The ClickHandler fields hold CallbackListener objects, and their ids match the cases in the
     * one-argument _internalCallbackOnClick. The View.OnClickListener fields hold
     * ClickCallbackListener objects, whose ids match the two-argument overload.
     */
    @Nullable
    private final ClickHandler mCommand14;
    @Nullable
    private final ClickHandler mCommand13;
    @Nullable
    private final ClickHandler mCommand8;
    @Nullable
    private final ClickHandler mCommand12;
    @Nullable
    private final ClickHandler mCommand10;
    @Nullable
    private final ClickHandler mCommand2;
    @Nullable
    private final ClickHandler mCommand6;
    @Nullable
    private final ClickHandler mCommand4;
    @Nullable
    private final ClickHandler mCommand3;
    @Nullable
    private final ClickHandler mCommand5;
    @Nullable
    private final View.OnClickListener mBackClick;
    @Nullable
    private final View.OnClickListener mClickListener9;
    @Nullable
    private final View.OnClickListener mClickListener11;

    // writes text edited in mFourthTextView back to viewModel.getFirmwareVersion()
    private InverseBindingListener ViewModelTitleAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // This reads the text the view holds at the time of the change. If viewModel or its
            // field is null, the edit is dropped and not kept for later.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityDeviceSetBindingImpl.this.mFourthTextView);
            // mViewModel is read when the change happens, not when the watcher was attached. Edits
            // therefore go to whichever model is bound at that moment.
            MeViewModel ViewModel = ActivityDeviceSetBindingImpl.this.mViewModel;
            if (ViewModel != null) {
                StringObservableField field = ViewModel.getFirmwareVersion();
                if (field != null) {
                    field.set(callbackArg_0);
                }
            }
        }
    };

    // writes text edited in mFifthTextView back to viewModel.getDeviceId()
    private InverseBindingListener ViewModelInitialTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // This follows the same rule as the title listener: with a null viewModel or a null
            // getDeviceId() the typed text is discarded.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityDeviceSetBindingImpl.this.mFifthTextView);
            // mViewModel is read at edit time here as well, so swapping the view model redirects
            // later edits without reattaching the watcher.
            MeViewModel ViewModel = ActivityDeviceSetBindingImpl.this.mViewModel;
            if (ViewModel != null) {
                StringObservableField field = ViewModel.getDeviceId();
                if (field != null) {
                    field.set(callbackArg_0);
                }
            }
        }
    };

    // writes text edited in valueFifth back to viewModel.getMaxIntervene()
    private InverseBindingListener ViewModelProductNameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // With a null viewModel or a null getMaxIntervene() the edit in valueFifth is
            // discarded.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityDeviceSetBindingImpl.this.valueFifth);
            // valueFifth both displays getMaxIntervene() (bit 0x1) and writes edits back to it
            // through this listener.
            MeViewModel ViewModel = ActivityDeviceSetBindingImpl.this.mViewModel;
            if (ViewModel != null) {
                StringObservableField field = ViewModel.getMaxIntervene();
                if (field != null) {
                    field.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * -1 sets every bit, so a rebind before invalidateAll still runs every block in
     * executeBindings.
     */
    private long mDirtyFlags = -1L;


    public ActivityDeviceSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 46 slots, indices 0..45. This must equal the highest slot in
        // sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }

    private ActivityDeviceSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable local field ids (0..8) that updateRegistration and
        // onFieldChange use. The casts must follow the superclass constructor's parameter order,
        // and a slot cast to the wrong widget type throws ClassCastException.
        super(bindingComponent, root, 9
                , (TextView) bindings[25]
                , (SeekBar) bindings[11]
                , (SeekBar) bindings[17]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[23]
                , (SeekBar) bindings[14]
                , (TextView) bindings[41]
                , (TextView) bindings[42]
                , (TextView) bindings[43]
                , (TextView) bindings[44]
                , (TextView) bindings[45]
                , (TextView) bindings[8]
                , (View) bindings[22]
                , (View) bindings[24]
                , (View) bindings[9]
                , (View) bindings[12]
                , (View) bindings[15]
                , (View) bindings[18]
                , (View) bindings[20]
                , (View) bindings[36]
                , (View) bindings[37]
                , (View) bindings[38]
                , (View) bindings[39]
                , (View) bindings[40]
                , (View) bindings[7]
                , (View) bindings[26]
                , (View) bindings[27]
                , (View) bindings[28]
                , (View) bindings[29]
                , (View) bindings[30]
                , (View) bindings[31]
                , (View) bindings[32]
                , (View) bindings[33]
                , (View) bindings[34]
                , (View) bindings[35]);
        // Clearing the tags left by mapBindings keeps them from being read as binding tags later.
        this.seekBarFirst.setTag(null);
        this.seekBarSecond.setTag(null);
        this.labelSecond.setTag(null);
        this.contentLayout.setTag(null);
        // Slots 1..21 are the views with expressions that only this class holds. Reading the wrong
        // index either throws on the cast or binds the wrong view silently.
        this.mFirstImageView = (ImageView) bindings[1];
        this.mFirstImageView.setTag(null);
        this.mFirstTextView = (TextView) bindings[10];
        this.mFirstTextView.setTag(null);
        this.mSecondTextView = (TextView) bindings[13];
        this.mSecondTextView.setTag(null);
        this.mThirdTextView = (TextView) bindings[16];
        this.mThirdTextView.setTag(null);
        this.mFourthTextView = (TextView) bindings[19];
        this.mFourthTextView.setTag(null);
        this.mSecondImageView = (ImageView) bindings[2];
        this.mSecondImageView.setTag(null);
        this.mFifthTextView = (TextView) bindings[21];
        this.mFifthTextView.setTag(null);
        this.mSixthTextView = (TextView) bindings[3];
        this.mSixthTextView.setTag(null);
        this.mThirdImageView = (ImageView) bindings[5];
        this.mThirdImageView.setTag(null);
        this.mSeventhTextView = (TextView) bindings[6];
        this.mSeventhTextView.setTag(null);
        this.seekBarThird.setTag(null);
        this.valueFifth.setTag(null);
        this.divider3.setTag(null);
        this.divider4.setTag(null);
        this.divider5.setTag(null);
        this.divider6.setTag(null);
        this.divider7.setTag(null);
        this.divider13.setTag(null);
        // setRootTag stores this binding on the root view, which lets the data binding library
        // find the binding from that view later.
        setRootTag(root);
        // listeners
        mBackClick = new ClickCallbackListener(this, 7);
        // Every source id here and in the ClickCallbackListener calls must be unique.
        // ClickCallbackListener ids (1, 7, 9, 11) reach onViewClick, and CallbackListener ids
        // reach onValueChanged. Both switches must have a case for each id or the click does
        // nothing.
        mCommand3 = new CallbackListener(this, 3);
        // Each CallbackListener is given this binding and an id. The id alone decides which
        // handler method runs, so two listeners with the same id would trigger the same action.
        mCommand10 = new CallbackListener(this, 10);
        mCommand4 = new CallbackListener(this, 4);
        mClickListener11 = new ClickCallbackListener(this, 11);
        mCommand5 = new CallbackListener(this, 5);
        mCommand13 = new CallbackListener(this, 13);
        mCommand12 = new CallbackListener(this, 12);
        mCommand8 = new CallbackListener(this, 8);
        mCommand6 = new CallbackListener(this, 6);
        mCommand2 = new CallbackListener(this, 2);
        mCommand14 = new CallbackListener(this, 14);
        mClickListener1 = new ClickCallbackListener(this, 1);
        mClickListener9 = new ClickCallbackListener(this, 9);
        // This runs after all listener fields are assigned, because the 0x800 pass in
        // executeBindings attaches them to views.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The variable ids 1 and 2 are compared as literals, and the same numbers are passed to
        // notifyPropertyChanged in the setters. Any other id returns false, which tells the caller
        // the variable is not part of this layout. A value of the wrong type throws
        // ClassCastException from the cast.
        if (1 == variableId) {
            setListener((HardwareSetActivity.ActionHandler) variable);
        } else if (2 == variableId) {
            setViewModel((MeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable HardwareSetActivity.ActionHandler Handler) {
        // No observer is registered for the handler. Only bit 0x200 is set, which rebinds the seek
        // bar listeners.
        this.mListener = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        // notifyPropertyChanged(1) uses the same id as setVariable, so observers of this binding
        // hear that the listener variable changed.
        notifyPropertyChanged(1);
        // Bits OR-ed in by several setters before the scheduled pass add up, and one
        // executeBindings call handles them together. For example, setListener then setViewModel
        // leave 0x600.
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MeViewModel ViewModel) {
        // Setting a new view model sets bit 0x400, which is part of every field mask
        // (0xc01..0xd00). All nine fields are then read again and re-registered against the new
        // model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including a bit set during a running executeBindings, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of OR-ing. The earlier bits are not needed because 0x800 is in
            // every mask that executeBindings checks.
            mDirtyFlags = 0x800L;
        }
        // requestRebind is called even if a pass is already pending. The assignment above leaves
        // 0x800 set, so the pending pass becomes a full one either way.
        requestRebind();
    }


    /**
     * ViewDataBinding calls this when a registered observable notifies. localFieldId is the index
     * that executeBindings passed to updateRegistration. The handler names do not follow the
     * getters, so the mapping goes only by index: for example 3 is getIndicatorIcon() and sets
     * 0x8. Returning true lets the library schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeProductName((StringObservableField) object, fieldId);
            case 1:
                return onChangeSensitiveOne((IntObservableField) object, fieldId);
            case 2:
                return onChangeSensitiveTwo((IntObservableField) object, fieldId);
            case 3:
                return onChangeSensitiveThree((IntObservableField) object, fieldId);
            case 4:
                return onChangeInitialText((StringObservableField) object, fieldId);
            case 5:
                return onChangeDelayOne((IntObservableField) object, fieldId);
            case 6:
                return onChangeEnabled((BooleanObservableField) object, fieldId);
            case 7:
                return onChangeDelayTwo((IntObservableField) object, fieldId);
            case 8:
                return onChangeTitle((StringObservableField) object, fieldId);
        }
        // An id outside 0..8 reaches this line. False tells the caller that nothing here needs
        // rebinding.
        return false;
    }

    /**
     * Local field 0 is getMaxIntervene(), and its bit 0x1 drives the text of valueFifth.
     */
    private boolean onChangeProductName(StringObservableField productName, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty. Any other fieldId returns
        // false and does not request a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                // OR-ing keeps the bits of other fields that changed before the pass runs. For
                // example, 0x1 and then 0x80 leave 0x81, and both the valueFifth and seekBarThird
                // blocks run.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 1 is the getInitialIntervene() field registered in executeBindings, whatever
     * the method name says.
     */
    private boolean onChangeSensitiveOne(IntObservableField sensitiveOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2 is getInterventionDelay(), and its bit 0x4 drives seekBarSecond.
     */
    private boolean onChangeSensitiveTwo(IntObservableField sensitiveTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 3 is getIndicatorIcon(), and its bit 0x8 drives the image in mThirdImageView.
     */
    private boolean onChangeSensitiveThree(IntObservableField sensitiveThree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 4 is getDeviceId(), and its bit 0x10 drives the text of mFifthTextView.
     */
    private boolean onChangeInitialText(StringObservableField initialText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 5 is getConnectIcon(), and its bit 0x20 drives the image in mSecondImageView.
     */
    private boolean onChangeDelayOne(IntObservableField delayOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 6 is getDeviceConnected(), and its bit 0x40 drives the enabled state of the
     * three seek bars.
     */
    private boolean onChangeEnabled(BooleanObservableField enabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 7 is getSensitivity(), and its bit 0x80 drives seekBarThird.
     */
    private boolean onChangeDelayTwo(IntObservableField delayTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }


    /**
     * Local field 8 is getFirmwareVersion(), shown in mFourthTextView.
     */
    private boolean onChangeTitle(StringObservableField title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * This works in two phases: it reads model values into locals for each dirty group, then
     * writes them to views. Each field mask joins one field bit with 0x400 and 0x800. For example,
     * when only getSensitivity() notifies, the flags are 0x80. That fails the 0xa00 test, passes
     * 0xdff, matches only 0xc80 among the field blocks, and ends with just seekBarThird's progress
     * being set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that arrives while this
        // method runs sets new bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at null, 0 or false. A write is gated by the same mask as its read,
        // and every field mask lies inside 0xdff, so these defaults reach a view only when the
        // model or field is missing.
        BooleanObservableField enabled = null;
        StringObservableField sleepReportUrl = null;
        StringObservableField productName = null;
        SeekBar.OnSeekBarChangeListener onChangeProgress = null;
        String productNameGet = null;
        IntObservableField delayOne = null;
        String title = null;
        // The handler and view model are copied into locals once. A setter called while this pass
        // runs changes the fields and sets new bits, and it takes effect in the next pass.
        HardwareSetActivity.ActionHandler Handler = this.mListener;
        StringObservableField initialText = null;
        int delayTwoJavaLangIntegerProgress = 0;
        IntObservableField delayTwo = null;
        IntObservableField sensitiveOne = null;
        int delayOneJavaLangIntegerProgress = 0;
        IntObservableField initialIntervene = null;
        boolean enabledMIdenticalBindingBool = false;
        MeViewModel ViewModel = this.mViewModel;
        int initialInterveneJavaLangIntegerProgress = 0;
        int sensitiveOneJavaLangIntegerProgress = 0;
        IntObservableField maxIntervene = null;
        int maxInterveneJavaLangIntegerProgress = 0;
        String initialTextGet = null;

        // 0xa00 is handler (0x200) or everything (0x800). Replacing the view model does not touch
        // the seek bar listeners.
        if ((dirtyFlags & 0xa00L) != 0L) {

                // A null handler leaves onChangeProgress null, which is then passed on to the seek
                // bars.
                if (Handler != null) {
                    // read Handler.getSeekBarListener()
                    onChangeProgress = Handler.getSeekBarListener();
                }
        }
        // 0xdff is every bit except the handler bit, so a handler-only change skips all view model
        // reads.
        if ((dirtyFlags & 0xdffL) != 0L) {


            // 0xc01 is field bit 0x1 plus the view-model bit 0x400 and the full bit 0x800. For
            // example, flags 0x400 match here and in every other field block below.
            if ((dirtyFlags & 0xc01L) != 0L) {

                // With a null view model, productName stays null. The registration below still
                // runs with null, and valueFifth gets null text.
                if (ViewModel != null) {
                    // read ViewModel.getMaxIntervene()
                    productName = ViewModel.getMaxIntervene();
                }
                // This runs even when productName is null. Registering null drops the observer on
                // the previous field, so an old view model stops triggering rebinds.
                updateRegistration(0, productName);


                // productNameGet stays null when the field is missing, and that null is written to
                // valueFifth at the end.
                if (productName != null) {
                    // read ViewModel.getMaxIntervene().get()
                    productNameGet = productName.get();
                }
            }
            // With a missing view model or a null getInitialIntervene(), delayOne stays null.
            // safeUnbox then turns it into 0, so seekBarFirst is set to progress 0.
            if ((dirtyFlags & 0xc02L) != 0L) {

                if (ViewModel != null) {
                    // read ViewModel.getInitialIntervene()
                    delayOne = ViewModel.getInitialIntervene();
                }
                // Index 1 here must match case 1 in onFieldChange, which sets 0x2. A different
                // index would send changes to the wrong bit.
                updateRegistration(1, delayOne);


                // read ViewModel.getInitialIntervene().get()
                delayOneJavaLangIntegerProgress = ViewDataBinding.safeUnbox(delayOne != null ? delayOne.get() : null);
            }
            // This group reads getInterventionDelay() for seekBarSecond. A null field or a null
            // Integer value unboxes to 0.
            if ((dirtyFlags & 0xc04L) != 0L) {

                if (ViewModel != null) {
                    // read ViewModel.getInterventionDelay()
                    initialIntervene = ViewModel.getInterventionDelay();
                }
                updateRegistration(2, initialIntervene);


                // read ViewModel.getInterventionDelay().get()
                initialInterveneJavaLangIntegerProgress = ViewDataBinding.safeUnbox(initialIntervene != null ? initialIntervene.get() : null);
            }
            // This group reads getIndicatorIcon() for mThirdImageView. A missing field gives 0,
            // and that 0 is passed to setImageRes.
            if ((dirtyFlags & 0xc08L) != 0L) {

                if (ViewModel != null) {
                    // read ViewModel.getIndicatorIcon()
                    maxIntervene = ViewModel.getIndicatorIcon();
                }
                updateRegistration(3, maxIntervene);


                // read ViewModel.getIndicatorIcon().get()
                maxInterveneJavaLangIntegerProgress = ViewDataBinding.safeUnbox(maxIntervene != null ? maxIntervene.get() : null);
            }
            // This group reads getDeviceId(). initialTextGet stays null unless both the model and
            // the field exist.
            if ((dirtyFlags & 0xc10L) != 0L) {

                if (ViewModel != null) {
                    // read ViewModel.getDeviceId()
                    initialText = ViewModel.getDeviceId();
                }
                updateRegistration(4, initialText);


                if (initialText != null) {
                    // read ViewModel.getDeviceId().get()
                    initialTextGet = initialText.get();
                }
            }
            // This group reads getConnectIcon() for mSecondImageView, with the same null-to-0 rule
            // as the other int fields.
            if ((dirtyFlags & 0xc20L) != 0L) {

                if (ViewModel != null) {
                    // read ViewModel.getConnectIcon()
                    sensitiveOne = ViewModel.getConnectIcon();
                }
                updateRegistration(5, sensitiveOne);


                // read ViewModel.getConnectIcon().get()
                sensitiveOneJavaLangIntegerProgress = ViewDataBinding.safeUnbox(sensitiveOne != null ? sensitiveOne.get() : null);
            }
            // A null getDeviceConnected() field or a null Boolean unboxes to false. All three seek
            // bars are then disabled while no connected state is bound.
            if ((dirtyFlags & 0xc40L) != 0L) {

                if (ViewModel != null) {
                    // read ViewModel.getDeviceConnected()
                    enabled = ViewModel.getDeviceConnected();
                }
                updateRegistration(6, enabled);


                // read ViewModel.getDeviceConnected().get()
                enabledMIdenticalBindingBool = ViewDataBinding.safeUnbox(enabled != null ? enabled.get() : null);
            }
            // This group reads getSensitivity() for seekBarThird. A null field gives progress 0.
            if ((dirtyFlags & 0xc80L) != 0L) {

                if (ViewModel != null) {
                    // read ViewModel.getSensitivity()
                    delayTwo = ViewModel.getSensitivity();
                }
                updateRegistration(7, delayTwo);


                // read ViewModel.getSensitivity().get()
                delayTwoJavaLangIntegerProgress = ViewDataBinding.safeUnbox(delayTwo != null ? delayTwo.get() : null);
            }
            // This group reads getFirmwareVersion(). title stays null unless both the model and
            // the field exist.
            if ((dirtyFlags & 0xd00L) != 0L) {

                if (ViewModel != null) {
                    // read ViewModel.getFirmwareVersion()
                    sleepReportUrl = ViewModel.getFirmwareVersion();
                }
                updateRegistration(8, sleepReportUrl);


                if (sleepReportUrl != null) {
                    // read ViewModel.getFirmwareVersion().get()
                    title = sleepReportUrl.get();
                }
            }


        }
        // The reads above come first so each write below uses values from the same snapshot of
        // dirtyFlags.
        if ((dirtyFlags & 0xc02L) != 0L) {

            // On a full pass this progress is set before the block below attaches the seek bar
            // listener.
            SeekBarBindingAdapter.setProgress(this.seekBarFirst, delayOneJavaLangIntegerProgress);
        }
        // With a null handler, null is passed as the listener to all three seek bars.
        if ((dirtyFlags & 0xa00L) != 0L) {

            // The same listener object is given to all three bars, so the handler has to tell them
            // apart from the SeekBar it receives.
            BindingAdapters.setSeekChangedListener(this.seekBarFirst, onChangeProgress);
            BindingAdapters.setSeekChangedListener(this.seekBarSecond, onChangeProgress);
            BindingAdapters.setSeekChangedListener(this.seekBarThird, onChangeProgress);
        }
        // The same enabled value is applied to all three seek bars, so they are always on or off
        // together.
        if ((dirtyFlags & 0xc40L) != 0L) {

            BindingAdapters.setViewEnable(this.seekBarFirst, enabledMIdenticalBindingBool);
            BindingAdapters.setViewEnable(this.seekBarSecond, enabledMIdenticalBindingBool);
            BindingAdapters.setViewEnable(this.seekBarThird, enabledMIdenticalBindingBool);
        }
        // This runs after the listener block. On a pass that sets both, seekBarSecond's new
        // listener is already attached when this progress is set, unlike seekBarFirst's.
        if ((dirtyFlags & 0xc04L) != 0L) {

            SeekBarBindingAdapter.setProgress(this.seekBarSecond, initialInterveneJavaLangIntegerProgress);
        }
        // Click listeners and text watchers are attached only on the full pass. The listener
        // objects read `listener` at click time, so a later setListener needs no rewiring.
        if ((dirtyFlags & 0x800L) != 0L) {

            // labelSecond sends id 3, which reaches showWorkIndicatorHelp. These wirings run once
            // after each invalidateAll, and the constructor calls invalidateAll.
            BindingAdapters.setNoRepeatClick(this.labelSecond, this.mCommand3);
            this.mFirstImageView.setOnClickListener(this.mClickListener1);
            // mFirstTextView, mSecondTextView and mThirdTextView send ids 8, 10 and 12. Those ids
            // reach showInitialIntensityHelp, showSensitivityHelp and showInterventionDelayHelp.
            BindingAdapters.setNoRepeatClick(this.mFirstTextView, this.mCommand8);
            BindingAdapters.setNoRepeatClick(this.mSecondTextView, this.mCommand10);
            BindingAdapters.setNoRepeatClick(this.mThirdTextView, this.mCommand12);
            // Only the inverse-binding listener is passed. Text edits are written back to the view
            // model through the AttrChanged listeners above.
            TextViewBindingAdapter.setTextWatcher(this.mFourthTextView, null, null, null, ViewModelTitleAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mFifthTextView, null, null, null, ViewModelInitialTextAttrChanged);
            // mSixthTextView sends 2 (onDeleteClick), mThirdImageView sends 4 (onIndicatorToggle)
            // and mSeventhTextView sends 5 (showMaxIntensityHelp).
            BindingAdapters.setNoRepeatClick(this.mSixthTextView, this.mCommand2);
            BindingAdapters.setNoRepeatClick(this.mThirdImageView, this.mCommand4);
            BindingAdapters.setNoRepeatClick(this.mSeventhTextView, this.mCommand5);
            TextViewBindingAdapter.setTextWatcher(this.valueFifth, null, null, null, ViewModelProductNameAttrChanged);
            // These three dividers get their listeners through setOnClickListener directly, not
            // through BindingAdapters.setNoRepeatClick. Their clicks arrive in the two-argument
            // callback.
            this.divider3.setOnClickListener(this.mBackClick);
            this.divider4.setOnClickListener(this.mClickListener9);
            this.divider5.setOnClickListener(this.mClickListener11);
            // divider6 and divider7 send 13 and 14, and divider13 sends 6, which reaches
            // onGearClick.
            BindingAdapters.setNoRepeatClick(this.divider6, this.mCommand13);
            BindingAdapters.setNoRepeatClick(this.divider7, this.mCommand14);
            BindingAdapters.setNoRepeatClick(this.divider13, this.mCommand6);
        }
        if ((dirtyFlags & 0xd00L) != 0L) {

            // A null title from a missing view model or field is passed through to the TextView.
            TextViewBindingAdapter.setText(this.mFourthTextView, title);
        }
        if ((dirtyFlags & 0xc20L) != 0L) {

            // The sensitivity value is passed as an int to setImageRes. A null field gives 0.
            BindingAdapters.setImageRes(this.mSecondImageView, sensitiveOneJavaLangIntegerProgress);
        }
        // initialTextGet is passed as it is, so a missing model or a missing getDeviceId() gives
        // mFifthTextView null text.
        if ((dirtyFlags & 0xc10L) != 0L) {

            TextViewBindingAdapter.setText(this.mFifthTextView, initialTextGet);
        }
        if ((dirtyFlags & 0xc08L) != 0L) {

            // The getIndicatorIcon() value is passed as an int to setImageRes. A null field gives
            // 0.
            BindingAdapters.setImageRes(this.mThirdImageView, maxInterveneJavaLangIntegerProgress);
        }
        // seekBarThird shows getSensitivity(). As with the other bars, a missing value becomes
        // progress 0.
        if ((dirtyFlags & 0xc80L) != 0L) {

            SeekBarBindingAdapter.setProgress(this.seekBarThird, delayTwoJavaLangIntegerProgress);
        }
        // This last write puts getMaxIntervene() (local field 0) into valueFifth. The same view's
        // inverse listener writes edits back to that field.
        if ((dirtyFlags & 0xc01L) != 0L) {

            TextViewBindingAdapter.setText(this.valueFifth, productNameGet);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        // listener != null
        boolean lisenterJavaLangObjectNull = false;
        // listener
        HardwareSetActivity.ActionHandler lisenter = mListener;


        // `listener` is copied to a local first, so a setListener(null) between the check and the
        // call cannot cause a NullPointerException. With no handler every click is ignored.
        lisenterJavaLangObjectNull = (lisenter) != (null);
        if (lisenterJavaLangObjectNull) {


            // These are the CallbackListener source ids from the constructor. Ids without a case
            // here do nothing.
            switch (sourceId) {
                // Id 2 comes from mSixthTextView.
                case 2: {
                    // listener.onDeleteClick()
                    lisenter.onDeleteClick();


                    break;
                }
                // Id 3 comes from labelSecond.
                case 3: {
                    // listener.showWorkIndicatorHelp()
                    lisenter.showWorkIndicatorHelp();


                    break;
                }
                // Id 4 comes from mThirdImageView.
                case 4: {
                    // listener.onIndicatorToggle()
                    lisenter.onIndicatorToggle();


                    break;
                }
                // Id 5 comes from mSeventhTextView.
                case 5: {
                    // listener.showMaxIntensityHelp()
                    lisenter.showMaxIntensityHelp();


                    break;
                }
                // Id 6 comes from divider13.
                case 6: {
                    // listener.onGearClick()
                    lisenter.onGearClick();


                    break;
                }
                // Id 8 comes from mFirstTextView.
                case 8: {
                    // listener.showInitialIntensityHelp()
                    lisenter.showInitialIntensityHelp();


                    break;
                }
                // Id 10 comes from mSecondTextView.
                case 10: {
                    // listener.showSensitivityHelp()
                    lisenter.showSensitivityHelp();


                    break;
                }
                // Id 12 comes from mThirdTextView.
                case 12: {
                    // listener.showInterventionDelayHelp()
                    lisenter.showInterventionDelayHelp();


                    break;
                }
                // Ids 13 and 14 (divider6 and divider7) call the same handler
                // method.
                case 13: {
                    // listener.onPlaceholderClick()
                    lisenter.onPlaceholderClick();


                    break;
                }
                case 14: {
                    // listener.onPlaceholderClick()
                    lisenter.onPlaceholderClick();


                    break;
                }
            }
        }
    }

    /**
     * The clicked View argument is never read, so sourceId alone picks the action. Each case reads
     * mListener into its own local and skips the call when that local is null, so a click with no
     * handler bound does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean lisenterJavaLangObjectNull = false;
        // listener
        HardwareSetActivity.ActionHandler lisenter = null;
        // listener != null
        boolean listenerOnClickConnectTipJavaLangObjectNull1 = false;
        // listener != null
        boolean lisenterJavaLangObjectNull1 = false;
        // listener != null
        boolean listenerOnClickConnectTipJavaLangObjectNull2 = false;
        // listener != null
        boolean lisenterJavaLangObjectNull2 = false;
        // listener
        HardwareSetActivity.ActionHandler lisenter1 = null;
        // listener != null
        boolean listenerOnClickConnectTipJavaLangObjectNull3 = false;
        // listener != null
        boolean lisenterJavaLangObjectNull3 = false;
        // listener
        HardwareSetActivity.ActionHandler lisenter2 = null;
        // listener
        HardwareSetActivity.ActionHandler lisenter3 = null;


        // These are the ClickCallbackListener ids. 7, 9 and 11 come from divider3, 4 and 5,
        // and all call onClickConnectTip. 1 comes from mFirstImageView and calls onBackClick.
        switch (sourceId) {
            case 1: {
                lisenter = mListener;
                // listener != null
                lisenterJavaLangObjectNull = (lisenter) != (null);
                if (lisenterJavaLangObjectNull) {


                    lisenter.onBackClick();
                }
                break;
            }
            // Id 7 is the id that mBackClick carries. Like 9 and 11, it calls onClickConnectTip,
            // not onBackClick.
            case 7: {
                lisenter1 = mListener;
                // listener != null
                listenerOnClickConnectTipJavaLangObjectNull1 = (lisenter1) != (null);
                // listener != null
                lisenterJavaLangObjectNull1 = listenerOnClickConnectTipJavaLangObjectNull1;
                if (lisenterJavaLangObjectNull1) {


                    lisenter1.onClickConnectTip();
                }
                break;
            }
            case 9: {
                lisenter2 = mListener;
                // listener != null
                listenerOnClickConnectTipJavaLangObjectNull2 = (lisenter2) != (null);
                // listener != null
                lisenterJavaLangObjectNull2 = listenerOnClickConnectTipJavaLangObjectNull2;
                if (lisenterJavaLangObjectNull2) {


                    lisenter2.onClickConnectTip();
                }
                break;
            }
            case 11: {
                lisenter3 = mListener;
                // listener != null
                listenerOnClickConnectTipJavaLangObjectNull3 = (lisenter3) != (null);
                // listener != null
                lisenterJavaLangObjectNull3 = listenerOnClickConnectTipJavaLangObjectNull3;
                if (lisenterJavaLangObjectNull3) {


                    lisenter3.onClickConnectTip();
                }
                break;
            }
        }
    }
}
