/*
 * Binds the activity_payment_main layout, whose root is a CoordinatorLayout, to a typed object
 * that exposes a Toolbar and a RelativeLayout. inflate creates the tree and passes it to bind,
 * which finds both children by ID and fails with the name of the first one missing. If both are
 * found, it builds the binding.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;

public final class ActivityPaymentMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout vWait;

  private ActivityPaymentMainBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout vWait) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.vWait = vWait;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only to get layout parameters. It is attached by hand
    // below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_payment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource ID.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vWait;
      RelativeLayout vWait = ViewBindings.findChildViewById(rootView, id);
      if (vWait == null) {
        break missingId;
      }

      // Casting to CoordinatorLayout means a root of another type throws ClassCastException, but
      // only after both lookups succeed.
      return new ActivityPaymentMainBinding((CoordinatorLayout) rootView, toolbar, vWait);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
