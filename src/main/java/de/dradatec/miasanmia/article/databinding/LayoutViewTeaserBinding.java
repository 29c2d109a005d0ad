/*
 * Gives typed access to the views of the layout_view_teaser layout. The inflate overloads create
 * the hierarchy and pass its root to bind, which looks up three children by id and then constructs
 * the holder. layoutTeaser is the root itself, so it always equals getRoot. If any child is
 * absent, bind throws a NullPointerException naming that resource instead of returning a holder.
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

public final class LayoutViewTeaserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTeaserBackground;

  /**
   * Same object as rootView, taken by casting the root in bind rather than by id.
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

  /**
   * Delegates with no parent, so nothing is attached.
   */
  @NonNull
  public static LayoutViewTeaserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewTeaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens afterwards and
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_view_teaser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order; with both title views absent, only tvTeaserSubTitle is reported
   * because it is searched first.
   */
  @NonNull
  public static LayoutViewTeaserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivTeaserBackground;
      ImageView ivTeaserBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTeaserBackground == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, before any
      // further lookup.
      ConstraintLayout layoutTeaser = (ConstraintLayout) rootView;

      id = R.id.tvTeaserSubTitle;
      TextView tvTeaserSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTeaserSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTeaserTitle;
      TextView tvTeaserTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTeaserTitle == null) {
        break missingId;
      }

      return new LayoutViewTeaserBinding((ConstraintLayout) rootView, ivTeaserBackground,
          layoutTeaser, tvTeaserSubTitle, tvTeaserTitle);
    }
    // Reached only by a break, with id holding the failed lookup, whose resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
