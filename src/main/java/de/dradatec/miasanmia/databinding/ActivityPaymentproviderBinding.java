/*
 * Binds the activity_paymentprovider layout, a ConstraintLayout root with a Lottie animation view,
 * a RelativeLayout and a WebView, each held in a final field. Both inflate overloads call bind,
 * which looks the three children up in the order they are declared. It throws with the resource
 * name of the first one not found, and otherwise returns the binding, whose getRoot gives back the
 * ConstraintLayout.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import de.dradatec.miasanmia.R;

/**
 * Fields are assigned once, in the private constructor, which is reached only from bind after
 * every lookup has returned non-null.
 */
public final class ActivityPaymentproviderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView vLottieWaitPaymentProvider;

  @NonNull
  public final RelativeLayout vWait;

  @NonNull
  public final WebView webview;

  private ActivityPaymentproviderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView vLottieWaitPaymentProvider, @NonNull RelativeLayout vWait,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.vLottieWaitPaymentProvider = vLottieWaitPaymentProvider;
    this.vWait = vWait;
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
    // Inflation always passes false and attaches by hand, so parent supplies layout parameters
    // even when the root is not attached, and parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_paymentprovider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentproviderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource ID.
    int id;
    missingId: {
      // If the animation view and the WebView are both missing, the message names only
      // vLottieWaitPaymentProvider, since it is checked first.
      id = R.id.vLottieWaitPaymentProvider;
      LottieAnimationView vLottieWaitPaymentProvider = ViewBindings.findChildViewById(rootView, id);
      if (vLottieWaitPaymentProvider == null) {
        break missingId;
      }

      id = R.id.vWait;
      RelativeLayout vWait = ViewBindings.findChildViewById(rootView, id);
      if (vWait == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityPaymentproviderBinding((ConstraintLayout) rootView,
          vLottieWaitPaymentProvider, vWait, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
