/*
 * Typed view holder for activity_onboarding: inflate creates the tree and hands it to bind, which
 * requires eight children of mixed platform, library and app-specific types under a
 * ConstraintLayout root. Any missing id aborts with a NullPointerException naming the resource, so
 * no field is null after construction, and callers reach the views only through these fields and
 * getRoot.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import de.dradatec.arenaapp.android.R;
import de.dradatec.arenaapp.android.custom.LocalizedButton;
import de.dradatec.arenaapp.android.custom.LocalizedTextView;

import me.relex.circleindicator.CircleIndicator3;

public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocalizedButton buttonForward;

  @NonNull
  public final RelativeLayout containerAnimation;

  @NonNull
  public final RelativeLayout containerBottom;

  @NonNull
  public final CircleIndicator3 indicator;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final LocalizedTextView tvSkip;

  @NonNull
  public final LottieAnimationView vLottie;

  /**
   * Typed only as View, so any view class carrying the vShadow id satisfies bind.
   */
  @NonNull
  public final View vShadow;

  private ActivityOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocalizedButton buttonForward, @NonNull RelativeLayout containerAnimation,
      @NonNull RelativeLayout containerBottom, @NonNull CircleIndicator3 indicator,
      @NonNull ViewPager2 pager, @NonNull LocalizedTextView tvSkip,
      @NonNull LottieAnimationView vLottie, @NonNull View vShadow) {
    this.rootView = rootView;
    this.buttonForward = buttonForward;
    this.containerAnimation = containerAnimation;
    this.containerBottom = containerBottom;
    this.indicator = indicator;
    this.pager = pager;
    this.tvSkip = tvSkip;
    this.vLottie = vLottie;
    this.vShadow = vShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root comes back; the parent, if given, only
    // contributes layout params until addView attaches the root below, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups in fixed order, each writing its id first; the first null breaks out with id
    // pointing at it. Example: if container_animation and container_bottom are both absent, only
    // container_animation is reported, because the search stops there.
    missingId: {
      id = R.id.buttonForward;
      // findViewById's generic result is assigned straight to LocalizedButton, so the layout must
      // declare this type or a subclass under this id, or the assignment fails with
      // ClassCastException; the same holds for tvSkip and LocalizedTextView.
      LocalizedButton buttonForward = rootView.findViewById(id);
      if (buttonForward == null) {
        break missingId;
      }

      id = R.id.container_animation;
      RelativeLayout containerAnimation = rootView.findViewById(id);
      if (containerAnimation == null) {
        break missingId;
      }

      id = R.id.container_bottom;
      RelativeLayout containerBottom = rootView.findViewById(id);
      if (containerBottom == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator3 indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      LocalizedTextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.vLottie;
      LottieAnimationView vLottie = rootView.findViewById(id);
      if (vLottie == null) {
        break missingId;
      }

      id = R.id.vShadow;
      View vShadow = rootView.findViewById(id);
      if (vShadow == null) {
        break missingId;
      }

      // All eight children were found; the root cast still requires a ConstraintLayout.
      return new ActivityOnboardingBinding((ConstraintLayout) rootView, buttonForward,
          containerAnimation, containerBottom, indicator, pager, tvSkip, vLottie, vShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
