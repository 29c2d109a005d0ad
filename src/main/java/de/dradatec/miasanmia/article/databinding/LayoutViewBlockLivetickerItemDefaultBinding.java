/*
 * Inflates or wraps layout_view_block_liveticker_item_default and exposes two image views and
 * three text views. inflate builds the tree and passes its root to bind. bind checks the five
 * children in a fixed order, stopping at the first one it cannot find and naming it in the
 * exception. The instance stores only final references to the views.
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
 * Binding for layout_view_block_liveticker_item_default. Fields are non-null after bind.
 */
public final class LayoutViewBlockLivetickerItemDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first, before the sidebar views.
   */
  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final ImageView ivSidebarIcon;

  /**
   * Like the other fields, the declared type matters. A child with this id that is not a TextView
   * makes bind throw ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final TextView tvSidebarMinutes;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private. bind is the only caller, and every argument has already passed its null check.
   */
  private LayoutViewBlockLivetickerItemDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItem, @NonNull ImageView ivSidebarIcon,
      @NonNull TextView tvSidebarMinutes, @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivItem = ivItem;
    this.ivSidebarIcon = ivSidebarIcon;
    this.tvSidebarMinutes = tvSidebarMinutes;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewBlockLivetickerItemDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root's layout_ attributes are not applied
    // until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewBlockLivetickerItemDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching afterwards keeps root as the inflated layout's root. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.layout_view_block_liveticker_item_default, parent, false);
    // Attaching happens after inflation, so root remains the layout's own root rather than parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewBlockLivetickerItemDefaultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be named in the exception.
    int id;
    missingId: {
      // If this first lookup fails, the message names ivItem and none of the other four children
      // are looked up.
      id = R.id.ivItem;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.ivSidebarIcon;
      ImageView ivSidebarIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSidebarIcon == null) {
        break missingId;
      }

      id = R.id.tvSidebarMinutes;
      TextView tvSidebarMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvSidebarMinutes == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Last lookup. A root missing both tvText and tvTitle is reported as missing tvText only,
      // since that lookup runs first.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. It runs after
      // all five lookups succeeded.
      return new LayoutViewBlockLivetickerItemDefaultBinding((ConstraintLayout) rootView, ivItem,
          ivSidebarIcon, tvSidebarMinutes, tvText, tvTitle);
    }
    // id holds the failed lookup. The lookups after it never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
