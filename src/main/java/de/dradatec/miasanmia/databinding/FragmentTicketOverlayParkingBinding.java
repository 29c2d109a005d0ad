/*
 * Holds direct references to the child views of the fragment_ticket_overlay_parking layout so
 * callers can reach them without repeated lookups. Both inflate overloads load the layout and then
 * delegate to bind, and bind can also be called on a root inflated elsewhere. bind resolves
 * fifteen child views by ID and passes them with the root to the private constructor. Each field
 * is final and assigned once there. If any child is absent, bind throws instead of returning a
 * partly filled object, so a caller that holds an instance can use every field without null
 * checks.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaButton;

public final class FragmentTicketOverlayParkingBinding implements ViewBinding {
  /**
   * Not looked up by ID: bind casts the passed root itself to ConstraintLayout and stores it here
   * for getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocalizedMiasanmiaButton btnChangeLicensePlate;

  @NonNull
  public final CardView cardViewParking;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ConstraintLayout layoutCardBack;

  @NonNull
  public final RelativeLayout layoutNavigation;

  @NonNull
  public final RelativeLayout layoutTicketData;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLeague;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvSeason;

  @NonNull
  public final TextView tvTeams;

  @NonNull
  public final TextView tvTicketHistoric;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentTicketOverlayParkingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocalizedMiasanmiaButton btnChangeLicensePlate, @NonNull CardView cardViewParking,
      @NonNull ImageView ivBackground, @NonNull ImageView ivMore,
      @NonNull ConstraintLayout layoutCardBack, @NonNull RelativeLayout layoutNavigation,
      @NonNull RelativeLayout layoutTicketData, @NonNull TextView tvClose, @NonNull TextView tvDate,
      @NonNull TextView tvLeague, @NonNull TextView tvPlate, @NonNull TextView tvSeason,
      @NonNull TextView tvTeams, @NonNull TextView tvTicketHistoric, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnChangeLicensePlate = btnChangeLicensePlate;
    this.cardViewParking = cardViewParking;
    this.ivBackground = ivBackground;
    this.ivMore = ivMore;
    this.layoutCardBack = layoutCardBack;
    this.layoutNavigation = layoutNavigation;
    this.layoutTicketData = layoutTicketData;
    this.tvClose = tvClose;
    this.tvDate = tvDate;
    this.tvLeague = tvLeague;
    this.tvPlate = tvPlate;
    this.tvSeason = tvSeason;
    this.tvTeams = tvTeams;
    this.tvTicketHistoric = tvTicketHistoric;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketOverlayParkingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout parameters for the root, so the root
    // element's layout attributes from XML are not applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketOverlayParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asked to attach, because attaching
    // here would make the inflater return the parent instead of the layout root, and bind must run
    // on the root.
    View root = inflater.inflate(R.layout.fragment_ticket_overlay_parking, parent, false);
    // Passing attachToParent true with a null parent fails here with a NullPointerException; a
    // null parent only works with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so if both btnChangeLicensePlate and tvTitle are missing, the
   * error names btnChangeLicensePlate.
   */
  @NonNull
  public static FragmentTicketOverlayParkingBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, id holds its ID for the error.
    int id;
    // Every break jumps past the return to the error code below, so only a fully resolved set of
    // views reaches the constructor.
    missingId: {
      id = R.id.btnChangeLicensePlate;
      LocalizedMiasanmiaButton btnChangeLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeLicensePlate == null) {
        break missingId;
      }

      id = R.id.cardViewParking;
      CardView cardViewParking = ViewBindings.findChildViewById(rootView, id);
      if (cardViewParking == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.layoutCardBack;
      ConstraintLayout layoutCardBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardBack == null) {
        break missingId;
      }

      id = R.id.layoutNavigation;
      RelativeLayout layoutNavigation = ViewBindings.findChildViewById(rootView, id);
      if (layoutNavigation == null) {
        break missingId;
      }

      id = R.id.layoutTicketData;
      RelativeLayout layoutTicketData = ViewBindings.findChildViewById(rootView, id);
      if (layoutTicketData == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLeague;
      TextView tvLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvLeague == null) {
        break missingId;
      }

      id = R.id.tvPlate;
      TextView tvPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlate == null) {
        break missingId;
      }

      id = R.id.tvSeason;
      TextView tvSeason = ViewBindings.findChildViewById(rootView, id);
      if (tvSeason == null) {
        break missingId;
      }

      id = R.id.tvTeams;
      TextView tvTeams = ViewBindings.findChildViewById(rootView, id);
      if (tvTeams == null) {
        break missingId;
      }

      id = R.id.tvTicketHistoric;
      TextView tvTicketHistoric = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketHistoric == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast throws ClassCastException if the
      // root passed in is not a ConstraintLayout.
      return new FragmentTicketOverlayParkingBinding((ConstraintLayout) rootView,
          btnChangeLicensePlate, cardViewParking, ivBackground, ivMore, layoutCardBack,
          layoutNavigation, layoutTicketData, tvClose, tvDate, tvLeague, tvPlate, tvSeason, tvTeams,
          tvTicketHistoric, tvTitle);
    }
    // getResourceName turns the numeric id into the form package:id/name, so the message names the
    // layout ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
