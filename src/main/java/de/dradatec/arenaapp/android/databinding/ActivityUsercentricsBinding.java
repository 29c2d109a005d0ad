/*
 * Binds the usercentrics layout, a ConstraintLayout root containing one required
 * LottieAnimationView. Both inflate paths pass the inflated root to bind, which either returns a
 * binding with that view resolved or throws, naming its ID.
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

public final class ActivityUsercentricsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always non-null, because bind refuses to construct the binding without it.
   */
  @NonNull
  public final LottieAnimationView vLottieWaitUsercentrics;

  private ActivityUsercentricsBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView vLottieWaitUsercentrics) {
    this.rootView = rootView;
    this.vLottieWaitUsercentrics = vLottieWaitUsercentrics;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUsercentricsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the view tree gets no parent layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsercentricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false, so attaching depends only on attachToParent, which is
    // handled next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_usercentrics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsercentricsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Assigning id before the search lets the failure path below report which ID was missing.
      id = R.id.vLottieWaitUsercentrics;
      LottieAnimationView vLottieWaitUsercentrics = ViewBindings.findChildViewById(rootView, id);
      if (vLottieWaitUsercentrics == null) {
        break missingId;
      }

      return new ActivityUsercentricsBinding((ConstraintLayout) rootView, vLottieWaitUsercentrics);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
