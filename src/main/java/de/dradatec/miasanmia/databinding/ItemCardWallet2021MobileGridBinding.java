/*
 * Binds the views of the item_card_wallet2021_mobile_grid layout into one holder object, so
 * callers reach its fifteen named children through fields instead of repeated lookups. Both
 * inflate overloads inflate the layout and hand the resulting root to bind, which resolves each
 * child by ID and then calls the private constructor. bind can also be called directly on a view
 * already inflated from this layout. Once an instance exists, all fields are final and point into
 * that one view tree, whose top is returned by getRoot.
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

public final class ItemCardWallet2021MobileGridBinding implements ViewBinding {
  /**
   * Top of the bound tree; kept private and exposed through getRoot with its ConstraintLayout type
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardGridContainerLayout;

  @NonNull
  public final FloatingActionButton fabTicketSelect;

  @NonNull
  public final ImageView ivCardBackgroud;

  @NonNull
  public final RelativeLayout layoutTopLabel;

  @NonNull
  public final TextView tvOwner;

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
   * Private so only bind builds instances, which means every argument has already passed its null
   * check.
   */
  private ItemCardWallet2021MobileGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardGridContainerLayout,
      @NonNull FloatingActionButton fabTicketSelect, @NonNull ImageView ivCardBackgroud,
      @NonNull RelativeLayout layoutTopLabel, @NonNull TextView tvOwner,
      @NonNull TextView tvSeatBlock, @NonNull TextView tvSeatBlockVal, @NonNull TextView tvSeatRow,
      @NonNull TextView tvSeatRowVal, @NonNull TextView tvSeatSeat, @NonNull TextView tvSeatSeatVal,
      @NonNull TextView tvTitle, @NonNull TextView tvTopLabel, @NonNull TextView tvTopLabelLeague,
      @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.cardGridContainerLayout = cardGridContainerLayout;
    this.fabTicketSelect = fabTicketSelect;
    this.ivCardBackgroud = ivCardBackgroud;
    this.layoutTopLabel = layoutTopLabel;
    this.tvOwner = tvOwner;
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

  @NonNull
  public static ItemCardWallet2021MobileGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflater has no parent from which to build layout
    // params for the root's XML layout attributes; the caller adds getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardWallet2021MobileGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the inflater returns the layout's own root
    // rather than the parent, which is what bind needs; parent is still passed so the root gets
    // layout params suited to it.
    View root = inflater.inflate(R.layout.item_card_wallet2021_mobile_grid, parent, false);
    // Attaching is done by hand after inflation; attachToParent true with a null parent fails here
    // with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardWallet2021MobileGridBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // id keeps the last ID tried; any break jumps out of this block past the return, straight to
    // the throw below with that ID. The lookups run in the order listed, so if both tvOwner and
    // tvVip are absent, tvOwner is the one reported.
    missingId: {
      id = R.id.cardGridContainerLayout;
      ConstraintLayout cardGridContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardGridContainerLayout == null) {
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

      id = R.id.layoutTopLabel;
      RelativeLayout layoutTopLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopLabel == null) {
        break missingId;
      }

      id = R.id.tvOwner;
      TextView tvOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvOwner == null) {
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

      // The cast assumes the bound view's root is a ConstraintLayout; a view of another type
      // reaching here causes a ClassCastException instead of the missing-view error.
      return new ItemCardWallet2021MobileGridBinding((ConstraintLayout) rootView,
          cardGridContainerLayout, fabTicketSelect, ivCardBackgroud, layoutTopLabel, tvOwner,
          tvSeatBlock, tvSeatBlockVal, tvSeatRow, tvSeatRowVal, tvSeatSeat, tvSeatSeatVal, tvTitle,
          tvTopLabel, tvTopLabelLeague, tvVip);
    }
    // Turns the numeric ID into its full resource name, in the form package:id/entry, so the
    // message names the view, for example ending in ":id/fabTicketSelect".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
