/*
 * Binds the fragment_login_miasanmia layout to typed final fields, including two nested layouts
 * that get their own binding objects. inflate builds the tree and passes its root to bind. bind
 * finds each required child by ID, wraps the two included roots using the bind methods of their
 * own bindings, and hands everything to the private constructor. The first missing view stops
 * binding with a NullPointerException that names its ID.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaButton;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaTextView;

public final class FragmentLoginMiasanmiaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocalizedMiasanmiaTextView btnLogout;

  @NonNull
  public final LocalizedMiasanmiaButton btnRegister;

  /**
   * Child binding built from the included layout's root, so its views are reached through this
   * object rather than through fields here.
   */
  @NonNull
  public final LayoutLoginMiasanmiaBinding layoutLoginInclude;

  @NonNull
  public final LayoutToolbarDefaultBinding toolbar;

  @NonNull
  public final TextView tvLoginName;

  @NonNull
  public final LocalizedMiasanmiaTextView tvLoginNameHead;

  private FragmentLoginMiasanmiaBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocalizedMiasanmiaTextView btnLogout, @NonNull LocalizedMiasanmiaButton btnRegister,
      @NonNull LayoutLoginMiasanmiaBinding layoutLoginInclude,
      @NonNull LayoutToolbarDefaultBinding toolbar, @NonNull TextView tvLoginName,
      @NonNull LocalizedMiasanmiaTextView tvLoginNameHead) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.btnRegister = btnRegister;
    this.layoutLoginInclude = layoutLoginInclude;
    this.toolbar = toolbar;
    this.tvLoginName = tvLoginName;
    this.tvLoginNameHead = tvLoginNameHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginMiasanmiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginMiasanmiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation, and the call returns this layout's
    // root. Attaching is done by addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login_miasanmia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginMiasanmiaBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Lookups run in field order, and whichever lookup fails first leaves id set to its own ID.
    missingId: {
      id = R.id.btnLogout;
      LocalizedMiasanmiaTextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      LocalizedMiasanmiaButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.layout_login_include;
      // Found as a plain View because only the root of the included layout is needed to build its
      // binding.
      View layoutLoginInclude = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginInclude == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children. It can throw for a view missing
      // there before the remaining lookups here run.
      LayoutLoginMiasanmiaBinding binding_layoutLoginInclude = LayoutLoginMiasanmiaBinding.bind(layoutLoginInclude);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarDefaultBinding binding_toolbar = LayoutToolbarDefaultBinding.bind(toolbar);

      id = R.id.tvLoginName;
      TextView tvLoginName = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginName == null) {
        break missingId;
      }

      id = R.id.tvLoginNameHead;
      LocalizedMiasanmiaTextView tvLoginNameHead = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginNameHead == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check.
      return new FragmentLoginMiasanmiaBinding((ConstraintLayout) rootView, btnLogout, btnRegister,
          binding_layoutLoginInclude, binding_toolbar, tvLoginName, tvLoginNameHead);
    }
    // Turns the ID left by the failed step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
