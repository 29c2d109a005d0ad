/*
 * Typed view holder for activity_article_legal with three required children under a
 * CoordinatorLayout root; inflate creates the tree and delegates to bind, which resolves the
 * children by id and throws before construction if any is absent, so the public fields are never
 * null.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import de.dradatec.arenaapp.android.R;

public final class ActivityArticleLegalBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout layoutBlocks;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LottieAnimationView vLottieWait;

  private ActivityArticleLegalBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout layoutBlocks, @NonNull NestedScrollView nestedScrollView,
      @NonNull LottieAnimationView vLottieWait) {
    this.rootView = rootView;
    this.layoutBlocks = layoutBlocks;
    this.nestedScrollView = nestedScrollView;
    this.vLottieWait = vLottieWait;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleLegalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout root itself; the parent only supplies
    // layout params, and the optional attach follows with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_article_legal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleLegalBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null, leaving id set to that view's
    // id. Example: a tree with layoutBlocks but no nestedScrollView ends with id equal to
    // R.id.nestedScrollView, and vLottieWait is never searched.
    missingId: {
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

      id = R.id.vLottieWait;
      LottieAnimationView vLottieWait = rootView.findViewById(id);
      if (vLottieWait == null) {
        break missingId;
      }

      // The root cast requires a CoordinatorLayout; any other root type fails here with
      // ClassCastException even though all children are present.
      return new ActivityArticleLegalBinding((CoordinatorLayout) rootView, layoutBlocks,
          nestedScrollView, vLottieWait);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
