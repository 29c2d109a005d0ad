/*
 * Gives typed access to the views of the item_card_wallet2021_mobile_season_grid layout, whose
 * root must be a ConstraintLayout. Both inflate methods create the layout and pass its root to
 * bind, and a caller can also call bind directly on a root that is already inflated. bind looks up
 * fourteen child views by ID in a fixed order and throws at the first one that is absent.
 * Otherwise it hands all of them to the private constructor, so an instance only exists when every
 * field is filled.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.dradatec.miasanmia.R;

public final class ItemCardWallet2021MobileSeasonGridBinding implements ViewBinding {
  /**
   * The root given to bind, cast to ConstraintLayout and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field from here on holds the child that bind found under the matching R.id, and
   * being final it keeps that same view for the binding's lifetime.
   */
  @NonNull
  public final ConstraintLayout cardGridContainerLayout;

  @NonNull
  public final FloatingActionButton fabTicketSelect;

  @NonNull
  public final LinearLayout layoutSeat;

  @NonNull
  public final RelativeLayout layoutTopLabel;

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
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopLabel;

  @NonNull
  public final TextView tvTopLabelLeague;

  @NonNull
  public final TextView tvVip;

  /**
   * Private, so instances come only from bind, which has already checked each argument was found.
   */
  private ItemCardWallet2021MobileSeasonGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardGridContainerLayout,
      @NonNull FloatingActionButton fabTicketSelect, @NonNull LinearLayout layoutSeat,
      @NonNull RelativeLayout layoutTopLabel, @NonNull TextView tvSeatBlock,
      @NonNull TextView tvSeatBlockVal, @NonNull TextView tvSeatRow, @NonNull TextView tvSeatRowVal,
      @NonNull TextView tvSeatSeat, @NonNull TextView tvSeatSeatVal, @NonNull TextView tvTitle,
      @NonNull TextView tvTopLabel, @NonNull TextView tvTopLabelLeague, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.cardGridContainerLayout = cardGridContainerLayout;
    this.fabTicketSelect = fabTicketSelect;
    this.layoutSeat = layoutSeat;
    this.layoutTopLabel = layoutTopLabel;
    this.tvSeatBlock = tvSeatBlock;
    this.tvSeatBlockVal = tvSeatBlockVal;
    this.tvSeatRow = tvSeatRow;
    this.tvSeatRowVal = tvSeatRowVal;
    this.tvSeatSeat = tvSeatSeat;
    this.tvSeatSeatVal = tvSeatSeatVal;
    this.tvTitle = tvTitle;
    this.tvTopLabel = tvTopLabel;
    this.tvTopLabelLeague = tvTopLabelLeague;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and stays detached.
   */
  @NonNull
  public static ItemCardWallet2021MobileSeasonGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardWallet2021MobileSeasonGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params for the
    // root without attaching it, and the call returns the layout's own root for bind; attaching,
    // if asked, happens below.
    View root = inflater.inflate(R.layout.item_card_wallet2021_mobile_season_grid, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardWallet2021MobileSeasonGridBinding bind(@NonNull View rootView) {
    // On the first missing view, id is left holding its ID for the error message.
    int id;
    // A null lookup breaks out of this labelled block and skips the return. Because the lookups
    // run in this order, if both tvTitle and tvVip are absent the message names tvTitle.
    missingId: {
      id = R.id.cardGridContainerLayout;
      // findChildViewById searches below rootView, so the root's own ID is never matched.
      ConstraintLayout cardGridContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardGridContainerLayout == null) {
        break missingId;
      }

      id = R.id.fabTicketSelect;
      FloatingActionButton fabTicketSelect = ViewBindings.findChildViewById(rootView, id);
      if (fabTicketSelect == null) {
        break missingId;
      }

      id = R.id.layoutSeat;
      LinearLayout layoutSeat = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeat == null) {
        break missingId;
      }

      id = R.id.layoutTopLabel;
      RelativeLayout layoutTopLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopLabel == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTopLabel;
      TextView tvTopLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLabel == null) {
        break missingId;
      }

      id = R.id.tvTopLabelLeague;
      TextView tvTopLabelLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLabelLeague == null) {
        break missingId;
      }

      id = R.id.tvVip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ItemCardWallet2021MobileSeasonGridBinding((ConstraintLayout) rootView,
          cardGridContainerLayout, fabTicketSelect, layoutSeat, layoutTopLabel, tvSeatBlock,
          tvSeatBlockVal, tvSeatRow, tvSeatRowVal, tvSeatSeat, tvSeatSeatVal, tvTitle, tvTopLabel,
          tvTopLabelLeague, tvVip);
    }
    // The resource name replaces the bare number, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
