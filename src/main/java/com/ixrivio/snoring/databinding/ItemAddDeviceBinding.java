/*
 * Wraps an inflated item_add_device row as a ViewBinding: a LinearLayout root holding addIcon,
 * macText and nameText. Both inflate paths end in bind, which looks up each child by id in a fixed
 * order. The binding is built only when all three lookups succeed; otherwise bind throws, naming
 * the first id that was absent.
 */
package com.ixrivio.snoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrivio.snoring.R;

public final class ItemAddDeviceBinding implements ViewBinding {

    /**
     * View: LinearLayout
     */
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootView;

    /**
     * View: ImageView
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView addIcon;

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
     * Returns the root view of the layout.
     */
    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate an instance of the layout.
     */
    @androidx.annotation.NonNull
    public static ItemAddDeviceBinding inflate(
            @androidx.annotation.NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds the layout for the [ItemAddDeviceBinding].
     */
    @androidx.annotation.NonNull
    public static ItemAddDeviceBinding inflate(
            @androidx.annotation.NonNull final LayoutInflater inflater,
            @androidx.annotation.Nullable final ViewGroup root, final boolean attachToRoot) {
        // Always inflates with attachToRoot false and adds the view afterwards. This way rootView
        // is the layout's own LinearLayout rather than the parent that LayoutInflater returns when
        // it attaches, and bind needs that root.
        final View rootView = inflater.inflate(com.ixrivio.snoring.R.layout.item_add_device, root, false);
        if (attachToRoot) {
            // With attachToRoot true the caller must pass a non-null root, or this call throws
            // NullPointerException.
            root.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * The binding method of [ItemAddDeviceBinding]
     */
    @androidx.annotation.NonNull
    public static ItemAddDeviceBinding bind(@androidx.annotation.NonNull final View rootView) {
        // id records which view is being looked up, so after a break the error path knows which
        // one was missing.
        int id;
        missingId:
        {
            // Lookups run in the order iv_add, tv_mac, tv_name, and the first null breaks out of
            // the labeled block, skipping the rest.
            id = R.id.iv_add;
            final android.widget.ImageView addIcon = ViewBindings.findChildViewById(rootView, id);
            if (addIcon == null) {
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
            // Reached only when all three children exist. The cast requires the layout's root to
            // be a LinearLayout.
            return new ItemAddDeviceBinding(((android.widget.LinearLayout) (rootView)), (addIcon),
                    (macText), (nameText));
        }
        // getResourceName turns the numeric id into its package:type/entry name, so a missing
        // tv_mac produces a message ending in id/tv_mac.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The constructor of [ItemAddDeviceBinding]
     */
    private ItemAddDeviceBinding(
            @androidx.annotation.NonNull android.widget.LinearLayout rootView,
            @androidx.annotation.NonNull android.widget.ImageView addIcon,
            @androidx.annotation.NonNull android.widget.TextView macText,
            @androidx.annotation.NonNull android.widget.TextView nameText) {
        this.rootView = rootView;
        this.addIcon = addIcon;
        this.macText = macText;
        this.nameText = nameText;
    }
}
