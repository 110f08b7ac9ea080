/*
 * Wraps the loading dialog layout, a LinearLayout root with one LoadingView. inflate builds the
 * layout and passes it to bind, which finds the LoadingView by ID and only then constructs the
 * binding, so loadingView is never null.
 */
package com.ixrivio.snoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ixrivio.snoring.R;
import com.ixrivio.snoring.widget.LoadingView;

public final class LoadingDialogBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final LoadingView loadingView;

    private LoadingDialogBinding(@NonNull android.widget.LinearLayout rootView,
            @NonNull LoadingView loadingView) {
        this.rootView = rootView;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used here for layout parameters only. If attachToParent is true, parent must
        // not be null, or addView throws.
        View root = inflater.inflate(R.layout.load_progress_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingDialogBinding bind(@NonNull View rootView) {
        int id;
        // A missing R.id.loading breaks out of the block, and the code after it reports that ID by
        // its resource name.
        missingId: {
            id = R.id.loading;
            LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            // A root of any type other than LinearLayout fails here with ClassCastException.
            return new LoadingDialogBinding((android.widget.LinearLayout) rootView, loadingView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
