/*
 * Binds the match-facts block layout: a title TextView and a LinearLayout that holds the block's
 * content. inflate builds the layout from resources and hands the root to bind, and bind can also
 * wrap a root inflated elsewhere. Lookups run as layoutMatchFactsContent, then tvTitle, and the
 * first miss throws an exception naming that id. The root is cast to ConstraintLayout.
 */
package de.dradatec.miasanmia.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.article.R;

/**
 * Binding for layout_view_block_matchfacts. Fields are non-null after bind.
 */
public final class LayoutViewBlockMatchfactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as LinearLayout, so the view with this id must be a LinearLayout, or the assignment
   * from findChildViewById fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutMatchFactsContent;

  @NonNull
  public final TextView tvTitle;

  private LayoutViewBlockMatchfactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutMatchFactsContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutMatchFactsContent = layoutMatchFactsContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewBlockMatchfactsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-built LayoutParams until the root is added to a
    // ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewBlockMatchfactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching afterwards keeps root as the inflated layout's root. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.layout_view_block_matchfacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewBlockMatchfactsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be named in the exception.
    int id;
    missingId: {
      id = R.id.layoutMatchFactsContent;
      LinearLayout layoutMatchFactsContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutMatchFactsContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutViewBlockMatchfactsBinding((ConstraintLayout) rootView,
          layoutMatchFactsContent, tvTitle);
    }
    // id holds the failed lookup. The lookups after it never ran.
    String missingId = rootView.getResources().getResourceName(id);
    // If both children are missing, only layoutMatchFactsContent is named, because that lookup
    // breaks out before tvTitle is looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
