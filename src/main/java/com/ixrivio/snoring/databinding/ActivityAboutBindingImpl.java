/*
 * Binds the about layout to a MeViewModel and an AboutClickProxy handler. Setters and the model's
 * change callback only set dirty bits under the lock and request a rebind. executeBindings later
 * snapshots and clears the bits, re-observes viewModel.model and shows its text in titleView. The
 * title is two-way: titleInverseBindingListener writes typed text back to the model, and the
 * model's change marks 0x1 for the next pass. Four views report taps by source id, and the handler
 * is read only when a tap arrives.
 */
package com.ixrivio.snoring.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapters.BindingAdapters;
import app.calendar.MeViewModel;
import callback.CallbackListener;
import callback.ClickCallbackListener;
import app.click.ClickHandler;

import com.ixrivio.mvvm.callback.databind.StringObservableField;
import com.ixrivio.snoring.R;
import com.ixrivio.snoring.ui.me.AboutActivity;

/**
 * Binds the about screen. It also receives its own click callbacks and routes them by id to the
 * current handler.
 */
public class ActivityAboutBindingImpl extends ActivityAboutBinding implements CallbackListener.Callback, ClickCallbackListener.OnClickCallback {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slot numbers 6, 7 and 8 must match the bindings[] indices cast in the constructor.
        // These views carry no expressions and are only exposed as fields.
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.iv_logo, 7);
        sViewsWithIds.put(R.id.view, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Together with rootLayout (slot 0), backImage (slot 1) and titleView (slot 3) are private
     * views taken from the bindings array in the constructor.
     */
    @NonNull
    private final ImageView backImage;
    @NonNull
    private final TextView titleView;
    // callbacks
    @Nullable
    private final ClickHandler accountCallback;
    @Nullable
    private final ClickHandler passwordCallback;
    @Nullable
    private final View.OnClickListener aboutClickListener;
    @Nullable
    private final ClickHandler logoCallback;
    // Inverse Binding Event Handlers
    private InverseBindingListener titleInverseBindingListener = new InverseBindingListener() {
        // Copies text typed into titleView back into viewModel.model. If either viewModel or model
        // is null, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.model.get()
            String viewModelModelGet = TextViewBindingAdapter.getTextString(ActivityAboutBindingImpl.this.titleView);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            MeViewModel viewModel = ActivityAboutBindingImpl.this.viewModel;
            // viewModel.model != null
            boolean viewModelModelJavaLangObjectNull = false;
            // viewModel.model
            StringObservableField viewModelModel = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelModel = viewModel.getModel();

                viewModelModelJavaLangObjectNull = (viewModelModel) != (null);
                if (viewModelModelJavaLangObjectNull) {


                    // A change notifies slot 0 and marks 0x1, so the next pass sets the same text
                    // back. TextViewBindingAdapter.setText returns early when the text is
                    // unchanged, so typing does not loop.
                    viewModelModel.set((viewModelModelGet));
                }
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings() is true before the first pass. The
     * constructor then replaces this with 0x8.
     */
    private long dirtyFlags = -1;
    public ActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The base constructor takes its public views in its own parameter order. Each cast must match
     * the view's widget type, or construction throws ClassCastException.
     */
    private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot: slot 0 tracks viewModel.model.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (ImageView) bindings[7]
            , (TextView) bindings[5]
            , (View) bindings[6]
            , (TextView) bindings[2]
            , (View) bindings[8]
            );
        // Clears the layout tags that were used to find these views.
        this.versionText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backImage = (ImageView) bindings[1];
        this.backImage.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.titleText.setTag(null);
        this.linkText.setTag(null);
        // Stores this binding on the root view, so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        this.accountCallback = new CallbackListener(this, 4);
        // Source ids are routed in _internalCallbackOnClick. Id 4 (accountCallback, set on
        // titleText) calls openPrivacy, 3 (passwordCallback, on versionText) calls openAgreement,
        // 2 (logoCallback, on linkText) calls checkUpdate, and 1 (aboutClickListener, on
        // backImage) calls close.
        this.passwordCallback = new CallbackListener(this, 3);
        this.aboutClickListener = new ClickCallbackListener(this, 1);
        this.logoCallback = new CallbackListener(this, 2);
        // Runs last, once every view and listener exists, so the first pass has them to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x8 alone is enough because both masks in executeBindings
            // include it.
            dirtyFlags = 0x8L;
        }
        // Schedules a pass instead of binding now, so several changes made before it run as one
        // executeBindings.
        requestRebind();
    }

    /**
     * Any set bit counts, including 0x2 from setHandler, which changes nothing on screen; the next
     * pass clears it with the rest.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the handler id and 2 the viewModel id. Any other id returns false so the caller
        // knows it was not taken.
        if (1 == variableId) {
            // A variable of another type under id 1 or 2 makes the cast throw ClassCastException.
            setHandler((AboutActivity.AboutClickProxy) variable);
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
    public void setHandler(@Nullable AboutActivity.AboutClickProxy Handler) {
        this.handler = Handler;
        synchronized(this) {
            // No mask in executeBindings tests 0x2. The handler is read when a click happens, so
            // changing it needs no view update.
            dirtyFlags |= 0x2L;
        }
        // 1 and 2 are BR.click and BR.viewmodel, so property-change listeners on this binding
        // learn which variable was replaced.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in mask 0xd, so the next pass reads model from the new viewModel and moves
            // slot 0's registration to it.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * The base calls this when an observable registered with updateRegistration changes.
     * localFieldId is the slot, and a true return makes the base request a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(StringObservableField ViewModelModel, int fieldId) {
        // Only field id 0 marks the title dirty. Changes to other properties return false and
        // trigger no rebind.
        if (fieldId == 0) {
            // A set() on the model reports fieldId 0, which is BR._all, so each set() takes this
            // branch.
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Take the flags and clear them under the lock. Changes that arrive while binding set new
        // bits and are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            // Example: setViewModel after the first pass leaves 0x4. 0x4 & 0xd is nonzero and 0x4
            // & 0x8 is zero, so the model is re-read and the title is set, but no listener is
            // attached again.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelModelGet = null;
        // Read once, so the whole pass uses one viewModel even if setViewModel runs meanwhile.
        MeViewModel viewModel = this.viewModel;

        // 0xd is 0x1 | 0x4 | 0x8: model content changed, viewModel replaced, or a full invalidate.
        if ((dirtyFlags & 0xdL) != 0) {
                // Scoped to this block, so when 0xd is clear the slot 0 registration is left
                // untouched.
                StringObservableField viewModelModel = null;

                // read viewModel.model
                if (viewModel != null) {
                    viewModelModel = viewModel.getModel();
                }
                // Moves slot 0 to the current model. With null, the previous model is no longer
                // observed.
                updateRegistration(0, viewModelModel);


                if (viewModelModel != null) {
                    // read viewModel.model.get()
                    viewModelModelGet = viewModelModel.get();
                }
        }
        // Listeners are attached only when 0x8 is set, which is the full invalidate after
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {

                    // versionText, titleText and linkText take their ClickHandler through
                    // setNoRepeatClick, while backImage gets a plain View.OnClickListener.
                    BindingAdapters.setNoRepeatClick(this.versionText, passwordCallback);
                    this.backImage.setOnClickListener(aboutClickListener);
                    // With the three text callbacks null, the installed watcher only calls
                    // titleInverseBindingListener on each text change.
                    TextViewBindingAdapter.setTextWatcher(this.titleView, null, null, null, titleInverseBindingListener);
                    BindingAdapters.setNoRepeatClick(this.titleText, accountCallback);
                    BindingAdapters.setNoRepeatClick(this.linkText, logoCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null value arrives here when viewModel or model is null.
            TextViewBindingAdapter.setText(this.titleView, viewModelModelGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0) {
        // A null handler makes these clicks no-ops. Unknown ids fall through.
        switch(callbackArg_0) {
        case 2: {
            // handler
            AboutActivity.AboutClickProxy handler = this.handler;
            // handler != null
            boolean handlerJavaLangObjectNull = false;



            // The local copy of this.handler is both checked and called, so the check and the call
            // see the same instance even if setHandler runs in between.
            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {



                handler.checkUpdate();
            }
            break;
        }
        case 3: {
            // handler
            AboutActivity.AboutClickProxy handler = this.handler;
            // handler != null
            boolean handlerJavaLangObjectNull = false;



            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {



                handler.openAgreement();
            }
            break;
        }
        case 4: {
            // handler
            AboutActivity.AboutClickProxy handler = this.handler;
            // handler != null
            boolean handlerJavaLangObjectNull = false;



            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {



                handler.openPrivacy();
            }
            break;
        }
        }
    }
    /**
     * Only id 1 is registered here, so the id and view are ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, View callbackArg_1) {
        // handler
            AboutActivity.AboutClickProxy handler = this.handler;
            // handler != null
            boolean handlerJavaLangObjectNull = false;



            // The handler is read at click time here too, so a handler set after binding still
            // gets the back tap.
            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {



                handler.close();
            }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.model
        flag 1 (0x2L): handler
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
