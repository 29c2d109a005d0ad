/*
 * Binds the six named child views of the item_card_wallet2021_mobile_order layout, whose root is a
 * CardView, into one holder. inflate creates the tree and passes its root to bind. bind finds each
 * child by ID, throws naming the first one absent, and otherwise builds the instance through the
 * private constructor, so every field is non-null once an instance exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;

public final class ItemCardWallet2021MobileOrderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCardBackgroud;

  @NonNull
  public final ImageView ivCardBackgroudLogo;

  @NonNull
  public final TextView tvOrderDetail;

  @NonNull
  public final TextView tvOrderEvent;

  @NonNull
  public final TextView tvOrderLocation;

  @NonNull
  public final TextView tvOrderTitle;

  /**
   * Reachable only from bind, after all six lookups have succeeded.
   */
  private ItemCardWallet2021MobileOrderBinding(@NonNull CardView rootView,
      @NonNull ImageView ivCardBackgroud, @NonNull ImageView ivCardBackgroudLogo,
      @NonNull TextView tvOrderDetail, @NonNull TextView tvOrderEvent,
      @NonNull TextView tvOrderLocation, @NonNull TextView tvOrderTitle) {
    this.rootView = rootView;
    this.ivCardBackgroud = ivCardBackgroud;
    this.ivCardBackgroudLogo = ivCardBackgroudLogo;
    this.tvOrderDetail = tvOrderDetail;
    this.tvOrderEvent = tvOrderEvent;
    this.tvOrderLocation = tvOrderLocation;
    this.tvOrderTitle = tvOrderTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardWallet2021MobileOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardWallet2021MobileOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the inflater returns this layout's CardView root, not the parent;
    // parent is passed only so layout params for the root can be made from it.
    View root = inflater.inflate(R.layout.item_card_wallet2021_mobile_order, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardWallet2021MobileOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of the labeled block with id still set to the ID just tried,
    // skipping the return and reaching the throw; with ivCardBackgroud present but
    // ivCardBackgroudLogo absent, the message names ivCardBackgroudLogo.
    missingId: {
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

      id = R.id.tvOrderDetail;
      TextView tvOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetail == null) {
        break missingId;
      }

      id = R.id.tvOrderEvent;
      TextView tvOrderEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderEvent == null) {
        break missingId;
      }

      id = R.id.tvOrderLocation;
      TextView tvOrderLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderLocation == null) {
        break missingId;
      }

      id = R.id.tvOrderTitle;
      TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      // A root that is not a CardView makes this cast throw ClassCastException.
      return new ItemCardWallet2021MobileOrderBinding((CardView) rootView, ivCardBackgroud,
          ivCardBackgroudLogo, tvOrderDetail, tvOrderEvent, tvOrderLocation, tvOrderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
