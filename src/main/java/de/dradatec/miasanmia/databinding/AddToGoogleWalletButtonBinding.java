/*
 * Binds the add_to_google_wallet_button layout, whose only exposed view is its FrameLayout root;
 * no child is looked up by id, so bind just checks for null and casts.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.dradatec.miasanmia.R;

public final class AddToGoogleWalletButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private AddToGoogleWalletButtonBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddToGoogleWalletButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddToGoogleWalletButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_to_google_wallet_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddToGoogleWalletButtonBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this check gives a
    // NullPointerException named after the argument instead of a failure later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a FrameLayout throws ClassCastException here.
    return new AddToGoogleWalletButtonBinding((FrameLayout) rootView);
  }
}
