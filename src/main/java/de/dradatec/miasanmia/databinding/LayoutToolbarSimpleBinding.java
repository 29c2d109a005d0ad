/*
 * Wraps the layout_toolbar_simple resource, a Toolbar root with one required ImageView child.
 * inflate builds the tree and hands it to bind, which checks that the child exists, casts the root
 * and calls the private constructor. getRoot and the toolbar field return the same Toolbar.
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

public final class LayoutToolbarSimpleBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivLogo;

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
    // parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_toolbar_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarSimpleBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labeled block has one early exit: an absent ivLogo skips the
    // constructor and reaches the exception with id still set to it.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The root itself is cast; this throws ClassCastException if it is not a Toolbar.
      Toolbar toolbar = (Toolbar) rootView;

      return new LayoutToolbarSimpleBinding((Toolbar) rootView, ivLogo, toolbar);
    }
    // Resource name of the absent id, used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
