/*
 * Inflates or wraps layout_view_block_gallery and exposes a RecyclerView and a title text view.
 * inflate builds the tree and calls bind. bind finds the two children in order, throws naming the
 * first that is missing, and otherwise creates the instance.
 */
package de.dradatec.miasanmia.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.article.R;

/**
 * Binding for layout_view_block_gallery. Fields are non-null after bind.
 */
public final class LayoutViewBlockGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind only finds this RecyclerView. It sets no adapter or layout manager, so the caller must
   * set both before any item shows.
   */
  @NonNull
  public final RecyclerView recView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private. bind is the only caller, and it passes only non-null children.
   */
  private LayoutViewBlockGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recView = recView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewBlockGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewBlockGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching afterwards keeps root as the inflated layout's root. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.layout_view_block_gallery, parent, false);
    // The root is added only after inflation, so the object returned by getRoot is the layout
    // root, not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewBlockGalleryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be named in the exception.
    int id;
    missingId: {
      // Checked first. If this is missing, tvTitle is never looked up.
      id = R.id.recView;
      RecyclerView recView = ViewBindings.findChildViewById(rootView, id);
      if (recView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is another layout type, after both
      // lookups succeeded.
      return new LayoutViewBlockGalleryBinding((ConstraintLayout) rootView, recView, tvTitle);
    }
    // id holds the failed lookup. The lookups after it never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
