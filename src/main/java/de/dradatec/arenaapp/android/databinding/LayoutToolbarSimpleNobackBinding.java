/*
 * Binds the layout_toolbar_simple_noback layout, exposing its logo image and the Toolbar that
 * forms its root as public fields. inflate creates the view tree and, if asked, adds it to the
 * parent itself; bind then validates the tree and returns the holder. bind also works on a view
 * tree created elsewhere, as long as the root is a Toolbar and an ivLogo child exists.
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

public final class LayoutToolbarSimpleNobackBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Same instance as rootView; the layout's root element doubles as the public toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  private LayoutToolbarSimpleNobackBinding(@NonNull Toolbar rootView, @NonNull ImageView ivLogo,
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
  public static LayoutToolbarSimpleNobackBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater cannot derive layout params from one, so the caller sets them
    // when adding the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarSimpleNobackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the new root itself rather than the
    // parent; adding it manually keeps that return value for bind.
    View root = inflater.inflate(R.layout.layout_toolbar_simple_noback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarSimpleNobackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.

    int id;
    missingId: {
      id = R.id.ivLogo;
      // Returns null when no descendant carries this id, which sends control past the labeled
      // block to the error path.
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is handed a root that is not a Toolbar.
      Toolbar toolbar = (Toolbar) rootView;

      return new LayoutToolbarSimpleNobackBinding((Toolbar) rootView, ivLogo, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
