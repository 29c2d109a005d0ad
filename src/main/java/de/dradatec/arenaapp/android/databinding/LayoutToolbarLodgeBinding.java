/*
 * Binds layout_toolbar_lodge, a Toolbar root holding two logo images. inflate creates the tree and
 * passes its root to bind. bind requires ivLogo and then ivLogoSponsor by id, and then uses the
 * root itself as the toolbar field. The binding exists only once both images are found and the
 * root is a Toolbar.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.arenaapp.android.R;

public final class LayoutToolbarLodgeBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivLogoSponsor;

  @NonNull
  public final Toolbar toolbar;

  private LayoutToolbarLodgeBinding(@NonNull Toolbar rootView, @NonNull ImageView ivLogo,
      @NonNull ImageView ivLogoSponsor, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivLogoSponsor = ivLogoSponsor;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarLodgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarLodgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching happens below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_toolbar_lodge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarLodgeBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivLogoSponsor;
      ImageView ivLogoSponsor = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoSponsor == null) {
        break missingId;
      }

      // This cast decides whether the root is usable. A non-Toolbar root throws a
      // ClassCastException here, after both images were found.
      Toolbar toolbar = (Toolbar) rootView;

      return new LayoutToolbarLodgeBinding((Toolbar) rootView, ivLogo, ivLogoSponsor, toolbar);
    }
    // Holds the id of the first image that was not found. If ivLogo is absent, ivLogoSponsor is
    // never checked, and R.id.ivLogo is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
