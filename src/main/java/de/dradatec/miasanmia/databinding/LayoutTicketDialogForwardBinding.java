/*
 * Wraps the view tree of the layout_ticket_dialog_forward layout and resolves nineteen children
 * into public final fields. These are buttons, a radio group with two radio buttons, an email
 * input with its layout, nested ConstraintLayout and RelativeLayout containers, image views, and
 * text views, some of them custom LocalizedMiasanmiaButton and LocalizedMiasanmiaTextView
 * instances. The inflate overloads funnel into bind, which looks each child up once in a fixed
 * order and is the only caller of the private constructor. A missing child ends bind with a
 * NullPointerException naming it, so a returned binding has every field set. The root itself must
 * be a ConstraintLayout.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.dradatec.miasanmia.R;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaButton;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaTextView;

public final class LayoutTicketDialogForwardBinding implements ViewBinding {
  /**
   * Private; getRoot is its only accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCopyClipboard;

  @NonNull
  public final LocalizedMiasanmiaButton btnFwd;

  @NonNull
  public final RadioGroup groupOptions;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final ImageView ivSuccessLink;

  @NonNull
  public final RelativeLayout layoutClipboardLink;

  @NonNull
  public final ConstraintLayout layoutShare;

  @NonNull
  public final ConstraintLayout layoutSuccess;

  @NonNull
  public final ConstraintLayout layoutSuccessLink;

  @NonNull
  public final RadioButton radioLink;

  @NonNull
  public final RadioButton radioMail;

  @NonNull
  public final TextInputEditText tiEmailAddress;

  @NonNull
  public final TextInputLayout tlEmailAddress;

  @NonNull
  public final TextView tvCopyClipboard;

  @NonNull
  public final LocalizedMiasanmiaTextView tvFwdError;

  @NonNull
  public final LocalizedMiasanmiaTextView tvFwdLinkError;

  @NonNull
  public final LocalizedMiasanmiaTextView tvSuccessLink;

  @NonNull
  public final LocalizedMiasanmiaTextView tvTitle;

  /**
   * Only bind calls this, after each of the nineteen views has been found; the fields are assigned
   * straight from the arguments without further checks.
   */
  private LayoutTicketDialogForwardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCopyClipboard, @NonNull LocalizedMiasanmiaButton btnFwd,
      @NonNull RadioGroup groupOptions, @NonNull ImageView ivClose, @NonNull ImageView ivSuccess,
      @NonNull ImageView ivSuccessLink, @NonNull RelativeLayout layoutClipboardLink,
      @NonNull ConstraintLayout layoutShare, @NonNull ConstraintLayout layoutSuccess,
      @NonNull ConstraintLayout layoutSuccessLink, @NonNull RadioButton radioLink,
      @NonNull RadioButton radioMail, @NonNull TextInputEditText tiEmailAddress,
      @NonNull TextInputLayout tlEmailAddress, @NonNull TextView tvCopyClipboard,
      @NonNull LocalizedMiasanmiaTextView tvFwdError, @NonNull LocalizedMiasanmiaTextView tvFwdLinkError,
      @NonNull LocalizedMiasanmiaTextView tvSuccessLink, @NonNull LocalizedMiasanmiaTextView tvTitle) {
    this.rootView = rootView;
    this.btnCopyClipboard = btnCopyClipboard;
    this.btnFwd = btnFwd;
    this.groupOptions = groupOptions;
    this.ivClose = ivClose;
    this.ivSuccess = ivSuccess;
    this.ivSuccessLink = ivSuccessLink;
    this.layoutClipboardLink = layoutClipboardLink;
    this.layoutShare = layoutShare;
    this.layoutSuccess = layoutSuccess;
    this.layoutSuccessLink = layoutSuccessLink;
    this.radioLink = radioLink;
    this.radioMail = radioMail;
    this.tiEmailAddress = tiEmailAddress;
    this.tlEmailAddress = tlEmailAddress;
    this.tvCopyClipboard = tvCopyClipboard;
    this.tvFwdError = tvFwdError;
    this.tvFwdLinkError = tvFwdLinkError;
    this.tvSuccessLink = tvSuccessLink;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTicketDialogForwardBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the returned root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTicketDialogForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToRoot false keeps the return value as the
    // layout root, and attaching is done just below.
    View root = inflater.inflate(de.dradatec.miasanmia.R.layout.layout_ticket_dialog_forward, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    // Called after any attach, so a missing child is reported with the root already in the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutTicketDialogForwardBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id kept for the error message.
    int id;
    // Nineteen lookups run in declared order. For example, if tiEmailAddress is absent, the twelve
    // before it succeed and id holds R.id.tiEmailAddress, while the six after it are never
    // searched.
    missingId: {
      id = R.id.btnCopyClipboard;
      Button btnCopyClipboard = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyClipboard == null) {
        break missingId;
      }

      id = R.id.btnFwd;
      // findChildViewById is generic, so the type check happens at this assignment: a view with
      // this id that is of another class throws ClassCastException here instead of returning null.
      LocalizedMiasanmiaButton btnFwd = ViewBindings.findChildViewById(rootView, id);
      if (btnFwd == null) {
        break missingId;
      }

      id = R.id.groupOptions;
      RadioGroup groupOptions = ViewBindings.findChildViewById(rootView, id);
      if (groupOptions == null) {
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

      id = R.id.ivSuccessLink;
      ImageView ivSuccessLink = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessLink == null) {
        break missingId;
      }

      id = R.id.layoutClipboardLink;
      RelativeLayout layoutClipboardLink = ViewBindings.findChildViewById(rootView, id);
      if (layoutClipboardLink == null) {
        break missingId;
      }

      id = R.id.layoutShare;
      ConstraintLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.layoutSuccess;
      ConstraintLayout layoutSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuccess == null) {
        break missingId;
      }

      id = R.id.layoutSuccessLink;
      ConstraintLayout layoutSuccessLink = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuccessLink == null) {
        break missingId;
      }

      // The lookup uses the layout's underscored resource id radio_link; radioLink is only the
      // field's Java name, so the layout must keep the underscored id.
      id = R.id.radio_link;
      RadioButton radioLink = ViewBindings.findChildViewById(rootView, id);
      if (radioLink == null) {
        break missingId;
      }

      id = R.id.radio_mail;
      RadioButton radioMail = ViewBindings.findChildViewById(rootView, id);
      if (radioMail == null) {
        break missingId;
      }

      id = R.id.tiEmailAddress;
      TextInputEditText tiEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tiEmailAddress == null) {
        break missingId;
      }

      id = R.id.tlEmailAddress;
      TextInputLayout tlEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tlEmailAddress == null) {
        break missingId;
      }

      id = R.id.tvCopyClipboard;
      TextView tvCopyClipboard = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyClipboard == null) {
        break missingId;
      }

      id = R.id.tvFwdError;
      // As with btnFwd, the view carrying this id must be a LocalizedMiasanmiaTextView, or this
      // assignment throws ClassCastException.
      LocalizedMiasanmiaTextView tvFwdError = ViewBindings.findChildViewById(rootView, id);
      if (tvFwdError == null) {
        break missingId;
      }

      id = R.id.tvFwdLinkError;
      LocalizedMiasanmiaTextView tvFwdLinkError = ViewBindings.findChildViewById(rootView, id);
      if (tvFwdLinkError == null) {
        break missingId;
      }

      id = R.id.tvSuccessLink;
      LocalizedMiasanmiaTextView tvSuccessLink = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessLink == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      LocalizedMiasanmiaTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The arguments are positional and several share a type (three nested ConstraintLayout,
      // three ImageView, two RadioButton, four LocalizedMiasanmiaTextView), so a swapped pair
      // would still compile yet bind the wrong view. A root that is not a ConstraintLayout throws
      // ClassCastException at the cast.
      return new LayoutTicketDialogForwardBinding((ConstraintLayout) rootView, btnCopyClipboard,
          btnFwd, groupOptions, ivClose, ivSuccess, ivSuccessLink, layoutClipboardLink, layoutShare,
          layoutSuccess, layoutSuccessLink, radioLink, radioMail, tiEmailAddress, tlEmailAddress,
          tvCopyClipboard, tvFwdError, tvFwdLinkError, tvSuccessLink, tvTitle);
    }
    // Resolves the numeric id into its resource name so the message says which child was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
