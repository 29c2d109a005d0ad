/*
 * Wraps the layout_toolbar_simple layout so callers reach its logo image and its Toolbar root
 * through typed fields instead of repeated view lookups. Both inflate overloads end in bind, which
 * checks that the logo exists below the root and treats the root itself as the Toolbar before
 * building the holder. A missing logo ends in a NullPointerException that names the missing id.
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

public final class LayoutToolbarSimpleBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Holds the same object as rootView, so toolbar and getRoot() always refer to one view.
   */
  @NonNull
  public final Toolbar toolbar;

  private LayoutToolbarSimpleBinding(@NonNull Toolbar rootView, @NonNull ImageView ivLogo,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attaching is
    // always deferred to the line below, so attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.layout_toolbar_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarSimpleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.

    int id;
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The root is cast, not searched for, because it is the toolbar itself; a root of any other
      // class throws ClassCastException here.
      Toolbar toolbar = (Toolbar) rootView;

      return new LayoutToolbarSimpleBinding((Toolbar) rootView, ivLogo, toolbar);
    }
    // id still holds the lookup that failed, so the message names that view, e.g. "Missing
    // required view with ID: " followed by a name of the form package:id/ivLogo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
