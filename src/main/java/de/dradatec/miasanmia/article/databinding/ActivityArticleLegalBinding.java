/*
 * Binds the views of the activity_article_legal layout: a CoordinatorLayout root holding an app
 * bar, a collapsing toolbar, a scrolling container of blocks and a Lottie view. inflate loads the
 * layout detached, attaches it to the parent only on request, and calls bind. bind requires each
 * child id in turn and throws a NullPointerException naming the first absent one.
 */
package de.dradatec.miasanmia.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import de.dradatec.miasanmia.article.R;

/**
 * Holds only the toolbar, scroll, block container and wait-animation views. Code shared with
 * ActivityArticleBinding cannot reach image, text or video views through this type.
 */
public final class ActivityArticleLegalBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout applayout;

  @NonNull
  public final LinearLayout layoutBlocks;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final LottieAnimationView vLottieWait;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityArticleLegalBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout applayout, @NonNull LinearLayout layoutBlocks,
      @NonNull NestedScrollView nestedScrollView, @NonNull MaterialToolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull LottieAnimationView vLottieWait) {
    this.rootView = rootView;
    this.applayout = applayout;
    this.layoutBlocks = layoutBlocks;
    this.nestedScrollView = nestedScrollView;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.vLottieWait = vLottieWait;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleLegalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent takes effect through the addView call below, never through the inflater. A
    // true flag with a null parent throws at that call.
    View root = inflater.inflate(R.layout.activity_article_legal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleLegalBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this block to the error path below, with id still holding
    // the id that failed.
    missingId: {
      id = R.id.applayout;
      AppBarLayout applayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (applayout == null) {
        break missingId;
      }

      id = R.id.layoutBlocks;
      LinearLayout layoutBlocks = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBlocks == null) {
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

      // The resource id is snake case (toolbar_layout) while the field is camel case, so the two
      // must be changed together.
      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.vLottieWait;
      LottieAnimationView vLottieWait = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (vLottieWait == null) {
        break missingId;
      }

      // The root cast comes only after all six lookups, so a wrong root type that is also missing
      // children reports the missing child first.
      return new ActivityArticleLegalBinding((CoordinatorLayout) rootView, applayout, layoutBlocks,
          nestedScrollView, toolbar, toolbarLayout, vLottieWait);
    }
    // If vLottieWait is missing, for example, the first five lookups pass, id holds
    // R.id.vLottieWait, and the message ends with id/vLottieWait.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
