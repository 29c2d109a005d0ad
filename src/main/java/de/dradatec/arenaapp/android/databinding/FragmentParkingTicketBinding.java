/*
 * Binds the fragment_parking_ticket layout, a ConstraintLayout root, to typed final fields: a next
 * button, a FrameLayout, an AutoCompleteTextView, a CardView, two localized texts, and nested
 * bindings for the included blob and park-ticket layouts. Both inflate overloads inflate the
 * layout and hand it to bind, which resolves every required id in a fixed order and throws on the
 * first absent one, so every view it looks up is non-null in a returned binding.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.dradatec.arenaapp.android.R;
import de.dradatec.arenaapp.android.custom.LocalizedButton;
import de.dradatec.arenaapp.android.custom.LocalizedTextView;

public final class FragmentParkingTicketBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LocalizedButton btnNext;

  public final LayoutParkBlobsBinding layoutBlobs;

  public final LayoutParkticketBinding layoutParkTicket;

  /**
   * A separate field from layoutParkTicket: this is the FrameLayout found under its own id, while
   * layoutParkTicket wraps the included view.
   */
  public final FrameLayout layoutParkTicketParent;

  public final AutoCompleteTextView matchSpinner;

  public final CardView matchSpinnerContainer;

  public final LocalizedTextView tvTicketDesc;

  public final LocalizedTextView tvTitle;

  /**
   * Private so only bind builds instances; tvTicketDesc and tvTitle share a type, so their
   * argument order is not checked by the compiler.
   */
  private FragmentParkingTicketBinding(ConstraintLayout rootView, LocalizedButton btnNext,
      LayoutParkBlobsBinding layoutBlobs, LayoutParkticketBinding layoutParkTicket,
      FrameLayout layoutParkTicketParent, AutoCompleteTextView matchSpinner,
      CardView matchSpinnerContainer, LocalizedTextView tvTicketDesc, LocalizedTextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.layoutBlobs = layoutBlobs;
    this.layoutParkTicket = layoutParkTicket;
    this.layoutParkTicketParent = layoutParkTicketParent;
    this.matchSpinner = matchSpinner;
    this.matchSpinnerContainer = matchSpinnerContainer;
    this.tvTicketDesc = tvTicketDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentParkingTicketBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentParkingTicketBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout params; attaching happens below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_parking_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentParkingTicketBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if matchSpinner is missing, id equals R.id.matchSpinner on leaving the block,
    // though both nested bindings were already built from views found earlier.
    missingId: {
      id = R.id.btnNext;
      LocalizedButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.layout_blobs;
      View layoutBlobs = rootView.findViewById(id);
      if (layoutBlobs == null) {
        break missingId;
      }
      LayoutParkBlobsBinding binding_layoutBlobs = LayoutParkBlobsBinding.bind(layoutBlobs);

      id = R.id.layoutParkTicket;
      View layoutParkTicket = rootView.findViewById(id);
      if (layoutParkTicket == null) {
        break missingId;
      }
      LayoutParkticketBinding binding_layoutParkTicket = LayoutParkticketBinding.bind(layoutParkTicket);

      id = R.id.layoutParkTicketParent;
      FrameLayout layoutParkTicketParent = rootView.findViewById(id);
      if (layoutParkTicketParent == null) {
        break missingId;
      }

      id = R.id.matchSpinner;
      // findViewById is generic, so the result is typed by the local variable; a view of another
      // class under this id fails with ClassCastException, not the missing-view error.
      AutoCompleteTextView matchSpinner = rootView.findViewById(id);
      if (matchSpinner == null) {
        break missingId;
      }

      id = R.id.matchSpinnerContainer;
      CardView matchSpinnerContainer = rootView.findViewById(id);
      if (matchSpinnerContainer == null) {
        break missingId;
      }

      id = R.id.tvTicketDesc;
      LocalizedTextView tvTicketDesc = rootView.findViewById(id);
      if (tvTicketDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      LocalizedTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentParkingTicketBinding((ConstraintLayout) rootView, btnNext, binding_layoutBlobs,
          binding_layoutParkTicket, layoutParkTicketParent, matchSpinner, matchSpinnerContainer,
          tvTicketDesc, tvTitle);
    }
    // getResourceName turns the id left by the break into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
