/*
 * Binds the views of the fragment_parking_login layout to typed final fields: a ScrollView root,
 * two localized buttons, a back image and a nested binding for the included login block. Instances
 * come only from bind, which both inflate overloads call after inflating. bind looks up each
 * required id in turn and throws if one is absent, so every view it looks up is non-null in a
 * returned binding.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import de.dradatec.arenaapp.android.R;
import de.dradatec.arenaapp.android.custom.LocalizedButton;

public final class FragmentParkingLoginBinding implements ViewBinding {
  private final ScrollView rootView;

  public final LocalizedButton btnAnon;

  public final ImageView btnBack;

  public final LocalizedButton btnRegister;

  public final LayoutLoginBinding layoutLoginInclude;

  /**
   * Private, so bind is the only way to build an instance; btnAnon and btnRegister share a type,
   * so swapping those two arguments would still compile.
   */
  private FragmentParkingLoginBinding(ScrollView rootView, LocalizedButton btnAnon,
      ImageView btnBack, LocalizedButton btnRegister, LayoutLoginBinding layoutLoginInclude) {
    this.rootView = rootView;
    this.btnAnon = btnAnon;
    this.btnBack = btnBack;
    this.btnRegister = btnRegister;
    this.layoutLoginInclude = layoutLoginInclude;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static FragmentParkingLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentParkingLoginBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent for layout params; the view is added
    // below only on request, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_parking_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentParkingLoginBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if btnAnon is found but btnBack is not, id still holds R.id.btnBack when the block
    // is left, and the message names that entry.
    missingId: {
      id = R.id.btnAnon;
      LocalizedButton btnAnon = rootView.findViewById(id);
      if (btnAnon == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      LocalizedButton btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.layout_login_include;
      View layoutLoginInclude = rootView.findViewById(id);
      if (layoutLoginInclude == null) {
        break missingId;
      }
      LayoutLoginBinding binding_layoutLoginInclude = LayoutLoginBinding.bind(layoutLoginInclude);

      // The cast requires the layout's root to be a ScrollView; any other root type fails here
      // with a ClassCastException instead of the missing-view error.
      return new FragmentParkingLoginBinding((ScrollView) rootView, btnAnon, btnBack, btnRegister,
          binding_layoutLoginInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
