/*
 * Wraps the lodge login layout: holds its ConstraintLayout root and typed references to six
 * required child views, so screen code reaches the password input, push notification checkbox and
 * buttons without repeated lookups. Both inflate methods inflate the layout and end in bind. Code
 * that already has an inflated view can call bind directly. bind resolves each id in declaration
 * order and builds the instance only when every lookup succeeds. The first missing id stops the
 * process with a NullPointerException naming that resource.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.dradatec.arenaapp.android.R;
import de.dradatec.arenaapp.android.custom.LocalizedButton;
import de.dradatec.arenaapp.android.custom.LocalizedTextView;

public final class FragmentLodgeLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the ConstraintLayout that bind casts
   * the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LocalizedButton btnLodgeLogin;

  @NonNull
  public final MaterialCheckBox cbPushNotification;

  @NonNull
  public final TextInputEditText tiPassword;

  @NonNull
  public final TextInputLayout tlPassword;

  @NonNull
  public final LocalizedTextView tvInfoPushNotAllowed;

  private FragmentLodgeLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull LocalizedButton btnLodgeLogin, @NonNull MaterialCheckBox cbPushNotification,
      @NonNull TextInputEditText tiPassword, @NonNull TextInputLayout tlPassword,
      @NonNull LocalizedTextView tvInfoPushNotAllowed) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnLodgeLogin = btnLodgeLogin;
    this.cbPushNotification = cbPushNotification;
    this.tiPassword = tiPassword;
    this.tlPassword = tlPassword;
    this.tvInfoPushNotAllowed = tvInfoPushNotAllowed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLodgeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToParent false, so the returned root is detached and the caller
    // must place it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLodgeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the inflater returns the layout's own root rather than
    // parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_lodge_login, parent, false);
    // With attachToParent true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run against root itself, so other children already in parent do not affect which
    // views are found.
    return bind(root);
  }

  @NonNull
  public static FragmentLodgeLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor; id still holds
    // the id that failed, e.g. R.id.btnLodgeLogin if btnBack was found but the login button was
    // not.
    missingId: {
      id = R.id.btnBack;
      // Returns null when no view with this id exists under rootView, which routes to the error
      // path below.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnLodgeLogin;
      LocalizedButton btnLodgeLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLodgeLogin == null) {
        break missingId;
      }

      id = R.id.cbPushNotification;
      MaterialCheckBox cbPushNotification = ViewBindings.findChildViewById(rootView, id);
      if (cbPushNotification == null) {
        break missingId;
      }

      id = R.id.tiPassword;
      TextInputEditText tiPassword = ViewBindings.findChildViewById(rootView, id);
      if (tiPassword == null) {
        break missingId;
      }

      id = R.id.tlPassword;
      TextInputLayout tlPassword = ViewBindings.findChildViewById(rootView, id);
      if (tlPassword == null) {
        break missingId;
      }

      id = R.id.tvInfoPushNotAllowed;
      LocalizedTextView tvInfoPushNotAllowed = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoPushNotAllowed == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentLodgeLoginBinding((ConstraintLayout) rootView, btnBack, btnLodgeLogin,
          cbPushNotification, tiPassword, tlPassword, tvInfoPushNotAllowed);
    }
    // Reached only through a break; turns the numeric id into its resource name so the message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
