/*
 * Binds activity_edit_personal to a MeViewModel and an EditPersonalActivity.EventHandler through a
 * bit set in mDirtyFlags. Setters and field-change callbacks OR their bit in and request a rebind;
 * text edits set bits indirectly, because they write to a view model field whose change callback
 * sets the bit. executeBindings takes and clears all the bits under the object lock, then re-reads
 * only the view model fields whose bits are set, moves the observer for each one, and pushes its
 * string into the matching view. Click listeners and text watchers are attached only on a full
 * rebind, and every click is routed by a numbered callback into a handler method.
 */
package com.ixrivio.snoring.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapters.BindingAdapters;
import app.calendar.MeViewModel;
import callback.CallbackListener;
import callback.ClickCallbackListener;
import app.click.ClickHandler;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.ixrivio.mvvm.callback.databind.StringObservableField;
import com.ixrivio.snoring.R;
import com.ixrivio.snoring.ui.me.EditPersonalActivity;

/**
 * Implements both callback interfaces so that the CallbackListener and ClickCallbackListener
 * objects made in the constructor can call back into _internalCallbackOnClick with their number.
 */
public class ActivityEditPersonalBindingImpl extends ActivityEditPersonalBinding implements CallbackListener.Callback, ClickCallbackListener.OnClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // two-way bindings: write the edited text back into the view model fields
    private InverseBindingListener waistInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The current text is read here. If the view model or its waist field is null, the
            // edit is dropped and nothing is written. The other six inverse listeners follow the
            // same pattern.
            String waistInputText = TextViewBindingAdapter.getTextString(waistInput);
            MeViewModel viewModel = ActivityEditPersonalBindingImpl.this.viewModel;
            if (viewModel != null) {
                StringObservableField viewModelWaist = viewModel.getWaist();
                if (viewModelWaist != null) {
                    viewModelWaist.set(waistInputText);
                }
            }
        }
    };
    private InverseBindingListener birthdayInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String birthdayInputText = TextViewBindingAdapter.getTextString(birthdayInput);
            MeViewModel viewModel = ActivityEditPersonalBindingImpl.this.viewModel;
            if (viewModel != null) {
                StringObservableField viewModelBirthday = viewModel.getBirthday();
                if (viewModelBirthday != null) {
                    viewModelBirthday.set(birthdayInputText);
                }
            }
        }
    };
    private InverseBindingListener heightInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String heightInputText = TextViewBindingAdapter.getTextString(heightInput);
            MeViewModel viewModel = ActivityEditPersonalBindingImpl.this.viewModel;
            if (viewModel != null) {
                StringObservableField viewModelHeight = viewModel.getHeight();
                if (viewModelHeight != null) {
                    viewModelHeight.set(heightInputText);
                }
            }
        }
    };
    private InverseBindingListener genderInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String genderInputText = TextViewBindingAdapter.getTextString(genderInput);
            MeViewModel viewModel = ActivityEditPersonalBindingImpl.this.viewModel;
            if (viewModel != null) {
                StringObservableField viewModelGender = viewModel.getGender();
                if (viewModelGender != null) {
                    viewModelGender.set(genderInputText);
                }
            }
        }
    };
    private InverseBindingListener hipInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String hipInputText = TextViewBindingAdapter.getTextString(hipInput);
            MeViewModel viewModel = ActivityEditPersonalBindingImpl.this.viewModel;
            if (viewModel != null) {
                StringObservableField viewModelHip = viewModel.getHip();
                if (viewModelHip != null) {
                    viewModelHip.set(hipInputText);
                }
            }
        }
    };
    private InverseBindingListener emailInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String emailInputText = TextViewBindingAdapter.getTextString(emailInput);
            MeViewModel viewModel = ActivityEditPersonalBindingImpl.this.viewModel;
            if (viewModel != null) {
                // emailInput is tied to the nickname field in both directions: this listener
                // writes into getNickname, and executeBindings fills emailInput from the same
                // field.
                StringObservableField viewModelNickname = viewModel.getNickname();
                if (viewModelNickname != null) {
                    viewModelNickname.set(emailInputText);
                }
            }
        }
    };
    private InverseBindingListener weightInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String weightInputText = TextViewBindingAdapter.getTextString(weightInput);
            MeViewModel viewModel = ActivityEditPersonalBindingImpl.this.viewModel;
            if (viewModel != null) {
                StringObservableField viewModelWeight = viewModel.getWeight();
                if (viewModelWeight != null) {
                    viewModelWeight.set(weightInputText);
                }
            }
        }
    };
    // bits 0-7: view model fields, 0x100: handler, 0x200: view model, 0x400: full rebind
    private long mDirtyFlags = -1L;
    /**
     * The root layout and the back image have no public field in the base class, so they are kept
     * here. mboundView1 gets the plain click listener that leads to goBack.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @Nullable
    private final ClickHandler mCallback7;
    @Nullable
    private final ClickHandler mCallback3;
    /**
     * Only this callback is a View.OnClickListener. The six ClickHandler callbacks are passed to
     * BindingAdapters.setNoRepeatClick.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final ClickHandler mCallback5;
    @Nullable
    private final ClickHandler mCallback4;
    @Nullable
    private final ClickHandler mCallback6;
    @Nullable
    private final ClickHandler mCallback2;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_avatar, 11);
        sViewsWithIds.put(R.id.view_info, 12);
        sViewsWithIds.put(R.id.nickname, 13);
        sViewsWithIds.put(R.id.gender, 14);
        sViewsWithIds.put(R.id.birthday, 15);
        sViewsWithIds.put(R.id.height, 16);
        sViewsWithIds.put(R.id.weight, 17);
        sViewsWithIds.put(R.id.unit, 18);
        sViewsWithIds.put(R.id.view_remark, 19);
        sViewsWithIds.put(R.id.remark, 20);
        sViewsWithIds.put(R.id.tips, 21);
    }

    public ActivityEditPersonalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 22-slot array (indices 0 to 21) by walking the root. The size has to
        // reach the highest slot in sViewsWithIds, which is 21.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityEditPersonalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed local fields. It matches updateRegistration slots 0 to 7 in
        // executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 8
            , (TextView) bindings[15]
            , (MaterialButton) bindings[10]
            , (TextInputEditText) bindings[8]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (ImageFilterView) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextInputEditText) bindings[7]
            , (TextView) bindings[18]
            , (View) bindings[11]
            , (View) bindings[12]
            , (View) bindings[19]
            , (TextView) bindings[17]
            );
        // Resets the tags the layout placed on bound views, which mapBindings has already used to
        // find them.
        this.btnSubmit.setTag(null);
        this.waistInput.setTag(null);
        this.ilAvatar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.birthdayInput.setTag(null);
        this.heightInput.setTag(null);
        this.genderInput.setTag(null);
        this.hipInput.setTag(null);
        this.emailInput.setTag(null);
        this.weightInput.setTag(null);
        // Records this binding on the root view so that DataBindingUtil can find it from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback7 = new CallbackListener(this, 7);
        mCallback3 = new CallbackListener(this, 3);
        // Id 1 is the only ClickCallbackListener, so it alone reaches the two-argument callback.
        // Ids 2 to 7 reach the single-argument switch.
        mCallback1 = new ClickCallbackListener(this, 1);
        mCallback5 = new CallbackListener(this, 5);
        mCallback4 = new CallbackListener(this, 4);
        mCallback6 = new CallbackListener(this, 6);
        mCallback2 = new CallbackListener(this, 2);
        // Replaces the initial -1 flags with the full-rebind bit. The first pass therefore
        // attaches all listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing is enough, because every field mask in
                // executeBindings includes 0x400. For example, 0x6ff & 0x400 is non-zero, so all
                // eight fields are re-read.
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row are
        // handled in a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a change to the handler alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 and 2 are the generated ids for handler and viewModel. Any other id returns false,
        // which tells the caller the variable does not belong to this layout.
        if (1 == variableId) {
            setHandler((com.ixrivio.snoring.ui.me.EditPersonalActivity.EventHandler) variable);
        }
        else if (2 == variableId) {
            setViewModel((app.calendar.MeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.ixrivio.snoring.ui.me.EditPersonalActivity.EventHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            // 0x100 falls inside the handler mask 0x500, so the next pass reads the nickname
            // watcher again. It falls inside no field mask, so no view model field is re-read.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable app.calendar.MeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x200 is in every field mask (0x6ff and each 0x6NN), so a new view model re-reads
            // all eight fields and moves each registration onto the new model's fields. It is not
            // in 0x500, so listeners stay as they are.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 hip, 1 waist, 2 weight, 3 avatar,
     * 4 nickname, 5 birthday, 6 height, 7 gender. Returning true makes the base class schedule a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHip((StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelWaist((StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelWeight((StringObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelAvatar((StringObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelNickname((StringObservableField) object, fieldId);
            case 5 :
                return onChangeViewModelBirthday((StringObservableField) object, fieldId);
            case 6 :
                return onChangeViewModelHeight((StringObservableField) object, fieldId);
            case 7 :
                return onChangeViewModelGender((StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHip(StringObservableField viewModelHip, int fieldId) {
        // Only fieldId 0, the id data binding uses for a change to the whole object, sets bit 0x1
        // and returns true. Any other id returns false and schedules nothing. The seven methods
        // below differ only in their bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWaist(StringObservableField viewModelWaist, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeight(StringObservableField viewModelWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(StringObservableField viewModelAvatar, int fieldId) {
        // No inverse listener in this class writes to avatar, so bit 0x8 is set only by changes to
        // the field made from outside this class, and it drives only the image load.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickname(StringObservableField viewModelNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthday(StringObservableField viewModelBirthday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeight(StringObservableField viewModelHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGender(StringObservableField viewModelGender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step. A change that arrives during
        // this pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals snapshot handler and viewModel, so a setter that runs mid-pass cannot swap
        // the objects between reads.
        EditPersonalActivity.EventHandler handler = this.handler;
        MeViewModel viewModel = this.viewModel;
        // 0x500 is the handler bit 0x100 combined with the full-rebind bit 0x400.
        long handlerDirtyFlags = dirtyFlags & 0x500L;
        TextWatcher handlerNicknameWatcher = null;
        StringObservableField viewModelHip = null;
        StringObservableField viewModelWaist = null;
        StringObservableField viewModelWeight = null;
        StringObservableField viewModelAvatar = null;
        StringObservableField viewModelNickname = null;
        StringObservableField viewModelBirthday = null;
        StringObservableField viewModelHeight = null;
        StringObservableField viewModelGender = null;
        String viewModelHipGet = null;
        String viewModelWaistGet = null;
        String viewModelWeightGet = null;
        String viewModelAvatarGet = null;
        String viewModelNicknameGet = null;
        String viewModelBirthdayGet = null;
        String viewModelHeightGet = null;
        String viewModelGenderGet = null;

        // With no handler, the watcher stays null.
        if (handlerDirtyFlags != 0 && handler != null) {
            // read handler.getNicknameWatcher()
            handlerNicknameWatcher = handler.getNicknameWatcher();
        }

        // 0x6ff is the union of every field mask. When only the handler bit 0x100 is set, this
        // whole block is skipped and no field is read.
        if ((dirtyFlags & 0x6ffL) != 0) {
            // Example: a hip edit sets 0x1. Then 0x1 & 0x601 is non-zero, so hip is re-read, while
            // 0x1 & 0x602 is zero, so waist is skipped. A new view model (0x200) or a full rebind
            // (0x400) matches all eight masks.
            if ((dirtyFlags & 0x601L) != 0) {
                if (viewModel != null) {
                    viewModelHip = viewModel.getHip();
                }
                // Runs even when viewModelHip is null, so switching to a null view model drops the
                // observer on the old field. Given a field, it keeps slot 0 on that object so the
                // field's changes reach onFieldChange case 0.
                updateRegistration(0, viewModelHip);
                if (viewModelHip != null) {
                    // A missing view model or field leaves the string null, and that null is what
                    // gets pushed into the view below.
                    viewModelHipGet = viewModelHip.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                if (viewModel != null) {
                    viewModelWaist = viewModel.getWaist();
                }
                updateRegistration(1, viewModelWaist);
                if (viewModelWaist != null) {
                    viewModelWaistGet = viewModelWaist.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                if (viewModel != null) {
                    viewModelWeight = viewModel.getWeight();
                }
                updateRegistration(2, viewModelWeight);
                if (viewModelWeight != null) {
                    viewModelWeightGet = viewModelWeight.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                if (viewModel != null) {
                    viewModelAvatar = viewModel.getAvatar();
                }
                updateRegistration(3, viewModelAvatar);
                if (viewModelAvatar != null) {
                    viewModelAvatarGet = viewModelAvatar.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                if (viewModel != null) {
                    viewModelNickname = viewModel.getNickname();
                }
                updateRegistration(4, viewModelNickname);
                if (viewModelNickname != null) {
                    viewModelNicknameGet = viewModelNickname.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                if (viewModel != null) {
                    viewModelBirthday = viewModel.getBirthday();
                }
                updateRegistration(5, viewModelBirthday);
                if (viewModelBirthday != null) {
                    viewModelBirthdayGet = viewModelBirthday.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                if (viewModel != null) {
                    viewModelHeight = viewModel.getHeight();
                }
                updateRegistration(6, viewModelHeight);
                if (viewModelHeight != null) {
                    viewModelHeightGet = viewModelHeight.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                if (viewModel != null) {
                    viewModelGender = viewModel.getGender();
                }
                updateRegistration(7, viewModelGender);
                if (viewModelGender != null) {
                    viewModelGenderGet = viewModelGender.get();
                }
            }
        }

        // Listeners are attached only on a full rebind. They read this.handler and this.viewModel
        // when an event fires, so later handler or view model changes need no reattaching.
        if ((dirtyFlags & 0x400L) != 0) {
            BindingAdapters.setNoRepeatClick(this.btnSubmit, mCallback7);
            // Only the after-change InverseBindingListener is set. A text change writes into the
            // view model field, which sets that field's bit and triggers a rebind.
            TextViewBindingAdapter.setTextWatcher(this.waistInput, null, null, null, waistInputTextAttrChanged);
            BindingAdapters.setNoRepeatClick(this.ilAvatar, mCallback2);
            // The back view uses a plain click listener, which leads to the two-argument callback
            // and handler.goBack.
            this.mboundView1.setOnClickListener(mCallback1);
            BindingAdapters.setNoRepeatClick(this.birthdayInput, mCallback5);
            TextViewBindingAdapter.setTextWatcher(this.birthdayInput, null, null, null, birthdayInputTextAttrChanged);
            BindingAdapters.setNoRepeatClick(this.heightInput, mCallback4);
            TextViewBindingAdapter.setTextWatcher(this.heightInput, null, null, null, heightInputTextAttrChanged);
            BindingAdapters.setNoRepeatClick(this.genderInput, mCallback6);
            TextViewBindingAdapter.setTextWatcher(this.genderInput, null, null, null, genderInputTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.hipInput, null, null, null, hipInputTextAttrChanged);
            BindingAdapters.setNoRepeatClick(this.emailInput, mCallback3);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailInputTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.weightInput, null, null, null, weightInputTextAttrChanged);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // TextViewBindingAdapter.setText leaves the view untouched when the text has not
            // changed. As a result, the rebind caused by the user's own edit does not rewrite the
            // text or loop back into the inverse listener.
            TextViewBindingAdapter.setText(this.waistInput, viewModelWaistGet);
        }
        if (handlerDirtyFlags != 0) {
            // Runs whenever the handler bit or a full rebind is set. It adds to waistInput the
            // watcher read from the handler above.
            this.waistInput.addTextChangedListener(handlerNicknameWatcher);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // The avatar string goes to BindingAdapters.setImageUrl as it is, null included when
            // the view model or field is missing.
            BindingAdapters.setImageUrl(this.ilAvatar, viewModelAvatarGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            TextViewBindingAdapter.setText(this.birthdayInput, viewModelBirthdayGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            TextViewBindingAdapter.setText(this.heightInput, viewModelHeightGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            TextViewBindingAdapter.setText(this.genderInput, viewModelGenderGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.hipInput, viewModelHipGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // emailInput displays the nickname field, matching emailInputTextAttrChanged.
            TextViewBindingAdapter.setText(this.emailInput, viewModelNicknameGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setText(this.weightInput, viewModelWeightGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // handler
        com.ixrivio.snoring.ui.me.EditPersonalActivity.EventHandler handler = this.handler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // Both arguments are ignored, so every call here goes to goBack whenever a handler is set.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.goBack();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // sourceId is the number given to each CallbackListener in the constructor, for example 7
        // for btnSubmit and 2 for ilAvatar. Unknown ids fall through without action, and a null
        // handler makes every case a no-op. Ids: 4 heightInput, 5 birthdayInput, 6 genderInput.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // handlerJavaLangObjectNull
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.ixrivio.snoring.ui.me.EditPersonalActivity.EventHandler handler = this.handler;


                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.chooseAvatar();
                }
                break;
            }
            // Id 3 is emailInput's callback, and it opens the nickname dialog.
            case 3: {
                // localize variables for thread safety
                // handler
                com.ixrivio.snoring.ui.me.EditPersonalActivity.EventHandler handler = this.handler;

                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.showNicknameDialog();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handlerJavaLangObjectNull
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.ixrivio.snoring.ui.me.EditPersonalActivity.EventHandler handler = this.handler;


                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.showHeightPicker();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // handlerJavaLangObjectNull
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.ixrivio.snoring.ui.me.EditPersonalActivity.EventHandler handler = this.handler;


                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.showBirthdayPicker();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // handlerJavaLangObjectNull
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.ixrivio.snoring.ui.me.EditPersonalActivity.EventHandler handler = this.handler;


                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.showGenderPicker();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // handlerJavaLangObjectNull
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.ixrivio.snoring.ui.me.EditPersonalActivity.EventHandler handler = this.handler;


                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    // Id 7 belongs to btnSubmit. Each watched text field has already written its
                    // edits into the view model as they happened, so saveProfile sees the current
                    // text.
                    handler.saveProfile();
                }
                break;
            }
        }
    }
}
