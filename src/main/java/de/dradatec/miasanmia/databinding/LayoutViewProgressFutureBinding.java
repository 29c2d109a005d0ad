/*
 * Wraps the future-step progress layout, a FrameLayout root with one child view. Both inflate
 * overloads end in bind, which finds that child once. A missing child ends the call with an
 * exception that names the missing ID.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;

public final class LayoutViewProgressFutureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View blob4;

  private LayoutViewProgressFutureBinding(@NonNull FrameLayout rootView, @NonNull View blob4) {
    this.rootView = rootView;
    this.blob4 = blob4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewProgressFutureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewProgressFutureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent only for layout parameters. It is attached by hand
    // afterwards, which fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_view_progress_future, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewProgressFutureBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its ID.
    int id;
    // Only blob4 is searched, so an early exit always reports R.id.blob4.
    missingId: {
      id = R.id.blob4;
      View blob4 = ViewBindings.findChildViewById(rootView, id);
      if (blob4 == null) {
        break missingId;
      }

      // The root must be a FrameLayout; another root type raises ClassCastException at this cast.
      return new LayoutViewProgressFutureBinding((FrameLayout) rootView, blob4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
