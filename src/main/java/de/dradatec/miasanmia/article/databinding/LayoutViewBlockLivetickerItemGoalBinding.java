/*
 * Inflates or wraps layout_view_block_liveticker_item_goal and exposes two team image views and
 * four text views. Both inflate overloads create the tree and hand it to bind. bind looks up the
 * six children in order and throws at the first missing one, with its resource name in the
 * message. The fields are final and are set once by the private constructor.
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
 * Binding for layout_view_block_liveticker_item_goal. Fields are non-null after bind.
 */
public final class LayoutViewBlockLivetickerItemGoalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared before ivTeamHome and also looked up before it, so a root missing both is reported as
   * missing ivTeamAway.
   */
  @NonNull
  public final ImageView ivTeamAway;

  @NonNull
  public final ImageView ivTeamHome;

  /**
   * Typed as TextView, so a child with this id of another type throws ClassCastException during
   * bind.
   */
  @NonNull
  public final TextView tvMatchStanding;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private. bind passes all six children in lookup order.
   */
  private LayoutViewBlockLivetickerItemGoalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTeamAway, @NonNull ImageView ivTeamHome,
      @NonNull TextView tvMatchStanding, @NonNull TextView tvMinute, @NonNull TextView tvText,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTeamAway = ivTeamAway;
    this.ivTeamHome = ivTeamHome;
    this.tvMatchStanding = tvMatchStanding;
    this.tvMinute = tvMinute;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewBlockLivetickerItemGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as the three-argument form with no parent and no attaching, so the result is a
    // detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewBlockLivetickerItemGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching afterwards keeps root as the inflated layout's root. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.layout_view_block_liveticker_item_goal, parent, false);
    // With attachToParent true and a null parent, addView throws, because parent is only allowed
    // to be null when not attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewBlockLivetickerItemGoalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be named in the exception.
    int id;
    missingId: {
      // This lookup runs first. A root holding none of these children produces an exception naming
      // ivTeamAway.
      id = R.id.ivTeamAway;
      ImageView ivTeamAway = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamAway == null) {
        break missingId;
      }

      id = R.id.ivTeamHome;
      ImageView ivTeamHome = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamHome == null) {
        break missingId;
      }

      id = R.id.tvMatchStanding;
      TextView tvMatchStanding = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchStanding == null) {
        break missingId;
      }

      id = R.id.tvMinute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Last lookup. If it fails, the message names tvTitle, and the five earlier children were
      // all found.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a non-ConstraintLayout root. It runs only after
      // every lookup succeeded.
      return new LayoutViewBlockLivetickerItemGoalBinding((ConstraintLayout) rootView, ivTeamAway,
          ivTeamHome, tvMatchStanding, tvMinute, tvText, tvTitle);
    }
    // id holds the failed lookup. The lookups after it never ran.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path. The exception's message carries the name of the one
    // child that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
