package com.ixrivio.snoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the activity_modify_phone data binding. The view fields are fixed at construction.
 * handler and viewModel are bindable and are meant to change through the abstract setters, which
 * in the concrete binding mark the matching dirty bit and request a rebind.
 */
public abstract class ActivityModifyPhoneBinding extends ViewDataBinding {

    /**
     * Field : TextView actionText
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView actionText;

    /**
     * Field : TextView codeLabel
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView codeLabel;

    /**
     * Field : TextInputEditText phoneInput
     */
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputEditText phoneInput;

    /**
     * Field : TextView phoneLabel
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView phoneLabel;

    /**
     * Field : View titleView
     */
    @androidx.annotation.NonNull
    public final android.view.View titleView;

    /**
     * Field : ModifyPhoneActivity.ClickHandler handler
     */
    @androidx.databinding.Bindable
    public com.ixrivio.snoring.ui.me.ModifyPhoneActivity.ClickHandler handler;

    /**
     * Field : MeViewModel viewModel
     */
    @androidx.databinding.Bindable
    public app.calendar.MeViewModel viewModel;

    /**
     * Inflates and binds the layout for a [ActivityModifyPhoneBinding].
     */
    @androidx.annotation.NonNull
    public static com.ixrivio.snoring.databinding.ActivityModifyPhoneBinding inflate(
            @androidx.annotation.NonNull final LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the component that DataBindingUtil
        // holds as default.
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds the layout for a [ActivityModifyPhoneBinding].
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static com.ixrivio.snoring.databinding.ActivityModifyPhoneBinding inflateWithComponent(
            @androidx.annotation.NonNull final LayoutInflater inflater,
            @androidx.annotation.Nullable final Object component) {
        // The cast holds because inflateInternal builds the binding generated for
        // activity_modify_phone.
        return (com.ixrivio.snoring.databinding.ActivityModifyPhoneBinding) ViewDataBinding.inflateInternal(
                inflater, com.ixrivio.snoring.R.layout.activity_modify_phone, null, false, component);
    }

    /**
     * Inflates and binds the layout for a [ActivityModifyPhoneBinding].
     */
    @androidx.annotation.NonNull
    public static com.ixrivio.snoring.databinding.ActivityModifyPhoneBinding inflate(
            @androidx.annotation.NonNull final LayoutInflater inflater,
            @androidx.annotation.Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds the layout for a [ActivityModifyPhoneBinding].
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static com.ixrivio.snoring.databinding.ActivityModifyPhoneBinding inflate(
            @androidx.annotation.NonNull final LayoutInflater inflater,
            @androidx.annotation.Nullable final ViewGroup root, final boolean attachToRoot,
            @androidx.annotation.Nullable final Object component) {
        // root gives the inflated view its layout params even when attachToRoot is false.
        return (com.ixrivio.snoring.databinding.ActivityModifyPhoneBinding) ViewDataBinding.inflateInternal(
                inflater, com.ixrivio.snoring.R.layout.activity_modify_phone, root, attachToRoot, component);
    }

    /**
     * Binds the [ActivityModifyPhoneBinding] to the [View].
     */
    public static com.ixrivio.snoring.databinding.ActivityModifyPhoneBinding bind(
            @androidx.annotation.NonNull final View view) {
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the [ActivityModifyPhoneBinding] to the [View].
     */
    @Deprecated
    public static com.ixrivio.snoring.databinding.ActivityModifyPhoneBinding bindWithComponent(
            @androidx.annotation.NonNull final View view,
            @androidx.annotation.Nullable final Object component) {
        // The layout id selects which generated binding is built over view.
        return (com.ixrivio.snoring.databinding.ActivityModifyPhoneBinding) ViewDataBinding.bind(
                (component), (view), com.ixrivio.snoring.R.layout.activity_modify_phone);
    }

    /**
     * Get the handler
     */
    @androidx.annotation.Nullable
    public com.ixrivio.snoring.ui.me.ModifyPhoneActivity.ClickHandler getHandler() {
        // Null until a handler is set. The concrete binding then ignores every click.
        return handler;
    }

    /**
     * Get the viewModel
     */
    @androidx.annotation.Nullable
    public app.calendar.MeViewModel getViewModel() {
        // Null until a view model is set. The concrete binding then sets all three bound texts to
        // null.
        return viewModel;
    }

    /**
     * Set the handler
     * @param handler the value of handler to set
     */
    public abstract void setHandler(@androidx.annotation.Nullable final com.ixrivio.snoring.ui.me.ModifyPhoneActivity.ClickHandler handler);

    /**
     * Set the viewModel
     * @param viewModel the value of viewModel to set
     */
    public abstract void setViewModel(@androidx.annotation.Nullable final app.calendar.MeViewModel viewModel);

    /**
     * The constructor of the [ActivityModifyPhoneBinding]
     * @param component The data binding component for the data binding
     * @param root      The root view
     * @param index     The number of observed fields.
     */
    public ActivityModifyPhoneBinding(
            final Object component,
            final View root,
            final int index,
            final android.widget.TextView codeLabel,
            final com.google.android.material.textfield.TextInputEditText phoneInput,
            final android.widget.TextView phoneLabel,
            final android.view.View titleView,
            final android.widget.TextView actionText
    ) {
        // index is the number of observed fields and sizes the field observer array. The concrete
        // binding passes 3, so the field ids it registers must stay in 0 to 2.
        super((component), (root), (index));
        // Views are assigned only after super returns. Each one is taken from the bindings array
        // the subclass builds.
        this.codeLabel = (codeLabel);
        this.phoneInput = (phoneInput);
        this.phoneLabel = (phoneLabel);
        this.titleView = (titleView);
        this.actionText = (actionText);
    }
}
