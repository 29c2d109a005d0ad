/*
 * Inflates or wraps a small header layout with a ConstraintLayout root and exposes its back image
 * and title text as typed final fields. Both inflate overloads end in bind, which looks up the two
 * children in order, throws NullPointerException naming the first absent id, and otherwise casts
 * the root and builds the binding.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.arenaapp.android.R;
import de.dradatec.arenaapp.android.custom.LocalizedTextView;

public final class LayoutParkHeaderAddCcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LocalizedTextView parkTitle;

  /**
   * Private, so only bind creates instances, after both lookups succeed.
   */
  private LayoutParkHeaderAddCcBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull LocalizedTextView parkTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.parkTitle = parkTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind.
    return rootView;
  }

  @NonNull
  public static LayoutParkHeaderAddCcBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutParkHeaderAddCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; parent only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.layout_park_header_add_cc, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutParkHeaderAddCcBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // If btnBack is absent, the break leaves id at R.id.btnBack and parkTitle is never looked up.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.parkTitle;
      LocalizedTextView parkTitle = ViewBindings.findChildViewById(rootView, id);
      if (parkTitle == null) {
        break missingId;
      }

      // The cast runs last; a root that is not a ConstraintLayout throws ClassCastException here.
      return new LayoutParkHeaderAddCcBinding((ConstraintLayout) rootView, btnBack, parkTitle);
    }
    // For an absent title: "Missing required view with ID:
    // de.dradatec.arenaapp.android:id/parkTitle".
    String missingId = rootView.getResources().getResourceName(id);
    // An exception instead of null keeps the @NonNull result of bind and both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
