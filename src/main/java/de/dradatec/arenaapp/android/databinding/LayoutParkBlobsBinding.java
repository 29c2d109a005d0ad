/*
 * Inflates or wraps the park blob header layout, a ConstraintLayout root with a title text view, a
 * back image and a progress container, exposing each as a typed final field. The inflate overloads
 * pass the new root to bind, which checks the three children in order, throws NullPointerException
 * naming the first absent id, and otherwise casts the root and constructs the binding.
 */
package de.dradatec.arenaapp.android.databinding;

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

import de.dradatec.arenaapp.android.R;
import de.dradatec.arenaapp.android.custom.LocalizedTextView;

public final class LayoutParkBlobsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocalizedTextView blobHeaderTitle;

  @NonNull
  public final ImageView btnBack;

  /**
   * A FrameLayout held as a container; whatever it holds is not bound here.
   */
  @NonNull
  public final FrameLayout progressHeaderViewContainer;

  /**
   * Private, so every instance comes out of bind with all three fields set.
   */
  private LayoutParkBlobsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocalizedTextView blobHeaderTitle, @NonNull ImageView btnBack,
      @NonNull FrameLayout progressHeaderViewContainer) {
    this.rootView = rootView;
    this.blobHeaderTitle = blobHeaderTitle;
    this.btnBack = btnBack;
    this.progressHeaderViewContainer = progressHeaderViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind.
    return rootView;
  }

  @NonNull
  public static LayoutParkBlobsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root element's layout_ attributes have no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutParkBlobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root itself is returned; parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.layout_park_blobs, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutParkBlobsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A missing btnBack, for example, breaks out with id set to R.id.btnBack, after
    // blobHeaderTitle was already found.
    missingId: {
      id = R.id.blobHeaderTitle;
      LocalizedTextView blobHeaderTitle = ViewBindings.findChildViewById(rootView, id);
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

      // The cast follows the lookups; a root of another type raises ClassCastException here.
      return new LayoutParkBlobsBinding((ConstraintLayout) rootView, blobHeaderTitle, btnBack,
          progressHeaderViewContainer);
    }
    // The message carries the full resource name, e.g. "de.dradatec.arenaapp.android:id/btnBack".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
