/*
 * Binds one match-facts row: a separator View plus a description TextView and a title TextView. A
 * row binding comes from inflate, which inflates the row layout and passes its root to bind, or
 * from bind on an existing root. bind resolves separator, tvMFDescription and tvMFTitle in that
 * order and returns only when all three exist. Otherwise it throws an exception that names the
 * first missing id. The root is cast to ConstraintLayout.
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
 * Binding for layout_view_block_matchfacts_row. Fields are non-null after bind.
 */
public final class LayoutViewBlockMatchfactsRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any class that carries this id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvMFDescription;

  @NonNull
  public final TextView tvMFTitle;

  private LayoutViewBlockMatchfactsRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull View separator, @NonNull TextView tvMFDescription, @NonNull TextView tvMFTitle) {
    this.rootView = rootView;
    this.separator = separator;
    this.tvMFDescription = tvMFDescription;
    this.tvMFTitle = tvMFTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewBlockMatchfactsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewBlockMatchfactsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching afterwards keeps root as the inflated layout's root. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.layout_view_block_matchfacts_row, parent, false);
    if (attachToParent) {
      // addView runs before bind, so if a child is missing the exception comes after the root is
      // already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewBlockMatchfactsRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be named in the exception.
    int id;
    missingId: {
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvMFDescription;
      TextView tvMFDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMFDescription == null) {
        break missingId;
      }

      id = R.id.tvMFTitle;
      TextView tvMFTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMFTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new LayoutViewBlockMatchfactsRowBinding((ConstraintLayout) rootView, separator,
          tvMFDescription, tvMFTitle);
    }
    // id holds the failed lookup. The lookups after it never ran.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with the separator missing, id still holds R.id.separator, so the message names
    // separator and neither TextView is checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
