/*
 * Binds the layout_snackback_arenaapp layout, whose views are inflated directly into a parent
 * supplied by the caller. That parent then serves as the binding root. inflate adds the layout's
 * children to the parent and hands the parent to bind. bind finds two guidelines, a message text,
 * a badge icon and a button text by id, and fails on the first one that is absent. There is no
 * inflate overload without a parent, because the layout's views need an existing container to go
 * into.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.arenaapp.android.R;

public final class LayoutSnackbackArenaappBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final Guideline guideline85;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView snackbarBadgeicon;

  @NonNull
  public final TextView tvButton;

  private LayoutSnackbackArenaappBinding(@NonNull View rootView, @NonNull Guideline guideline15,
      @NonNull Guideline guideline85, @NonNull TextView message,
      @NonNull ImageView snackbarBadgeicon, @NonNull TextView tvButton) {
    this.rootView = rootView;
    this.guideline15 = guideline15;
    this.guideline85 = guideline85;
    this.message = message;
    this.snackbarBadgeicon = snackbarBadgeicon;
    this.tvButton = tvButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSnackbackArenaappBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly despite the annotation, so a null parent fails at once with a message
    // naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so parent already contains them
    // when bind searches it on the next line. The value returned by inflate is not used.
    inflater.inflate(R.layout.layout_snackback_arenaapp, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSnackbackArenaappBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.guideline15;
      Guideline guideline15 = ViewBindings.findChildViewById(rootView, id);
      if (guideline15 == null) {
        break missingId;
      }

      id = R.id.guideline85;
      Guideline guideline85 = ViewBindings.findChildViewById(rootView, id);
      if (guideline85 == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.snackbar_badgeicon;
      ImageView snackbarBadgeicon = ViewBindings.findChildViewById(rootView, id);
      if (snackbarBadgeicon == null) {
        break missingId;
      }

      id = R.id.tvButton;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      // No cast is made here, so any View that contains all five ids beneath it can serve as the
      // root.
      return new LayoutSnackbackArenaappBinding(rootView, guideline15, guideline85, message,
          snackbarBadgeicon, tvButton);
    }
    // id still holds the resource id of the first lookup that failed. For example, with
    // guideline15 and guideline85 present but message absent, id is R.id.message and that resource
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
