/*
 * Binds the layout_view_sponsor layout, a ConstraintLayout root with a banner ImageView and a
 * caption TextView located by ID, and exposes the root a second time as layoutTeaser. The inflate
 * methods and bind form one path that either yields a holder with all four fields non-null or
 * throws a NullPointerException naming the first missing ID.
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
 * A view binding class for the layout file `layout_view_sponsor.xml`.
 */
public final class LayoutViewSponsorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSponsorBanner;

  /**
   * Holds the root view itself rather than a looked-up child, so it is the same instance that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutTeaser;

  @NonNull
  public final TextView tvSponsorCaption;

  private LayoutViewSponsorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSponsorBanner, @NonNull ConstraintLayout layoutTeaser,
      @NonNull TextView tvSponsorCaption) {
    this.rootView = rootView;
    this.ivSponsorBanner = ivSponsorBanner;
    this.layoutTeaser = layoutTeaser;
    this.tvSponsorCaption = tvSponsorCaption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewSponsorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewSponsorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_view_sponsor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewSponsorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first: if it is absent, tvSponsorCaption is never looked up and cannot appear in
      // the error.
      ImageView ivSponsorBanner = ViewBindings.findChildViewById(rootView, R.id.ivSponsorBanner);
      if (ivSponsorBanner == null) {
        id = R.id.ivSponsorBanner;
        break missingId;
      }
      // No lookup is needed because the root element carries this name, so the root is reused
      // after the cast.
      ConstraintLayout layoutTeaser = (ConstraintLayout) rootView;

      TextView tvSponsorCaption = ViewBindings.findChildViewById(rootView, R.id.tvSponsorCaption);
      if (tvSponsorCaption == null) {
        id = R.id.tvSponsorCaption;
        break missingId;
      }
      return new LayoutViewSponsorBinding((ConstraintLayout) rootView, ivSponsorBanner, layoutTeaser,
          tvSponsorCaption);
    }
    // For example, if ivSponsorBanner is found but tvSponsorCaption is not, id holds
    // R.id.tvSponsorCaption and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
