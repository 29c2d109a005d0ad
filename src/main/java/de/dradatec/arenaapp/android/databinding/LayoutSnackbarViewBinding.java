/*
 * Wraps layout_snackbar_view, whose root is a SnackBarView with no child views bound. bind checks
 * and casts the root, and inflate creates the root and optionally attaches it to a parent.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.dradatec.arenaapp.android.R;
import de.dradatec.arenaapp.android.custom.snackbar.SnackBarView;

public final class LayoutSnackbarViewBinding implements ViewBinding {
  @NonNull
  private final SnackBarView rootView;

  private LayoutSnackbarViewBinding(@NonNull SnackBarView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SnackBarView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSnackbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSnackbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens below. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_snackbar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSnackbarViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException unless the root view is a SnackBarView.
    return new LayoutSnackbarViewBinding((SnackBarView) rootView);
  }
}
