/*
 * Gives typed, non-null access to the views of the activity_article layout, whose root must be a
 * CoordinatorLayout. inflate loads the layout detached, optionally adds it to the given parent
 * itself, and then calls bind. bind looks up each required child by id in a fixed order and passes
 * them all to the private constructor. The first id that cannot be found ends the lookups, and
 * bind then throws a NullPointerException naming that resource. A binding object therefore exists
 * only when every view was present.
 */
package de.dradatec.miasanmia.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import de.dradatec.miasanmia.article.R;

public final class ActivityArticleBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot(). bind casts the passed view to CoordinatorLayout, so a
   * root of another type fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public view field is final and set only by the constructor. Only bind calls the
   * constructor, and only after every lookup returned non-null, so callers can use these fields
   * without null checks.
   */
  @NonNull
  public final AppBarLayout applayout;

  @NonNull
  public final ImageView emblemAwayTeam;

  @NonNull
  public final ImageView emblemHomeTeam;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView ivHeaderShade;

  @NonNull
  public final ImageView ivHeroImage;

  @NonNull
  public final ImageView ivLogoSponsor;

  @NonNull
  public final ImageView ivShare;

  /**
   * Unlike the other image fields, this one is declared as AppCompatImageView. The view with id
   * ivShare23 must be that class or a subclass, or the cast in bind throws.
   */
  @NonNull
  public final AppCompatImageView ivShare23;

  @NonNull
  public final ImageView ivTopShading;

  @NonNull
  public final ImageView ivVideoPlayerStartButton;

  @NonNull
  public final LinearLayout layoutBlocks;

  @NonNull
  public final FrameLayout lottiContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvArticleDate;

  @NonNull
  public final TextView tvArticleSubTitle;

  @NonNull
  public final TextView tvArticleTitle;

  @NonNull
  public final LottieAnimationView vLottieWait;

  @NonNull
  public final RelativeLayout vWait;

  @NonNull
  public final FrameLayout videoFragmentContainer;

  /**
   * Private, so bind is the only way to get an instance; each argument is stored unchanged.
   */
  private ActivityArticleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout applayout, @NonNull ImageView emblemAwayTeam,
      @NonNull ImageView emblemHomeTeam, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineTop, @NonNull ImageView ivHeaderShade,
      @NonNull ImageView ivHeroImage, @NonNull ImageView ivLogoSponsor, @NonNull ImageView ivShare,
      @NonNull AppCompatImageView ivShare23, @NonNull ImageView ivTopShading,
      @NonNull ImageView ivVideoPlayerStartButton, @NonNull LinearLayout layoutBlocks,
      @NonNull FrameLayout lottiContainer, @NonNull NestedScrollView nestedScrollView,
      @NonNull MaterialToolbar toolbar, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView tvArticleDate, @NonNull TextView tvArticleSubTitle,
      @NonNull TextView tvArticleTitle, @NonNull LottieAnimationView vLottieWait,
      @NonNull RelativeLayout vWait, @NonNull FrameLayout videoFragmentContainer) {
    this.rootView = rootView;
    this.applayout = applayout;
    this.emblemAwayTeam = emblemAwayTeam;
    this.emblemHomeTeam = emblemHomeTeam;
    this.guidelineBottom = guidelineBottom;
    this.guidelineTop = guidelineTop;
    this.ivHeaderShade = ivHeaderShade;
    this.ivHeroImage = ivHeroImage;
    this.ivLogoSponsor = ivLogoSponsor;
    this.ivShare = ivShare;
    this.ivShare23 = ivShare23;
    this.ivTopShading = ivTopShading;
    this.ivVideoPlayerStartButton = ivVideoPlayerStartButton;
    this.layoutBlocks = layoutBlocks;
    this.lottiContainer = lottiContainer;
    this.nestedScrollView = nestedScrollView;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvArticleDate = tvArticleDate;
    this.tvArticleSubTitle = tvArticleSubTitle;
    this.tvArticleTitle = tvArticleTitle;
    this.vLottieWait = vLottieWait;
    this.vWait = vWait;
    this.videoFragmentContainer = videoFragmentContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attaching, so the layout's root gets no
   * LayoutParams from a parent.
   */
  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; the parent only supplies layout params, and the
    // addView call below does the attaching. When attachToParent is true, the parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the code below the block knows
    // which view was missing.
    int id;
    // Labeled block used as a jump target: each failed lookup breaks out to the error path, and
    // the return at its end skips that path when all views were found.
    missingId: {
      id = R.id.applayout;
      // findChildViewById searches below rootView and yields null when no view has the id. A view
      // that exists but has another type fails the cast with ClassCastException instead.
      AppBarLayout applayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (applayout == null) {
        break missingId;
      }

      id = R.id.emblemAwayTeam;
      ImageView emblemAwayTeam = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emblemAwayTeam == null) {
        break missingId;
      }

      id = R.id.emblemHomeTeam;
      ImageView emblemHomeTeam = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emblemHomeTeam == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      Guideline guidelineBottom = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.ivHeaderShade;
      ImageView ivHeaderShade = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderShade == null) {
        break missingId;
      }

      id = R.id.ivHeroImage;
      ImageView ivHeroImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeroImage == null) {
        break missingId;
      }

      id = R.id.ivLogoSponsor;
      ImageView ivLogoSponsor = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogoSponsor == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivShare23;
      AppCompatImageView ivShare23 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShare23 == null) {
        break missingId;
      }

      id = R.id.ivTopShading;
      ImageView ivTopShading = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTopShading == null) {
        break missingId;
      }

      id = R.id.ivVideoPlayerStartButton;
      ImageView ivVideoPlayerStartButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlayerStartButton == null) {
        break missingId;
      }

      id = R.id.layoutBlocks;
      LinearLayout layoutBlocks = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBlocks == null) {
        break missingId;
      }

      id = R.id.lottiContainer;
      FrameLayout lottiContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (lottiContainer == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The resource id is toolbar_layout while the field is toolbarLayout, so renaming the id in
      // the layout means changing this lookup.
      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tvArticleDate;
      TextView tvArticleDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvArticleDate == null) {
        break missingId;
      }

      id = R.id.tvArticleSubTitle;
      TextView tvArticleSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvArticleSubTitle == null) {
        break missingId;
      }

      id = R.id.tvArticleTitle;
      TextView tvArticleTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      id = R.id.vLottieWait;
      LottieAnimationView vLottieWait = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (vLottieWait == null) {
        break missingId;
      }

      id = R.id.vWait;
      RelativeLayout vWait = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (vWait == null) {
        break missingId;
      }

      // Last required view. If only this id were absent, every earlier lookup would succeed, and
      // id would still hold R.id.videoFragmentContainer when the break leaves the block.
      id = R.id.videoFragmentContainer;
      FrameLayout videoFragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoFragmentContainer == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root cast happens here, after the
      // lookups, so a missing child is reported before a wrong root type.
      return new ActivityArticleBinding((CoordinatorLayout) rootView, applayout, emblemAwayTeam,
          emblemHomeTeam, guidelineBottom, guidelineTop, ivHeaderShade, ivHeroImage, ivLogoSponsor,
          ivShare, ivShare23, ivTopShading, ivVideoPlayerStartButton, layoutBlocks, lottiContainer,
          nestedScrollView, toolbar, toolbarLayout, tvArticleDate, tvArticleSubTitle, tvArticleTitle,
          vLottieWait, vWait, videoFragmentContainer);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name. A missing
    // vWait, for example, gives a message ending in :id/vWait.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
