/*
 * Holds typed references to the views of the layout_view_block_video layout. Both inflate
 * overloads produce the hierarchy and hand its root to bind, which resolves eight children by id
 * in field order before building the holder through the private constructor. layoutTeaser is not
 * looked up: it is the root itself, so layoutTeaser and getRoot return the same object. The first
 * missing child aborts with a NullPointerException naming its resource, so callers never see a
 * holder with null fields.
 */
package de.dradatec.miasanmia.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.article.R;

public final class LayoutViewBlockVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as layoutTeaser.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout containerVideo;

  @NonNull
  public final ImageView ivPaidLogo;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivVideoPlayerStartButton;

  /**
   * Set in bind by casting the root, not by an id lookup, so it can never be reported as missing.
   */
  @NonNull
  public final ConstraintLayout layoutTeaser;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoSubTitle;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Reached only from bind once all eight lookups have succeeded.
   */
  private LayoutViewBlockVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull FrameLayout containerVideo,
      @NonNull ImageView ivPaidLogo, @NonNull ImageView ivPreview,
      @NonNull ImageView ivVideoPlayerStartButton, @NonNull ConstraintLayout layoutTeaser,
      @NonNull TextView tvTitle, @NonNull TextView tvVideoSubTitle,
      @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.containerVideo = containerVideo;
    this.ivPaidLogo = ivPaidLogo;
    this.ivPreview = ivPreview;
    this.ivVideoPlayerStartButton = ivVideoPlayerStartButton;
    this.layoutTeaser = layoutTeaser;
    this.tvTitle = tvTitle;
    this.tvVideoSubTitle = tvVideoSubTitle;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root's layout params are not generated from
   * a container.
   */
  @NonNull
  public static LayoutViewBlockVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewBlockVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached by hand afterwards, while the parent still
    // supplies layout params; attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.layout_view_block_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which id is reported: with ivPreview and tvTitle both absent, ivPreview
   * fails first and tvTitle is never searched. Each cast throws ClassCastException if the id
   * belongs to a view of another type.
   */
  @NonNull
  public static LayoutViewBlockVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be named in the exception.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.containerVideo;
      FrameLayout containerVideo = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerVideo == null) {
        break missingId;
      }

      id = R.id.ivPaidLogo;
      ImageView ivPaidLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPaidLogo == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      ImageView ivPreview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.ivVideoPlayerStartButton;
      ImageView ivVideoPlayerStartButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlayerStartButton == null) {
        break missingId;
      }

      // No null check is needed, since the root was passed in non-null; the cast requires a
      // ConstraintLayout root, just as the constructor call below does.
      ConstraintLayout layoutTeaser = (ConstraintLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVideoSubTitle;
      TextView tvVideoSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVideoSubTitle == null) {
        break missingId;
      }

      id = R.id.tvVideoTitle;
      TextView tvVideoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      return new LayoutViewBlockVideoBinding((ConstraintLayout) rootView, cardView, containerVideo,
          ivPaidLogo, ivPreview, ivVideoPlayerStartButton, layoutTeaser, tvTitle, tvVideoSubTitle,
          tvVideoTitle);
    }
    // Only a break reaches this point, and id still holds the failed lookup, so the message names
    // exactly that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
