/*
 * Wraps the fragment_wallet_history layout, giving typed fields for a card, a list, two text
 * actions, an empty-state group, and an included bottom sheet held as a child binding. The inflate
 * methods build the tree and call bind. bind checks eight ids in order and returns a fully
 * populated instance, or throws naming the first missing id. getRoot returns the root that bind
 * received.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;

public final class FragmentWalletHistoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView cardViewHistory;

  @NonNull
  public final ImageView ivNoCards;

  /**
   * This is a ConstraintLayout here but a LinearLayout in FragmentWalletHistory24Binding. Code
   * used by both history screens cannot treat layoutNoCards as one type.
   */
  @NonNull
  public final ConstraintLayout layoutNoCards;

  /**
   * A child binding made in bind from the view under layout_sheet_history, rather than the view
   * itself.
   */
  @NonNull
  public final BottomSheetTickethistoryBinding layoutSheetHistory;

  @NonNull
  public final RecyclerView recViewHistory;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvNoCards;

  /**
   * Private, so the only way to get an instance is through bind once every lookup has returned a
   * view.
   */
  private FragmentWalletHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView cardViewHistory, @NonNull ImageView ivNoCards,
      @NonNull ConstraintLayout layoutNoCards,
      @NonNull BottomSheetTickethistoryBinding layoutSheetHistory,
      @NonNull RecyclerView recViewHistory, @NonNull TextView tvClose, @NonNull TextView tvEdit,
      @NonNull TextView tvNoCards) {
    this.rootView = rootView;
    this.cardViewHistory = cardViewHistory;
    this.ivNoCards = ivNoCards;
    this.layoutNoCards = layoutNoCards;
    this.layoutSheetHistory = layoutSheetHistory;
    this.recViewHistory = recViewHistory;
    this.tvClose = tvClose;
    this.tvEdit = tvEdit;
    this.tvNoCards = tvNoCards;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then calls addView itself when attachToParent is true.
   * That path needs a non-null parent, or it throws a NullPointerException.
   */
  @NonNull
  public static FragmentWalletHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wallet_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must contain all eight ids and be a CoordinatorLayout. The first failed lookup ends
   * the method with an exception, and a wrong root type fails at the final cast.
   */
  @NonNull
  public static FragmentWalletHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cardViewHistory;
      CardView cardViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (cardViewHistory == null) {
        break missingId;
      }

      id = R.id.ivNoCards;
      ImageView ivNoCards = ViewBindings.findChildViewById(rootView, id);
      if (ivNoCards == null) {
        break missingId;
      }

      id = R.id.layoutNoCards;
      ConstraintLayout layoutNoCards = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoCards == null) {
        break missingId;
      }

      // The layout id uses underscores while the field is named layoutSheetHistory, so the two
      // differ when searched for by name.
      id = R.id.layout_sheet_history;
      View layoutSheetHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetHistory == null) {
        break missingId;
      }
      // The child binding is given the view found under layout_sheet_history, not rootView. It is
      // built before recViewHistory is looked up.
      BottomSheetTickethistoryBinding binding_layoutSheetHistory = BottomSheetTickethistoryBinding.bind(layoutSheetHistory);

      id = R.id.recViewHistory;
      RecyclerView recViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (recViewHistory == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvNoCards;
      TextView tvNoCards = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCards == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded. The cast to CoordinatorLayout happens
      // here, after the child binding has already been built.
      return new FragmentWalletHistoryBinding((CoordinatorLayout) rootView, cardViewHistory,
          ivNoCards, layoutNoCards, binding_layoutSheetHistory, recViewHistory, tvClose, tvEdit,
          tvNoCards);
    }
    // The message carries the full resource name, for example "Missing required view with ID:
    // de.dradatec.miasanmia:id/recViewHistory".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
