/*
 * Wraps the layout_toolbar_collapsible resource, whose root is itself a Toolbar, so bind performs
 * no child lookup. inflate builds the view and hands it to bind, which casts it and stores it
 * twice, as rootView and as toolbar.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import de.dradatec.miasanmia.R;

public final class LayoutToolbarCollapsibleBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  private LayoutToolbarCollapsibleBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarCollapsibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarCollapsibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the Toolbar itself. The view is added to parent only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_toolbar_collapsible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarCollapsibleBinding bind(@NonNull View rootView) {
    // Rejects a null root with its parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException for any root that is not a Toolbar; otherwise toolbar and rootView
    // end up referring to the same object.
    Toolbar toolbar = (Toolbar) rootView;

    return new LayoutToolbarCollapsibleBinding((Toolbar) rootView, toolbar);
  }
}
