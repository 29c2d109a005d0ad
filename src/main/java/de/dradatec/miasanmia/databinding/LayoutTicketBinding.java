/*
 * Wraps the view tree of the layout_ticket layout and resolves nine children (text views, image
 * views and a progress bar) into public final fields that callers read directly. Callers go
 * through one of the inflate overloads, which end in bind, or call bind on a view they already
 * have; bind is the only path to the private constructor. Lookups happen once, in a fixed order,
 * and the first missing child aborts with an exception naming it, so a returned binding has every
 * field set. The root must be a ConstraintLayout.
 */
package de.dradatec.miasanmia.databinding;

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

import de.dradatec.miasanmia.R;

public final class LayoutTicketBinding implements ViewBinding {
  /**
   * Private; reachable only through getRoot.
   */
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

  /**
   * Only bind calls this, after all nine views have passed their null checks.
   */
  private LayoutTicketBinding(@NonNull ConstraintLayout rootView, @NonNull TextView competition,
      @NonNull TextView date, @NonNull ImageView ivCardBackgroud, @NonNull ImageView ivLogo,
      @NonNull ImageView ivPDFLogo, @NonNull TextView licensePlate, @NonNull ProgressBar progressPDF,
      @NonNull TextView teams, @NonNull TextView ticketType) {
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
    // Delegates with a null parent and no attach, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attaching happens in the next step, so
    // the return value stays the layout root.
    View root = inflater.inflate(de.dradatec.miasanmia.R.layout.layout_ticket, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    // Runs after any attach, so a missing child leaves the root already in the parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static LayoutTicketBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id kept for the error message.
    int id;
    // For example, when progressPDF is absent, the six lookups before it succeed and the block
    // exits with id set to R.id.progressPDF; teams and ticketType are never searched.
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

      // Casts the root; a root that is not a ConstraintLayout throws ClassCastException even after
      // all nine lookups succeed.
      return new LayoutTicketBinding((ConstraintLayout) rootView, competition, date,
          ivCardBackgroud, ivLogo, ivPDFLogo, licensePlate, progressPDF, teams, ticketType);
    }
    // Turns the numeric id into its resource name so the message identifies the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
