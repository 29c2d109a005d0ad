/*
 * Binds the share-article block layout, whose only bound child is a share ImageView. inflate
 * builds the layout and passes its root to bind, and bind can also wrap an existing root. The root
 * must be a ConstraintLayout.
 */
package de.dradatec.miasanmia.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.article.R;

/**
 * Binding for layout_view_block_sharearticle. Fields are non-null after bind.
 */
public final class LayoutViewBlockSharearticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind returns a binding only if a view with this id exists and is an ImageView.
   */
  @NonNull
  public final ImageView ivShare;

  private LayoutViewBlockSharearticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivShare) {
    this.rootView = rootView;
    this.ivShare = ivShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewBlockSharearticleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-built LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewBlockSharearticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching afterwards keeps root as the inflated layout's root. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.layout_view_block_sharearticle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewBlockSharearticleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutViewBlockSharearticleBinding((ConstraintLayout) rootView, ivShare);
    }
    // id holds the failed lookup. The lookups after it never ran.
    String missingId = rootView.getResources().getResourceName(id);
    // With a single lookup, id here is always R.id.ivShare.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
