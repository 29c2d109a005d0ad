/*
 * Binds the layout_dialog_parking_error layout, a ConstraintLayout root holding a message
 * TextView, in the same shape as LayoutDialogMobileorderErrorBinding: inflate builds the view
 * tree, and bind finds tvMessage under it or throws.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;

public final class LayoutDialogParkingErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMessage;

  private LayoutDialogParkingErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent leaves the root with no container to produce layout parameters, and it
   * is not attached.
   */
  @NonNull
  public static LayoutDialogParkingErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogParkingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_parking_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogParkingErrorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      // A missing tvMessage sends control past the return to the exception below, with id still
      // equal to R.id.tvMessage.
      if (tvMessage == null) {
        break missingId;
      }

      // Casting to ConstraintLayout fails with ClassCastException if bind is handed a root of
      // another type.
      return new LayoutDialogParkingErrorBinding((ConstraintLayout) rootView, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
