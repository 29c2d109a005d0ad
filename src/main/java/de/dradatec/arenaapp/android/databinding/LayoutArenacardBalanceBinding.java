/*
 * Binds the card-balance layout, whose root is a CardView, to final references. It holds a
 * pending-state RelativeLayout and two pairs of header and value texts, one pair for the balance
 * and one for the Trans variant. inflate builds R.layout.layout_arenacard_balance and passes the
 * root to bind. bind looks up the five views in order and throws on the first one missing, so no
 * reference in an instance is null.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

import de.dradatec.arenaapp.android.R;
import de.dradatec.arenaapp.android.custom.LocalizedTextView;

public final class LayoutArenacardBalanceBinding implements ViewBinding {
  /**
   * The root is a CardView rather than a ConstraintLayout, so getRoot returns that type, and bind
   * casts to it.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Bound as a RelativeLayout, which lets the whole pending block be handled as one view.
   */
  @NonNull
  public final RelativeLayout layoutPending;

  @NonNull
  public final TextView tvBalance;

  /**
   * Headers are LocalizedTextView while the two value fields tvBalance and tvBalanceTrans are
   * plain TextView.
   */
  @NonNull
  public final LocalizedTextView tvBalanceHeader;

  @NonNull
  public final LocalizedTextView tvBalanceHeaderTrans;

  @NonNull
  public final TextView tvBalanceTrans;

  private LayoutArenacardBalanceBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout layoutPending, @NonNull TextView tvBalance,
      @NonNull LocalizedTextView tvBalanceHeader, @NonNull LocalizedTextView tvBalanceHeaderTrans,
      @NonNull TextView tvBalanceTrans) {
    this.rootView = rootView;
    this.layoutPending = layoutPending;
    this.tvBalance = tvBalance;
    this.tvBalanceHeader = tvBalanceHeader;
    this.tvBalanceHeaderTrans = tvBalanceHeaderTrans;
    this.tvBalanceTrans = tvBalanceTrans;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArenacardBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArenacardBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches manually only when attachToParent is true; a
    // null parent in that case throws from addView.
    View root = inflater.inflate(R.layout.layout_arenacard_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArenacardBalanceBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a failed lookup leaves the block with the ID that the error
    // message reports.
    int id;
    missingId: {
      id = R.id.layoutPending;
      RelativeLayout layoutPending = rootView.findViewById(id);
      if (layoutPending == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBalanceHeader;
      LocalizedTextView tvBalanceHeader = rootView.findViewById(id);
      if (tvBalanceHeader == null) {
        break missingId;
      }

      id = R.id.tvBalanceHeaderTrans;
      LocalizedTextView tvBalanceHeaderTrans = rootView.findViewById(id);
      if (tvBalanceHeaderTrans == null) {
        break missingId;
      }

      id = R.id.tvBalanceTrans;
      TextView tvBalanceTrans = rootView.findViewById(id);
      if (tvBalanceTrans == null) {
        break missingId;
      }

      // Reached once all five lookups succeed; the cast throws ClassCastException if the root is
      // not a CardView.
      return new LayoutArenacardBalanceBinding((CardView) rootView, layoutPending, tvBalance,
          tvBalanceHeader, tvBalanceHeaderTrans, tvBalanceTrans);
    }
    // For example, a missing tvBalanceTrans yields a message ending in id/tvBalanceTrans.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
