/*
 * Gives typed access to the eight child views of the item_card_wallet2021_park layout, whose root
 * must be a CardView. The inflate methods create the layout and forward its root to bind. bind
 * finds each child by ID in a fixed order and either builds the binding with all of them or throws
 * at the first one that is absent.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;

public final class ItemCardWallet2021ParkBinding implements ViewBinding {
  /**
   * The CardView given to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView competition;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView ivCardBackgroud;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout layoutTicketData;

  @NonNull
  public final LinearLayout layoutTicketMatchData;

  @NonNull
  public final TextView licensePlate;

  @NonNull
  public final TextView ticketType;

  /**
   * Only bind calls this, after each child was found, so no field is null.
   */
  private ItemCardWallet2021ParkBinding(@NonNull CardView rootView, @NonNull TextView competition,
      @NonNull TextView date, @NonNull ImageView ivCardBackgroud, @NonNull ImageView ivLogo,
      @NonNull LinearLayout layoutTicketData, @NonNull LinearLayout layoutTicketMatchData,
      @NonNull TextView licensePlate, @NonNull TextView ticketType) {
    this.rootView = rootView;
    this.competition = competition;
    this.date = date;
    this.ivCardBackgroud = ivCardBackgroud;
    this.ivLogo = ivLogo;
    this.layoutTicketData = layoutTicketData;
    this.layoutTicketMatchData = layoutTicketMatchData;
    this.licensePlate = licensePlate;
    this.ticketType = ticketType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent: the root gets no parent layout params and is left detached.
   */
  @NonNull
  public static ItemCardWallet2021ParkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardWallet2021ParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root for that parent while still
    // returning the layout's root, which is what bind needs.
    View root = inflater.inflate(R.layout.item_card_wallet2021_park, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardWallet2021ParkBinding bind(@NonNull View rootView) {
    // On the first missing view, id is left holding its ID for the error message.
    int id;
    // The first null lookup breaks out here; competition is checked before date, so when both are
    // absent the message names competition.
    missingId: {
      id = R.id.competition;
      TextView competition = ViewBindings.findChildViewById(rootView, id);
      if (competition == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.ivCardBackgroud;
      ImageView ivCardBackgroud = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBackgroud == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layoutTicketData;
      LinearLayout layoutTicketData = ViewBindings.findChildViewById(rootView, id);
      if (layoutTicketData == null) {
        break missingId;
      }

      id = R.id.layoutTicketMatchData;
      LinearLayout layoutTicketMatchData = ViewBindings.findChildViewById(rootView, id);
      if (layoutTicketMatchData == null) {
        break missingId;
      }

      id = R.id.licensePlate;
      TextView licensePlate = ViewBindings.findChildViewById(rootView, id);
      if (licensePlate == null) {
        break missingId;
      }

      id = R.id.ticketType;
      TextView ticketType = ViewBindings.findChildViewById(rootView, id);
      if (ticketType == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a CardView, or it throws ClassCastException.
      return new ItemCardWallet2021ParkBinding((CardView) rootView, competition, date,
          ivCardBackgroud, ivLogo, layoutTicketData, layoutTicketMatchData, licensePlate,
          ticketType);
    }
    // The ID's resource name lets the message identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
