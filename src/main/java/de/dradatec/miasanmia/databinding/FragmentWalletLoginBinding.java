/*
 * Wraps the inflated wallet-login layout and gives typed access to its register button and to a
 * nested login section, which is held as its own binding. Both inflate overloads load the layout
 * and pass the root to bind. Only bind builds an instance, and only after it has found every
 * required child, so each public field is set once and is not null.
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

import de.dradatec.miasanmia.R;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaButton;

public final class FragmentWalletLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocalizedMiasanmiaButton btnRegister;

  /**
   * Holds the binding returned for the nested login section rather than its raw view, so that
   * section's children are reached through this object.
   */
  @NonNull
  public final LayoutLoginMiasanmiaBinding layoutWalletLogin;

  private FragmentWalletLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocalizedMiasanmiaButton btnRegister,
      @NonNull LayoutLoginMiasanmiaBinding layoutWalletLogin) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.layoutWalletLogin = layoutWalletLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is done by hand
    // below, so the method returns the new root instead of the parent. If attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_wallet_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btnRegister;
      LocalizedMiasanmiaButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.layoutWalletLogin;
      View layoutWalletLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutWalletLogin == null) {
        break missingId;
      }
      LayoutLoginMiasanmiaBinding binding_layoutWalletLogin = LayoutLoginMiasanmiaBinding.bind(layoutWalletLogin);

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException rather than the missing-view error.
      return new FragmentWalletLoginBinding((ConstraintLayout) rootView, btnRegister,
          binding_layoutWalletLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
