/*
 * Binds the second wallet tutorial layout: two buttons, a header container, two localized text
 * views and a nested login section that gets its own binding. Each inflate overload loads the
 * layout and passes the root to bind. bind resolves the children in a fixed order, converts the
 * login section into its binding as soon as it is found, and builds the object only when all six
 * are present. It throws on the first missing id.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaButton;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaTextView;

public final class FragmentWalletTutorial02Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocalizedMiasanmiaButton btnNext;

  @NonNull
  public final LocalizedMiasanmiaButton btnRegister;

  /**
   * Stores the nested section's binding object, not its view, so that section's own children are
   * reached through it.
   */
  @NonNull
  public final LayoutLoginMiasanmiaBinding layoutWalletLogin;

  @NonNull
  public final FrameLayout progressHeaderViewContainer;

  @NonNull
  public final LocalizedMiasanmiaTextView tvLoggedIn;

  @NonNull
  public final LocalizedMiasanmiaTextView tvSkip;

  private FragmentWalletTutorial02Binding(@NonNull ConstraintLayout rootView,
      @NonNull LocalizedMiasanmiaButton btnNext, @NonNull LocalizedMiasanmiaButton btnRegister,
      @NonNull LayoutLoginMiasanmiaBinding layoutWalletLogin,
      @NonNull FrameLayout progressHeaderViewContainer, @NonNull LocalizedMiasanmiaTextView tvLoggedIn,
      @NonNull LocalizedMiasanmiaTextView tvSkip) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnRegister = btnRegister;
    this.layoutWalletLogin = layoutWalletLogin;
    this.progressHeaderViewContainer = progressHeaderViewContainer;
    this.tvLoggedIn = tvLoggedIn;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletTutorial02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletTutorial02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by hand afterwards, so the
    // inflated root is what gets bound and returned. Passing true for attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_wallet_tutorial_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletTutorial02Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btnNext;
      LocalizedMiasanmiaButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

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
      // The nested section is bound right after it is found and before the last three lookups.
      // Whatever LayoutLoginMiasanmiaBinding.bind does with its own children happens before
      // progressHeaderViewContainer, tvLoggedIn and tvSkip are checked.
      LayoutLoginMiasanmiaBinding binding_layoutWalletLogin = LayoutLoginMiasanmiaBinding.bind(layoutWalletLogin);

      id = R.id.progressHeaderViewContainer;
      FrameLayout progressHeaderViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressHeaderViewContainer == null) {
        break missingId;
      }

      id = R.id.tvLoggedIn;
      LocalizedMiasanmiaTextView tvLoggedIn = ViewBindings.findChildViewById(rootView, id);
      if (tvLoggedIn == null) {
        break missingId;
      }

      // Suppose every view up to tvLoggedIn is found but tvSkip is missing. id holds R.id.tvSkip
      // at the break, so the message names tvSkip.
      id = R.id.tvSkip;
      LocalizedMiasanmiaTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      return new FragmentWalletTutorial02Binding((ConstraintLayout) rootView, btnNext, btnRegister,
          binding_layoutWalletLogin, progressHeaderViewContainer, tvLoggedIn, tvSkip);
    }
    // getResourceName maps the id back to its package:id/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
