/*
 * Holds typed references to the views of the parking login layout, whose root is a ScrollView.
 * Both inflate overloads end in bind, and bind can also be called on a root that is already
 * inflated. bind looks up each required child in a fixed order and binds the included login layout
 * through its own binding, so an instance only exists once every field has been found.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaButton;

public final class FragmentParkingLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LocalizedMiasanmiaButton btnAnon;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LocalizedMiasanmiaButton btnRegister;

  /**
   * Set to a binding built by LayoutLoginMiasanmiaBinding.bind from the view with id
   * layout_login_include, not to the raw included view.
   */
  @NonNull
  public final LayoutLoginMiasanmiaBinding layoutLoginInclude;

  private FragmentParkingLoginBinding(@NonNull ScrollView rootView,
      @NonNull LocalizedMiasanmiaButton btnAnon, @NonNull ImageView btnBack,
      @NonNull LocalizedMiasanmiaButton btnRegister,
      @NonNull LayoutLoginMiasanmiaBinding layoutLoginInclude) {
    this.rootView = rootView;
    this.btnAnon = btnAnon;
    this.btnBack = btnBack;
    this.btnRegister = btnRegister;
    this.layoutLoginInclude = layoutLoginInclude;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkingLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkingLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachment
    // is done by addView below instead.
    View root = inflater.inflate(R.layout.fragment_parking_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingLoginBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnAnon;
      LocalizedMiasanmiaButton btnAnon = ViewBindings.findChildViewById(rootView, id);
      if (btnAnon == null) {
        break missingId;
      }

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

      id = R.id.layout_login_include;
      View layoutLoginInclude = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginInclude == null) {
        break missingId;
      }
      // This call looks up the included layout's own children and may fail on its own before this
      // binding is built.
      LayoutLoginMiasanmiaBinding binding_layoutLoginInclude = LayoutLoginMiasanmiaBinding.bind(layoutLoginInclude);

      // The cast requires the root to be a ScrollView; any other root type throws
      // ClassCastException here.
      return new FragmentParkingLoginBinding((ScrollView) rootView, btnAnon, btnBack, btnRegister,
          binding_layoutLoginInclude);
    }
    // This is reached only through a break, so id still holds the lookup that failed. For example,
    // if btnBack is absent, the message names btnBack and btnRegister is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
