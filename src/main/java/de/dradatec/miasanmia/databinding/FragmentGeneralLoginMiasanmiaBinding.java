/*
 * Binds the fragment_general_login_miasanmia layout, exposing a back image, a register button and
 * an included login section wrapped in its own LayoutLoginMiasanmiaBinding. bind first finds the
 * two plain views. It then finds the include's root view and passes it to
 * LayoutLoginMiasanmiaBinding.bind, so callers reach the inner views through layoutGeneralLogin.
 * The outer binding is built only after the nested one returns.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaButton;

public final class FragmentGeneralLoginMiasanmiaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LocalizedMiasanmiaButton btnRegister;

  @NonNull
  public final LayoutLoginMiasanmiaBinding layoutGeneralLogin;

  private FragmentGeneralLoginMiasanmiaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull LocalizedMiasanmiaButton btnRegister,
      @NonNull LayoutLoginMiasanmiaBinding layoutGeneralLogin) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnRegister = btnRegister;
    this.layoutGeneralLogin = layoutGeneralLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeneralLoginMiasanmiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneralLoginMiasanmiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_general_login_miasanmia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeneralLoginMiasanmiaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      LocalizedMiasanmiaButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.layoutGeneralLogin;
      // Looked up as a plain View because it is only handed on to the nested bind below.
      View layoutGeneralLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutGeneralLogin == null) {
        break missingId;
      }
      // Runs outside the null checks above, so anything this call throws propagates as is and does
      // not pass through the missing-id message below.
      LayoutLoginMiasanmiaBinding binding_layoutGeneralLogin = LayoutLoginMiasanmiaBinding.bind(layoutGeneralLogin);

      return new FragmentGeneralLoginMiasanmiaBinding((ConstraintLayout) rootView, btnBack,
          btnRegister, binding_layoutGeneralLogin);
    }
    // Reached only for btnBack, btnRegister or layoutGeneralLogin; for example, a layout without
    // btnRegister yields a message ending in id/btnRegister.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
