/*
 * Holds typed references to the views of the parking ticket layout, which has a ConstraintLayout
 * root. The inflate overloads inflate the layout and then call bind, which takes either that root
 * or one supplied by the caller. bind resolves each of the ten children in the order of the
 * constructor's parameters and binds the layout_blobs and layoutParkTicket includes through their
 * own binding classes. Because it stops at the first view it cannot find, every field of a
 * returned instance is set.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaButton;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaTextView;

public final class FragmentParkingTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocalizedMiasanmiaButton btnNext;

  @NonNull
  public final LayoutParkBlobsMiasanmiaBinding layoutBlobs;

  /**
   * A nested binding for the included ticket layout; its children are reached through it.
   */
  @NonNull
  public final LayoutParkticketBinding layoutParkTicket;

  /**
   * A separate view found by its own id in this layout, distinct from the included
   * layoutParkTicket view bound above it.
   */
  @NonNull
  public final FrameLayout layoutParkTicketParent;

  @NonNull
  public final AutoCompleteTextView matchSpinner;

  @NonNull
  public final CardView matchSpinnerContainer;

  @NonNull
  public final LinearLayout noParkEventsWarning;

  @NonNull
  public final LocalizedMiasanmiaTextView tvTicketDesc;

  @NonNull
  public final LocalizedMiasanmiaTextView tvTicketInfo;

  @NonNull
  public final LocalizedMiasanmiaTextView tvTitle;

  /**
   * Private; bind calls it only after every lookup has returned a non-null view, so nothing here
   * is checked again.
   */
  private FragmentParkingTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocalizedMiasanmiaButton btnNext,
      @NonNull LayoutParkBlobsMiasanmiaBinding layoutBlobs,
      @NonNull LayoutParkticketBinding layoutParkTicket,
      @NonNull FrameLayout layoutParkTicketParent, @NonNull AutoCompleteTextView matchSpinner,
      @NonNull CardView matchSpinnerContainer, @NonNull LinearLayout noParkEventsWarning,
      @NonNull LocalizedMiasanmiaTextView tvTicketDesc,
      @NonNull LocalizedMiasanmiaTextView tvTicketInfo, @NonNull LocalizedMiasanmiaTextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.layoutBlobs = layoutBlobs;
    this.layoutParkTicket = layoutParkTicket;
    this.layoutParkTicketParent = layoutParkTicketParent;
    this.matchSpinner = matchSpinner;
    this.matchSpinnerContainer = matchSpinnerContainer;
    this.noParkEventsWarning = noParkEventsWarning;
    this.tvTicketDesc = tvTicketDesc;
    this.tvTicketInfo = tvTicketInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkingTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkingTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; when attachToParent is true the root is added by
    // addView below, and the same root is then passed to bind.
    View root = inflater.inflate(R.layout.fragment_parking_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingTicketBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnNext;
      LocalizedMiasanmiaButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.layout_blobs;
      View layoutBlobs = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlobs == null) {
        break missingId;
      }
      // Binding the include also checks its children, so a fault inside it surfaces before the
      // later lookups run.
      LayoutParkBlobsMiasanmiaBinding binding_layoutBlobs = LayoutParkBlobsMiasanmiaBinding.bind(layoutBlobs);

      id = R.id.layoutParkTicket;
      View layoutParkTicket = ViewBindings.findChildViewById(rootView, id);
      if (layoutParkTicket == null) {
        break missingId;
      }
      // The view found under layoutParkTicket must match what LayoutParkticketBinding.bind
      // expects, or that call fails here.
      LayoutParkticketBinding binding_layoutParkTicket = LayoutParkticketBinding.bind(layoutParkTicket);

      // This lookup runs only after both includes have been bound, so a missing FrameLayout
      // discards both nested bindings.
      id = R.id.layoutParkTicketParent;
      FrameLayout layoutParkTicketParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutParkTicketParent == null) {
        break missingId;
      }

      id = R.id.matchSpinner;
      AutoCompleteTextView matchSpinner = ViewBindings.findChildViewById(rootView, id);
      if (matchSpinner == null) {
        break missingId;
      }

      id = R.id.matchSpinnerContainer;
      CardView matchSpinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (matchSpinnerContainer == null) {
        break missingId;
      }

      id = R.id.noParkEventsWarning;
      LinearLayout noParkEventsWarning = ViewBindings.findChildViewById(rootView, id);
      if (noParkEventsWarning == null) {
        break missingId;
      }

      id = R.id.tvTicketDesc;
      LocalizedMiasanmiaTextView tvTicketDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketDesc == null) {
        break missingId;
      }

      id = R.id.tvTicketInfo;
      LocalizedMiasanmiaTextView tvTicketInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      LocalizedMiasanmiaTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException here, after every lookup has passed.
      return new FragmentParkingTicketBinding((ConstraintLayout) rootView, btnNext,
          binding_layoutBlobs, binding_layoutParkTicket, layoutParkTicketParent, matchSpinner,
          matchSpinnerContainer, noParkEventsWarning, tvTicketDesc, tvTicketInfo, tvTitle);
    }
    // id is the lookup that failed. For example, if noParkEventsWarning is missing, the message
    // names it, the six lookups before it have passed, and the three text views after it are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
