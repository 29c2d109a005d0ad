/*
 * Binds the sponsor block layout to a banner ImageView and a caption TextView. inflate builds the
 * layout and hands its root to bind, and bind can also wrap a root inflated elsewhere. bind checks
 * ivSponsorBanner, then tvSponsorCaption, and throws an exception naming the first id that is
 * missing. The root must be a ConstraintLayout.
 */
package de.dradatec.miasanmia.article.databinding;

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

import de.dradatec.miasanmia.article.R;

/**
 * Binding for layout_view_block_sponsor. Fields are non-null after bind.
 */
public final class LayoutViewBlockSponsorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSponsorBanner;

  @NonNull
  public final TextView tvSponsorCaption;

  /**
   * Private, so callers get instances only through bind or inflate, after both children are found.
   */
  private LayoutViewBlockSponsorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSponsorBanner, @NonNull TextView tvSponsorCaption) {
    this.rootView = rootView;
    this.ivSponsorBanner = ivSponsorBanner;
    this.tvSponsorCaption = tvSponsorCaption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewBlockSponsorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so no parent supplies LayoutParams for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewBlockSponsorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching afterwards keeps root as the inflated layout's root. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.layout_view_block_sponsor, parent, false);
    if (attachToParent) {
      // addView runs before bind, so the root stays in parent even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewBlockSponsorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivSponsorBanner;
      ImageView ivSponsorBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivSponsorBanner == null) {
        break missingId;
      }

      id = R.id.tvSponsorCaption;
      TextView tvSponsorCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsorCaption == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutViewBlockSponsorBinding((ConstraintLayout) rootView, ivSponsorBanner,
          tvSponsorCaption);
    }
    // id holds the failed lookup. The lookups after it never ran.
    String missingId = rootView.getResources().getResourceName(id);
    // If both children are missing, only ivSponsorBanner is named, because its lookup breaks out
    // first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
