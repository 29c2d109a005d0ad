/*
 * Wraps the layout_toolbar_simple_noback resource: a Toolbar root and one required ImageView.
 * inflate creates the view tree and delegates to bind. bind looks up that child by id, throws if
 * it is absent, and otherwise casts the root and stores it twice, as rootView and toolbar.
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

public final class LayoutToolbarSimpleNobackBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivLogo;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarSimpleNobackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the Toolbar. The view is added to parent only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_toolbar_simple_noback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarSimpleNobackBinding bind(@NonNull View rootView) {
    int id;
    // A missing ivLogo breaks out of this block before the constructor runs, leaving its id in id
    // for the error message.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The root is reused as the toolbar field; a root of any other type throws
      // ClassCastException.
      Toolbar toolbar = (Toolbar) rootView;

      return new LayoutToolbarSimpleNobackBinding((Toolbar) rootView, ivLogo, toolbar);
    }
    // Converts the absent id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
