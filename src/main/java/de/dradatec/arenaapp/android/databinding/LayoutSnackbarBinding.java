/*
 * Wraps layout_snackbar, whose root is itself an ArenaAppSnackview with no child views bound. bind
 * therefore only checks and casts the root, and inflate only creates the root and, if asked,
 * attaches it.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.dradatec.arenaapp.android.R;
import de.dradatec.arenaapp.android.custom.snackbar.ArenaAppSnackview;

public final class LayoutSnackbarBinding implements ViewBinding {
  @NonNull
  private final ArenaAppSnackview rootView;

  private LayoutSnackbarBinding(@NonNull ArenaAppSnackview rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ArenaAppSnackview getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; attaching happens below. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSnackbarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws a ClassCastException unless the root view is an ArenaAppSnackview.
    return new LayoutSnackbarBinding((ArenaAppSnackview) rootView);
  }
}
