/*
 * Binds the ticket layout's views to final references: a CardStackView, a filter row with its year
 * spinner, and two localized text views for the wallet title and the no-tickets message. inflate
 * builds R.layout.fragment_ticket and passes the root to bind, which checks each of the five
 * lookups in order and throws on the first view that is absent. Every instance therefore holds
 * non-null references for all of them.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.yuyakaido.android.cardstackview.CardStackView;

import de.dradatec.arenaapp.android.R;
import de.dradatec.arenaapp.android.custom.LocalizedTextView;

public final class FragmentTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardStackView cardStackView;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final Spinner spinnerYearFilter;

  @NonNull
  public final LocalizedTextView tvNoTickets;

  @NonNull
  public final LocalizedTextView tvWalletTitle;

  private FragmentTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardStackView cardStackView, @NonNull LinearLayout layoutFilter,
      @NonNull Spinner spinnerYearFilter, @NonNull LocalizedTextView tvNoTickets,
      @NonNull LocalizedTextView tvWalletTitle) {
    this.rootView = rootView;
    this.cardStackView = cardStackView;
    this.layoutFilter = layoutFilter;
    this.spinnerYearFilter = spinnerYearFilter;
    this.tvNoTickets = tvNoTickets;
    this.tvWalletTitle = tvWalletTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root by hand if requested; a true attachToParent
    // with a null parent throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.fragment_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so the error after the block reports the first view that
    // was not found.
    int id;
    missingId: {
      // The layout ID is card_stack_view, and the field cardStackView carries the same view under
      // a camel-case name.
      id = R.id.card_stack_view;
      CardStackView cardStackView = rootView.findViewById(id);
      if (cardStackView == null) {
        break missingId;
      }

      id = R.id.layoutFilter;
      LinearLayout layoutFilter = rootView.findViewById(id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.spinnerYearFilter;
      Spinner spinnerYearFilter = rootView.findViewById(id);
      if (spinnerYearFilter == null) {
        break missingId;
      }

      id = R.id.tvNoTickets;
      LocalizedTextView tvNoTickets = rootView.findViewById(id);
      if (tvNoTickets == null) {
        break missingId;
      }

      id = R.id.tvWalletTitle;
      LocalizedTextView tvWalletTitle = rootView.findViewById(id);
      if (tvWalletTitle == null) {
        break missingId;
      }

      // Only reached when all five views were found; the cast fails if the root is not a
      // ConstraintLayout.
      return new FragmentTicketBinding((ConstraintLayout) rootView, cardStackView, layoutFilter,
          spinnerYearFilter, tvNoTickets, tvWalletTitle);
    }
    // For example, if tvNoTickets is absent, the message ends in id/tvNoTickets.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
