/*
 * Wraps the privacy screen layout, a LinearLayout root with a progress bar and a web view. The
 * inflate overloads create activity_privacy and route its root through bind. bind is the one place
 * that checks both children exist and builds an instance.
 */
package com.ixrivio.snoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ixrivio.snoring.R;

public final class PrivacyBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.webkit.WebView webView;

    private PrivacyBinding(@NonNull android.widget.LinearLayout rootView,
            @NonNull android.widget.ProgressBar progressBar,
            @NonNull android.webkit.WebView webView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivacyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Using false returns the inflated root rather than parent, which bind needs. addView then
        // attaches it when asked, so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.activity_privacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrivacyBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: each failed lookup jumps past the return with id still set to the view
        // that was not found.
        missingId: {
            id = R.id.progressBar;
            android.widget.ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.webView;
            android.webkit.WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new PrivacyBinding((android.widget.LinearLayout) rootView, progressBar,
                    webView);
        }
        // getResourceName turns the numeric ID into its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
