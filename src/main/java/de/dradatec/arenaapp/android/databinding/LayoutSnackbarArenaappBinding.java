/*
 * Binds the layout_snackbar_arenaapp layout by inflating its views straight into a caller-supplied
 * parent and binding against that parent. inflate attaches the views first and then calls bind on
 * the parent. bind finds a left action image, a ConstraintLayout, and action and message texts,
 * all using the AppCompat widget types. The first id that cannot be found ends binding with a
 * NullPointerException.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.arenaapp.android.R;

public final class LayoutSnackbarArenaappBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView imActionLeft;

  @NonNull
  public final ConstraintLayout snackConstraint;

  @NonNull
  public final AppCompatTextView tvAction;

  @NonNull
  public final AppCompatTextView tvMessage;

  private LayoutSnackbarArenaappBinding(@NonNull View rootView,
      @NonNull AppCompatImageView imActionLeft, @NonNull ConstraintLayout snackConstraint,
      @NonNull AppCompatTextView tvAction, @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.imActionLeft = imActionLeft;
    this.snackConstraint = snackConstraint;
    this.tvAction = tvAction;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSnackbarArenaappBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with a message naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching happens inside this call, which is why bind receives parent rather than the return
    // value.
    inflater.inflate(R.layout.layout_snackbar_arenaapp, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSnackbarArenaappBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.im_action_left;
      AppCompatImageView imActionLeft = ViewBindings.findChildViewById(rootView, id);
      if (imActionLeft == null) {
        break missingId;
      }

      id = R.id.snack_constraint;
      ConstraintLayout snackConstraint = ViewBindings.findChildViewById(rootView, id);
      if (snackConstraint == null) {
        break missingId;
      }

      id = R.id.tv_action;
      AppCompatTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // rootView is stored uncast, so any container holding these four ids can be bound.
      return new LayoutSnackbarArenaappBinding(rootView, imActionLeft, snackConstraint, tvAction,
          tvMessage);
    }
    // For example, if tv_action is absent while im_action_left and snack_constraint were found, id
    // is R.id.tv_action here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
