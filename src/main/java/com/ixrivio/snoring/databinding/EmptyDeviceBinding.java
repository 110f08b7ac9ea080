/*
 * Wraps the empty_device layout, whose root LinearLayout is its only held view, as a ViewBinding.
 * Callers inflate or attach it the same way as DialogToastBinding, through static methods, because
 * the constructor is private.
 */
package com.ixrivio.snoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrivio.snoring.R;

import java.util.Objects;

public final class EmptyDeviceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    private EmptyDeviceBinding(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static EmptyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params without being returned in place of the inflated view. When
        // attachToRoot is true, root must be non-null.
        View view = inflater.inflate(R.layout.empty_device, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static EmptyDeviceBinding bind(@NonNull View rootView) {
        // Only null is checked here. A root view that is not a LinearLayout fails at the cast with
        // a ClassCastException.
        Objects.requireNonNull(rootView, "rootView");
        return new EmptyDeviceBinding((LinearLayout) rootView);
    }
}
