/*
 * Inflates or wraps the login form layout and exposes its button, its two text inputs with their
 * wrapping text-input layouts, and two text views as typed final fields. Both inflate overloads
 * hand the new root to bind, which looks up each child in a fixed order, throws
 * NullPointerException naming the first absent id, and otherwise casts the root to LinearLayout
 * and builds the binding. No instance can exist with a null field.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.dradatec.arenaapp.android.R;
import de.dradatec.arenaapp.android.custom.LocalizedButton;
import de.dradatec.arenaapp.android.custom.LocalizedTextView;

public final class LayoutLoginFromMiasanmiaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LocalizedButton btnLogin;

  /**
   * The edit text and its TextInputLayout container (tlPassword) are distinct views under separate
   * ids; typed text lives in this field.
   */
  @NonNull
  public final TextInputEditText tiPassword;

  @NonNull
  public final TextInputEditText tiUser;

  @NonNull
  public final TextInputLayout tlPassword;

  @NonNull
  public final TextInputLayout tlUser;

  @NonNull
  public final LocalizedTextView tvForgotPw;

  @NonNull
  public final LocalizedTextView tvRegister;

  /**
   * Private, so only bind creates instances, after all seven lookups have succeeded.
   */
  private LayoutLoginFromMiasanmiaBinding(@NonNull LinearLayout rootView,
      @NonNull LocalizedButton btnLogin, @NonNull TextInputEditText tiPassword,
      @NonNull TextInputEditText tiUser, @NonNull TextInputLayout tlPassword,
      @NonNull TextInputLayout tlUser, @NonNull LocalizedTextView tvForgotPw,
      @NonNull LocalizedTextView tvRegister) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.tiPassword = tiPassword;
    this.tiUser = tiUser;
    this.tlPassword = tlPassword;
    this.tlUser = tlUser;
    this.tvForgotPw = tvForgotPw;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view given to bind, unchanged.
    return rootView;
  }

  @NonNull
  public static LayoutLoginFromMiasanmiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginFromMiasanmiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, comes back; parent only
    // shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.layout_login_from_miasanmia, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, which is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated root that contains these ids, performing lookups only.
   */
  @NonNull
  public static LayoutLoginFromMiasanmiaBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // On a break, id holds the failing lookup: with btnLogin present and tiPassword absent,
    // control leaves the block while id equals R.id.tiPassword.
    missingId: {
      id = R.id.btnLogin;
      LocalizedButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.tiPassword;
      TextInputEditText tiPassword = ViewBindings.findChildViewById(rootView, id);
      if (tiPassword == null) {
        break missingId;
      }

      id = R.id.tiUser;
      TextInputEditText tiUser = ViewBindings.findChildViewById(rootView, id);
      if (tiUser == null) {
        break missingId;
      }

      id = R.id.tlPassword;
      TextInputLayout tlPassword = ViewBindings.findChildViewById(rootView, id);
      if (tlPassword == null) {
        break missingId;
      }

      id = R.id.tlUser;
      TextInputLayout tlUser = ViewBindings.findChildViewById(rootView, id);
      if (tlUser == null) {
        break missingId;
      }

      id = R.id.tvForgotPw;
      LocalizedTextView tvForgotPw = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPw == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      LocalizedTextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // The root cast runs only after every child is found; a root of another type fails with
      // ClassCastException instead of the missing-view message.
      return new LayoutLoginFromMiasanmiaBinding((LinearLayout) rootView, btnLogin, tiPassword,
          tiUser, tlPassword, tlUser, tvForgotPw, tvRegister);
    }
    // An absent password field yields "Missing required view with ID:
    // de.dradatec.arenaapp.android:id/tiPassword".
    String missingId = rootView.getResources().getResourceName(id);
    // An exception rather than a null return lets callers rely on the @NonNull result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
