/*
 * Wraps the splash screen layout, a ConstraintLayout root holding four text views and two image
 * views. inflate builds activity_splash and passes its root to bind. bind looks up six children by
 * ID in a fixed order and constructs the binding only when all are present. A missing view ends in
 * a NullPointerException naming that view's resource, and a root of another type fails the
 * ConstraintLayout cast.
 */
package com.ixrivio.snoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ixrivio.snoring.R;

public final class SplashBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.TextView enText;
    @NonNull
    public final android.widget.ImageView logoImage;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.ImageView splashImage;
    @NonNull
    public final android.widget.TextView title1Text;
    @NonNull
    public final android.widget.TextView title2Text;

    /**
     * Private, so each instance comes from bind with every field already checked for null.
     */
    private SplashBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull android.widget.TextView enText,
            @NonNull android.widget.ImageView logoImage,
            @NonNull android.widget.TextView nameText,
            @NonNull android.widget.ImageView splashImage,
            @NonNull android.widget.TextView title1Text,
            @NonNull android.widget.TextView title2Text) {
        this.rootView = rootView;
        this.enText = enText;
        this.logoImage = logoImage;
        this.nameText = nameText;
        this.splashImage = splashImage;
        this.title1Text = title1Text;
        this.title2Text = title2Text;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the new root, not parent. When attachToParent
        // is true, parent must not be null because addView is called on it.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplashBinding bind(@NonNull View rootView) {
        int id;
        // The order is en, logo, name, splash, title1, title2, and id follows it. If both logo and
        // title2 were missing, only logo is reported, since the block exits at the first failure.
        missingId: {
            id = R.id.en;
            android.widget.TextView enText = ViewBindings.findChildViewById(rootView, id);
            if (enText == null) {
                break missingId;
            }

            id = R.id.logo;
            android.widget.ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = R.id.name;
            android.widget.TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.splash;
            android.widget.ImageView splashImage = ViewBindings.findChildViewById(rootView, id);
            if (splashImage == null) {
                break missingId;
            }

            id = R.id.title1;
            android.widget.TextView title1Text = ViewBindings.findChildViewById(rootView, id);
            if (title1Text == null) {
                break missingId;
            }

            id = R.id.title2;
            android.widget.TextView title2Text = ViewBindings.findChildViewById(rootView, id);
            if (title2Text == null) {
                break missingId;
            }

            // Only reached when all six lookups succeeded.
            return new SplashBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    enText, logoImage, nameText, splashImage, title1Text, title2Text);
        }
        // Runs only after a break, when id names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
