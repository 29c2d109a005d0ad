/*
 * Gives typed access to the three required child views of the layout_park_blobs_miasanmia layout:
 * a localized title text view, a back image and a progress-header FrameLayout. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each id in a fixed order
 * and either wraps the root ConstraintLayout or throws, naming the first id it could not find. The
 * fields are final and set once in the private constructor, so a binding keeps pointing at the
 * same views.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaTextView;

public final class LayoutParkBlobsMiasanmiaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocalizedMiasanmiaTextView blobHeaderTitle;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout progressHeaderViewContainer;

  private LayoutParkBlobsMiasanmiaBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocalizedMiasanmiaTextView blobHeaderTitle, @NonNull ImageView btnBack,
      @NonNull FrameLayout progressHeaderViewContainer) {
    this.rootView = rootView;
    this.blobHeaderTitle = blobHeaderTitle;
    this.btnBack = btnBack;
    this.progressHeaderViewContainer = progressHeaderViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutParkBlobsMiasanmiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutParkBlobsMiasanmiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, but it still gets parent so the root can take layout
    // params from it. Attaching is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_park_blobs_miasanmia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutParkBlobsMiasanmiaBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor. Reaching the
    // return means all three views were found.
    missingId: {
      id = R.id.blobHeaderTitle;
      LocalizedMiasanmiaTextView blobHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (blobHeaderTitle == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.progressHeaderViewContainer;
      FrameLayout progressHeaderViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressHeaderViewContainer == null) {
        break missingId;
      }

      // The cast relies on the layout's top element being a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new LayoutParkBlobsMiasanmiaBinding((ConstraintLayout) rootView, blobHeaderTitle,
          btnBack, progressHeaderViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
