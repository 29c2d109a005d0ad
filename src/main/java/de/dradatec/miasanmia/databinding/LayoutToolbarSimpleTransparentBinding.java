/*
 * Wraps the layout_toolbar_simple_transparent resource: a Toolbar root containing an ImageView and
 * a RelativeLayout, both required. inflate creates the tree and delegates to bind. bind looks up
 * the two children in order, reports the first absent one by resource name, and otherwise casts
 * the root and builds the binding. getRoot and the toolbar field refer to the same Toolbar.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;

public final class LayoutToolbarSimpleTransparentBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout layoutToolbarContent;

  @NonNull
  public final Toolbar toolbar;

  private LayoutToolbarSimpleTransparentBinding(@NonNull Toolbar rootView,
      @NonNull ImageView ivLogo, @NonNull RelativeLayout layoutToolbarContent,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.layoutToolbarContent = layoutToolbarContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarSimpleTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarSimpleTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; adding happens by hand when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_toolbar_simple_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarSimpleTransparentBinding bind(@NonNull View rootView) {
    int id;
    // ivLogo is checked before layoutToolbarContent; if both are absent, only ivLogo's id is
    // reported, because id is overwritten only after a lookup succeeds.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layoutToolbarContent;
      RelativeLayout layoutToolbarContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarContent == null) {
        break missingId;
      }

      // The root is cast and reused as the toolbar field; this throws ClassCastException if the
      // root is not a Toolbar.
      Toolbar toolbar = (Toolbar) rootView;

      return new LayoutToolbarSimpleTransparentBinding((Toolbar) rootView, ivLogo,
          layoutToolbarContent, toolbar);
    }
    // Maps the absent id to its resource name so the error identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
