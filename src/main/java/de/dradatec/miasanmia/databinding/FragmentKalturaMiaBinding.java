/*
 * Binds the views of the fragment_kaltura_mia layout to typed final fields, so callers can reach
 * the player controls without repeated lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up each required child by ID in a fixed order, checks it is
 * non-null and passes all of them to the private constructor. A missing child stops binding with a
 * NullPointerException that names the first absent ID, so a returned binding always holds every
 * view. The instance keeps no state beyond these references, which all belong to one inflated
 * tree.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;

/**
 * Implements ViewBinding so that getRoot exposes the layout root, for example for a fragment to
 * return as its content. Every public field is final and set once in the constructor.
 */
public final class FragmentKalturaMiaBinding implements ViewBinding {
  /**
   * This is the layout root. bind casts it to ConstraintLayout without a check, so a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here rather than a
   * child found by ID.
   */
  @NonNull
  public final ConstraintLayout activityMain;

  @NonNull
  public final ImageView ccSwitch;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView ibBackImage;

  @NonNull
  public final ImageView ibClose;

  @NonNull
  public final ImageView ibForwardImage;

  @NonNull
  public final ImageView ibPlayPause;

  @NonNull
  public final ImageView ibPlayPauseSimple;

  @NonNull
  public final ConstraintLayout layoutControlPlaybar;

  @NonNull
  public final ConstraintLayout layoutControlPlaybarSimple;

  @NonNull
  public final RelativeLayout layoutControlSeekbar;

  @NonNull
  public final ConstraintLayout layoutControlToolbar;

  @NonNull
  public final ImageView liveIndicator;

  /**
   * Typed as the androidx MediaRouteButton, which lets the user pick a media route for playback.
   */
  @NonNull
  public final MediaRouteButton mrChromecast;

  @NonNull
  public final LinearLayout playerRoot;

  @NonNull
  public final FrameLayout previewFrameLayout;

  @NonNull
  public final ImageView previewFullImage;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View safeTappableArea;

  @NonNull
  public final ImageView scrubbingPreview;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final LinearLayout settingsIcons;

  @NonNull
  public final TextView tvInlineVideoTime;

  @NonNull
  public final TextView tvPreviewTime;

  @NonNull
  public final ProgressBar videoWaitBar;

  /**
   * Only reached from bind after every lookup succeeded. It stores the references and performs no
   * lookups or checks of its own.
   */
  private FragmentKalturaMiaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityMain, @NonNull ImageView ccSwitch,
      @NonNull ImageView fullscreen, @NonNull ImageView ibBackImage, @NonNull ImageView ibClose,
      @NonNull ImageView ibForwardImage, @NonNull ImageView ibPlayPause,
      @NonNull ImageView ibPlayPauseSimple, @NonNull ConstraintLayout layoutControlPlaybar,
      @NonNull ConstraintLayout layoutControlPlaybarSimple,
      @NonNull RelativeLayout layoutControlSeekbar,
      @NonNull ConstraintLayout layoutControlToolbar, @NonNull ImageView liveIndicator,
      @NonNull MediaRouteButton mrChromecast, @NonNull LinearLayout playerRoot,
      @NonNull FrameLayout previewFrameLayout, @NonNull ImageView previewFullImage,
      @NonNull View safeTappableArea, @NonNull ImageView scrubbingPreview,
      @NonNull SeekBar seekbar, @NonNull LinearLayout settingsIcons,
      @NonNull TextView tvInlineVideoTime, @NonNull TextView tvPreviewTime,
      @NonNull ProgressBar videoWaitBar) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.ccSwitch = ccSwitch;
    this.fullscreen = fullscreen;
    this.ibBackImage = ibBackImage;
    this.ibClose = ibClose;
    this.ibForwardImage = ibForwardImage;
    this.ibPlayPause = ibPlayPause;
    this.ibPlayPauseSimple = ibPlayPauseSimple;
    this.layoutControlPlaybar = layoutControlPlaybar;
    this.layoutControlPlaybarSimple = layoutControlPlaybarSimple;
    this.layoutControlSeekbar = layoutControlSeekbar;
    this.layoutControlToolbar = layoutControlToolbar;
    this.liveIndicator = liveIndicator;
    this.mrChromecast = mrChromecast;
    this.playerRoot = playerRoot;
    this.previewFrameLayout = previewFrameLayout;
    this.previewFullImage = previewFullImage;
    this.safeTappableArea = safeTappableArea;
    this.scrubbingPreview = scrubbingPreview;
    this.seekbar = seekbar;
    this.settingsIcons = settingsIcons;
    this.tvInlineVideoTime = tvInlineVideoTime;
    this.tvPreviewTime = tvPreviewTime;
    this.videoWaitBar = videoWaitBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * unattached.
   */
  @NonNull
  public static FragmentKalturaMiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKalturaMiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent still supplies
    // layout params for the root, and the call returns the root itself rather than the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.fragment_kaltura_mia, parent, false);
    // Attaching happens here through addView, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree that is already inflated, such as one from inflate. rootView must be the root
   * of this layout.
   */
  @NonNull
  public static FragmentKalturaMiaBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each step stores the ID in id before searching. When a break fires, id names exactly the
    // view that was not found: for example, fullscreen when cc_switch exists but fullscreen does
    // not.
    missingId: {
      // The root doubles as activityMain, so no lookup is done for it and it can never be reported
      // missing.
      ConstraintLayout activityMain = (ConstraintLayout) rootView;

      id = R.id.cc_switch;
      // findChildViewById searches the descendants of rootView and returns the result typed as the
      // receiving variable. A view with the right ID but a different class fails this assignment
      // with ClassCastException.
      ImageView ccSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ccSwitch == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.ibBackImage;
      ImageView ibBackImage = ViewBindings.findChildViewById(rootView, id);
      if (ibBackImage == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageView ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ibForwardImage;
      ImageView ibForwardImage = ViewBindings.findChildViewById(rootView, id);
      if (ibForwardImage == null) {
        break missingId;
      }

      id = R.id.ibPlayPause;
      ImageView ibPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ibPlayPause == null) {
        break missingId;
      }

      id = R.id.ibPlayPauseSimple;
      ImageView ibPlayPauseSimple = ViewBindings.findChildViewById(rootView, id);
      if (ibPlayPauseSimple == null) {
        break missingId;
      }

      id = R.id.layout_control_playbar;
      ConstraintLayout layoutControlPlaybar = ViewBindings.findChildViewById(rootView, id);
      if (layoutControlPlaybar == null) {
        break missingId;
      }

      id = R.id.layout_control_playbar_simple;
      ConstraintLayout layoutControlPlaybarSimple = ViewBindings.findChildViewById(rootView, id);
      if (layoutControlPlaybarSimple == null) {
        break missingId;
      }

      id = R.id.layout_control_seekbar;
      RelativeLayout layoutControlSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutControlSeekbar == null) {
        break missingId;
      }

      id = R.id.layout_control_toolbar;
      ConstraintLayout layoutControlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutControlToolbar == null) {
        break missingId;
      }

      id = R.id.liveIndicator;
      ImageView liveIndicator = ViewBindings.findChildViewById(rootView, id);
      if (liveIndicator == null) {
        break missingId;
      }

      id = R.id.mr_chromecast;
      MediaRouteButton mrChromecast = ViewBindings.findChildViewById(rootView, id);
      if (mrChromecast == null) {
        break missingId;
      }

      id = R.id.player_root;
      LinearLayout playerRoot = ViewBindings.findChildViewById(rootView, id);
      if (playerRoot == null) {
        break missingId;
      }

      id = R.id.previewFrameLayout;
      FrameLayout previewFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewFrameLayout == null) {
        break missingId;
      }

      id = R.id.previewFullImage;
      ImageView previewFullImage = ViewBindings.findChildViewById(rootView, id);
      if (previewFullImage == null) {
        break missingId;
      }

      id = R.id.safe_tappable_area;
      View safeTappableArea = ViewBindings.findChildViewById(rootView, id);
      if (safeTappableArea == null) {
        break missingId;
      }

      id = R.id.scrubbingPreview;
      ImageView scrubbingPreview = ViewBindings.findChildViewById(rootView, id);
      if (scrubbingPreview == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.settings_icons;
      LinearLayout settingsIcons = ViewBindings.findChildViewById(rootView, id);
      if (settingsIcons == null) {
        break missingId;
      }

      id = R.id.tv_inline_video_time;
      TextView tvInlineVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInlineVideoTime == null) {
        break missingId;
      }

      id = R.id.tvPreviewTime;
      TextView tvPreviewTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewTime == null) {
        break missingId;
      }

      id = R.id.videoWaitBar;
      ProgressBar videoWaitBar = ViewBindings.findChildViewById(rootView, id);
      if (videoWaitBar == null) {
        break missingId;
      }

      // Reached only when all 23 child lookups have returned non-null views.
      return new FragmentKalturaMiaBinding((ConstraintLayout) rootView, activityMain, ccSwitch,
          fullscreen, ibBackImage, ibClose, ibForwardImage, ibPlayPause, ibPlayPauseSimple,
          layoutControlPlaybar, layoutControlPlaybarSimple, layoutControlSeekbar,
          layoutControlToolbar, liveIndicator, mrChromecast, playerRoot, previewFrameLayout,
          previewFullImage, safeTappableArea, scrubbingPreview, seekbar, settingsIcons,
          tvInlineVideoTime, tvPreviewTime, videoWaitBar);
    }
    // getResourceName turns the integer ID left by the failed step into its package:type/entry
    // name, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller gets either a complete binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
