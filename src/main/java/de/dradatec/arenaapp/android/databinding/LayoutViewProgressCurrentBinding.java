/*
 * Holds typed references into the layout_view_progress_current layout, whose root must be a
 * FrameLayout containing a TextView with ID blobCurrent. Both inflate methods end in bind, which
 * looks that child up and throws if it is absent, so an instance only exists with every view
 * present.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.arenaapp.android.R;

/**
 * A view binding class for the layout file `layout_view_progress_current.xml`.
 */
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

  /**
   * The inflater is always told not to attach, so parent only supplies layout parameters. The view
   * is then added by hand when attachToParent is true, which needs a non-null parent or addView
   * fails.
   */
  @NonNull
  public static LayoutViewProgressCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_view_progress_current, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewProgressCurrentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup sets id and breaks out of this labeled block, skipping the return and
    // reaching the exception below; id is assigned only on that path.
    missingId: {
      TextView blobCurrent = ViewBindings.findChildViewById(rootView, R.id.blobCurrent);
      if (blobCurrent == null) {
        id = R.id.blobCurrent;
        break missingId;
      }
      return new LayoutViewProgressCurrentBinding((FrameLayout) rootView, blobCurrent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
