/*
 * Binds the twelve named child views of the item_card_wallet2021_mobile_season layout, rooted in a
 * CardView, into one object. The inflate methods create the tree and forward its root to bind.
 * bind looks up each child by ID, stops at the first one absent and throws with its resource name,
 * and otherwise passes all of them to the private constructor. After that the fields stay fixed
 * and all point into the same tree returned by getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;

public final class ItemCardWallet2021MobileSeasonBinding implements ViewBinding {
  /**
   * The CardView at the top of the tree; private and reached only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout cardContainerLayout;

  @NonNull
  public final ImageView ivLogoCompetition;

  @NonNull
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
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVip;

  /**
   * Called only from bind, so each argument has already passed its null check.
   */
  private ItemCardWallet2021MobileSeasonBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout cardContainerLayout, @NonNull ImageView ivLogoCompetition,
      @NonNull LinearLayout layoutSeat, @NonNull TextView tvHeader, @NonNull TextView tvSeatBlock,
      @NonNull TextView tvSeatBlockVal, @NonNull TextView tvSeatRow,
      @NonNull TextView tvSeatRowVal, @NonNull TextView tvSeatSeat, @NonNull TextView tvSeatSeatVal,
      @NonNull TextView tvTitle, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.cardContainerLayout = cardContainerLayout;
    this.ivLogoCompetition = ivLogoCompetition;
    this.layoutSeat = layoutSeat;
    this.tvHeader = tvHeader;
    this.tvSeatBlock = tvSeatBlock;
    this.tvSeatBlockVal = tvSeatBlockVal;
    this.tvSeatRow = tvSeatRow;
    this.tvSeatRowVal = tvSeatRowVal;
    this.tvSeatSeat = tvSeatSeat;
    this.tvSeatSeatVal = tvSeatSeatVal;
    this.tvTitle = tvTitle;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardWallet2021MobileSeasonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params can be derived for the root from its XML layout attributes
    // at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardWallet2021MobileSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the return value as this layout's root instead of parent, so bind gets
    // the CardView it casts below.
    View root = inflater.inflate(R.layout.item_card_wallet2021_mobile_season, parent, false);
    // parent must be non-null when attachToParent is true, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardWallet2021MobileSeasonBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Every null result breaks to just past this block, skipping the return, with id set to the ID
    // that was missing. Lookups run in field order, so a layout lacking both layoutSeat and tvVip
    // reports layoutSeat.
    missingId: {
      id = R.id.cardContainerLayout;
      ConstraintLayout cardContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardContainerLayout == null) {
        break missingId;
      }

      id = R.id.ivLogoCompetition;
      ImageView ivLogoCompetition = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoCompetition == null) {
        break missingId;
      }

      id = R.id.layoutSeat;
      LinearLayout layoutSeat = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeat == null) {
        break missingId;
      }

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

      // If rootView is not a CardView this cast throws ClassCastException rather than the
      // missing-view error below.
      return new ItemCardWallet2021MobileSeasonBinding((CardView) rootView, cardContainerLayout,
          ivLogoCompetition, layoutSeat, tvHeader, tvSeatBlock, tvSeatBlockVal, tvSeatRow,
          tvSeatRowVal, tvSeatSeat, tvSeatSeatVal, tvTitle, tvVip);
    }
    // getResourceName gives the full name, package:id/entry, so the message reads "Missing
    // required view with ID: " followed by a name ending in, for example, ":id/tvHeader".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
