/*
 * Binds the layout_view_link layout: a ConstraintLayout root containing an arrow image, an item
 * logo and a link text, with the root also exposed as rootViewLink. inflate creates the tree and
 * passes it to bind. bind looks up ivArrow and then ivItemLogo, casts the root, and finally looks
 * up tvLink. A missing child throws a NullPointerException with its id, and a root of the wrong
 * class throws ClassCastException once the cast is reached.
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

public final class LayoutViewLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivItemLogo;

  /**
   * The same view as rootView, public so callers can use the root under this name, e.g. to set a
   * click listener on the whole row.
   */
  @NonNull
  public final ConstraintLayout rootViewLink;

  @NonNull
  public final TextView tvLink;

  /**
   * Argument order in bind must follow this parameter list; both ImageViews share a type, so
   * swapping them would compile and bind the wrong view.
   */
  private LayoutViewLinkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivItemLogo, @NonNull ConstraintLayout rootViewLink,
      @NonNull TextView tvLink) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivItemLogo = ivItemLogo;
    this.rootViewLink = rootViewLink;
    this.tvLink = tvLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; with attachToRoot false, the inflater returns the
    // link row's own root.
    View root = inflater.inflate(R.layout.layout_view_link, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewLinkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup stores its id before searching, so a null result leaves id naming the view
      // that was not found.
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivItemLogo;
      ImageView ivItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLogo == null) {
        break missingId;
      }

      // The cast comes after the two image lookups, so a root that is not a ConstraintLayout still
      // reports a missing image first if one is absent.
      ConstraintLayout rootViewLink = (ConstraintLayout) rootView;

      // tvLink is checked last; if it and ivArrow are both missing, only ivArrow is reported.
      id = R.id.tvLink;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      return new LayoutViewLinkBinding((ConstraintLayout) rootView, ivArrow, ivItemLogo,
          rootViewLink, tvLink);
    }
    // Reached only after a break, which always follows an id assignment, so the name printed
    // matches the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
