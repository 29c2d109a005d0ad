/*
 * Binds the layout_login_miasanmia layout: a LinearLayout root with a LocalizedMiasanmiaButton,
 * two TextInputEditText fields tiUser and tiPassword, two TextInputLayout views tlUser and
 * tlPassword, and two LocalizedMiasanmiaTextView views tvForgotPw and tvRegister. The inflate
 * overloads create the view tree and pass it to bind, which looks up the seven children in field
 * order and stops with an exception at the first absent id. Once constructed, the binding only
 * hands out these references and holds no other state.
 */
package de.dradatec.miasanmia.databinding;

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

import de.dradatec.miasanmia.R;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaButton;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaTextView;

public final class LayoutLoginMiasanmiaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under R.id.btnLogin must be a LocalizedMiasanmiaButton, since the lookup result is
   * assigned to that type.
   */
  @NonNull
  public final LocalizedMiasanmiaButton btnLogin;

  /**
   * tiPassword and tiUser are the editable fields, while tlPassword and tlUser are separate
   * TextInputLayout references found by their own ids.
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
  public final LocalizedMiasanmiaTextView tvForgotPw;

  @NonNull
  public final LocalizedMiasanmiaTextView tvRegister;

  private LayoutLoginMiasanmiaBinding(@NonNull LinearLayout rootView,
      @NonNull LocalizedMiasanmiaButton btnLogin, @NonNull TextInputEditText tiPassword,
      @NonNull TextInputEditText tiUser, @NonNull TextInputLayout tlPassword,
      @NonNull TextInputLayout tlUser, @NonNull LocalizedMiasanmiaTextView tvForgotPw,
      @NonNull LocalizedMiasanmiaTextView tvRegister) {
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
   * Inflates detached, with no parent to supply layout parameters.
   */
  @NonNull
  public static LayoutLoginMiasanmiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginMiasanmiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_login_miasanmia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with btnLogin, tiPassword and tiUser present but tlPassword absent, the block is left
   * with id equal to R.id.tlPassword, tlUser, tvForgotPw and tvRegister are not looked up, and the
   * exception names tlPassword's resource. The lookup order, not the order of views in the layout,
   * decides which missing view is reported first.
   */
  @NonNull
  public static LayoutLoginMiasanmiaBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.btnLogin;
      LocalizedMiasanmiaButton btnLogin = ViewBindings.findChildViewById(rootView, id);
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
      LocalizedMiasanmiaTextView tvForgotPw = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPw == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      LocalizedMiasanmiaTextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; the cast runs only after all seven lookups have
      // succeeded.
      return new LayoutLoginMiasanmiaBinding((LinearLayout) rootView, btnLogin, tiPassword, tiUser,
          tlPassword, tlUser, tvForgotPw, tvRegister);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException carrying the resource name, so an incomplete
    // layout fails at bind time instead of leaving null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
