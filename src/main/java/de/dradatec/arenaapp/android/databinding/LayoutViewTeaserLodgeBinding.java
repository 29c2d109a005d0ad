/*
 * Binds the layout_view_teaser_lodge layout, which uses the same view IDs and field shape as
 * LayoutViewTeaserBinding but inflates a different resource. A ConstraintLayout root also serves
 * as layoutTeaser, and bind looks up the background image, subtitle and title in that order,
 * throwing on the first one missing.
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
 * A view binding class for the layout file `layout_view_teaser_lodge.xml`.
 */
public final class LayoutViewTeaserLodgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTeaserBackground;

  /**
   * The same object as rootView, obtained by casting the root instead of by ID.
   */
  @NonNull
  public final ConstraintLayout layoutTeaser;

  @NonNull
  public final TextView tvTeaserSubTitle;

  @NonNull
  public final TextView tvTeaserTitle;

  private LayoutViewTeaserLodgeBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutViewTeaserLodgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewTeaserLodgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is the only difference from the plain teaser binding; the IDs searched
    // afterwards are identical, so either layout must define all three.
    View root = inflater.inflate(R.layout.layout_view_teaser_lodge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewTeaserLodgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searches beneath rootView for the ID; a null result means the layout lacks it.
      ImageView ivTeaserBackground = ViewBindings.findChildViewById(rootView, R.id.ivTeaserBackground);
      if (ivTeaserBackground == null) {
        id = R.id.ivTeaserBackground;
        break missingId;
      }
      ConstraintLayout layoutTeaser = (ConstraintLayout) rootView;

      TextView tvTeaserSubTitle = ViewBindings.findChildViewById(rootView, R.id.tvTeaserSubTitle);
      if (tvTeaserSubTitle == null) {
        id = R.id.tvTeaserSubTitle;
        break missingId;
      }

      TextView tvTeaserTitle = ViewBindings.findChildViewById(rootView, R.id.tvTeaserTitle);
      if (tvTeaserTitle == null) {
        id = R.id.tvTeaserTitle;
        break missingId;
      }
      // Every reference passed here is non-null, because each preceding null check breaks out
      // before reaching this constructor.
      return new LayoutViewTeaserLodgeBinding((ConstraintLayout) rootView, ivTeaserBackground,
          layoutTeaser, tvTeaserSubTitle, tvTeaserTitle);
    }
    // Only reached through a break, and id is always assigned just before each break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
