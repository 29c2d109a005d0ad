/*
 * Binds the layout_view_teaser layout: a ConstraintLayout root with a background ImageView and two
 * TextViews found by ID, with the root exposed again as layoutTeaser. bind checks the three
 * lookups in order, background, subtitle, then title. The first miss aborts construction with a
 * NullPointerException, so a holder is only created when all of them resolve.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.arenaapp.android.R;

/**
 * A view binding class for the layout file `layout_view_teaser.xml`.
 */
public final class LayoutViewTeaserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTeaserBackground;

  /**
   * Aliases the root ConstraintLayout; it and getRoot refer to one view.
   */
  @NonNull
  public final ConstraintLayout layoutTeaser;

  @NonNull
  public final TextView tvTeaserSubTitle;

  @NonNull
  public final TextView tvTeaserTitle;

  private LayoutViewTeaserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTeaserBackground, @NonNull ConstraintLayout layoutTeaser,
      @NonNull TextView tvTeaserSubTitle, @NonNull TextView tvTeaserTitle) {
    this.rootView = rootView;
    this.ivTeaserBackground = ivTeaserBackground;
    this.layoutTeaser = layoutTeaser;
    this.tvTeaserSubTitle = tvTeaserSubTitle;
    this.tvTeaserTitle = tvTeaserTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewTeaserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done through addView after inflation rather than by the inflater, and bind runs
   * on the layout's own root in both cases, not on parent.
   */
  @NonNull
  public static LayoutViewTeaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_view_teaser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewTeaserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView ivTeaserBackground = ViewBindings.findChildViewById(rootView, R.id.ivTeaserBackground);
      if (ivTeaserBackground == null) {
        id = R.id.ivTeaserBackground;
        break missingId;
      }
      // A cast of the root rather than a search, so it sits between lookups without a failure
      // branch of its own.
      ConstraintLayout layoutTeaser = (ConstraintLayout) rootView;

      TextView tvTeaserSubTitle = ViewBindings.findChildViewById(rootView, R.id.tvTeaserSubTitle);
      if (tvTeaserSubTitle == null) {
        id = R.id.tvTeaserSubTitle;
        break missingId;
      }

      // Only reached when the background and subtitle were both found; a miss here sets id to
      // R.id.tvTeaserTitle, so the error names the title alone.
      TextView tvTeaserTitle = ViewBindings.findChildViewById(rootView, R.id.tvTeaserTitle);
      if (tvTeaserTitle == null) {
        id = R.id.tvTeaserTitle;
        break missingId;
      }
      return new LayoutViewTeaserBinding((ConstraintLayout) rootView, ivTeaserBackground,
          layoutTeaser, tvTeaserSubTitle, tvTeaserTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
