/*
 * Holds the eight named child views of the item_card_wallet2021_mobile_order_grid layout, whose
 * root is a ConstraintLayout. The inflate overloads build the view tree and pass its root to bind.
 * bind resolves each child by ID in a fixed order and either throws for the first one absent or
 * calls the private constructor. Every field is final and non-null for the life of the instance,
 * and getRoot hands back the tree's top view.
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

public final class ItemCardWallet2021MobileOrderGridBinding implements ViewBinding {
  /**
   * Not public; callers reach it through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabTicketSelect;

  @NonNull
  public final ImageView ivCardBackgroud;

  @NonNull
  public final ImageView ivCardBackgroudLogo;

  @NonNull
  public final RelativeLayout layoutTopLabel;

  @NonNull
  public final TextView tvOrderDetail;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvTopLabel;

  @NonNull
  public final TextView tvTopLabelLeague;

  /**
   * Private, so bind is the only place that constructs this holder, and every argument it gets has
   * passed a null check.
   */
  private ItemCardWallet2021MobileOrderGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabTicketSelect, @NonNull ImageView ivCardBackgroud,
      @NonNull ImageView ivCardBackgroudLogo, @NonNull RelativeLayout layoutTopLabel,
      @NonNull TextView tvOrderDetail, @NonNull TextView tvOrderTitle, @NonNull TextView tvTopLabel,
      @NonNull TextView tvTopLabelLeague) {
    this.rootView = rootView;
    this.fabTicketSelect = fabTicketSelect;
    this.ivCardBackgroud = ivCardBackgroud;
    this.ivCardBackgroudLogo = ivCardBackgroudLogo;
    this.layoutTopLabel = layoutTopLabel;
    this.tvOrderDetail = tvOrderDetail;
    this.tvOrderTitle = tvOrderTitle;
    this.tvTopLabel = tvTopLabel;
    this.tvTopLabelLeague = tvTopLabelLeague;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardWallet2021MobileOrderGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; the caller then adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardWallet2021MobileOrderGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout root itself, which bind
    // expects; the parent, if any, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_card_wallet2021_mobile_order_grid, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardWallet2021MobileOrderGridBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The label lets any failed lookup skip the return below and fall through to the throw; id
    // then holds the ID of the view not found, e.g. a failed layoutTopLabel lookup leaves id at
    // R.id.layoutTopLabel.
    missingId: {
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

      id = R.id.ivCardBackgroudLogo;
      ImageView ivCardBackgroudLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBackgroudLogo == null) {
        break missingId;
      }

      id = R.id.layoutTopLabel;
      RelativeLayout layoutTopLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopLabel == null) {
        break missingId;
      }

      id = R.id.tvOrderDetail;
      TextView tvOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetail == null) {
        break missingId;
      }

      id = R.id.tvOrderTitle;
      TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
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

      // Casting assumes the view passed to bind is the ConstraintLayout root of this layout.
      return new ItemCardWallet2021MobileOrderGridBinding((ConstraintLayout) rootView,
          fabTicketSelect, ivCardBackgroud, ivCardBackgroudLogo, layoutTopLabel, tvOrderDetail,
          tvOrderTitle, tvTopLabel, tvTopLabelLeague);
    }
    // Resolves the integer ID to a name such as one ending in ":id/tvOrderTitle" so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
