/*
 * Gives typed access to the dialog_input layout's TextInputEditText and three TextViews under a
 * ConstraintLayout root. inflate creates the layout and passes its root to bind. bind finds
 * et_content, tv_cancel, tv_confirm and tv_brand in that order and throws on the first one absent,
 * so a returned binding has every field set.
 */
package com.ixrivio.snoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.ixrivio.snoring.R;

public final class DialogInputBinding implements ViewBinding {
    @NonNull
    public final TextInputEditText etContent;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    /**
     * Holds the view found under R.id.tv_brand, received by the constructor as tvBrand.
     */
    @NonNull
    public final TextView tvExtra;
    @NonNull
    private final ConstraintLayout rootView;

    private DialogInputBinding(@NonNull ConstraintLayout rootView,
                               @NonNull TextInputEditText etContent, @NonNull TextView tvCancel,
                               @NonNull TextView tvConfirm, @NonNull TextView tvBrand) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvExtra = tvBrand;
    }

    @NonNull
    public static DialogInputBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block by break skips the remaining lookups and keeps id pointing at the
        // view that was not found; a layout without tv_brand passes three lookups and then reports
        // tv_brand.
        missingId:
        {
            id = R.id.et_content;
            TextInputEditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_brand;
            TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
            if (tvBrand == null) {
                break missingId;
            }

            // Only reached with all four views found; a root that is not a ConstraintLayout makes
            // the cast throw ClassCastException.
            return new DialogInputBinding((ConstraintLayout) rootView, etContent, tvCancel,
                    tvConfirm, tvBrand);
        }
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }

    @NonNull
    public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the inflated root stays detached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the returned view is the layout root that bind
        // expects; attachment, if requested, happens afterwards through addView.
        View root = inflater.inflate(R.layout.dialog_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
