/*
 * Wraps an inflated item_device row as a ViewBinding: a ConstraintLayout root with iconImage,
 * labelText, macText, nameText and actionText. The inflate overloads inflate the layout and hand
 * its root to bind, which resolves the five children by id one after another. The binding is
 * constructed only when every lookup succeeds. A missing child ends binding with a
 * NullPointerException naming the first absent id, so a partly filled binding is never created.
 */
package com.ixrivio.snoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrivio.snoring.R;

public final class ItemDeviceBinding implements ViewBinding {

    /**
     * LayoutId : com.ixrivio.snoring.R.layout.item_device
     */
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * View: ImageView
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView iconImage;

    /**
     * View: TextView
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView labelText;

    /**
     * View: TextView
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView macText;

    /**
     * View: TextView
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView nameText;

    /**
     * View: TextView
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView actionText;

    /**
     * Returns the root view of the layout.
     */
    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        // Returns the ConstraintLayout the constructor received as rootView; the field is named
        // rootLayout but holds that same view.
        return rootLayout;
    }

    /**
     * Inflate an instance of the layout.
     */
    @androidx.annotation.NonNull
    public static ItemDeviceBinding inflate(
            @androidx.annotation.NonNull final LayoutInflater inflater) {
        // Inflates with no parent and no attaching, leaving the caller to add the returned root
        // view somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds the layout for the [ItemDeviceBinding].
     */
    @androidx.annotation.NonNull
    public static ItemDeviceBinding inflate(
            @androidx.annotation.NonNull final LayoutInflater inflater,
            @androidx.annotation.Nullable final ViewGroup root, final boolean attachToRoot) {
        // Attach stays false during inflation so the returned view is the item's own root, which
        // bind then casts to ConstraintLayout. Attaching is done by hand just below.
        final View rootView = inflater.inflate(com.ixrivio.snoring.R.layout.item_device, root, false);
        if (attachToRoot) {
            // A null root together with attachToRoot true throws NullPointerException here.
            root.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * The binding method of [ItemDeviceBinding]
     */
    @androidx.annotation.NonNull
    public static ItemDeviceBinding bind(@androidx.annotation.NonNull final View rootView) {
        // Holds the id of the current lookup so the code after the labeled block can report it.
        int id;
        missingId:
        {
            // The order is image, tv_label, tv_mac, tv_name, tv_set. For example, if tv_mac is
            // absent, the lookups for tv_name and tv_set never run and the error names tv_mac.
            id = R.id.image;
            final android.widget.ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }
            id = R.id.tv_label;
            final android.widget.TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }
            id = R.id.tv_mac;
            final android.widget.TextView macText = ViewBindings.findChildViewById(rootView, id);
            if (macText == null) {
                break missingId;
            }
            id = R.id.tv_name;
            final android.widget.TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.tv_set;
            final android.widget.TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }
            // Reached only after all five lookups succeed; the arguments follow the constructor's
            // parameter order of root, iconImage, labelText, macText, nameText, actionText.
            return new ItemDeviceBinding(((androidx.constraintlayout.widget.ConstraintLayout) (rootView)), (iconImage),
                    (labelText), (macText), (nameText), (actionText));
        }
        // getResourceName yields the full package:type/entry name for the id. If the id is not a
        // known resource, it throws Resources.NotFoundException instead.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The constructor of [ItemDeviceBinding]
     */
    private ItemDeviceBinding(
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @androidx.annotation.NonNull android.widget.ImageView iconImage,
            @androidx.annotation.NonNull android.widget.TextView labelText,
            @androidx.annotation.NonNull android.widget.TextView macText,
            @androidx.annotation.NonNull android.widget.TextView nameText,
            @androidx.annotation.NonNull android.widget.TextView actionText) {
        // Each field takes its parameter unchanged, and bind has already checked every one of them
        // for null.
        this.rootLayout = rootView;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.macText = macText;
        this.nameText = nameText;
        this.actionText = actionText;
    }
}
