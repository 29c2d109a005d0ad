/*
 * Binds the layout_view_progress_ready layout, a FrameLayout root wrapping one ImageView with ID
 * blob. Inflation and binding share one path: the inflate methods produce the view tree, and bind
 * validates it and wraps the root and its child in a holder whose getRoot returns the same
 * FrameLayout it was built from.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.arenaapp.android.R;

/**
 * A view binding class for the layout file `layout_view_progress_ready.xml`.
 */
public final class LayoutViewProgressReadyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView blob;

  private LayoutViewProgressReadyBinding(@NonNull FrameLayout rootView, @NonNull ImageView blob) {
    this.rootView = rootView;
    this.blob = blob;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewProgressReadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewProgressReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_view_progress_ready, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewProgressReadyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById is generic, so the cast to ImageView happens at this assignment; a view
      // with this ID of another type throws ClassCastException instead of returning null.
      ImageView blob = ViewBindings.findChildViewById(rootView, R.id.blob);
      // A null result means no view with this ID exists beneath the root, which is reported
      // through the NullPointerException below.
      if (blob == null) {
        id = R.id.blob;
        break missingId;
      }
      return new LayoutViewProgressReadyBinding((FrameLayout) rootView, blob);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
