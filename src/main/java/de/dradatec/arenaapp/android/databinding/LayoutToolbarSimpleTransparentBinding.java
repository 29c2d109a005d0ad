/*
 * Binds the layout_toolbar_simple_transparent layout: a Toolbar root holding a logo image and a
 * RelativeLayout content area. Either inflate overload creates the tree and hands it to bind,
 * which looks up the two children in a fixed order and then treats the root as the toolbar. The
 * first child found missing stops the lookups, and its id is named in the NullPointerException
 * thrown after the labeled block, so the holder is never built with a null field.
 */
package de.dradatec.arenaapp.android.databinding;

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

import de.dradatec.arenaapp.android.R;

public final class LayoutToolbarSimpleTransparentBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Container for the toolbar's contents, found by id under the root; bind refuses to build the
   * holder without it.
   */
  @NonNull
  public final RelativeLayout layoutToolbarContent;

  /**
   * Refers to the same view as rootView.
   */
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
    // Inflated without attaching so the returned view is the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.layout_toolbar_simple_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarSimpleTransparentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.

    int id;
    // Each failed lookup breaks out of this block with id set to that lookup, leaving the code
    // below to report it.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // Checked after ivLogo, so if both children are missing, only ivLogo is named in the
      // exception.
      id = R.id.layoutToolbarContent;
      // The result is cast to RelativeLayout on assignment, so a view of another class carrying
      // this id throws ClassCastException instead of returning null.
      RelativeLayout layoutToolbarContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarContent == null) {
        break missingId;
      }

      Toolbar toolbar = (Toolbar) rootView;

      return new LayoutToolbarSimpleTransparentBinding((Toolbar) rootView, ivLogo,
          layoutToolbarContent, toolbar);
    }
    // Reached only through a break, so id is always assigned by the time it is read here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
