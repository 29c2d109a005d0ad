/*
 * Wraps the login layout: its ConstraintLayout root, logout and register buttons, the biometric
 * switch and its container, name texts, and two nested bindings for an included login layout and
 * the default toolbar. The inflate methods inflate the layout and pass the root to bind. bind
 * resolves every id in declaration order and converts the two included views into their own
 * binding objects. It returns an instance only when all nine lookups succeed. Otherwise it throws
 * a NullPointerException naming the first id not found.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.arenaapp.android.R;
import de.dradatec.arenaapp.android.custom.LocalizedButton;
import de.dradatec.arenaapp.android.custom.LocalizedTextView;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocalizedButton btnLogout;

  @NonNull
  public final LocalizedButton btnRegister;

  @NonNull
  public final RelativeLayout layoutBiometricSwitchContainer;

  /**
   * Nested binding for the included login layout; its child views are reached through this object,
   * not through this class.
   */
  @NonNull
  public final LayoutLoginFromMiasanmiaBinding layoutLoginInclude;

  @NonNull
  public final SwitchCompat switchBiometricSettings;

  /**
   * Also a nested binding, wrapping the toolbar view found under R.id.toolbar.
   */
  @NonNull
  public final LayoutToolbarDefaultBinding toolbar;

  @NonNull
  public final LocalizedTextView tvBiometryTitle;

  @NonNull
  public final TextView tvLoginName;

  @NonNull
  public final LocalizedTextView tvLoginNameHead;

  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocalizedButton btnLogout, @NonNull LocalizedButton btnRegister,
      @NonNull RelativeLayout layoutBiometricSwitchContainer,
      @NonNull LayoutLoginFromMiasanmiaBinding layoutLoginInclude,
      @NonNull SwitchCompat switchBiometricSettings, @NonNull LayoutToolbarDefaultBinding toolbar,
      @NonNull LocalizedTextView tvBiometryTitle, @NonNull TextView tvLoginName,
      @NonNull LocalizedTextView tvLoginNameHead) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.btnRegister = btnRegister;
    this.layoutBiometricSwitchContainer = layoutBiometricSwitchContainer;
    this.layoutLoginInclude = layoutLoginInclude;
    this.switchBiometricSettings = switchBiometricSettings;
    this.toolbar = toolbar;
    this.tvBiometryTitle = tvBiometryTitle;
    this.tvLoginName = tvLoginName;
    this.tvLoginNameHead = tvLoginNameHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, which bind then casts.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup below sets id first, so a break leaves id naming the failing view, e.g.
    // R.id.toolbar when only that view is absent.
    missingId: {
      id = R.id.btnLogout;
      LocalizedButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      LocalizedButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.layoutBiometricSwitchContainer;
      RelativeLayout layoutBiometricSwitchContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutBiometricSwitchContainer == null) {
        break missingId;
      }

      // The include's own id locates the included root; it must be non-null before being wrapped.
      id = R.id.layout_login_include;
      View layoutLoginInclude = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginInclude == null) {
        break missingId;
      }
      // Wraps the included view in its layout's binding, so later code reads its children by field
      // name.
      LayoutLoginFromMiasanmiaBinding binding_layoutLoginInclude = LayoutLoginFromMiasanmiaBinding.bind(layoutLoginInclude);

      id = R.id.switchBiometricSettings;
      SwitchCompat switchBiometricSettings = ViewBindings.findChildViewById(rootView, id);
      if (switchBiometricSettings == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Same pattern as the include above: find the toolbar view, then bind it with its own
      // binding class.
      LayoutToolbarDefaultBinding binding_toolbar = LayoutToolbarDefaultBinding.bind(toolbar);

      id = R.id.tvBiometryTitle;
      LocalizedTextView tvBiometryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBiometryTitle == null) {
        break missingId;
      }

      id = R.id.tvLoginName;
      TextView tvLoginName = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginName == null) {
        break missingId;
      }

      id = R.id.tvLoginNameHead;
      LocalizedTextView tvLoginNameHead = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginNameHead == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the two nested bindings are passed instead of
      // the raw included views.
      return new FragmentLoginBinding((ConstraintLayout) rootView, btnLogout, btnRegister,
          layoutBiometricSwitchContainer, binding_layoutLoginInclude, switchBiometricSettings,
          binding_toolbar, tvBiometryTitle, tvLoginName, tvLoginNameHead);
    }
    // Reached only by a break; the resource name makes the message identify which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
