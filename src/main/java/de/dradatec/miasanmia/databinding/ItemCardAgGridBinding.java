/*
 * Binds a grid card layout and exposes a background image, a click overlay, audio and video
 * control images, a control container and two plain text views. Each inflate overload loads the
 * layout and calls bind. bind looks up all seven children in order and constructs the binding only
 * when every one exists. It throws an exception naming the first missing id. The fields are final
 * and assigned once by the private constructor, so callers can read them without null checks.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;

public final class ItemCardAgGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCardBackgroud;

  @NonNull
  public final ImageView ivClickOverlay;

  @NonNull
  public final ImageView ivControlAudio;

  @NonNull
  public final ImageView ivControlVideo;

  @NonNull
  public final LinearLayout layoutControl;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemCardAgGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCardBackgroud, @NonNull ImageView ivClickOverlay,
      @NonNull ImageView ivControlAudio, @NonNull ImageView ivControlVideo,
      @NonNull LinearLayout layoutControl, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCardBackgroud = ivCardBackgroud;
    this.ivClickOverlay = ivClickOverlay;
    this.ivControlAudio = ivControlAudio;
    this.ivControlVideo = ivControlVideo;
    this.layoutControl = layoutControl;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardAgGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card root gets no layout params from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardAgGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the card root gets layout params from it. Attaching happens
    // below, so the inflated root, not the parent, is bound and returned. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_card_ag_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardAgGridBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.ivCardBackgroud;
      ImageView ivCardBackgroud = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBackgroud == null) {
        break missingId;
      }

      id = R.id.ivClickOverlay;
      ImageView ivClickOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ivClickOverlay == null) {
        break missingId;
      }

      id = R.id.ivControlAudio;
      ImageView ivControlAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivControlAudio == null) {
        break missingId;
      }

      id = R.id.ivControlVideo;
      ImageView ivControlVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivControlVideo == null) {
        break missingId;
      }

      // findChildViewById checks each child of the root and that child's subtree, so ids at any
      // depth below the root are found, but the root's own id is not.
      id = R.id.layoutControl;
      LinearLayout layoutControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutControl == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Suppose all views up to tvSubTitle are present but tvTitle is missing. The break leaves id
      // at R.id.tvTitle, and the exception message names that view.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new ItemCardAgGridBinding((ConstraintLayout) rootView, ivCardBackgroud, ivClickOverlay,
          ivControlAudio, ivControlVideo, layoutControl, tvSubTitle, tvTitle);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
