/*
 * Binds the views of the layout_view_link_article layout into one holder. inflate builds the
 * hierarchy and passes its root to bind, which resolves four children by id and then calls the
 * private constructor. rootViewLink is the root view itself rather than a looked-up child, so it
 * and getRoot refer to one object. A missing child ends binding with a NullPointerException naming
 * its resource.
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

public final class LayoutViewLinkArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View elementSeparator;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivItemLogo;

  /**
   * Same object as rootView; bind assigns it by casting the root.
   */
  @NonNull
  public final ConstraintLayout rootViewLink;

  @NonNull
  public final TextView tvLink;

  private LayoutViewLinkArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View elementSeparator, @NonNull ImageView ivArrow, @NonNull ImageView ivItemLogo,
      @NonNull ConstraintLayout rootViewLink, @NonNull TextView tvLink) {
    this.rootView = rootView;
    this.elementSeparator = elementSeparator;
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

  /**
   * Delegates with no parent and no attaching.
   */
  @NonNull
  public static LayoutViewLinkArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewLinkArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached and attaching is done manually; the parent still provides layout
    // params and must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_view_link_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches in field order and stops at the first absent id, so only that one is named in the
   * exception.
   */
  @NonNull
  public static LayoutViewLinkArticleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be named in the exception.
    int id;
    missingId: {
      id = R.id.elementSeparator;
      // Kept as a plain View with no cast, so a view of any type with this id is accepted.
      View elementSeparator = ViewBindings.findChildViewById(rootView, id);
      if (elementSeparator == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivItemLogo;
      ImageView ivItemLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivItemLogo == null) {
        break missingId;
      }

      // Not searched by id, so it cannot fail the null checks; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootViewLink = (ConstraintLayout) rootView;

      id = R.id.tvLink;
      TextView tvLink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      return new LayoutViewLinkArticleBinding((ConstraintLayout) rootView, elementSeparator, ivArrow,
          ivItemLogo, rootViewLink, tvLink);
    }
    // Only a break leads here, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
