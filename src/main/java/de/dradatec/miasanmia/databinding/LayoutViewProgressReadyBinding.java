/*
 * Binds the ready-step progress layout: a FrameLayout root holding one ImageView. Whether it is
 * inflated fresh or bound to an existing view, the path ends in bind. bind resolves the ImageView
 * once and throws a descriptive exception if it is absent.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;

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
    // The inflater gets false so it does not attach the view. The explicit addView below does that
    // instead and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_view_progress_ready, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewProgressReadyBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its ID.
    int id;
    // If blob is not found, the code after this block resolves R.id.blob to its resource name for
    // the exception.
    missingId: {
      id = R.id.blob;
      ImageView blob = ViewBindings.findChildViewById(rootView, id);
      if (blob == null) {
        break missingId;
      }

      // The cast to FrameLayout fails with ClassCastException if the root is another view type.
      return new LayoutViewProgressReadyBinding((FrameLayout) rootView, blob);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
