/*
 * Gives typed access to the views of a mobile ticket card with a CardView root. Its 17 child
 * fields cover a content container, a title container, delete, competition and team images,
 * header, title, subtitle and VIP texts, and three label and value pairs for seat block, row and
 * seat. The inflate overloads inflate the layout and pass the root to bind. bind requires 16 of
 * these children and treats layoutSeat as optional, so a layout without it still binds. The first
 * required child that cannot be found ends the bind with a NullPointerException naming its id.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;

public final class ItemCardWallet2021MobileBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout cardContainerLayout;

  @NonNull
  public final RelativeLayout containerTitle;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivLogoCompetition;

  @NonNull
  public final ImageView ivTeamAway;

  @NonNull
  public final ImageView ivTeamHome;

  /**
   * Nullable because bind does not require this view; it is null whenever the inflated layout
   * lacks layout_seat, so callers must check it before use.
   */
  @Nullable
  public final LinearLayout layoutSeat;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvSeatBlock;

  @NonNull
  public final TextView tvSeatBlockVal;

  @NonNull
  public final TextView tvSeatRow;

  @NonNull
  public final TextView tvSeatRowVal;

  @NonNull
  public final TextView tvSeatSeat;

  @NonNull
  public final TextView tvSeatSeatVal;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVip;

  /**
   * Thirteen of these parameters share the types TextView or ImageView, so the argument order in
   * bind must match this list exactly. A swap would compile but would wire the wrong views.
   */
  private ItemCardWallet2021MobileBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout cardContainerLayout, @NonNull RelativeLayout containerTitle,
      @NonNull ImageView ivDelete, @NonNull ImageView ivLogoCompetition,
      @NonNull ImageView ivTeamAway, @NonNull ImageView ivTeamHome,
      @Nullable LinearLayout layoutSeat, @NonNull TextView tvHeader, @NonNull TextView tvSeatBlock,
      @NonNull TextView tvSeatBlockVal, @NonNull TextView tvSeatRow,
      @NonNull TextView tvSeatRowVal, @NonNull TextView tvSeatSeat,
      @NonNull TextView tvSeatSeatVal, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.cardContainerLayout = cardContainerLayout;
    this.containerTitle = containerTitle;
    this.ivDelete = ivDelete;
    this.ivLogoCompetition = ivLogoCompetition;
    this.ivTeamAway = ivTeamAway;
    this.ivTeamHome = ivTeamHome;
    this.layoutSeat = layoutSeat;
    this.tvHeader = tvHeader;
    this.tvSeatBlock = tvSeatBlock;
    this.tvSeatBlockVal = tvSeatBlockVal;
    this.tvSeatRow = tvSeatRow;
    this.tvSeatRowVal = tvSeatRowVal;
    this.tvSeatSeat = tvSeatSeat;
    this.tvSeatSeatVal = tvSeatSeatVal;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardWallet2021MobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the card is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardWallet2021MobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so this call always returns the card root itself.
    // The parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_card_wallet2021_mobile, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardWallet2021MobileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported below.
    int id;
    // A break out of this block leaves id set to the view just searched for. For example, if
    // tvSeatRowVal is missing, the error names tvSeatRowVal and the five views after it are never
    // looked up.
    missingId: {
      id = R.id.cardContainerLayout;
      ConstraintLayout cardContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardContainerLayout == null) {
        break missingId;
      }

      id = R.id.containerTitle;
      RelativeLayout containerTitle = ViewBindings.findChildViewById(rootView, id);
      if (containerTitle == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivLogoCompetition;
      ImageView ivLogoCompetition = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoCompetition == null) {
        break missingId;
      }

      id = R.id.ivTeamAway;
      ImageView ivTeamAway = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamAway == null) {
        break missingId;
      }

      id = R.id.ivTeamHome;
      ImageView ivTeamHome = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamHome == null) {
        break missingId;
      }

      // Looked up without updating id and without a null check, so a missing layout_seat never
      // ends the bind and never appears in the error message. id keeps the value for ivTeamHome
      // until tvHeader replaces it.
      LinearLayout layoutSeat = ViewBindings.findChildViewById(rootView, R.id.layout_seat);

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvSeatBlock;
      TextView tvSeatBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatBlock == null) {
        break missingId;
      }

      id = R.id.tvSeatBlockVal;
      TextView tvSeatBlockVal = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatBlockVal == null) {
        break missingId;
      }

      id = R.id.tvSeatRow;
      TextView tvSeatRow = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatRow == null) {
        break missingId;
      }

      id = R.id.tvSeatRowVal;
      TextView tvSeatRowVal = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatRowVal == null) {
        break missingId;
      }

      id = R.id.tvSeatSeat;
      TextView tvSeatSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatSeat == null) {
        break missingId;
      }

      id = R.id.tvSeatSeatVal;
      TextView tvSeatSeatVal = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatSeatVal == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a CardView.
      return new ItemCardWallet2021MobileBinding((CardView) rootView, cardContainerLayout,
          containerTitle, ivDelete, ivLogoCompetition, ivTeamAway, ivTeamHome, layoutSeat,
          tvHeader, tvSeatBlock, tvSeatBlockVal, tvSeatRow, tvSeatRowVal, tvSeatSeat,
          tvSeatSeatVal, tvSubtitle, tvTitle, tvVip);
    }
    // getResourceName maps the numeric id back to its full resource name, so the exception names
    // the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
