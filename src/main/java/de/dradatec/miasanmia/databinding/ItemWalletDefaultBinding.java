/*
 * Binds the item_wallet_default layout, whose root is a LinearLayout, and exposes that root a
 * second time as linearListCardItem; bind performs no child lookup at all.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.dradatec.miasanmia.R;

public final class ItemWalletDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView and getRoot, so both names reach one view.
   */
  @NonNull
  public final LinearLayout linearListCardItem;

  private ItemWalletDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearListCardItem) {
    this.rootView = rootView;
    this.linearListCardItem = linearListCardItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wallet_default, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletDefaultBinding bind(@NonNull View rootView) {
    // A null root fails here before the cast; a root that is not a LinearLayout fails at the cast
    // with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout linearLayout = (LinearLayout) rootView;

    return new ItemWalletDefaultBinding((LinearLayout) rootView, linearLayout);
  }
}
