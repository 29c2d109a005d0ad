/*
 * Typed view holder for the activity_article layout: inflate builds the view tree and passes its
 * root to bind, which looks up ten required children by id and stores them in public final fields
 * next to the root CoordinatorLayout. Lookups fail fast, so a constructed binding never holds a
 * null view, and a missing id becomes a NullPointerException naming the resource. Callers either
 * inflate fresh or bind an already inflated view, then read the fields and getRoot directly.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;

import de.dradatec.arenaapp.android.R;

public final class ActivityArticleBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the view it receives to
   * CoordinatorLayout, so the layout's root must be of that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout applayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivHeroImage;

  @NonNull
  public final LinearLayout layoutBlocks;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final SubtitleCollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvArticleSubTitle;

  @NonNull
  public final TextView tvArticleTitle;

  @NonNull
  public final LottieAnimationView vLottieWait;

  private ActivityArticleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout applayout, @NonNull Guideline guideline, @NonNull ImageView ivHeroImage,
      @NonNull LinearLayout layoutBlocks, @NonNull NestedScrollView nestedScrollView,
      @NonNull MaterialToolbar toolbar, @NonNull SubtitleCollapsingToolbarLayout toolbarLayout,
      @NonNull TextView tvArticleSubTitle, @NonNull TextView tvArticleTitle,
      @NonNull LottieAnimationView vLottieWait) {
    this.rootView = rootView;
    this.applayout = applayout;
    this.guideline = guideline;
    this.ivHeroImage = ivHeroImage;
    this.layoutBlocks = layoutBlocks;
    this.nestedScrollView = nestedScrollView;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvArticleSubTitle = tvArticleSubTitle;
    this.tvArticleTitle = tvArticleTitle;
    this.vLottieWait = vLottieWait;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, even when attachToParent is true, so it
    // returns the layout's own root rather than the parent; the parent still shapes the root's
    // layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_article, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleBinding bind(@NonNull View rootView) {
    // Each id is assigned before its search, so after a break this names the first view that was
    // not found.
    int id;
    // Every successful lookup falls through to the next, and any null breaks past the return to
    // the error path. Example: if applayout and guideline are found but ivHeroImage is not, id
    // stays R.id.ivHeroImage, the later seven are never searched, and the message carries that
    // resource's full name.
    missingId: {
      id = R.id.applayout;
      AppBarLayout applayout = rootView.findViewById(id);
      if (applayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivHeroImage;
      ImageView ivHeroImage = rootView.findViewById(id);
      if (ivHeroImage == null) {
        break missingId;
      }

      id = R.id.layoutBlocks;
      LinearLayout layoutBlocks = rootView.findViewById(id);
      if (layoutBlocks == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      SubtitleCollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tvArticleSubTitle;
      TextView tvArticleSubTitle = rootView.findViewById(id);
      if (tvArticleSubTitle == null) {
        break missingId;
      }

      id = R.id.tvArticleTitle;
      TextView tvArticleTitle = rootView.findViewById(id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      id = R.id.vLottieWait;
      LottieAnimationView vLottieWait = rootView.findViewById(id);
      if (vLottieWait == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the cast throws ClassCastException if
      // the passed view is not a CoordinatorLayout.
      return new ActivityArticleBinding((CoordinatorLayout) rootView, applayout, guideline,
          ivHeroImage, layoutBlocks, nestedScrollView, toolbar, toolbarLayout, tvArticleSubTitle,
          tvArticleTitle, vLottieWait);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
