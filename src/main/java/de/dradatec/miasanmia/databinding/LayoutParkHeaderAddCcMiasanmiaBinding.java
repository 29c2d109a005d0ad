/*
 * Gives typed access to the back image and the localized park title of the
 * layout_park_header_add_cc_miasanmia layout, whose root is a ConstraintLayout. inflate inflates
 * the layout and hands the root to bind. bind checks btnBack and then parkTitle and either builds
 * the binding or throws, naming the first missing id.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaTextView;

public final class LayoutParkHeaderAddCcMiasanmiaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LocalizedMiasanmiaTextView parkTitle;

  private LayoutParkHeaderAddCcMiasanmiaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull LocalizedMiasanmiaTextView parkTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.parkTitle = parkTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutParkHeaderAddCcMiasanmiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutParkHeaderAddCcMiasanmiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true the view is added below
    // instead, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_park_header_add_cc_miasanmia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutParkHeaderAddCcMiasanmiaBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the error.
    int id;
    // The order of the lookups decides which id is reported. If both views are absent, the break
    // happens at btnBack and parkTitle is never searched.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.parkTitle;
      LocalizedMiasanmiaTextView parkTitle = ViewBindings.findChildViewById(rootView, id);
      if (parkTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new LayoutParkHeaderAddCcMiasanmiaBinding((ConstraintLayout) rootView, btnBack,
          parkTitle);
    }
    // This is reached only through a break. getResourceName turns the failed id into its full
    // resource name for the message; for example, a missing title yields a name ending in
    // parkTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
