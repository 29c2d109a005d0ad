/*
 * Wraps the activity_web_mo layout so callers reach its close image, Lottie wait animation and
 * WebView through typed final fields instead of repeated lookups. Both inflate overloads end in
 * bind. bind resolves the three children by id in a fixed order and builds the instance only when
 * all are found; otherwise it throws with the resource name of the first missing id. getRoot hands
 * back the ConstraintLayout, which the caller attaches or sets as content.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import de.dradatec.miasanmia.R;

public final class ActivityWebMoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LottieAnimationView vLottieWaitWebMo;

  @NonNull
  public final WebView webview;

  private ActivityWebMoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull LottieAnimationView vLottieWaitWebMo, @NonNull WebView webview) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.vLottieWaitWebMo = vLottieWaitWebMo;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebMoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build the root's layout params from, so they
    // come from whatever container the caller later adds the root to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebMoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching
    // is done by the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web_mo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebMoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each check, so the first null result leaves that id for the message
    // below, for example "de.dradatec.miasanmia:id/ivClose".
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.vLottieWaitWebMo;
      LottieAnimationView vLottieWaitWebMo = ViewBindings.findChildViewById(rootView, id);
      if (vLottieWaitWebMo == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, and only after
      // all three lookups have succeeded.
      return new ActivityWebMoBinding((ConstraintLayout) rootView, ivClose, vLottieWaitWebMo,
          webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
