/*
 * Binds the feedback screen. It copies the two text observables of a MeViewModel into contentInput
 * and mboundView4, writes user edits back into those observables, hooks up the presenter's text
 * watcher and rating listener, and sends two clicks to the presenter. Setters and observable
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and refreshes only the views whose bits are set. The inverse
 * watchers and click listeners are attached only under the 0x10 bit, which invalidateAll sets from
 * the constructor.
 */
package com.ixrivio.snoring.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapters.BindingAdapters;
import callback.CallbackListener;
import callback.ClickCallbackListener;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.ixrivio.mvvm.callback.databind.StringObservableField;
import com.ixrivio.snoring.R;
import com.ixrivio.snoring.ui.me.FeedbackActivity;
import app.click.ClickHandler;
import app.calendar.MeViewModel;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding implements ClickCallbackListener.OnClickCallback, CallbackListener.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each id-only view to its slot in the bindings array. Slots 6 to 14 follow the tagged
     * views in slots 0 to 5, which gives the 15 slots passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.type, 7);
        sViewsWithIds.put(R.id.star, 8);
        sViewsWithIds.put(R.id.rb1, 9);
        sViewsWithIds.put(R.id.rb2, 10);
        sViewsWithIds.put(R.id.rb3, 11);
        sViewsWithIds.put(R.id.rb4, 12);
        sViewsWithIds.put(R.id.content, 13);
        sViewsWithIds.put(R.id.star1, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final MaterialButton mboundView5;
    // Inverse Binding Event Handlers
    private InverseBindingListener contentInputandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when contentInput's text changes and stores that text in viewModel.getNeck(); a
        // null viewModel or a null field drops the edit. The write fires local field slot 0, and
        // the rebind that follows sends the same text back, which setText leaves alone because it
        // already matches.
        @Override
        public void onChange() {
            // Inverse of viewModel.neck
            String presenterContentInputGetReturn = TextViewBindingAdapter.getTextString(contentInput);
            // viewModel
            MeViewModel viewModel = ActivityFeedbackBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.getNeck()
                StringObservableField viewModelNeck = viewModel.getNeck();
                // viewModel.getNeck() != null
                boolean viewModelNeckJavaLangObjectNull = (viewModelNeck) != (null);
                if (viewModelNeckJavaLangObjectNull) {
                    viewModelNeck.set(presenterContentInputGetReturn);
                }
            }
        }
    };
    private InverseBindingListener contactTextandroidTextAttrChanged = new InverseBindingListener() {
        // Does the same for mboundView4, writing into viewModel.getHip(); that change comes back
        // through local field slot 1.
        @Override
        public void onChange() {
            // Inverse of viewModel.hip
            String presenterContactTextGetReturn = TextViewBindingAdapter.getTextString(mboundView4);
            // viewModel
            MeViewModel viewModel = ActivityFeedbackBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.getHip()
                StringObservableField viewModelHip = viewModel.getHip();
                // viewModel.getHip() != null
                boolean viewModelHipJavaLangObjectNull = (viewModelHip) != (null);
                if (viewModelHipJavaLangObjectNull) {
                    viewModelHip.set(presenterContactTextGetReturn);
                }
            }
        }
    };
    // listeners
    @Nullable
    private final View.OnClickListener mCallback4;
    /**
     * mCallback4 is set on mboundView1, and mCallback3 is handed to setNoRepeatClick for
     * mboundView5. Both are built with this binding as their callback target, using ids 1 and 2.
     */
    @Nullable
    private final ClickHandler mCallback3;

    public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: six tagged views plus the nine ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, one each for the getNeck() and getHip() fields
        // that executeBindings registers.
        super(bindingComponent, root, 2
            , (View) bindings[13]
            , (TextInputEditText) bindings[3]
            , (RadioGroup) bindings[2]
            , (RadioButton) bindings[9]
            , (RadioButton) bindings[10]
            , (RadioButton) bindings[11]
            , (RadioButton) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[14]
            , (View) bindings[6]
            , (View) bindings[7]
            );
        // Clears the binding tags on the bound views now that mapBindings has found them.
        this.contentInput.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (MaterialButton) bindings[5];
        this.mboundView5.setTag(null);
        this.ratingGroup.setTag(null);
        // Stores this binding on the root so that a later bind on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback4 = new ClickCallbackListener(this, 1);
        mCallback3 = new CallbackListener(this, 2);
        // Before this call mDirtyFlags holds all ones from its initializer. invalidateAll replaces
        // that with 0x10 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1: presenter, 2: viewModel
        if (1 == variableId) {
            setPresenter((FeedbackActivity.FeedbackHandler) variable);
        }
        else if (2 == variableId) {
            setViewModel((MeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable FeedbackActivity.FeedbackHandler Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x4 makes the next executeBindings reread the presenter's listeners.
            // notifyPropertyChanged(1) tells observers of this binding that the presenter changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls inside both 0x19 and 0x1a, so both texts refresh and both fields are
            // registered again against the new viewModel.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for getNeck() and 1 for
        // getHip(). Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelContact((StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(StringObservableField ViewModelContent, int fieldId) {
        // Only fieldId 0 marks the text dirty; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContact(StringObservableField ViewModelContact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change made during this pass sets
        // fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // presenter
        FeedbackActivity.FeedbackHandler presenter = this.presenter;
        // viewModel
        MeViewModel viewModel = this.viewModel;
        // presenter.checkedChangeListener
        RadioGroup.OnCheckedChangeListener presenterCheckedChangeListener = null;
        // presenter.textWatcher
        TextWatcher presenterTextWatcher = null;
        // viewModel.neck != null ? viewModel.neck.get() : null
        String viewModelNeckJavaLangObjectNullViewModelNeckGet = null;
        // viewModel.hip != null ? viewModel.hip.get() : null
        String viewModelContactJavaLangObjectNullViewModelContactGet = null;

        // 0x14 is the presenter bit (0x4) or the full-rebind bit (0x10). For example, after
        // setViewModel only 0x8 is set, so 0x14 masks to zero and the presenter's listeners are
        // neither read nor added again.
        if ((dirtyFlags & 0x14L) != 0 && presenter != null) {
            // read presenter.checkedChangeListener
            presenterCheckedChangeListener = presenter.getCheckedChangeListener();
            // read presenter.textWatcher
            presenterTextWatcher = presenter.getTextWatcher();
        }
        // 0x1b covers every bit that can change a text: 0x1 for neck, 0x2 for hip, 0x8 for
        // viewModel, and 0x10. A presenter-only change (0x4) skips this block.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                    // viewModel.neck
                    StringObservableField viewModelNeck = null;
                    if (viewModel != null) {
                        // read viewModel.neck
                        viewModelNeck = viewModel.getNeck();
                    }
                    // Registration runs even with a null field, so an observable that was replaced
                    // or removed stops reporting to slot 0.
                    updateRegistration(0, viewModelNeck);

                    if (viewModelNeck != null) {
                        // read viewModel.neck.get()
                        viewModelNeckJavaLangObjectNullViewModelNeckGet = viewModelNeck.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // viewModel.hip
                    StringObservableField viewModelContact = null;
                    if (viewModel != null) {
                        // read viewModel.hip
                        viewModelContact = viewModel.getHip();
                    }
                    updateRegistration(1, viewModelContact);

                    if (viewModelContact != null) {
                        // read viewModel.hip.get()
                        viewModelContactJavaLangObjectNullViewModelContactGet = viewModelContact.get();
                    }
            }
        }
        // This also runs when viewModel is null, and then passes null as the text.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.contentInput, viewModelNeckJavaLangObjectNullViewModelNeckGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Both the watcher and the rating listener come from the presenter; with a null
            // presenter, both are null.
            this.contentInput.addTextChangedListener(presenterTextWatcher);
            BindingAdapters.setCheckedChangedListener(this.ratingGroup, presenterCheckedChangeListener);
        }
        // The watchers and click handlers read this.viewModel and this.presenter when they fire,
        // so changing a variable later does not require attaching them again.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.contentInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, contentInputandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback4);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, contactTextandroidTextAttrChanged);
            BindingAdapters.setNoRepeatClick(this.mboundView5, mCallback3);
        }
        // The mboundView4 text refreshes under 0x1a, that is, a hip change, a new viewModel or a
        // full rebind.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelContactJavaLangObjectNullViewModelContactGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // presenter
        FeedbackActivity.FeedbackHandler presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onBackClick();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // presenter
        FeedbackActivity.FeedbackHandler presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onSubmitClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.neck
        flag 1 (0x2L): viewModel.hip
        flag 2 (0x4L): presenter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
