/*
 * Declares the typed handle for the activity_edit_personal layout: one public final field per view
 * the layout exposes, plus two bindable variables, a MeViewModel and an
 * EditPersonalActivity.EventHandler. ActivityEditPersonalBindingImpl supplies the views through
 * the constructor and implements the two abstract setters, while the getters here return whatever
 * was last stored. The static inflate and bind methods either inflate the layout or attach to a
 * view that is already inflated. Each of them goes through ViewDataBinding with the default
 * DataBindingUtil component and casts the result to this type.
 */
package com.ixrivio.snoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.calendar.MeViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.ixrivio.snoring.R;
import com.ixrivio.snoring.ui.me.EditPersonalActivity;

public abstract class ActivityEditPersonalBinding extends ViewDataBinding {
    @NonNull
    public final TextView birthdayText;
    @NonNull
    public final MaterialButton btnSubmit;
    @NonNull
    public final TextInputEditText waistInput;
    @NonNull
    public final TextView genderText;
    @NonNull
    public final TextView heightText;
    @NonNull
    public final ImageFilterView ilAvatar;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final TextView tipsText;
    @NonNull
    public final TextView birthdayInput;
    @NonNull
    public final TextView heightInput;
    @NonNull
    public final TextView genderInput;
    @NonNull
    public final TextView hipInput;
    @NonNull
    public final TextView emailInput;
    @NonNull
    public final TextInputEditText weightInput;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final View viewAvatar;
    @NonNull
    public final View viewInfo;
    @NonNull
    public final View viewRemark;
    @NonNull
    public final TextView weightText;
    /**
     * The view model last given to setViewModel, or null. The Impl's executeBindings and its
     * inverse text listeners read this field each time they run.
     */
    @Bindable
    public MeViewModel viewModel;
    /**
     * The handler last given to setHandler, or null. While it is null, every click callback in the
     * Impl does nothing.
     */
    @Bindable
    public EditPersonalActivity.EventHandler handler;

    /**
     * The order of the view parameters decides which view lands in which field. The Impl passes
     * entries of its mapped bindings array in this same order, so changing one side without the
     * other puts views in the wrong fields or fails the casts.
     */
    public ActivityEditPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView birthdayText, MaterialButton btnSubmit, TextInputEditText waistInput, TextView genderText, TextView heightText, ImageFilterView ilAvatar, TextView nicknameText, TextView remarkText, TextView tipsText, TextView birthdayInput, TextView heightInput, TextView genderInput, TextView hipInput, TextView emailInput, TextInputEditText weightInput, TextView unitText, View viewAvatar, View viewInfo, View viewRemark, TextView weightText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.birthdayText = birthdayText;
        this.btnSubmit = btnSubmit;
        this.waistInput = waistInput;
        this.genderText = genderText;
        this.heightText = heightText;
        this.ilAvatar = ilAvatar;
        this.nicknameText = nicknameText;
        this.remarkText = remarkText;
        this.tipsText = tipsText;
        this.birthdayInput = birthdayInput;
        this.heightInput = heightInput;
        this.genderInput = genderInput;
        this.hipInput = hipInput;
        this.emailInput = emailInput;
        this.weightInput = weightInput;
        this.unitText = unitText;
        this.viewAvatar = viewAvatar;
        this.viewInfo = viewInfo;
        this.viewRemark = viewRemark;
        this.weightText = weightText;
    }

    /**
     * The Impl stores the model, sets its dirty bit and schedules a rebind, so the views catch up
     * on the next binding pass rather than at once.
     */
    public abstract void setViewModel(@Nullable MeViewModel viewModel);

    @Nullable
    public MeViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setHandler(@Nullable EditPersonalActivity.EventHandler handler);

    @Nullable
    public EditPersonalActivity.EventHandler getHandler() {
        return handler;
    }

    @NonNull
    public static ActivityEditPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditPersonalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEditPersonalBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths end here with the fixed layout id, so the returned object is always
        // bound to activity_edit_personal.
        return (ActivityEditPersonalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_personal, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityEditPersonalBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityEditPersonalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_personal, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of inflating one. The cast assumes the view
     * came from activity_edit_personal.
     */
    public static ActivityEditPersonalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditPersonalBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityEditPersonalBinding) ViewDataBinding.bind(component, view, R.layout.activity_edit_personal);
    }
}
