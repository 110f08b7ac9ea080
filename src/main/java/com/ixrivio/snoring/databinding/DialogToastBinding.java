/*
 * Holds the views of the dialog_toast layout: the root LinearLayout and the tv_message TextView,
 * exposed as messageText. The constructor is private, so instances come only from the static
 * methods. inflate builds the view tree, and bind looks up the message view and fails at once if
 * it is absent.
 */
package com.ixrivio.snoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrivio.snoring.R;

public final class DialogToastBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView messageText;

    private DialogToastBinding(@NonNull LinearLayout rootLayout, @NonNull TextView messageText) {
        this.rootLayout = rootLayout;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogToastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with attachToRoot false, so the returned view is the layout's root rather than
        // the parent, while root still supplies layout params. Attaching is then done by hand,
        // which requires a non-null root.
        View view = inflater.inflate(R.layout.dialog_toast, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogToastBinding bind(@NonNull View rootView) {
        int viewId = R.id.tv_message;
        TextView tvMessage = ViewBindings.findChildViewById(rootView, viewId);
        // A missing tv_message throws a NullPointerException that names the resource, instead of
        // returning a binding with a null field.
        if (tvMessage == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new DialogToastBinding((LinearLayout) rootView, tvMessage);
    }
}
