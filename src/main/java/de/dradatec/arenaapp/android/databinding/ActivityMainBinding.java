/*
 * Gives the main screen typed access to its bottom navigation, a Compose host view, a plain View
 * named screentouchblocker and a Lottie animation. inflate builds the tree from
 * R.layout.activity_main and passes it to bind. bind looks up the four children in declaration
 * order and either returns a fully filled binding or throws, naming the first absent ID.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import de.dradatec.arenaapp.android.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView layoutArticlePreviewCompose;

  @NonNull
  public final BottomNavigationView navView;

  /**
   * Typed only as View, so callers get no subclass API through this field.
   */
  @NonNull
  public final View screentouchblocker;

  @NonNull
  public final LottieAnimationView vLottieWaitMainActivity;

  /**
   * Only bind can reach this, so each argument has already passed a null check.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView layoutArticlePreviewCompose, @NonNull BottomNavigationView navView, @NonNull View screentouchblocker, @NonNull LottieAnimationView vLottieWaitMainActivity) {
    this.rootView = rootView;
    this.layoutArticlePreviewCompose = layoutArticlePreviewCompose;
    this.navView = navView;
    this.screentouchblocker = screentouchblocker;
    this.vLottieWaitMainActivity = vLottieWaitMainActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next lines, so the parent argument only supplies layout params.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before each search and, on a break, keeps the last one tried. For example,
    // a missing navView leaves R.id.navView there even though layoutArticlePreviewCompose was
    // already found.
    missingId: {
      id = R.id.layoutArticlePreviewCompose;
      ComposeView layoutArticlePreviewCompose = ViewBindings.findChildViewById(rootView, id);
      if (layoutArticlePreviewCompose == null) {
        break missingId;
      }

      id = R.id.navView;
      // findChildViewById returns null when no view under rootView has this ID, which triggers the
      // break below.
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.screentouchblocker;
      View screentouchblocker = ViewBindings.findChildViewById(rootView, id);
      if (screentouchblocker == null) {
        break missingId;
      }

      id = R.id.vLottieWaitMainActivity;
      LottieAnimationView vLottieWaitMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (vLottieWaitMainActivity == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, layoutArticlePreviewCompose, navView, screentouchblocker, vLottieWaitMainActivity);
    }
    // The readable resource name is built only on failure, so the success path pays nothing for
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
