/*
 * Exposes the default event ticker item as thirteen typed fields: a ConstraintLayout root holding
 * an image area, a card, text views, a video container and a PlayerView. inflate builds the tree
 * from its layout and calls bind. bind looks up the ids in alphabetical order of their names,
 * assigning id before each lookup so the exit after the labeled block knows which one failed.
 * Success hands all thirteen views to the private constructor; the first failure skips the
 * remaining lookups and throws NullPointerException with the resource name.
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

import com.kaltura.android.exoplayer2.ui.PlayerView;

import de.dradatec.miasanmia.article.R;

/**
 * Binding for layout_view_block_eventticker_item_default. videoView is the player view the shared
 * article player attaches to. Fields are non-null after bind.
 */
public final class LayoutViewBlockEventtickerItemDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivShade;

  /**
   * A second ConstraintLayout inside the root. It is a separate view from rootView, which is what
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutImage;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTeaserSubtitle;

  @NonNull
  public final TextView tvTeaserTitle;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout videoFragmentContainer;

  /**
   * Typed as the PlayerView from the imported com.kaltura.android.exoplayer2.ui package, so a
   * player view of another class with this id would fail the cast in bind.
   */
  @NonNull
  public final PlayerView videoView;

  /**
   * Thirteen parameters, including five TextViews and four ImageViews in a row. Their order must
   * match the argument list in bind, because the compiler cannot tell same-typed arguments apart.
   */
  private LayoutViewBlockEventtickerItemDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvImage, @NonNull ImageView ivBanner, @NonNull ImageView ivItem,
      @NonNull ImageView ivPlay, @NonNull ImageView ivShade, @NonNull ConstraintLayout layoutImage,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTeaserSubtitle,
      @NonNull TextView tvTeaserTitle, @NonNull TextView tvText, @NonNull TextView tvTitle,
      @NonNull FrameLayout videoFragmentContainer, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.ivBanner = ivBanner;
    this.ivItem = ivItem;
    this.ivPlay = ivPlay;
    this.ivShade = ivShade;
    this.layoutImage = layoutImage;
    this.tvSubtitle = tvSubtitle;
    this.tvTeaserSubtitle = tvTeaserSubtitle;
    this.tvTeaserTitle = tvTeaserTitle;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.videoFragmentContainer = videoFragmentContainer;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewBlockEventtickerItemDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflated root carries no layout params until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewBlockEventtickerItemDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching afterwards keeps root as the inflated layout's root. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.layout_view_block_eventticker_item_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Built fresh on each call, so two calls give two separate view trees, each with its own
    // binding.
    return bind(root);
  }

  @NonNull
  public static LayoutViewBlockEventtickerItemDefaultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be named in the exception.
    int id;
    missingId: {
      id = R.id.cvImage;
      // findChildViewById is generic, so the declared CardView type casts the result. A view of
      // another class with this id throws ClassCastException rather than the missing-view message.
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivItem;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivShade;
      ImageView ivShade = ViewBindings.findChildViewById(rootView, id);
      if (ivShade == null) {
        break missingId;
      }

      id = R.id.layoutImage;
      // Example: if layoutImage is absent, five lookups have passed, id is R.id.layoutImage when
      // the block breaks, and the seven lookups after it never run.
      ConstraintLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTeaserSubtitle;
      TextView tvTeaserSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTeaserSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTeaserTitle;
      TextView tvTeaserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTeaserTitle == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoFragmentContainer;
      FrameLayout videoFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoFragmentContainer == null) {
        break missingId;
      }

      id = R.id.videoView;
      // This is the last lookup, and only once it succeeds is the constructor reached.
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all the child lookups.
      return new LayoutViewBlockEventtickerItemDefaultBinding((ConstraintLayout) rootView, cvImage,
          ivBanner, ivItem, ivPlay, ivShade, layoutImage, tvSubtitle, tvTeaserSubtitle,
          tvTeaserTitle, tvText, tvTitle, videoFragmentContainer, videoView);
    }
    // id holds the failed lookup. The lookups after it never ran.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with getResourceName, for example ending in :id/videoView
    // when the player view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
