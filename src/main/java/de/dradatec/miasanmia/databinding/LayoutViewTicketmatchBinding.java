/*
 * Holds typed references to the child views of the ticket match layout, so callers reach each
 * button, logo, text and container without looking them up by ID themselves. Instances come from
 * inflate, which builds the tree from R.layout.layout_view_ticketmatch and hands its root to bind,
 * or from bind called directly on a tree inflated elsewhere. bind looks up all sixteen required
 * children in a fixed order and constructs the object only when every one is found. The first
 * missing child aborts with a NullPointerException naming its resource. All fields are final, so
 * the references stay tied to the one tree for the object's life.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import de.dradatec.miasanmia.R;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaButton;

public final class LayoutViewTicketmatchBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type is ConstraintLayout because bind casts
   * the passed view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocalizedMiasanmiaButton btnForwardSingle;

  @NonNull
  public final LocalizedMiasanmiaButton btnRejectInvitation;

  @NonNull
  public final LocalizedMiasanmiaButton btnTicketMarketAdd;

  @NonNull
  public final LocalizedMiasanmiaButton btnTicketMarketRemove;

  @NonNull
  public final ImageView ivLogoTeamAway;

  @NonNull
  public final ImageView ivLogoTeamHome;

  @NonNull
  public final LinearLayout layoutActions;

  @NonNull
  public final LinearLayout layoutBoxReceiver;

  @NonNull
  public final LinearLayout layoutMatchMatch;

  @NonNull
  public final FlexboxLayout layoutTools;

  @NonNull
  public final TextView tvContentReceiver;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvMatchStanding;

  @NonNull
  public final TextView tvMatchTeamAway;

  @NonNull
  public final TextView tvMatchTeamHome;

  @NonNull
  public final TextView tvTitleReceiver;

  /**
   * Private, so the only way to obtain an instance is through bind, which has already checked
   * every argument for null.
   */
  private LayoutViewTicketmatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocalizedMiasanmiaButton btnForwardSingle,
      @NonNull LocalizedMiasanmiaButton btnRejectInvitation,
      @NonNull LocalizedMiasanmiaButton btnTicketMarketAdd,
      @NonNull LocalizedMiasanmiaButton btnTicketMarketRemove, @NonNull ImageView ivLogoTeamAway,
      @NonNull ImageView ivLogoTeamHome, @NonNull LinearLayout layoutActions,
      @NonNull LinearLayout layoutBoxReceiver, @NonNull LinearLayout layoutMatchMatch,
      @NonNull FlexboxLayout layoutTools, @NonNull TextView tvContentReceiver,
      @NonNull TextView tvDateTitle, @NonNull TextView tvMatchStanding,
      @NonNull TextView tvMatchTeamAway, @NonNull TextView tvMatchTeamHome,
      @NonNull TextView tvTitleReceiver) {
    this.rootView = rootView;
    this.btnForwardSingle = btnForwardSingle;
    this.btnRejectInvitation = btnRejectInvitation;
    this.btnTicketMarketAdd = btnTicketMarketAdd;
    this.btnTicketMarketRemove = btnTicketMarketRemove;
    this.ivLogoTeamAway = ivLogoTeamAway;
    this.ivLogoTeamHome = ivLogoTeamHome;
    this.layoutActions = layoutActions;
    this.layoutBoxReceiver = layoutBoxReceiver;
    this.layoutMatchMatch = layoutMatchMatch;
    this.layoutTools = layoutTools;
    this.tvContentReceiver = tvContentReceiver;
    this.tvDateTitle = tvDateTitle;
    this.tvMatchStanding = tvMatchStanding;
    this.tvMatchTeamAway = tvMatchTeamAway;
    this.tvMatchTeamHome = tvMatchTeamHome;
    this.tvTitleReceiver = tvTitleReceiver;
  }

  /**
   * Returns the very view bind received, so callers attach or display this one object rather than
   * re-inflating the layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and false, so the XML root's layout parameters are not resolved against any
   * container and the caller must attach the returned root itself.
   */
  @NonNull
  public static LayoutViewTicketmatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewTicketmatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view separately, because inflating with attach set
    // to true returns the parent instead of the layout's own root. Passing the parent still lets
    // the root's layout parameters be built for that parent's type.
    View root = inflater.inflate(R.layout.layout_view_ticketmatch, parent, false);
    // A true flag requires a non-null parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewTicketmatchBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup currently being tried, so after a break the error message can
    // name exactly the view that was absent.
    int id;
    // Any break out of this labelled block skips the return and falls through to the throw below.
    missingId: {
      id = R.id.btnForwardSingle;
      // findChildViewById searches rootView's descendants. The order of these lookups decides
      // which view gets reported: if both btnForwardSingle and tvTitleReceiver are missing, only
      // btnForwardSingle is named.
      LocalizedMiasanmiaButton btnForwardSingle = ViewBindings.findChildViewById(rootView, id);
      if (btnForwardSingle == null) {
        break missingId;
      }

      id = R.id.btnRejectInvitation;
      LocalizedMiasanmiaButton btnRejectInvitation = ViewBindings.findChildViewById(rootView, id);
      if (btnRejectInvitation == null) {
        break missingId;
      }

      id = R.id.btnTicketMarketAdd;
      LocalizedMiasanmiaButton btnTicketMarketAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnTicketMarketAdd == null) {
        break missingId;
      }

      id = R.id.btnTicketMarketRemove;
      LocalizedMiasanmiaButton btnTicketMarketRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnTicketMarketRemove == null) {
        break missingId;
      }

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

      id = R.id.layoutActions;
      LinearLayout layoutActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutActions == null) {
        break missingId;
      }

      id = R.id.layoutBoxReceiver;
      LinearLayout layoutBoxReceiver = ViewBindings.findChildViewById(rootView, id);
      if (layoutBoxReceiver == null) {
        break missingId;
      }

      id = R.id.layoutMatchMatch;
      LinearLayout layoutMatchMatch = ViewBindings.findChildViewById(rootView, id);
      if (layoutMatchMatch == null) {
        break missingId;
      }

      id = R.id.layoutTools;
      FlexboxLayout layoutTools = ViewBindings.findChildViewById(rootView, id);
      if (layoutTools == null) {
        break missingId;
      }

      id = R.id.tvContentReceiver;
      TextView tvContentReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvContentReceiver == null) {
        break missingId;
      }

      id = R.id.tvDateTitle;
      TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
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

      id = R.id.tvMatchTeamHome;
      TextView tvMatchTeamHome = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTeamHome == null) {
        break missingId;
      }

      id = R.id.tvTitleReceiver;
      TextView tvTitleReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleReceiver == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException, even after all the child lookups have succeeded.
      return new LayoutViewTicketmatchBinding((ConstraintLayout) rootView, btnForwardSingle,
          btnRejectInvitation, btnTicketMarketAdd, btnTicketMarketRemove, ivLogoTeamAway,
          ivLogoTeamHome, layoutActions, layoutBoxReceiver, layoutMatchMatch, layoutTools,
          tvContentReceiver, tvDateTitle, tvMatchStanding, tvMatchTeamAway, tvMatchTeamHome,
          tvTitleReceiver);
    }
    // getResourceName turns the numeric ID into its package:type/name form, such as
    // "de.dradatec.miasanmia:id/tvDateTitle", which is more readable in a crash log than the
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
