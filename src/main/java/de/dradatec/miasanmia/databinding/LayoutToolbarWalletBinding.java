/*
 * Wraps the layout_toolbar_wallet resource: a Toolbar root with three required ImageView children.
 * inflate produces the tree and hands it to bind. bind finds the images by id in a fixed order and
 * aborts on the first one not found, so the private constructor only ever receives non-null views.
 * The root is held twice, as rootView for getRoot and as the public toolbar field.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;

public final class LayoutToolbarWalletBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivLogoSponsor;

  @NonNull
  public final ImageView ivTicketHistory;

  @NonNull
  public final Toolbar toolbar;

  private LayoutToolbarWalletBinding(@NonNull Toolbar rootView, @NonNull ImageView ivLogo,
      @NonNull ImageView ivLogoSponsor, @NonNull ImageView ivTicketHistory,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivLogoSponsor = ivLogoSponsor;
    this.ivTicketHistory = ivTicketHistory;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the Toolbar itself reaches bind. parent is used for layout params, and
    // is added to only when attachToParent is true, when it must not be null.
    View root = inflater.inflate(R.layout.layout_toolbar_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarWalletBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks is ivLogo, ivLogoSponsor, ivTicketHistory. id is reassigned before each
    // lookup, so the break exits with the id of the first image not found.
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

      id = R.id.ivTicketHistory;
      ImageView ivTicketHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivTicketHistory == null) {
        break missingId;
      }

      // The root is reused as the toolbar field; a root that is not a Toolbar throws
      // ClassCastException.
      Toolbar toolbar = (Toolbar) rootView;

      return new LayoutToolbarWalletBinding((Toolbar) rootView, ivLogo, ivLogoSponsor,
          ivTicketHistory, toolbar);
    }
    // Resource name of the absent view for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
