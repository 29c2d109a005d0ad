/*
 * Gives typed access to the item_card_wallet layout, whose root must be a CardView. As in the
 * other bindings, inflate produces the root and bind resolves the children by ID, throwing at the
 * first one that is absent. Unlike them, one field is itself a binding: bind finds the view with
 * ID card and passes it to LayoutTicketBinding.bind, so that part's views are reached through
 * card.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;

public final class ItemCardWalletBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout bottomOverlay;

  /**
   * Holds a binding, not a view; the card layout's children are reached through its fields.
   */
  @NonNull
  public final LayoutTicketBinding card;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivReceiptLogo;

  @NonNull
  public final FrameLayout leftOverlay;

  @NonNull
  public final FrameLayout rightOverlay;

  @NonNull
  public final FrameLayout topOverlay;

  @NonNull
  public final TextView tvReceiptTitle;

  private ItemCardWalletBinding(@NonNull CardView rootView, @NonNull FrameLayout bottomOverlay,
      @NonNull LayoutTicketBinding card, @NonNull ImageView ivDelete, @NonNull ImageView ivImage,
      @NonNull ImageView ivReceiptLogo, @NonNull FrameLayout leftOverlay,
      @NonNull FrameLayout rightOverlay, @NonNull FrameLayout topOverlay,
      @NonNull TextView tvReceiptTitle) {
    this.rootView = rootView;
    this.bottomOverlay = bottomOverlay;
    this.card = card;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
    this.ivReceiptLogo = ivReceiptLogo;
    this.leftOverlay = leftOverlay;
    this.rightOverlay = rightOverlay;
    this.topOverlay = topOverlay;
    this.tvReceiptTitle = tvReceiptTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root; attachToParent true
    // still requires a non-null parent.
    View root = inflater.inflate(R.layout.item_card_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardWalletBinding bind(@NonNull View rootView) {
    // On the first missing view, id is left holding its ID for the error message.
    int id;
    missingId: {
      // The overlay IDs use underscores while the fields use camel case, so bottom_overlay fills
      // bottomOverlay.
      id = R.id.bottom_overlay;
      FrameLayout bottomOverlay = ViewBindings.findChildViewById(rootView, id);
      if (bottomOverlay == null) {
        break missingId;
      }

      id = R.id.card;
      // Found as a plain View because only its presence is checked here; its contents are bound by
      // LayoutTicketBinding.bind below.
      View card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so a LayoutTicketBinding is built even when a
      // later child such as ivDelete is missing and the method then throws.
      LayoutTicketBinding binding_card = LayoutTicketBinding.bind(card);

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivReceiptLogo;
      ImageView ivReceiptLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiptLogo == null) {
        break missingId;
      }

      id = R.id.left_overlay;
      FrameLayout leftOverlay = ViewBindings.findChildViewById(rootView, id);
      if (leftOverlay == null) {
        break missingId;
      }

      id = R.id.right_overlay;
      FrameLayout rightOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rightOverlay == null) {
        break missingId;
      }

      id = R.id.top_overlay;
      FrameLayout topOverlay = ViewBindings.findChildViewById(rootView, id);
      if (topOverlay == null) {
        break missingId;
      }

      id = R.id.tvReceiptTitle;
      TextView tvReceiptTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast needs the root to be a CardView.
      return new ItemCardWalletBinding((CardView) rootView, bottomOverlay, binding_card, ivDelete,
          ivImage, ivReceiptLogo, leftOverlay, rightOverlay, topOverlay, tvReceiptTitle);
    }
    // The missing ID's resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
