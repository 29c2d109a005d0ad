/*
 * Binds layout_ticket, a ConstraintLayout root holding nine required views: five text views, three
 * images and a progress bar. inflate builds the tree and hands its root to bind. bind looks up
 * each view by id in a fixed order and then either builds the binding from all nine or throws for
 * the first one it cannot find. After a successful bind, callers reach every ticket view through
 * the public fields and the root through getRoot.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.arenaapp.android.R;

public final class LayoutTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView competition;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView ivCardBackgroud;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPDFLogo;

  @NonNull
  public final TextView licensePlate;

  @NonNull
  public final ProgressBar progressPDF;

  @NonNull
  public final TextView teams;

  @NonNull
  public final TextView ticketType;

  private LayoutTicketBinding(@NonNull ConstraintLayout rootView, @NonNull TextView competition,
      @NonNull TextView date, @NonNull ImageView ivCardBackgroud, @NonNull ImageView ivLogo,
      @NonNull ImageView ivPDFLogo, @NonNull TextView licensePlate,
      @NonNull ProgressBar progressPDF, @NonNull TextView teams, @NonNull TextView ticketType) {
    this.rootView = rootView;
    this.competition = competition;
    this.date = date;
    this.ivCardBackgroud = ivCardBackgroud;
    this.ivLogo = ivLogo;
    this.ivPDFLogo = ivPDFLogo;
    this.licensePlate = licensePlate;
    this.progressPDF = progressPDF;
    this.teams = teams;
    this.ticketType = ticketType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root has no layout parameters from a container, and
    // the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to derive layout parameters. Attaching is done
    // separately below so that root is always the inflated ticket layout.
    View root = inflater.inflate(R.layout.layout_ticket, parent, false);
    // addView is called directly on parent, so attachToParent true with a null parent is not
    // allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTicketBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first in the
      // sequence is reported. For example, with both date and teams absent, the exception names
      // date.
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

      id = R.id.ivPDFLogo;
      ImageView ivPDFLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPDFLogo == null) {
        break missingId;
      }

      id = R.id.licensePlate;
      TextView licensePlate = ViewBindings.findChildViewById(rootView, id);
      if (licensePlate == null) {
        break missingId;
      }

      id = R.id.progressPDF;
      ProgressBar progressPDF = ViewBindings.findChildViewById(rootView, id);
      if (progressPDF == null) {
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

      // Requires the ticket layout's root to be a ConstraintLayout. Any other root type throws a
      // ClassCastException here, after all nine lookups have succeeded.
      return new LayoutTicketBinding((ConstraintLayout) rootView, competition, date,
          ivCardBackgroud, ivLogo, ivPDFLogo, licensePlate, progressPDF, teams, ticketType);
    }
    // id still holds the last id assigned before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
