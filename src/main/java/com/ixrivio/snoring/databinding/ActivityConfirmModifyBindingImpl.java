/*
 * Keeps the confirm-modify screen's views in step with a MeViewModel and sends its two clicks to a
 * ConfirmModifyActivity click proxy. Setting the view model, or a change notification from one of
 * its seven string fields, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then
 * takes the flags, re-reads and re-registers only the dirty fields, and pushes their values into
 * five text views and two image views. Edits typed into the five text views travel the other way,
 * through InverseBindingListeners that store the text back into the matching field. The back icon
 * and the submit button reach the proxy through two numbered callback objects built once in the
 * constructor.
 */
package com.ixrivio.snoring.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.ixrivio.mvvm.callback.databind.StringObservableField;
import com.ixrivio.snoring.BR;
import com.ixrivio.snoring.R;
import com.ixrivio.snoring.ui.me.ConfirmModifyActivity;

import app.binding.adapters.BindingAdapters;
import callback.CallbackListener;
import callback.ClickCallbackListener;
import app.click.ClickHandler;
import app.calendar.MeViewModel;

/**
 * Data binding implementation behind ActivityConfirmModifyBinding. Seven StringObservableFields of
 * MeViewModel are observed as local fields 0 to 6. Five text views write edits back to the
 * view model, and two image views load URLs from it.
 */
public class ActivityConfirmModifyBindingImpl extends ActivityConfirmModifyBinding implements ClickCallbackListener.OnClickCallback, CallbackListener.Callback {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views found by ID rather than by tag; each ID maps to a slot of the bindings array, 10
        // to 15, after the tagged slots 0 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.view_bounded, 11);
        sViewsWithIds.put(R.id.tv_bounded, 12);
        sViewsWithIds.put(R.id.select_title, 13);
        sViewsWithIds.put(R.id.view_current, 14);
        sViewsWithIds.put(R.id.tv_current, 15);
    }

    /**
     * Slots 0 and 1 are not passed to the super constructor, so the root layout and the back icon
     * are held here.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    private final ImageView ivBack;
    /**
     * Built with this binding and id 1, and attached to ivBack as a plain click listener on the
     * first full rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Built with this binding and id 2, and handed to BindingAdapters.setNoRepeatClick for
     * commitBtnSubmit.
     */
    @Nullable
    private final ClickHandler mCallback2;
    /**
     * Two-way write-back from accConfirmHeading into deviceName. The flags named *Null here are
     * true when the object is present. The text is stored only if both the view model and
     * deviceName exist; otherwise the edit is dropped.
     */
    private InverseBindingListener boundedCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString turns the view's current text into the String that will be stored.
            String boundedCallbackProperty = TextViewBindingAdapter.getTextString(accConfirmHeading);
            // The view model is copied to a local once, so the presence check and the write use
            // the same object even if setConfirmViewModel runs in between.
            MeViewModel localConfirmViewModel = mConfirmViewModel;
            boolean confirmViewModelJavaLangObjectNull = false;
            if (localConfirmViewModel != null) {
                confirmViewModelJavaLangObjectNull = true;
            }
            boolean confirmViewModelNull = confirmViewModelJavaLangObjectNull;
            StringObservableField confirmViewModelDeviceName = null;
            if (confirmViewModelNull) {
                confirmViewModelDeviceName = localConfirmViewModel.getDeviceName();
                boolean deviceNameJavaLangObjectNull = false;
                if (confirmViewModelDeviceName != null) {
                    deviceNameJavaLangObjectNull = true;
                }
                boolean deviceNameNull = deviceNameJavaLangObjectNull;
                if (deviceNameNull) {
                    // deviceName is also registered as local field 1, so a BR._all notification
                    // raised by this set comes back through onDeviceNameChanged and marks 0x2.
                    confirmViewModelDeviceName.set(boundedCallbackProperty);
                }
            }
        }
    };

    /**
     * Writes accConfirmBoundedPhone back into boundPhone under the same presence checks.
     */
    private InverseBindingListener currentCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Text of accConfirmBoundedPhone is the value to store.
            String currentCallbackProperty = TextViewBindingAdapter.getTextString(accConfirmBoundedPhone);
            MeViewModel localConfirmViewModel = mConfirmViewModel;
            boolean confirmViewModelJavaLangObjectNull = false;
            if (localConfirmViewModel != null) {
                confirmViewModelJavaLangObjectNull = true;
            }
            boolean confirmViewModelNull = confirmViewModelJavaLangObjectNull;
            StringObservableField confirmViewModelBoundPhone = null;
            if (confirmViewModelNull) {
                // The field is fetched again on every edit, so the text goes to whatever
                // boundPhone the current view model returns.
                confirmViewModelBoundPhone = localConfirmViewModel.getBoundPhone();
                boolean boundPhoneJavaLangObjectNull = false;
                if (confirmViewModelBoundPhone != null) {
                    boundPhoneJavaLangObjectNull = true;
                }
                boolean boundPhoneNull = boundPhoneJavaLangObjectNull;
                if (boundPhoneNull) {
                    // A BR._all notification from this set returns through local field 5 and marks
                    // 0x20.
                    confirmViewModelBoundPhone.set(currentCallbackProperty);
                }
            }
        }
    };

    /**
     * Writes accConfirmCurrentPhone back into address under the same presence checks.
     */
    private InverseBindingListener titleCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Text of accConfirmCurrentPhone is stored into address, not into a phone field.
            String titleCallbackProperty = TextViewBindingAdapter.getTextString(accConfirmCurrentPhone);
            MeViewModel localConfirmViewModel = mConfirmViewModel;
            boolean confirmViewModelJavaLangObjectNull = false;
            if (localConfirmViewModel != null) {
                confirmViewModelJavaLangObjectNull = true;
            }
            boolean confirmViewModelNull = confirmViewModelJavaLangObjectNull;
            StringObservableField confirmViewModelAddress = null;
            if (confirmViewModelNull) {
                confirmViewModelAddress = localConfirmViewModel.getAddress();
                boolean addressJavaLangObjectNull = false;
                if (confirmViewModelAddress != null) {
                    addressJavaLangObjectNull = true;
                }
                boolean addressNull = addressJavaLangObjectNull;
                if (addressNull) {
                    // A BR._all notification from this set returns through local field 4 and marks
                    // 0x10.
                    confirmViewModelAddress.set(titleCallbackProperty);
                }
            }
        }
    };

    /**
     * Writes accConfirmBoundedTime back into boundRegisterTime under the same presence checks.
     */
    private InverseBindingListener selectTitleCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Text of accConfirmBoundedTime is the value to store.
            String selectTitleCallbackProperty = TextViewBindingAdapter.getTextString(accConfirmBoundedTime);
            MeViewModel localConfirmViewModel = mConfirmViewModel;
            boolean confirmViewModelJavaLangObjectNull = false;
            if (localConfirmViewModel != null) {
                confirmViewModelJavaLangObjectNull = true;
            }
            boolean confirmViewModelNull = confirmViewModelJavaLangObjectNull;
            StringObservableField confirmViewModelBoundRegisterTime = null;
            if (confirmViewModelNull) {
                confirmViewModelBoundRegisterTime = localConfirmViewModel.getBoundRegisterTime();
                boolean boundRegisterTimeJavaLangObjectNull = false;
                if (confirmViewModelBoundRegisterTime != null) {
                    boundRegisterTimeJavaLangObjectNull = true;
                }
                boolean boundRegisterTimeNull = boundRegisterTimeJavaLangObjectNull;
                if (boundRegisterTimeNull) {
                    // A BR._all notification from this set returns through local field 3 and marks
                    // 0x8.
                    confirmViewModelBoundRegisterTime.set(selectTitleCallbackProperty);
                }
            }
        }
    };

    /**
     * Writes accConfirmCurrentTime back into bindTips under the same presence checks.
     */
    private InverseBindingListener tvCurrentCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Text of accConfirmCurrentTime is stored into bindTips.
            String tvCurrentCallbackProperty = TextViewBindingAdapter.getTextString(accConfirmCurrentTime);
            MeViewModel localConfirmViewModel = mConfirmViewModel;
            boolean confirmViewModelJavaLangObjectNull = false;
            if (localConfirmViewModel != null) {
                confirmViewModelJavaLangObjectNull = true;
            }
            boolean confirmViewModelNull = confirmViewModelJavaLangObjectNull;
            StringObservableField confirmViewModelBindTips = null;
            if (confirmViewModelNull) {
                confirmViewModelBindTips = localConfirmViewModel.getBindTips();
                boolean bindTipsJavaLangObjectNull = false;
                if (confirmViewModelBindTips != null) {
                    bindTipsJavaLangObjectNull = true;
                }
                boolean bindTipsNull = bindTipsJavaLangObjectNull;
                if (bindTipsNull) {
                    // A BR._all notification from this set returns through local field 6 and marks
                    // 0x40.
                    confirmViewModelBindTips.set(tvCurrentCallbackProperty);
                }
            }
        }
    };
    /**
     * Bit layout: 0x1 to 0x40 are local fields 0 to 6, 0x80 is clickProxy, 0x100 is
     * confirmViewModel, and 0x200 is a full rebind. It starts with every bit set, and the
     * constructor narrows it to 0x200 through invalidateAll.
     */
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks root and fills the array with views found by tag and by the IDs in
     * sViewsWithIds; the private constructor then casts each slot.
     */
    public ActivityConfirmModifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the length of the bindings array, indexes 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    /**
     * The slot order in the super call must follow the base binding's constructor parameters, and
     * each cast must match the view in that slot, or construction throws ClassCastException.
     */
    private ActivityConfirmModifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local fields, matching ids 0 to 6 in onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 7
                , (TextView) bindings[2]
                , (MaterialButton) bindings[9]
                , (ImageFilterView) bindings[3]
                , (ImageFilterView) bindings[6]
                , (TextView) bindings[13]
                , (View) bindings[10]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[12]
                , (TextView) bindings[15]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (View) bindings[11]
                , (View) bindings[14]
        );
        // The tags mapBindings used to locate these views are cleared once the views are held.
        this.accConfirmHeading.setTag(null);
        this.commitBtnSubmit.setTag(null);
        this.accConfirmBoundedAvatar.setTag(null);
        this.accConfirmCurrentAvatar.setTag(null);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.ivBack = (ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.accConfirmBoundedPhone.setTag(null);
        this.accConfirmCurrentPhone.setTag(null);
        this.accConfirmBoundedTime.setTag(null);
        this.accConfirmCurrentTime.setTag(null);

        // Links this binding to the root view so it can be looked up from there.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallbackListener(this, 1);
        // Both callbacks must exist before invalidateAll, because the first executeBindings
        // attaches them to the views.
        mCallback2 = new CallbackListener(this, 2);
        // Schedules the first executeBindings, which installs listeners and text watchers and
        // reads every field.
        invalidateAll();
    }

    /**
     * This is true while any bit is set, including 0x80 alone, even though that bit changes no
     * view.
     */
    @Override
    public boolean hasPendingBindings() {
        // Every read and write of mDirtyFlags happens under the lock on this object.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x200 alone is enough, because every mask tested in
            // executeBindings includes it.
            mDirtyFlags = 0x200L;
        }
        // Asks the base binding to schedule executeBindings; the views are not updated inside this
        // call.
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 1 is the click proxy and 2 is the view model; any other id returns false. A
        // value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setClickProxy((com.ixrivio.snoring.ui.me.ConfirmModifyActivity.ConfirmModifyClickProxy) variable);
        }
        else if (2 == variableId) {
            setConfirmViewModel((MeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable ConfirmModifyActivity.ConfirmModifyClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized (this) {
            // No block in executeBindings tests 0x80, so this bit updates no view. The proxy is
            // read only when a click arrives.
            mDirtyFlags |= 0x80L;
        }
        // notifyPropertyChanged(1) reports variable id 1, the same id setVariable maps to the
        // click proxy.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setConfirmViewModel(@Nullable MeViewModel ViewModel) {
        // The field is assigned before the flag is set and the rebind is requested, so the next
        // pass reads the new view model.
        this.mConfirmViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x100 is in every field mask, so a new view model re-reads and re-registers all
            // seven fields. A null view model passes null to every text and image setter.
            mDirtyFlags |= 0x100L;
        }
        // notifyPropertyChanged(2) reports variable id 2, the same id setVariable maps to the view
        // model.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change of local field N goes to the handler that sets bit 1 << N. An unknown id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onAvatarChanged((com.ixrivio.mvvm.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onDeviceNameChanged((com.ixrivio.mvvm.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onBindCodeChanged((com.ixrivio.mvvm.callback.databind.StringObservableField) object, fieldId);
            case 3 :
                return onBoundRegisterTimeChanged((com.ixrivio.mvvm.callback.databind.StringObservableField) object, fieldId);
            case 4 :
                return onAddressChanged((com.ixrivio.mvvm.callback.databind.StringObservableField) object, fieldId);
            case 5 :
                return onBoundPhoneChanged((com.ixrivio.mvvm.callback.databind.StringObservableField) object, fieldId);
            case 6 :
                return onBindTipsChanged((com.ixrivio.mvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * executeBindings registers local field 0 to avatar, so bit 0x1 refreshes
     * accConfirmCurrentAvatar. Only a BR._all notification marks it dirty; other property ids
     * return false.
     */
    private boolean onAvatarChanged(com.ixrivio.mvvm.callback.databind.StringObservableField ConfirmViewModelOfAvatar, int fieldId) {
        // For example, avatar notifying BR._all sets 0x1; on the next pass only the 0x301 blocks
        // match, so avatar is re-read and accConfirmCurrentAvatar reloads its URL while the other
        // six views stay as they are.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 1 is deviceName; bit 0x2 refreshes accConfirmHeading.
     */
    private boolean onDeviceNameChanged(com.ixrivio.mvvm.callback.databind.StringObservableField ConfirmViewModelOfDeviceName, int fieldId) {
        // 0x2 matches the 0x302 read block and the accConfirmHeading setter.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2 is bindCode; bit 0x4 refreshes accConfirmBoundedAvatar.
     */
    private boolean onBindCodeChanged(com.ixrivio.mvvm.callback.databind.StringObservableField ConfirmViewModelOfBindCode, int fieldId) {
        // 0x4 matches the 0x304 read block and the image setter of accConfirmBoundedAvatar.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 3 is boundRegisterTime; bit 0x8 refreshes accConfirmBoundedTime.
     */
    private boolean onBoundRegisterTimeChanged(com.ixrivio.mvvm.callback.databind.StringObservableField ConfirmViewModelOfBoundRegisterTime, int fieldId) {
        // 0x8 matches the 0x308 read block and the accConfirmBoundedTime setter.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 4 is address; bit 0x10 refreshes accConfirmCurrentPhone.
     */
    private boolean onAddressChanged(com.ixrivio.mvvm.callback.databind.StringObservableField ConfirmViewModelOfAddress, int fieldId) {
        // 0x10 matches the 0x310 read block and the accConfirmCurrentPhone setter.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 5 is boundPhone; bit 0x20 refreshes accConfirmBoundedPhone.
     */
    private boolean onBoundPhoneChanged(com.ixrivio.mvvm.callback.databind.StringObservableField ConfirmViewModelOfBoundPhone, int fieldId) {
        // 0x20 matches the 0x320 read block and the accConfirmBoundedPhone setter.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 6 is bindTips; bit 0x40 refreshes accConfirmCurrentTime.
     */
    private boolean onBindTipsChanged(com.ixrivio.mvvm.callback.databind.StringObservableField ConfirmViewModelOfBindTips, int fieldId) {
        // 0x40 matches the 0x340 read block and the accConfirmCurrentTime setter.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared in one locked step, so changes arriving during this pass set
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null. When a block is skipped because its bit is clean, the setter
        // that uses the value is skipped by the same mask, so no null reaches a view that way.
        java.lang.String confirmViewModelAvatarGet = null;
        java.lang.String confirmViewModelDeviceNameGet = null;
        java.lang.String confirmViewModelBindCodeGet = null;
        java.lang.String confirmViewModelBoundRegisterTimeGet = null;
        java.lang.String confirmViewModelAddressGet = null;
        java.lang.String confirmViewModelBoundPhoneGet = null;
        java.lang.String confirmViewModelBindTipsGet = null;
        // The view model is read once, outside the lock, so the whole pass uses one object.
        MeViewModel confirmViewModel = this.mConfirmViewModel;
        com.ixrivio.mvvm.callback.databind.StringObservableField confirmViewModelAddress = null;
        com.ixrivio.mvvm.callback.databind.StringObservableField confirmViewModelAvatar = null;
        com.ixrivio.mvvm.callback.databind.StringObservableField confirmViewModelBoundPhone = null;
        com.ixrivio.mvvm.callback.databind.StringObservableField confirmViewModelDeviceName = null;
        com.ixrivio.mvvm.callback.databind.StringObservableField confirmViewModelBindTips = null;
        com.ixrivio.mvvm.callback.databind.StringObservableField confirmViewModelBoundRegisterTime = null;
        com.ixrivio.mvvm.callback.databind.StringObservableField confirmViewModelBindCode = null;

        // 0x37f is every bit except 0x80, so a pass caused only by setClickProxy reads nothing.
        if ((dirtyFlags & 0x37fL) != 0) {

            // Each block runs for its own field bit, a new view model (0x100) or a full rebind
            // (0x200). For example, 0x301 = 0x200 | 0x100 | 0x1.
            if ((dirtyFlags & 0x301L) != 0) {

                // With no view model the field stays null, so updateRegistration below drops slot
                // 0 and the image gets a null URL.
                if (confirmViewModel != null) {
                    // read ConfirmViewModel.avatar
                    confirmViewModelAvatar = confirmViewModel.getAvatar();
                }
                // Registering before get() means a later change to this field reaches
                // onFieldChange with id 0. Passing null drops the previous registration.
                updateRegistration(0, confirmViewModelAvatar);


                if (confirmViewModelAvatar != null) {
                    // read ConfirmViewModel.avatar.get()
                    confirmViewModelAvatarGet = confirmViewModelAvatar.get();
                }
            }
            // For example, after setConfirmViewModel the flags hold 0x100, and 0x100 & 0x302 is
            // nonzero, so deviceName is re-read and re-registered along with the other six.
            if ((dirtyFlags & 0x302L) != 0) {

                if (confirmViewModel != null) {
                    // read ConfirmViewModel.deviceName
                    confirmViewModelDeviceName = confirmViewModel.getDeviceName();
                }
                updateRegistration(1, confirmViewModelDeviceName);


                if (confirmViewModelDeviceName != null) {
                    // read ConfirmViewModel.deviceName.get()
                    confirmViewModelDeviceNameGet = confirmViewModelDeviceName.get();
                }
            }
            // The bindCode value is used as an image URL for accConfirmBoundedAvatar, not as text.
            if ((dirtyFlags & 0x304L) != 0) {

                if (confirmViewModel != null) {
                    // read ConfirmViewModel.bindCode
                    confirmViewModelBindCode = confirmViewModel.getBindCode();
                }
                updateRegistration(2, confirmViewModelBindCode);


                if (confirmViewModelBindCode != null) {
                    // read ConfirmViewModel.bindCode.get()
                    confirmViewModelBindCodeGet = confirmViewModelBindCode.get();
                }
            }
            // boundRegisterTime feeds accConfirmBoundedTime, as the 0x308 setter below shows.
            if ((dirtyFlags & 0x308L) != 0) {

                if (confirmViewModel != null) {
                    // read ConfirmViewModel.boundRegisterTime
                    confirmViewModelBoundRegisterTime = confirmViewModel.getBoundRegisterTime();
                }
                updateRegistration(3, confirmViewModelBoundRegisterTime);


                if (confirmViewModelBoundRegisterTime != null) {
                    // read ConfirmViewModel.boundRegisterTime.get()
                    confirmViewModelBoundRegisterTimeGet = confirmViewModelBoundRegisterTime.get();
                }
            }
            // address feeds accConfirmCurrentPhone, as the 0x310 setter below shows.
            if ((dirtyFlags & 0x310L) != 0) {

                if (confirmViewModel != null) {
                    // read ConfirmViewModel.address
                    confirmViewModelAddress = confirmViewModel.getAddress();
                }
                updateRegistration(4, confirmViewModelAddress);


                if (confirmViewModelAddress != null) {
                    // read ConfirmViewModel.address.get()
                    confirmViewModelAddressGet = confirmViewModelAddress.get();
                }
            }
            // boundPhone feeds accConfirmBoundedPhone, as the 0x320 setter below shows.
            if ((dirtyFlags & 0x320L) != 0) {

                if (confirmViewModel != null) {
                    // read ConfirmViewModel.boundPhone
                    confirmViewModelBoundPhone = confirmViewModel.getBoundPhone();
                }
                updateRegistration(5, confirmViewModelBoundPhone);


                if (confirmViewModelBoundPhone != null) {
                    // read ConfirmViewModel.boundPhone.get()
                    confirmViewModelBoundPhoneGet = confirmViewModelBoundPhone.get();
                }
            }
            // bindTips feeds accConfirmCurrentTime, as the 0x340 setter below shows.
            if ((dirtyFlags & 0x340L) != 0) {

                if (confirmViewModel != null) {
                    // read ConfirmViewModel.bindTips
                    confirmViewModelBindTips = confirmViewModel.getBindTips();
                }
                updateRegistration(6, confirmViewModelBindTips);


                if (confirmViewModelBindTips != null) {
                    // read ConfirmViewModel.bindTips.get()
                    confirmViewModelBindTipsGet = confirmViewModelBindTips.get();
                }
            }
        }
        // Each view is set only when a bit it depends on is dirty. A missing view model or field
        // yields null here.
        if ((dirtyFlags & 0x302L) != 0) {

            // On a full rebind this runs before the watcher below is attached, so the first value
            // shown here does not go back through boundedCallback.
            TextViewBindingAdapter.setText(this.accConfirmHeading, confirmViewModelDeviceNameGet);
        }
        // Text watchers and click listeners are attached only on a full rebind, which means once
        // after construction unless invalidateAll runs again.
        if ((dirtyFlags & 0x200L) != 0) {

            // Each watcher is given only the after-change InverseBindingListener, with null for
            // the before, on and after callbacks, so every text change of the view runs the
            // matching write-back.
            TextViewBindingAdapter.setTextWatcher(this.accConfirmHeading, null, null, null, boundedCallback);
            // The submit button uses the id-2 handler through setNoRepeatClick; the back icon gets
            // the id-1 listener directly.
            BindingAdapters.setNoRepeatClick(this.commitBtnSubmit, mCallback2);
            this.ivBack.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.accConfirmBoundedPhone, null, null, null, currentCallback);
            TextViewBindingAdapter.setTextWatcher(this.accConfirmCurrentPhone, null, null, null, titleCallback);
            TextViewBindingAdapter.setTextWatcher(this.accConfirmBoundedTime, null, null, null, selectTitleCallback);
            TextViewBindingAdapter.setTextWatcher(this.accConfirmCurrentTime, null, null, null, tvCurrentCallback);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // setImageUrl receives null when the view model or bindCode is missing.
            BindingAdapters.setImageUrl(this.accConfirmBoundedAvatar, confirmViewModelBindCodeGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            BindingAdapters.setImageUrl(this.accConfirmCurrentAvatar, confirmViewModelAvatarGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Unlike the heading, this view already has its watcher when its text is set, so a
            // changed value runs currentCallback and is stored back into boundPhone.
            TextViewBindingAdapter.setText(this.accConfirmBoundedPhone, confirmViewModelBoundPhoneGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            TextViewBindingAdapter.setText(this.accConfirmCurrentPhone, confirmViewModelAddressGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            TextViewBindingAdapter.setText(this.accConfirmBoundedTime, confirmViewModelBoundRegisterTimeGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            TextViewBindingAdapter.setText(this.accConfirmCurrentTime, confirmViewModelBindTipsGet);
        }
    }
    // callback impls: id 1 is the back icon (closes), id 2 the replace button (asks to confirm)
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy
        com.ixrivio.snoring.ui.me.ConfirmModifyActivity.ConfirmModifyClickProxy clickProxy1 = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        // clickProxy is read at click time, so a proxy set after binding takes effect without a
        // rebind. While it is null, the click does nothing.
        clickProxyJavaLangObjectNull = (clickProxy1) != (null);
        if (clickProxyJavaLangObjectNull) {



            // sourceId is not read. The overload decides the action: this one is reached through
            // the View-taking click path used by mCallback1.
            clickProxy1.finishActivity();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        // clickProxy
        com.ixrivio.snoring.ui.me.ConfirmModifyActivity.ConfirmModifyClickProxy clickProxy1 = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        // Same rule: nothing happens while clickProxy is null.
        clickProxyJavaLangObjectNull = (clickProxy1) != (null);
        if (clickProxyJavaLangObjectNull) {



            // Reached through mCallback2 on the submit button; this binding stores nothing here
            // and leaves the dialog to the proxy.
            clickProxy1.showReplaceBoundDialog();
        }
    }

}
