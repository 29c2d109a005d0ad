/*
 * Binds the layout_view_uc_maps layout, a ConstraintLayout root holding a LocalizedButton, an
 * ImageView and a TextView, each found by ID. The inflate overloads produce the tree and hand it
 * to bind. bind checks the three children in order and constructs the holder only when all are
 * found, otherwise throwing with the first missing name.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.arenaapp.android.R;
import de.dradatec.arenaapp.android.custom.LocalizedButton;

/**
 * A view binding class for the layout file `layout_view_uc_maps.xml`.
 */
public final class LayoutViewUcMapsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LocalizedButton, so the view with this ID must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LocalizedButton btnEmbedPermission;

  @NonNull
  public final ImageView ivSocialIcon;

  @NonNull
  public final TextView tvDescription;

  private LayoutViewUcMapsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocalizedButton btnEmbedPermission, @NonNull ImageView ivSocialIcon,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.btnEmbedPermission = btnEmbedPermission;
    this.ivSocialIcon = ivSocialIcon;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewUcMapsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied until the caller
    // attaches it with layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewUcMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_view_uc_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewUcMapsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the sponsor and teaser bindings, no field here aliases the root; every field is a
      // separate child found by ID.
      LocalizedButton btnEmbedPermission = ViewBindings.findChildViewById(rootView, R.id.btnEmbedPermission);
      if (btnEmbedPermission == null) {
        id = R.id.btnEmbedPermission;
        break missingId;
      }

      ImageView ivSocialIcon = ViewBindings.findChildViewById(rootView, R.id.ivSocialIcon);
      if (ivSocialIcon == null) {
        id = R.id.ivSocialIcon;
        break missingId;
      }

      TextView tvDescription = ViewBindings.findChildViewById(rootView, R.id.tvDescription);
      if (tvDescription == null) {
        id = R.id.tvDescription;
        break missingId;
      }
      return new LayoutViewUcMapsBinding((ConstraintLayout) rootView, btnEmbedPermission,
          ivSocialIcon, tvDescription);
    }
    // Builds a message such as the prefix followed by the full resource name of whichever of the
    // three IDs was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
