/*
 * Binds the fragment_sleep layout, which exposes no view fields here and holds one bindable value,
 * a PlaceholderViewModel named userSleepInfo. That value is stored through an abstract setter that
 * a subclass implements and is read back by the getter. Inflate and bind overloads without a
 * component use the default from DataBindingUtil and end in ViewDataBinding calls with
 * R.layout.fragment_sleep.
 */
package com.ixrivio.snoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.calendar.PlaceholderViewModel;

import com.ixrivio.snoring.R;

public abstract class FragmentSleepBinding extends ViewDataBinding {
    /**
     * Public and returned unchanged by getUserSleepInfo; a direct write skips setUserSleepInfo.
     */
    @Bindable
    public PlaceholderViewModel userSleepInfo;

    /**
     * No views are passed in, so only the component, the root view and the local field count reach
     * the superclass.
     */
    public FragmentSleepBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setUserSleepInfo(@Nullable PlaceholderViewModel userSleepInfo);
    @Nullable
    public PlaceholderViewModel getUserSleepInfo() {
        return userSleepInfo;
    }

    @NonNull
    public static FragmentSleepBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and attachToRoot set to false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSleepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentSleepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((FragmentSleepBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sleep, root, attachToRoot, component));
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentSleepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast expects the binding produced for fragment_sleep to be a FragmentSleepBinding.
        return ((FragmentSleepBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sleep, null, false, component));
    }

    public static FragmentSleepBinding bind(@NonNull View view) {
        // Binds an already inflated fragment_sleep view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentSleepBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSleepBinding)ViewDataBinding.bind(component, view, R.layout.fragment_sleep);
    }
}
