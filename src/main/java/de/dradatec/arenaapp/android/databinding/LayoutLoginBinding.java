/*
 * Binds the login layout, whose root is a LinearLayout, to final references: a login button, user
 * and password inputs each paired with a TextInputLayout wrapper, and two localized text views for
 * forgotten password and registration. inflate builds R.layout.layout_login and passes the root to
 * bind, which checks the seven lookups in a fixed order and throws on the first view not found. An
 * instance therefore always carries every reference, and callers read the credentials and attach
 * listeners through these fields.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.dradatec.arenaapp.android.R;
import de.dradatec.arenaapp.android.custom.LocalizedButton;
import de.dradatec.arenaapp.android.custom.LocalizedTextView;

public final class LayoutLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LocalizedButton btnLogin;

  /**
   * tiPassword and tiUser hold the typed text; tlPassword and tlUser are the Material wrappers
   * around them that show hint and error text, and both levels are kept so either can be reached.
   */
  @NonNull
  public final TextInputEditText tiPassword;

  @NonNull
  public final TextInputEditText tiUser;

  @NonNull
  public final TextInputLayout tlPassword;

  @NonNull
  public final TextInputLayout tlUser;

  /**
   * Both links are LocalizedTextView rather than buttons, so their click handling is set on these
   * text views directly.
   */
  @NonNull
  public final LocalizedTextView tvForgotPw;

  @NonNull
  public final LocalizedTextView tvRegister;

  /**
   * Private, so every instance comes through bind with all seven child views already checked for
   * null.
   */
  private LayoutLoginBinding(@NonNull LinearLayout rootView, @NonNull LocalizedButton btnLogin,
      @NonNull TextInputEditText tiPassword, @NonNull TextInputEditText tiUser,
      @NonNull TextInputLayout tlPassword, @NonNull TextInputLayout tlUser,
      @NonNull LocalizedTextView tvForgotPw, @NonNull LocalizedTextView tvRegister) {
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
    return rootView;
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static LayoutLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout parameters; the root is added to it afterwards if
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginBinding bind(@NonNull View rootView) {
    // Holds the current lookup's ID. If several views are absent, only the first in this order is
    // reported: btnLogin, then tiPassword, tiUser, tlPassword, tlUser, tvForgotPw and tvRegister.
    int id;
    missingId: {
      id = R.id.btnLogin;
      LocalizedButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.tiPassword;
      TextInputEditText tiPassword = rootView.findViewById(id);
      if (tiPassword == null) {
        break missingId;
      }

      id = R.id.tiUser;
      TextInputEditText tiUser = rootView.findViewById(id);
      if (tiUser == null) {
        break missingId;
      }

      id = R.id.tlPassword;
      TextInputLayout tlPassword = rootView.findViewById(id);
      if (tlPassword == null) {
        break missingId;
      }

      id = R.id.tlUser;
      TextInputLayout tlUser = rootView.findViewById(id);
      if (tlUser == null) {
        break missingId;
      }

      id = R.id.tvForgotPw;
      LocalizedTextView tvForgotPw = rootView.findViewById(id);
      if (tvForgotPw == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      LocalizedTextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // passed in is not a LinearLayout.
      return new LayoutLoginBinding((LinearLayout) rootView, btnLogin, tiPassword, tiUser,
          tlPassword, tlUser, tvForgotPw, tvRegister);
    }
    // For example, a missing tvRegister gives a message ending in id/tvRegister.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
