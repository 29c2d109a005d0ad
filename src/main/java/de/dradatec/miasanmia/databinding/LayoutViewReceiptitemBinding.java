/*
 * Binds a receipt line: a ConstraintLayout root holding an amount container, five TextViews and a
 * separator view. The inflate overloads produce the root and pass it to bind, which resolves each
 * child in a fixed order and stores it in a final field. The receipt-item field is not looked up;
 * it is the root itself, so it and getRoot() return the same object. Any absent child aborts the
 * binding with an exception naming the first one missed.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;

public final class LayoutViewReceiptitemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutAmount;

  @NonNull
  public final ConstraintLayout layoutReceiptItem;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCurr;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvSingleItem;

  @NonNull
  public final TextView tvSubItems;

  @NonNull
  public final View viewSeparator;

  private LayoutViewReceiptitemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutAmount, @NonNull ConstraintLayout layoutReceiptItem,
      @NonNull TextView tvAmount, @NonNull TextView tvCurr, @NonNull TextView tvItem,
      @NonNull TextView tvSingleItem, @NonNull TextView tvSubItems, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.layoutAmount = layoutAmount;
    this.layoutReceiptItem = layoutReceiptItem;
    this.tvAmount = tvAmount;
    this.tvCurr = tvCurr;
    this.tvItem = tvItem;
    this.tvSingleItem = tvSingleItem;
    this.tvSubItems = tvSubItems;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewReceiptitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewReceiptitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. Attaching happens by hand
    // below, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_view_receiptitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewReceiptitemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Lookups run in this order: layoutAmount, tvAmount, tvCurr, tvItem, tvSingleItem, tvSubItems,
    // viewSeparator. The exception names the first absent child in that order.
    missingId: {
      id = R.id.layoutAmount;
      LinearLayout layoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmount == null) {
        break missingId;
      }

      // The root itself is the receipt item layout.
      ConstraintLayout layoutReceiptItem = (ConstraintLayout) rootView;

      // No lookup happens for the receipt item layout, so it can never be the ID reported as
      // missing. id still holds R.id.layoutAmount until this assignment.
      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCurr;
      TextView tvCurr = ViewBindings.findChildViewById(rootView, id);
      if (tvCurr == null) {
        break missingId;
      }

      id = R.id.tvItem;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tvSingleItem;
      TextView tvSingleItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleItem == null) {
        break missingId;
      }

      id = R.id.tvSubItems;
      TextView tvSubItems = ViewBindings.findChildViewById(rootView, id);
      if (tvSubItems == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The root is cast a second time here and passed both as rootView and as layoutReceiptItem.
      // A root that is not a ConstraintLayout throws ClassCastException before any child lookup,
      // at the earlier cast.
      return new LayoutViewReceiptitemBinding((ConstraintLayout) rootView, layoutAmount,
          layoutReceiptItem, tvAmount, tvCurr, tvItem, tvSingleItem, tvSubItems, viewSeparator);
    }
    // Example: if tvCurr and tvItem are both absent, the block breaks while id is R.id.tvCurr, so
    // only tvCurr's resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
