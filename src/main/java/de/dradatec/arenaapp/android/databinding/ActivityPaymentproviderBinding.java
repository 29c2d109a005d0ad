/*
 * Typed view holder for activity_paymentprovider, pairing a WebView with a Lottie view under a
 * ConstraintLayout root; inflate creates the tree and bind checks both ids before building the
 * holder.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import de.dradatec.arenaapp.android.R;

public final class ActivityPaymentproviderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView vLottieWait;

  @NonNull
  public final WebView webview;

  private ActivityPaymentproviderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView vLottieWait, @NonNull WebView webview) {
    this.rootView = rootView;
    this.vLottieWait = vLottieWait;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentproviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentproviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the call returns the layout root rather than the parent; attaching is
    // done afterwards with addView and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_paymentprovider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentproviderBinding bind(@NonNull View rootView) {
    int id;
    // vLottieWait is checked before webview, so when both are missing the message names
    // vLottieWait; whenever the block is left early, id holds the last id searched.
    missingId: {
      id = R.id.vLottieWait;
      LottieAnimationView vLottieWait = rootView.findViewById(id);
      if (vLottieWait == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new ActivityPaymentproviderBinding((ConstraintLayout) rootView, vLottieWait, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
