/*
 * View binding for the synchronize_dialog layout, whose root must be a LinearLayout; it exposes
 * that root and no child views.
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

public final class SynchronizeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SynchronizeDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SynchronizeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SynchronizeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view by hand. When attachToParent is true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.synchronize_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SynchronizeDialogBinding bind(@NonNull View rootView) {
    // The explicit check makes a null from a caller fail here with the name rootView, despite
    // @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new SynchronizeDialogBinding((LinearLayout) rootView);
  }
}
