/*
 * Gives typed access to the ten child views of the item_card_wallet2021_park_grid layout, whose
 * root must be a ConstraintLayout. The inflate methods build the layout and forward its root to
 * bind. bind looks each child up by ID in a fixed order and throws at the first one that is
 * absent. Otherwise it passes all of them to the private constructor, so every field of a returned
 * binding refers to a real view.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.dradatec.miasanmia.R;

public final class ItemCardWallet2021ParkGridBinding implements ViewBinding {
  /**
   * The ConstraintLayout given to bind, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView competition;

  @NonNull
  public final TextView date;

  @NonNull
  public final FloatingActionButton fabTicketSelect;

  @NonNull
  public final ImageView ivCardBackgroud;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout layoutTopLabel;

  @NonNull
  public final TextView licensePlate;

  @NonNull
  public final TextView teams;

  @NonNull
  public final TextView ticketType;

  @NonNull
  public final TextView tvTopLabel;

  /**
   * Reached only from bind, after every child was found.
   */
  private ItemCardWallet2021ParkGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView competition, @NonNull TextView date,
      @NonNull FloatingActionButton fabTicketSelect, @NonNull ImageView ivCardBackgroud,
      @NonNull ImageView ivLogo, @NonNull RelativeLayout layoutTopLabel,
      @NonNull TextView licensePlate, @NonNull TextView teams, @NonNull TextView ticketType,
      @NonNull TextView tvTopLabel) {
    this.rootView = rootView;
    this.competition = competition;
    this.date = date;
    this.fabTicketSelect = fabTicketSelect;
    this.ivCardBackgroud = ivCardBackgroud;
    this.ivLogo = ivLogo;
    this.layoutTopLabel = layoutTopLabel;
    this.licensePlate = licensePlate;
    this.teams = teams;
    this.ticketType = ticketType;
    this.tvTopLabel = tvTopLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root is not attached and gets no parent layout params.
   */
  @NonNull
  public static ItemCardWallet2021ParkGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardWallet2021ParkGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the inflater returns the layout's root
    // rather than the parent, and bind can search below it.
    View root = inflater.inflate(R.layout.item_card_wallet2021_park_grid, parent, false);
    // When attachToParent is true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root can come from inflate or from elsewhere, but it must be a ConstraintLayout holding
   * all ten IDs, or the call throws.
   */
  @NonNull
  public static ItemCardWallet2021ParkGridBinding bind(@NonNull View rootView) {
    // On the first missing view, id is left holding its ID for the error message.
    int id;
    // Each null lookup breaks out of this block past the return. The order decides the message: if
    // fabTicketSelect and teams are both absent, fabTicketSelect is named.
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

      id = R.id.fabTicketSelect;
      FloatingActionButton fabTicketSelect = ViewBindings.findChildViewById(rootView, id);
      if (fabTicketSelect == null) {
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

      id = R.id.layoutTopLabel;
      RelativeLayout layoutTopLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopLabel == null) {
        break missingId;
      }

      id = R.id.licensePlate;
      TextView licensePlate = ViewBindings.findChildViewById(rootView, id);
      if (licensePlate == null) {
        break missingId;
      }

      id = R.id.teams;
      TextView teams = ViewBindings.findChildViewById(rootView, id);
      if (teams == null) {
        break missingId;
      }

      id = R.id.ticketType;
      TextView ticketType = ViewBindings.findChildViewById(rootView, id);
      if (ticketType == null) {
        break missingId;
      }

      id = R.id.tvTopLabel;
      TextView tvTopLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLabel == null) {
        break missingId;
      }

      // Only reached with all ten views found; a root of another type throws ClassCastException at
      // the cast.
      return new ItemCardWallet2021ParkGridBinding((ConstraintLayout) rootView, competition, date,
          fabTicketSelect, ivCardBackgroud, ivLogo, layoutTopLabel, licensePlate, teams,
          ticketType, tvTopLabel);
    }
    // The missing ID is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
