/*
 * Binds the lodge screen's layout, which must have a ConstraintLayout root holding one required
 * LottieAnimationView. Inflating goes through bind, so a layout without that view fails when the
 * binding is created, not when the animation is first used.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import de.dradatec.arenaapp.android.R;

public final class ActivityLodgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView vLottieWaitLodge;

  /**
   * Only bind calls this, after the lookup has succeeded, so vLottieWaitLodge is never null here.
   */
  private ActivityLodgeBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView vLottieWaitLodge) {
    this.rootView = rootView;
    this.vLottieWaitLodge = vLottieWaitLodge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLodgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLodgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The view is attached by addView only when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_lodge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLodgeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Reaching the end of this block means the lookup failed, and id still holds
    // R.id.vLottieWaitLodge for the error message.
    missingId: {
      id = R.id.vLottieWaitLodge;
      LottieAnimationView vLottieWaitLodge = ViewBindings.findChildViewById(rootView, id);
      if (vLottieWaitLodge == null) {
        break missingId;
      }

      return new ActivityLodgeBinding((ConstraintLayout) rootView, vLottieWaitLodge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
