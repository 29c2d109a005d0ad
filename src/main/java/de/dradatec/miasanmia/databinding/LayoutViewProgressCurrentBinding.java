/*
 * Wraps the current-step progress layout, a FrameLayout root with a single TextView. The two
 * inflate overloads funnel into bind, which looks the TextView up once and keeps it in a final
 * field. If the child is absent, bind throws instead of returning a partial binding.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;

public final class LayoutViewProgressCurrentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView blobCurrent;

  private LayoutViewProgressCurrentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView blobCurrent) {
    this.rootView = rootView;
    this.blobCurrent = blobCurrent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewProgressCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewProgressCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, and only added to parent when attachToParent is true. In that
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.layout_view_progress_current, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewProgressCurrentBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its ID.
    int id;
    // With a single lookup, id can only hold R.id.blobCurrent when the block is left early.
    missingId: {
      id = R.id.blobCurrent;
      TextView blobCurrent = ViewBindings.findChildViewById(rootView, id);
      if (blobCurrent == null) {
        break missingId;
      }

      // Casting the root to FrameLayout means a root of any other type throws ClassCastException
      // here.
      return new LayoutViewProgressCurrentBinding((FrameLayout) rootView, blobCurrent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
