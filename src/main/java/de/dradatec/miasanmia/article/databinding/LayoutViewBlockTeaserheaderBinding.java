/*
 * Binds the teaser header layout to a date TextView and a tag TextView. inflate builds the layout
 * and hands the root to bind, and bind can also wrap a root inflated elsewhere. bind resolves
 * tvDate before tvTag and throws an exception naming the first missing id. The root is cast to
 * ConstraintLayout.
 */
package de.dradatec.miasanmia.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.article.R;

/**
 * Binding for layout_view_block_teaserheader. Fields are non-null after bind.
 */
public final class LayoutViewBlockTeaserheaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTag;

  /**
   * Private, so instances come only from bind, which has already found both TextViews.
   */
  private LayoutViewBlockTeaserheaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDate, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewBlockTeaserheaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are built from a parent for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewBlockTeaserheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching afterwards keeps root as the inflated layout's root. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.layout_view_block_teaserheader, parent, false);
    if (attachToParent) {
      // The root is added before bind, so it stays in parent if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewBlockTeaserheaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be named in the exception.
    int id;
    missingId: {
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutViewBlockTeaserheaderBinding((ConstraintLayout) rootView, tvDate, tvTag);
    }
    // id holds the failed lookup. The lookups after it never ran.
    String missingId = rootView.getResources().getResourceName(id);
    // If tvDate is missing, tvTag is never checked and the message ends with id/tvDate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
