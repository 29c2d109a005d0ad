/*
 * Binds the views of the fragment_generic_login layout to typed fields. The inflate methods create
 * the view hierarchy and pass its root to bind. bind looks up each required child by id, wraps the
 * included login layout in its own LayoutLoginBinding, and builds the immutable holder. A missing
 * child stops binding with a NullPointerException naming that id, so callers get either a complete
 * binding or none.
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

import de.dradatec.arenaapp.android.R;
import de.dradatec.arenaapp.android.custom.LocalizedButton;
import de.dradatec.arenaapp.android.custom.LocalizedTextView;

public final class FragmentGenericLoginBinding implements ViewBinding {
  /**
   * The layout's root, cast to ConstraintLayout in bind; it is what getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LocalizedButton btnRegister;

  /**
   * Holds the binding of the included layout rather than its root view, so the included children
   * are reached through layoutLoginInclude's own fields.
   */
  @NonNull
  public final LayoutLoginBinding layoutLoginInclude;

  @NonNull
  public final LocalizedTextView tvLoginMore;

  private FragmentGenericLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack, @NonNull LocalizedButton btnRegister, @NonNull LayoutLoginBinding layoutLoginInclude, @NonNull LocalizedTextView tvLoginMore) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnRegister = btnRegister;
    this.layoutLoginInclude = layoutLoginInclude;
    this.tvLoginMore = tvLoginMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenericLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params have no container to resolve
    // against and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenericLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view separately, so the layout's own
    // root comes back for bind to search, not parent. parent is still passed so the root's layout
    // params are built for it.
    View root = inflater.inflate(R.layout.fragment_generic_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenericLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before the null check, so breaking out of this block leaves
    // the first missing id for the error message; later views are not looked up.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      LocalizedButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.layout_login_include;
      View layoutLoginInclude = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginInclude == null) {
        break missingId;
      }
      // The included view is passed to LayoutLoginBinding.bind, and that binding, not the raw
      // view, is kept.
      LayoutLoginBinding binding_layoutLoginInclude = LayoutLoginBinding.bind(layoutLoginInclude);

      id = R.id.tvLoginMore;
      LocalizedTextView tvLoginMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginMore == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root class fails here
      // with ClassCastException.
      return new FragmentGenericLoginBinding((ConstraintLayout) rootView, btnBack, btnRegister, binding_layoutLoginInclude, tvLoginMore);
    }
    // getResourceName turns the int id into its package:type/name form, so a missing btnRegister
    // is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
