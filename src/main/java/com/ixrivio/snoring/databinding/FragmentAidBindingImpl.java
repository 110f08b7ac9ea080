/*
 * Two-way binds titleText and contentText to the title and content string observables of a
 * MusicViewModel; the RecyclerView is only referenced. Setting the viewModel, or a change in
 * either observable, ORs a bit into mDirtyFlags and requests a rebind. executeBindings takes and
 * clears those bits under the lock, registers the observables again in local field slots 0 and 1,
 * and refreshes only the texts whose bits are set. The inverse listeners are attached once, under
 * the full-rebind bit 0x8 that invalidateAll sets from the constructor, and they write view edits
 * back into the observables.
 */
package com.ixrivio.snoring.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrivio.mvvm.callback.databind.StringObservableField;
import com.ixrivio.snoring.R;

import app.calendar.MusicViewModel;

public class FragmentAidBindingImpl extends FragmentAidBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only recyclerView is id-only, in slot 3. Slots 0 to 2 are the root, contentText and
        // titleText, so mapBindings needs 4 slots.
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener firstChangedListener = new InverseBindingListener() {
        // Fires on titleText edits and writes the text into viewModel.getTitle(); a null viewModel
        // or a null field drops the edit. The write fires slot 0 and a rebind, whose setText finds
        // the text already matching and leaves the view alone.
        @Override
        public void onChange() {
            // Inverse of viewModel.title
            String firstGetReturn = TextViewBindingAdapter.getTextString(titleText);
            // viewModel
            MusicViewModel viewModel = FragmentAidBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.getTitle()
                StringObservableField viewModelFirst = viewModel.getTitle();
                if (viewModelFirst != null) {
                    viewModelFirst.set(firstGetReturn);
                }
            }
        }
    };
    private InverseBindingListener secondChangedListener = new InverseBindingListener() {
        // Does the same for contentText, writing into viewModel.getContent(); the change comes
        // back through slot 1.
        @Override
        public void onChange() {
            // Inverse of viewModel.content
            String secondGetReturn = TextViewBindingAdapter.getTextString(contentText);
            // viewModel
            MusicViewModel viewModel = FragmentAidBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.getContent()
                StringObservableField viewModelSecond = viewModel.getContent();
                if (viewModelSecond != null) {
                    viewModelSecond.set(secondGetReturn);
                }
            }
        }
    };


    public FragmentAidBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the slots from view tags and sViewsWithIds before the private
        // constructor unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAidBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 for the title observable and slot 1 for the content observable.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags that mapBindings has already read. The RecyclerView is found by
        // id, not by tag, so it is not cleared here.
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with 0x8 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2: viewModel
        if (2 == variableId) {
            setViewModel((MusicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MusicViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside both 0xd and 0xe, so a new viewModel refreshes and registers both
            // texts again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration. Returning true lets the base
        // class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelContent((StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(StringObservableField ViewModelTitle, int fieldId) {
        // Only fieldId 0 sets the bit; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(StringObservableField ViewModelContent, int fieldId) {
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
        // Takes a snapshot and clears it under the lock, so bits set during this pass lead to
        // another rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        MusicViewModel viewModel = this.viewModel;
        // viewModel.title != null ? viewModel.title.get() : null
        String viewModelTitleJavaLangObjectNullViewModelTitleGet = null;
        // viewModel.content != null ? viewModel.content.get() : null
        String viewModelContentJavaLangObjectNullViewModelContentGet = null;

        // 0xf is every bit and guards the reads. For example, a title edit sets 0x1, so 0xd
        // matches and 0xe does not, and only titleText is refreshed.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                    // viewModel.title
                    StringObservableField viewModelTitle = null;
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Registering a null field clears slot 0, so the old observable stops marking
                    // this binding dirty.
                    updateRegistration(0, viewModelTitle);

                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleJavaLangObjectNullViewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    // viewModel.content
                    StringObservableField viewModelContent = null;
                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.getContent();
                    }
                    updateRegistration(1, viewModelContent);

                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentJavaLangObjectNullViewModelContentGet = viewModelContent.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleJavaLangObjectNullViewModelTitleGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only the full-rebind bit 0x8 attaches the watchers. They read this.viewModel when
            // they fire, so a new viewModel needs no new watcher.
            TextViewBindingAdapter.setTextWatcher(this.titleText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, firstChangedListener);
            TextViewBindingAdapter.setTextWatcher(this.contentText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, secondChangedListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.contentText, viewModelContentJavaLangObjectNullViewModelContentGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.content
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
