/*
 * Wraps one music list item: a LinearLayout root with a play icon and a name label. inflate builds
 * the item from item_music and hands its root to bind. bind resolves both children by ID before
 * calling the private constructor, so both fields are non-null.
 */
package com.ixrivio.snoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ixrivio.snoring.R;

public final class MusicItemBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.ImageView playIcon;
    @NonNull
    public final android.widget.TextView nameText;

    private MusicItemBinding(@NonNull android.widget.LinearLayout rootView,
            @NonNull android.widget.ImageView playIcon,
            @NonNull android.widget.TextView nameText) {
        this.rootView = rootView;
        this.playIcon = playIcon;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MusicItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MusicItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, and attaching is done below so that bind always gets
        // the item's own root. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_music, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MusicItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in order, iv_play then tv_name, and id tracks the current one. If iv_play is
        // absent, the exception names it and tv_name is never searched.
        missingId: {
            id = R.id.iv_play;
            android.widget.ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
            if (playIcon == null) {
                break missingId;
            }

            id = R.id.tv_name;
            android.widget.TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            return new MusicItemBinding((android.widget.LinearLayout) rootView, playIcon,
                    nameText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
