/*
 * Gives typed access to the views of the dialog_add_device layout, whose root must be a
 * ConstraintLayout. Both inflate overloads inflate the layout and hand its root to bind. bind
 * looks up seven children by id in a fixed order. It either builds the binding from all of them or
 * throws, naming the first one it could not find. An instance holds only the found views and the
 * root.
 */
package com.ixrivio.snoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.ixrivio.snoring.R;

public final class DialogAddDeviceBinding implements ViewBinding {
    @NonNull
    public final MaterialButton btConfirm;
    @NonNull
    public final TextInputEditText etName;
    @NonNull
    public final ImageView ivCancel;
    @NonNull
    public final TextView mac;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView tvMac;
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Holds the view found under R.id.tv_brand; the constructor receives it as tvBrand.
     */
    @NonNull
    public final TextView tvExtra;

    private DialogAddDeviceBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull MaterialButton btConfirm, @NonNull TextInputEditText etName,
                                   @NonNull ImageView ivCancel, @NonNull TextView mac, @NonNull TextView name,
                                   @NonNull TextView tvMac, @NonNull TextView tvBrand) {
        this.rootView = rootView;
        this.btConfirm = btConfirm;
        this.etName = etName;
        this.ivCancel = ivCancel;
        this.mac = mac;
        this.name = name;
        this.tvMac = tvMac;
        this.tvExtra = tvBrand;
    }

    @NonNull
    public static DialogAddDeviceBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so that, after a break, it still names the view that was
        // missing.
        int id;
        // Each lookup breaks out of this labelled block on null, skipping the rest; for example,
        // if bt_confirm is found but et_name is absent, iv_cancel and later ids are never checked
        // and the exception names et_name.
        missingId:
        {
            id = R.id.bt_confirm;
            MaterialButton btConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btConfirm == null) {
                break missingId;
            }

            id = R.id.et_name;
            TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.iv_cancel;
            ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.mac;
            TextView mac = ViewBindings.findChildViewById(rootView, id);
            if (mac == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.tv_mac;
            TextView tvMac = ViewBindings.findChildViewById(rootView, id);
            if (tvMac == null) {
                break missingId;
            }

            id = R.id.tv_brand;
            TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
            if (tvBrand == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new DialogAddDeviceBinding((ConstraintLayout) rootView, btConfirm, etName, ivCancel,
                    mac, name, tvMac, tvBrand);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }

    @NonNull
    public static DialogAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAddDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets parent supply layout params but returns the
        // layout's own root, not parent, so bind searches the right view; the addView below then
        // attaches it when asked.
        View root = inflater.inflate(R.layout.dialog_add_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
