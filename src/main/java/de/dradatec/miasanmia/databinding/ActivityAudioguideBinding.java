/*
 * Binds the activity_audioguide layout, whose only required child is a Lottie animation view, to a
 * typed object whose root is a ConstraintLayout. Both inflate overloads end in bind, which looks
 * up that one child and either returns the binding or throws with the missing ID.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import de.dradatec.miasanmia.R;

public final class ActivityAudioguideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView vLottieWaitAudioguide;

  private ActivityAudioguideBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView vLottieWaitAudioguide) {
    this.rootView = rootView;
    this.vLottieWaitAudioguide = vLottieWaitAudioguide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioguideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioguideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters from parent.
    // Attaching happens by hand afterwards, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_audioguide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioguideBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource ID.
    int id;
    missingId: {
      // With only one lookup, a failure here always reports vLottieWaitAudioguide.
      id = R.id.vLottieWaitAudioguide;
      LottieAnimationView vLottieWaitAudioguide = ViewBindings.findChildViewById(rootView, id);
      if (vLottieWaitAudioguide == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown, after the lookup has already succeeded.
      return new ActivityAudioguideBinding((ConstraintLayout) rootView, vLottieWaitAudioguide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
