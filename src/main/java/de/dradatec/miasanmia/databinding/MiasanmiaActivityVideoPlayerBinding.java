/*
 * Holds typed references to the views of the video player layout so callers need no lookups of
 * their own. inflate creates the layout and passes its root to bind. bind looks up each required
 * child by ID in a fixed order and throws a NullPointerException naming the first ID it cannot
 * find; otherwise it builds the binding with the root cast to ConstraintLayout. The constructor is
 * private and only stores references, so every instance comes from bind.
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
 * Binding for miasanmia_activity_video_player.
 */
public final class MiasanmiaActivityVideoPlayerBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the very view bind received, so that view must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ccSwitch;

  @NonNull
  public final TextView ib10s;

  @NonNull
  public final TextView ibBack10;

  @NonNull
  public final TextView ibBack10sText;

  @NonNull
  public final ImageView ibBackImage;

  @NonNull
  public final ImageView ibClose;

  @NonNull
  public final ImageView ibControlSilent;

  @NonNull
  public final ImageView ibControlSwitchtopip;

  @NonNull
  public final TextView ibForward10sText;

  @NonNull
  public final ImageView ibForwardImage;

  @NonNull
  public final ImageView ibPlayPause;

  @NonNull
  public final TextView ibQuality;

  /**
   * bind assigns its lookup to this declared class, so the view with this ID must be a
   * ConstraintLayout, otherwise the assignment throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout layoutControlPlaybar;

  @NonNull
  public final RelativeLayout layoutControlSeekbar;

  @NonNull
  public final ConstraintLayout layoutControlToolbar;

  @NonNull
  public final ImageView liveIndicator;

  /**
   * Comes from the AndroidX media router library but is found and checked like every other view
   * here.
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
   * Declared as plain View, so any widget class under this ID satisfies bind.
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
  public final TextView tvPreviewTime;

  @NonNull
  public final TextView tvVideoTime;

  @NonNull
  public final ProgressBar videoWaitBar;

  /**
   * Private and without checks: it just copies the 28 references, so callers must go through bind.
   */
  private MiasanmiaActivityVideoPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ccSwitch, @NonNull TextView ib10s, @NonNull TextView ibBack10, @NonNull TextView ibBack10sText, @NonNull ImageView ibBackImage, @NonNull ImageView ibClose, @NonNull ImageView ibControlSilent, @NonNull ImageView ibControlSwitchtopip, @NonNull TextView ibForward10sText, @NonNull ImageView ibForwardImage, @NonNull ImageView ibPlayPause, @NonNull TextView ibQuality, @NonNull ConstraintLayout layoutControlPlaybar, @NonNull RelativeLayout layoutControlSeekbar, @NonNull ConstraintLayout layoutControlToolbar, @NonNull ImageView liveIndicator, @NonNull MediaRouteButton mrChromecast, @NonNull LinearLayout playerRoot, @NonNull FrameLayout previewFrameLayout, @NonNull ImageView previewFullImage, @NonNull View safeTappableArea, @NonNull ImageView scrubbingPreview, @NonNull SeekBar seekbar, @NonNull LinearLayout settingsIcons, @NonNull TextView tvPreviewTime, @NonNull TextView tvVideoTime, @NonNull ProgressBar videoWaitBar) {
    this.rootView = rootView;
    this.ccSwitch = ccSwitch;
    this.ib10s = ib10s;
    this.ibBack10 = ibBack10;
    this.ibBack10sText = ibBack10sText;
    this.ibBackImage = ibBackImage;
    this.ibClose = ibClose;
    this.ibControlSilent = ibControlSilent;
    this.ibControlSwitchtopip = ibControlSwitchtopip;
    this.ibForward10sText = ibForward10sText;
    this.ibForwardImage = ibForwardImage;
    this.ibPlayPause = ibPlayPause;
    this.ibQuality = ibQuality;
    this.layoutControlPlaybar = layoutControlPlaybar;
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
    this.tvPreviewTime = tvPreviewTime;
    this.tvVideoTime = tvVideoTime;
    this.videoWaitBar = videoWaitBar;
  }

  /**
   * Narrows ViewBinding.getRoot's return type to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiasanmiaActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to be resolved against and are
    // dropped, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiasanmiaActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false: with true, inflate would return parent instead of
    // the layout root and bind would search from the wrong view; attaching is done by hand below.
    View root = inflater.inflate(R.layout.miasanmia_activity_video_player, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception comes after root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view that holds this layout's children, such as one inflated elsewhere, not only
   * roots from inflate.
   */
  @NonNull
  public static MiasanmiaActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource ID.
    int id;
    // id is set before every lookup, so at a break it names the view that failed: if ccSwitch is
    // found but ib10s is not, id equals R.id.ib10s and the message reports that name.
    missingId: {
      id = R.id.ccSwitch;
      // findChildViewById returns its result cast to the declared type without checking it, so a
      // view of another class under this ID fails with ClassCastException on this assignment
      // rather than a missing-view error.
      ImageView ccSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ccSwitch == null) {
        break missingId;
      }

      // Lookups stop at the first miss, so when several views are absent only the earliest in this
      // order is reported.
      id = R.id.ib10s;
      TextView ib10s = ViewBindings.findChildViewById(rootView, id);
      if (ib10s == null) {
        break missingId;
      }

      id = R.id.ibBack10;
      TextView ibBack10 = ViewBindings.findChildViewById(rootView, id);
      if (ibBack10 == null) {
        break missingId;
      }

      id = R.id.ibBack10sText;
      TextView ibBack10sText = ViewBindings.findChildViewById(rootView, id);
      if (ibBack10sText == null) {
        break missingId;
      }

      id = R.id.ibBackImage;
      ImageView ibBackImage = ViewBindings.findChildViewById(rootView, id);
      if (ibBackImage == null) {
        break missingId;
      }

      id = R.id.ibClose;
      ImageView ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ibControlSilent;
      ImageView ibControlSilent = ViewBindings.findChildViewById(rootView, id);
      if (ibControlSilent == null) {
        break missingId;
      }

      id = R.id.ibControlSwitchtopip;
      ImageView ibControlSwitchtopip = ViewBindings.findChildViewById(rootView, id);
      if (ibControlSwitchtopip == null) {
        break missingId;
      }

      id = R.id.ibForward10sText;
      TextView ibForward10sText = ViewBindings.findChildViewById(rootView, id);
      if (ibForward10sText == null) {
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

      id = R.id.ibQuality;
      TextView ibQuality = ViewBindings.findChildViewById(rootView, id);
      if (ibQuality == null) {
        break missingId;
      }

      id = R.id.layoutControlPlaybar;
      ConstraintLayout layoutControlPlaybar = ViewBindings.findChildViewById(rootView, id);
      if (layoutControlPlaybar == null) {
        break missingId;
      }

      id = R.id.layoutControlSeekbar;
      RelativeLayout layoutControlSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutControlSeekbar == null) {
        break missingId;
      }

      id = R.id.layoutControlToolbar;
      ConstraintLayout layoutControlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutControlToolbar == null) {
        break missingId;
      }

      id = R.id.liveIndicator;
      ImageView liveIndicator = ViewBindings.findChildViewById(rootView, id);
      if (liveIndicator == null) {
        break missingId;
      }

      id = R.id.mrChromecast;
      // Found the same way as the plain widgets; a different class under this ID fails the
      // assignment.
      MediaRouteButton mrChromecast = ViewBindings.findChildViewById(rootView, id);
      if (mrChromecast == null) {
        break missingId;
      }

      id = R.id.playerRoot;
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

      id = R.id.safeTappableArea;
      // Only presence is checked here, since any View type is accepted.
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

      id = R.id.settingsIcons;
      LinearLayout settingsIcons = ViewBindings.findChildViewById(rootView, id);
      if (settingsIcons == null) {
        break missingId;
      }

      id = R.id.tvPreviewTime;
      TextView tvPreviewTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewTime == null) {
        break missingId;
      }

      id = R.id.tvVideoTime;
      TextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      id = R.id.videoWaitBar;
      ProgressBar videoWaitBar = ViewBindings.findChildViewById(rootView, id);
      if (videoWaitBar == null) {
        break missingId;
      }

      // Reached only after all 27 lookups succeeded; the cast of rootView happens here, so a root
      // of another class fails only after every child was found.
      return new MiasanmiaActivityVideoPlayerBinding((ConstraintLayout) rootView, ccSwitch, ib10s, ibBack10, ibBack10sText, ibBackImage, ibClose, ibControlSilent, ibControlSwitchtopip, ibForward10sText, ibForwardImage, ibPlayPause, ibQuality, layoutControlPlaybar, layoutControlSeekbar, layoutControlToolbar, liveIndicator, mrChromecast, playerRoot, previewFrameLayout, previewFullImage, safeTappableArea, scrubbingPreview, seekbar, settingsIcons, tvPreviewTime, tvVideoTime, videoWaitBar);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message says
    // which view is missing; it throws Resources.NotFoundException for an ID these resources do
    // not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

