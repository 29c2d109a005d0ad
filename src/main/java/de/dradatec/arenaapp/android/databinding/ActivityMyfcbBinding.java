/*
 * Binds the layout of a screen made of a toolbar, a title TextView, a Lottie wait animation and a
 * WebView, all inside a ConstraintLayout root. Callers either inflate through one of the two
 * inflate methods or bind an existing view. Both routes end in bind, so the returned binding
 * always has all four references set.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import de.dradatec.arenaapp.android.R;

public final class ActivityMyfcbBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMyfcbTitle;

  @NonNull
  public final LottieAnimationView vLottieWaitMyFCBActivity;

  /**
   * Named the same as its ID R.id.wVMyFCB, which bind uses to find it.
   */
  @NonNull
  public final WebView wVMyFCB;

  private ActivityMyfcbBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView tvMyfcbTitle, @NonNull LottieAnimationView vLottieWaitMyFCBActivity, @NonNull WebView wVMyFCB) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvMyfcbTitle = tvMyfcbTitle;
    this.vLottieWaitMyFCBActivity = vLottieWaitMyFCBActivity;
    this.wVMyFCB = wVMyFCB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyfcbBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyfcbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the returned root stays detached and the caller must add it to a
    // hierarchy itself.
    View root = inflater.inflate(R.layout.activity_myfcb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyfcbBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order toolbar, title, animation, web view. The first null exits the block
    // with its ID still in id, so a layout missing both the title and the WebView reports only the
    // title.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvMyfcbTitle;
      TextView tvMyfcbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyfcbTitle == null) {
        break missingId;
      }

      id = R.id.vLottieWaitMyFCBActivity;
      LottieAnimationView vLottieWaitMyFCBActivity = ViewBindings.findChildViewById(rootView, id);
      if (vLottieWaitMyFCBActivity == null) {
        break missingId;
      }

      id = R.id.wVMyFCB;
      WebView wVMyFCB = ViewBindings.findChildViewById(rootView, id);
      if (wVMyFCB == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityMyfcbBinding((ConstraintLayout) rootView, toolbar, tvMyfcbTitle, vLottieWaitMyFCBActivity, wVMyFCB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
