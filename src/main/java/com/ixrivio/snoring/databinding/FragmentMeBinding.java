/*
 * Abstract data-binding holder for fragment_me, with eleven final view fields and two bindable
 * variables, a MeClickHandler and a MeViewModel. Its static bind and inflate overloads end in
 * ViewDataBinding.bind or inflateInternal with R.layout.fragment_me. FragmentMeBindingImpl fills
 * the fields through the constructor and implements the setters, wiring six views to handler
 * clicks and two TextViews to the view model in both directions.
 */
package com.ixrivio.snoring.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.calendar.MeViewModel;

import com.ixrivio.snoring.R;
import com.ixrivio.snoring.ui.me.MeFragment;

public abstract class FragmentMeBinding extends ViewDataBinding {

    /**
     * Loaded from viewModel.getAvatar() through BindingAdapters.setImageUrl in
     * FragmentMeBindingImpl.
     */
    @NonNull
    public final ImageFilterView avatar;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final TextView addressLabel;

    @NonNull
    public final ImageView arrowIcon;

    /**
     * FragmentMeBindingImpl reads this field when a click fires and calls one open method per
     * clicked view; while it is null, clicks do nothing.
     */
    @Bindable
    public MeFragment.MeClickHandler handler;

    @NonNull
    public final TextView bodyLabel;

    @NonNull
    public final TextView levelLabel;

    /**
     * Kept in two-way sync with viewModel.getNickname() by FragmentMeBindingImpl.
     */
    @NonNull
    public final TextView nameInput;

    @NonNull
    public final TextView nameLabel;

    /**
     * Kept in two-way sync with viewModel.getWaist() by FragmentMeBindingImpl.
     */
    @NonNull
    public final TextView accMeRemark;

    @NonNull
    public final TextView phoneLabel;

    @NonNull
    public final View topDivider;

    /**
     * Feeds the avatar, the two-way name and remark text and the status visibility in
     * FragmentMeBindingImpl.
     */
    @Bindable
    public MeViewModel viewModel;

    /**
     * Positional: this order (avatar, bottomDivider, arrowIcon, nameLabel, phoneLabel, levelLabel,
     * bodyLabel, addressLabel, nameInput, accMeRemark, topDivider) differs from the field order and
     * must match the super call in FragmentMeBindingImpl; most arguments are TextViews, so a swap
     * compiles but binds the wrong view.
     */
    public FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageFilterView avatar, View bottomDivider, ImageView arrowIcon, TextView nameLabel, TextView phoneLabel, TextView levelLabel, TextView bodyLabel, TextView addressLabel, TextView nameInput, TextView accMeRemark, View topDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.bottomDivider = bottomDivider;
        this.addressLabel = addressLabel;
        this.arrowIcon = arrowIcon;
        this.bodyLabel = bodyLabel;
        this.levelLabel = levelLabel;
        this.nameInput = nameInput;
        this.nameLabel = nameLabel;
        this.accMeRemark = accMeRemark;
        this.phoneLabel = phoneLabel;
        this.topDivider = topDivider;
    }

    @Deprecated
    public static FragmentMeBinding bindTo(@NonNull View root, @Nullable Object component) {
        // Creates the binding over an already inflated fragment_me root rather than inflating a
        // new one.
        return (FragmentMeBinding) bind(component, root, R.layout.fragment_me);
    }

    public static FragmentMeBinding bind(@NonNull View root) {
        return bindTo(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable
            ViewGroup viewGroup, boolean attachToViewGroup) {
        // Passing a container with attach false lets the root take layout params from that
        // container while leaving the actual add to the caller.
        return inflate(layoutInflater, viewGroup, attachToViewGroup, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable
            ViewGroup viewGroup, boolean attachToViewGroup, @Nullable Object component) {
        return (FragmentMeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_me, viewGroup, attachToViewGroup, component);
    }

    @Deprecated
    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable
            Object component) {
        // Null parent and no attach, so the caller places getRoot() itself.
        return inflate(layoutInflater, null, false, component);
    }

    @Nullable
    public MeFragment.MeClickHandler getHandler() {
        return handler;
    }

    @Nullable
    public MeViewModel getViewModel() {
        return viewModel;
    }

    /**
     * FragmentMeBindingImpl marks flag 0x10 here. Its click callbacks read the field when they
     * fire, so no view update depends on this flag.
     */
    public abstract void setHandler(@Nullable MeFragment.MeClickHandler result);

    /**
     * FragmentMeBindingImpl marks flag 0x20 here, which makes the next executeBindings re-read
     * every view-model field.
     */
    public abstract void setViewModel(@Nullable MeViewModel viewModel);
}
