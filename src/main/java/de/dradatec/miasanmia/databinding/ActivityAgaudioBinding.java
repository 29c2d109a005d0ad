/*
 * Wraps the activity_agaudio layout in one object with typed fields for its twelve child views:
 * one custom button, six image views, a seek bar and four text views. A caller either inflates the
 * layout through one of the inflate overloads, which both end in bind, or passes an already
 * inflated root to bind directly. bind looks up each child by resource ID in a fixed order and
 * builds the binding only if every one is found. The object holds no other state, and its fields
 * never change after construction.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaButton;

/**
 * The constructor is private, so instances come only from bind, and every public field therefore
 * refers to a view that was found in the inflated tree.
 */
public final class ActivityAgaudioBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot, so callers can place it on screen
   * or add it to a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocalizedMiasanmiaButton btnLaunchVideo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivFwd;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTimeFull;

  @NonNull
  public final TextView tvTimeProgress;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views in the same order bind passes them and does no null checks of its own,
   * relying on bind having checked each one.
   */
  private ActivityAgaudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocalizedMiasanmiaButton btnLaunchVideo, @NonNull ImageView ivBack,
      @NonNull ImageView ivCover, @NonNull ImageView ivFwd, @NonNull ImageView ivNext,
      @NonNull ImageView ivPlayPause, @NonNull ImageView ivPrev, @NonNull SeekBar seekBar,
      @NonNull TextView tvCount, @NonNull TextView tvTimeFull, @NonNull TextView tvTimeProgress,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLaunchVideo = btnLaunchVideo;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivFwd = ivFwd;
    this.ivNext = ivNext;
    this.ivPlayPause = ivPlayPause;
    this.ivPrev = ivPrev;
    this.seekBar = seekBar;
    this.tvCount = tvCount;
    this.tvTimeFull = tvTimeFull;
    this.tvTimeProgress = tvTimeProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityAgaudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgaudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using false lets the inflater build layout parameters suited to
    // parent without attaching. Attaching is done by hand below, so attachToParent set to true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_agaudio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains all twelve IDs. The root must be a ConstraintLayout,
   * or the cast at construction throws ClassCastException, and that cast happens only after every
   * lookup has succeeded.
   */
  @NonNull
  public static ActivityAgaudioBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource ID.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the ID that failed. For
      // example, if btnLaunchVideo is found but ivBack is not, the message names ivBack and the
      // later views are never searched.
      id = R.id.btnLaunchVideo;
      LocalizedMiasanmiaButton btnLaunchVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnLaunchVideo == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivFwd;
      ImageView ivFwd = ViewBindings.findChildViewById(rootView, id);
      if (ivFwd == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPlayPause;
      ImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.ivPrev;
      ImageView ivPrev = ViewBindings.findChildViewById(rootView, id);
      if (ivPrev == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTimeFull;
      TextView tvTimeFull = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFull == null) {
        break missingId;
      }

      id = R.id.tvTimeProgress;
      TextView tvTimeProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeProgress == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityAgaudioBinding((ConstraintLayout) rootView, btnLaunchVideo, ivBack, ivCover,
          ivFwd, ivNext, ivPlayPause, ivPrev, seekBar, tvCount, tvTimeFull, tvTimeProgress,
          tvTitle);
    }
    // Reached only through a break. getResourceName turns the integer ID into its
    // package:type/name form for the message, and the failure surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
