/*
 * Binds the activity_wallet_offline layout, whose root is a LinearLayout, and exposes its single
 * FragmentContainerView child. bind looks that child up by ID and either returns the binding or
 * throws with its resource name. Both inflate overloads end there.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;

public final class ActivityWalletOfflineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container found by the ID nav_host_fragment_offline; whatever fragment it hosts is not held by
   * this binding.
   */
  @NonNull
  public final FragmentContainerView navHostFragmentOffline;

  private ActivityWalletOfflineBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView navHostFragmentOffline) {
    this.rootView = rootView;
    this.navHostFragmentOffline = navHostFragmentOffline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wallet_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletOfflineBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource ID.
    int id;
    missingId: {
      // A root that is not a LinearLayout passes this lookup and then fails with
      // ClassCastException at the cast below.
      id = R.id.nav_host_fragment_offline;
      FragmentContainerView navHostFragmentOffline = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentOffline == null) {
        break missingId;
      }

      return new ActivityWalletOfflineBinding((LinearLayout) rootView, navHostFragmentOffline);
    }
    // Reached only when the lookup fails, so the message always names nav_host_fragment_offline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
