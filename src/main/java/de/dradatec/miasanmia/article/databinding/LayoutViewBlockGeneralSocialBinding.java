/*
 * Inflates or wraps layout_view_block_general_social, whose only required child is a ViewStub.
 * inflate creates the tree and passes it to bind. bind finds the stub or throws naming it.
 */
package de.dradatec.miasanmia.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.article.R;

/**
 * Binding for layout_view_block_general_social. stubWV is the ViewStub of the embed
 * TouchyWebView; it can be inflated once.
 */
public final class LayoutViewBlockGeneralSocialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This keeps pointing at the stub after ViewStub.inflate. The inflated view is that call's
   * return value, and a second inflate throws IllegalStateException once the stub has left its
   * parent.
   */
  @NonNull
  public final ViewStub stubWV;

  private LayoutViewBlockGeneralSocialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub stubWV) {
    this.rootView = rootView;
    this.stubWV = stubWV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewBlockGeneralSocialBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewBlockGeneralSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching afterwards keeps root as the inflated layout's root. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.layout_view_block_general_social, parent, false);
    // Adding after inflation keeps root as the layout's own root view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewBlockGeneralSocialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be named in the exception.
    int id;
    missingId: {
      id = R.id.stubWV;
      // Binding a root whose stub was already inflated fails here or on the cast, since the stub
      // is no longer in the tree.
      ViewStub stubWV = ViewBindings.findChildViewById(rootView, id);
      if (stubWV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutViewBlockGeneralSocialBinding((ConstraintLayout) rootView, stubWV);
    }
    // id holds the failed lookup. The lookups after it never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
