/*
 * Wraps the layout_toolbar_webview resource: a Toolbar root with two ImageViews and a
 * RelativeLayout, all required. inflate creates the view tree and passes it to bind. bind looks up
 * the three children by id and throws a NullPointerException naming the first absent one;
 * otherwise it builds the binding. The root is held both as rootView, returned by getRoot, and as
 * the public toolbar field.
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

public final class LayoutToolbarWebviewBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout layoutClose;

  @NonNull
  public final Toolbar toolbar;

  private LayoutToolbarWebviewBinding(@NonNull Toolbar rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivLogo, @NonNull RelativeLayout layoutClose, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.layoutClose = layoutClose;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind gets the Toolbar rather than parent. When attachToParent
    // is true the view is added to parent afterwards, and a null parent then throws.
    View root = inflater.inflate(R.layout.layout_toolbar_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivClose, ivLogo, layoutClose. Since id is set before each search, breaking out
    // leaves the id of the first missing view; with ivLogo and layoutClose both absent, ivLogo is
    // reported.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layoutClose;
      RelativeLayout layoutClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutClose == null) {
        break missingId;
      }

      // The root itself becomes the toolbar field; any root that is not a Toolbar throws
      // ClassCastException.
      Toolbar toolbar = (Toolbar) rootView;

      return new LayoutToolbarWebviewBinding((Toolbar) rootView, ivClose, ivLogo, layoutClose,
          toolbar);
    }
    // Looks up the absent id's resource name to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
