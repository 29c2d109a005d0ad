/*
 * Binds layout_toolbar_default, a Toolbar root holding three images and a LabeledSwitch from the
 * angads25 toggle library. inflate creates the tree and calls bind. bind looks up the four
 * children by id and then reuses the root itself as the toolbar field, so toolbar and getRoot
 * return the same object. The first absent child stops binding with a NullPointerException that
 * names its id.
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

import com.github.angads25.toggle.widget.LabeledSwitch;

import de.dradatec.arenaapp.android.R;

public final class LayoutToolbarDefaultBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivLogoSponsor;

  @NonNull
  public final LabeledSwitch toggle;

  @NonNull
  public final Toolbar toolbar;

  private LayoutToolbarDefaultBinding(@NonNull Toolbar rootView, @NonNull ImageView ivAccount,
      @NonNull ImageView ivLogo, @NonNull ImageView ivLogoSponsor, @NonNull LabeledSwitch toggle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ivAccount = ivAccount;
    this.ivLogo = ivLogo;
    this.ivLogoSponsor = ivLogoSponsor;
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
    // parent only supplies layout parameters; attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_toolbar_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarDefaultBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.ivAccount;
      ImageView ivAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivAccount == null) {
        break missingId;
      }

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

      id = R.id.toggle;
      LabeledSwitch toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      // The toolbar is taken from the root rather than looked up by id. A root that is not a
      // Toolbar therefore fails here with a ClassCastException, even after all four children were
      // found.
      Toolbar toolbar = (Toolbar) rootView;

      return new LayoutToolbarDefaultBinding((Toolbar) rootView, ivAccount, ivLogo, ivLogoSponsor,
          toggle, toolbar);
    }
    // id is the last one assigned before the break. For example, if only toggle is absent, id is
    // R.id.toggle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
