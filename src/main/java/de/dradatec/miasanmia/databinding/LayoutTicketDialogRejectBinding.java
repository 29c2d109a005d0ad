/*
 * Inflates the layout_ticket_dialog_reject resource and wraps it in an object holding typed
 * references to its ConstraintLayout root and ten child views: two custom buttons, two ImageViews,
 * two nested ConstraintLayouts, a LinearLayout and three custom text views. Both inflate overloads
 * funnel into bind. bind looks up every child by id and calls the private constructor only after
 * all of them were found, so a binding never holds a partial set of views. Callers read the public
 * final fields directly and use getRoot for the view to show or attach.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaButton;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaTextView;

public final class LayoutTicketDialogRejectBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout, and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocalizedMiasanmiaButton btnCancel;

  @NonNull
  public final LocalizedMiasanmiaButton btnReject;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final ConstraintLayout layoutReject;

  @NonNull
  public final ConstraintLayout layoutSuccess;

  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final LocalizedMiasanmiaTextView tvError;

  @NonNull
  public final LocalizedMiasanmiaTextView tvReject;

  @NonNull
  public final LocalizedMiasanmiaTextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance; it stores the already checked views
   * without checking them again.
   */
  private LayoutTicketDialogRejectBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocalizedMiasanmiaButton btnCancel, @NonNull LocalizedMiasanmiaButton btnReject,
      @NonNull ImageView ivClose, @NonNull ImageView ivSuccess,
      @NonNull ConstraintLayout layoutReject, @NonNull ConstraintLayout layoutSuccess,
      @NonNull LinearLayout layoutText, @NonNull LocalizedMiasanmiaTextView tvError,
      @NonNull LocalizedMiasanmiaTextView tvReject, @NonNull LocalizedMiasanmiaTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnReject = btnReject;
    this.ivClose = ivClose;
    this.ivSuccess = ivSuccess;
    this.layoutReject = layoutReject;
    this.layoutSuccess = layoutSuccess;
    this.layoutText = layoutText;
    this.tvError = tvError;
    this.tvReject = tvReject;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTicketDialogRejectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTicketDialogRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterwards, so the parent only
    // supplies layout params during inflation while bind receives the inflated root rather than
    // the parent. When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_ticket_dialog_reject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTicketDialogRejectBinding bind(@NonNull View rootView) {
    // Each step writes its id here before searching, so when a check breaks out of the labeled
    // block this still holds the id that was not found.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path
    // below. Views are checked in a fixed order and only the first absent one is reported; if both
    // btnCancel and tvTitle are absent, the message names btnCancel.
    missingId: {
      id = R.id.btnCancel;
      LocalizedMiasanmiaButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnReject;
      LocalizedMiasanmiaButton btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSuccess;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.layoutReject;
      ConstraintLayout layoutReject = ViewBindings.findChildViewById(rootView, id);
      if (layoutReject == null) {
        break missingId;
      }

      id = R.id.layoutSuccess;
      ConstraintLayout layoutSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuccess == null) {
        break missingId;
      }

      id = R.id.layoutText;
      LinearLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.tvError;
      LocalizedMiasanmiaTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvReject;
      LocalizedMiasanmiaTextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      LocalizedMiasanmiaTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // ten children were found.
      return new LayoutTicketDialogRejectBinding((ConstraintLayout) rootView, btnCancel, btnReject,
          ivClose, ivSuccess, layoutReject, layoutSuccess, layoutText, tvError, tvReject, tvTitle);
    }
    // Turns the numeric id into its resource name in package:id/entry form, so the exception
    // message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
