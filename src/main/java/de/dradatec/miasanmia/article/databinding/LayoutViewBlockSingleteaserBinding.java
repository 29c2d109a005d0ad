/*
 * Binds the single-teaser block layout to five typed children: a background ImageView and four
 * TextViews for the ad marker, date, teaser title and block title. inflate builds the layout and
 * passes its root to bind, and bind can also wrap a root inflated elsewhere. bind resolves the
 * children in field order and throws on the first one missing, so every field of a returned
 * binding is set. tvTitle and tvTeaserTitle are separate ids and separate views. The root is cast
 * to ConstraintLayout.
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
 * Binding for layout_view_block_singleteaser. Fields are non-null after bind.
 */
public final class LayoutViewBlockSingleteaserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTeaserBackground;

  @NonNull
  public final TextView tvTeaserAdMarker;

  @NonNull
  public final TextView tvTeaserDate;

  @NonNull
  public final TextView tvTeaserTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after all five lookups have succeeded.
   */
  private LayoutViewBlockSingleteaserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTeaserBackground, @NonNull TextView tvTeaserAdMarker,
      @NonNull TextView tvTeaserDate, @NonNull TextView tvTeaserTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTeaserBackground = ivTeaserBackground;
    this.tvTeaserAdMarker = tvTeaserAdMarker;
    this.tvTeaserDate = tvTeaserDate;
    this.tvTeaserTitle = tvTeaserTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewBlockSingleteaserBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into LayoutParams at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewBlockSingleteaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching afterwards keeps root as the inflated layout's root. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.layout_view_block_singleteaser, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so a failing bind leaves the root already added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewBlockSingleteaserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivTeaserBackground;
      ImageView ivTeaserBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivTeaserBackground == null) {
        break missingId;
      }

      id = R.id.tvTeaserAdMarker;
      TextView tvTeaserAdMarker = ViewBindings.findChildViewById(rootView, id);
      if (tvTeaserAdMarker == null) {
        break missingId;
      }

      id = R.id.tvTeaserDate;
      TextView tvTeaserDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTeaserDate == null) {
        break missingId;
      }

      id = R.id.tvTeaserTitle;
      TextView tvTeaserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTeaserTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all five
      // lookups passed.
      return new LayoutViewBlockSingleteaserBinding((ConstraintLayout) rootView, ivTeaserBackground,
          tvTeaserAdMarker, tvTeaserDate, tvTeaserTitle, tvTitle);
    }
    // id holds the failed lookup. The lookups after it never ran.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if tvTeaserDate is absent, ivTeaserBackground and tvTeaserAdMarker were found, the
    // last two lookups never run, and the message ends with id/tvTeaserDate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
