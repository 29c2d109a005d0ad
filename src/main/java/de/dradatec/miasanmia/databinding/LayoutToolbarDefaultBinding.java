/*
 * Wraps the layout_toolbar_default resource: a Toolbar root holding three ImageViews and a
 * LabeledSwitch from the angads25 toggle library. inflate produces the view tree and passes it to
 * bind. bind finds each of the four children by id, stops at the first one that is absent, and
 * otherwise builds the binding through the private constructor. The root is exposed both through
 * getRoot and through the toolbar field, which refer to the same object.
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

import com.github.angads25.toggle.widget.LabeledSwitch;

import de.dradatec.miasanmia.R;

public final class LayoutToolbarDefaultBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivLogoSponsor;

  @NonNull
  public final ImageView ivTicketHistory;

  @NonNull
  public final LabeledSwitch toggle;

  @NonNull
  public final Toolbar toolbar;

  private LayoutToolbarDefaultBinding(@NonNull Toolbar rootView, @NonNull ImageView ivLogo,
      @NonNull ImageView ivLogoSponsor, @NonNull ImageView ivTicketHistory,
      @NonNull LabeledSwitch toggle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivLogoSponsor = ivLogoSponsor;
    this.ivTicketHistory = ivTicketHistory;
    this.toggle = toggle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only provides layout params. The view is added to parent by
    // hand when attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.layout_toolbar_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarDefaultBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break out of this block leaves the absent view's id
    // for the message below. Lookups run ivLogo, ivLogoSponsor, ivTicketHistory, then toggle, and
    // the first one not found is the one reported.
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

      id = R.id.toggle;
      LabeledSwitch toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      // The toolbar is not looked up: the root itself is cast, throwing ClassCastException if it
      // is not a Toolbar.
      Toolbar toolbar = (Toolbar) rootView;

      return new LayoutToolbarDefaultBinding((Toolbar) rootView, ivLogo, ivLogoSponsor,
          ivTicketHistory, toggle, toolbar);
    }
    // Resolves the id to its resource name so the exception says which child view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
