/*
 * Binds the layout_view_calendar_match layout: a CardView root containing team logos, three
 * LinearLayout sections and five text views for match details and the ticket prompt. inflate
 * creates the tree, optionally adds it to a parent and always finishes in bind. bind casts the
 * root to CardView first and then looks up the eleven children in alphabetical id order. It stops
 * at the first missing child and throws a NullPointerException naming that id; otherwise it passes
 * every view to the private constructor, so all twelve public fields are non-null.
 */
package de.dradatec.arenaapp.android.databinding;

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

import de.dradatec.arenaapp.android.R;

public final class LayoutViewCalendarMatchBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same instance as rootView, exposed publicly so callers can reach the card under a named field.
   */
  @NonNull
  public final CardView cvMatch;

  @NonNull
  public final ImageView ivLogoTeamAway;

  @NonNull
  public final ImageView ivLogoTeamHome;

  /**
   * The three LinearLayout fields are found by id under the root and cast on assignment, so each
   * id must sit on a LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutMatchHeader;

  @NonNull
  public final LinearLayout layoutMatchMatch;

  @NonNull
  public final LinearLayout layoutTicketLink;

  /**
   * All TextView fields accept TextView subclasses as well, because the lookup result is only cast
   * to TextView.
   */
  @NonNull
  public final TextView tvBuyTicket;

  @NonNull
  public final TextView tvMatchDate;

  @NonNull
  public final TextView tvMatchLocation;

  @NonNull
  public final TextView tvMatchStanding;

  @NonNull
  public final TextView tvMatchTeamAway;

  @NonNull
  public final TextView tvMatchTeamHome;

  /**
   * Thirteen parameters with many shared types: the argument order in bind must match this list
   * exactly, since the compiler cannot catch two TextViews swapped.
   */
  private LayoutViewCalendarMatchBinding(@NonNull CardView rootView, @NonNull CardView cvMatch,
      @NonNull ImageView ivLogoTeamAway, @NonNull ImageView ivLogoTeamHome,
      @NonNull LinearLayout layoutMatchHeader, @NonNull LinearLayout layoutMatchMatch,
      @NonNull LinearLayout layoutTicketLink, @NonNull TextView tvBuyTicket,
      @NonNull TextView tvMatchDate, @NonNull TextView tvMatchLocation,
      @NonNull TextView tvMatchStanding, @NonNull TextView tvMatchTeamAway,
      @NonNull TextView tvMatchTeamHome) {
    this.rootView = rootView;
    this.cvMatch = cvMatch;
    this.ivLogoTeamAway = ivLogoTeamAway;
    this.ivLogoTeamHome = ivLogoTeamHome;
    this.layoutMatchHeader = layoutMatchHeader;
    this.layoutMatchMatch = layoutMatchMatch;
    this.layoutTicketLink = layoutTicketLink;
    this.tvBuyTicket = tvBuyTicket;
    this.tvMatchDate = tvMatchDate;
    this.tvMatchLocation = tvMatchLocation;
    this.tvMatchStanding = tvMatchStanding;
    this.tvMatchTeamAway = tvMatchTeamAway;
    this.tvMatchTeamHome = tvMatchTeamHome;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewCalendarMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller adds the root and supplies its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewCalendarMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the call returns the layout's root; attaching that root to the
    // parent is done below when requested.
    View root = inflater.inflate(R.layout.layout_view_calendar_match, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it with no null
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewCalendarMatchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast, not looked up, so this is the only step that can fail with
      // ClassCastException before any child lookup runs.
      CardView cvMatch = (CardView) rootView;

      // Each block below stores its id first, then breaks out on null, which leaves id pointing at
      // the view that is missing.
      id = R.id.ivLogoTeamAway;
      ImageView ivLogoTeamAway = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoTeamAway == null) {
        break missingId;
      }

      id = R.id.ivLogoTeamHome;
      ImageView ivLogoTeamHome = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoTeamHome == null) {
        break missingId;
      }

      id = R.id.layoutMatchHeader;
      LinearLayout layoutMatchHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutMatchHeader == null) {
        break missingId;
      }

      id = R.id.layoutMatchMatch;
      LinearLayout layoutMatchMatch = ViewBindings.findChildViewById(rootView, id);
      if (layoutMatchMatch == null) {
        break missingId;
      }

      // If layoutTicketLink and tvBuyTicket are both missing, the loop stops here, so the error
      // names layoutTicketLink and tvBuyTicket is never checked.
      id = R.id.layoutTicketLink;
      LinearLayout layoutTicketLink = ViewBindings.findChildViewById(rootView, id);
      if (layoutTicketLink == null) {
        break missingId;
      }

      id = R.id.tvBuyTicket;
      TextView tvBuyTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTicket == null) {
        break missingId;
      }

      id = R.id.tvMatchDate;
      TextView tvMatchDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchDate == null) {
        break missingId;
      }

      id = R.id.tvMatchLocation;
      TextView tvMatchLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchLocation == null) {
        break missingId;
      }

      id = R.id.tvMatchStanding;
      TextView tvMatchStanding = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchStanding == null) {
        break missingId;
      }

      id = R.id.tvMatchTeamAway;
      TextView tvMatchTeamAway = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTeamAway == null) {
        break missingId;
      }

      // The last lookup; reaching the constructor call means all eleven children were found.
      id = R.id.tvMatchTeamHome;
      TextView tvMatchTeamHome = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTeamHome == null) {
        break missingId;
      }

      // cvMatch and the cast rootView are the same card passed twice, once as the root and once as
      // the public field.
      return new LayoutViewCalendarMatchBinding((CardView) rootView, cvMatch, ivLogoTeamAway,
          ivLogoTeamHome, layoutMatchHeader, layoutMatchMatch, layoutTicketLink, tvBuyTicket,
          tvMatchDate, tvMatchLocation, tvMatchStanding, tvMatchTeamAway, tvMatchTeamHome);
    }
    // The label and this local share the name missingId without conflict, since Java keeps labels
    // and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with a name of the form package:id/tvMatchDate, which identifies the
    // missing view in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
