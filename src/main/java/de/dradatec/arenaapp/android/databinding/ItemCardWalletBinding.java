/*
 * Gives typed access to a wallet card whose root is a CardView. The card holds four FrameLayout
 * overlays (top, bottom, left and right), three images, a receipt title, and a nested ticket
 * layout. bind resolves nine ids in a fixed order, throwing a NullPointerException that names the
 * first missing one. The card child is wrapped at once by LayoutTicketBinding.bind and kept as a
 * nested binding. inflate builds item_card_wallet and passes its root to bind, and getRoot returns
 * the CardView.
 */
package de.dradatec.arenaapp.android.databinding;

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

import de.dradatec.arenaapp.android.R;

public final class ItemCardWalletBinding implements ViewBinding {

    @NonNull
    public final FrameLayout bottomOverlay;

    /**
     * A nested binding rather than a view; callers reach the ticket layout's own fields through
     * it.
     */
    @NonNull
    public final LayoutTicketBinding card;

    /**
     * Typed as CardView, matching the cast in bind and the return type of getRoot. Any other root
     * type throws ClassCastException.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView ivReceiptLogo;

    /**
     * The four overlays are distinct children, each of which must exist; a layout that drops any
     * one of them fails in bind.
     */
    @NonNull
    public final FrameLayout leftOverlay;

    @NonNull
    public final FrameLayout rightOverlay;

    @NonNull
    public final FrameLayout topOverlay;

    @NonNull
    public final TextView tvReceiptTitle;

    private ItemCardWalletBinding(
            @NonNull CardView rootView,
            @NonNull FrameLayout bottomOverlay,
            @NonNull LayoutTicketBinding cardBinding,
            @NonNull ImageView ivDelete,
            @NonNull ImageView ivImage,
            @NonNull ImageView ivReceiptLogo,
            @NonNull FrameLayout leftOverlay,
            @NonNull FrameLayout rightOverlay,
            @NonNull FrameLayout topOverlay,
            @NonNull TextView tvReceiptTitle
    ) {
        this.rootView = rootView;
        this.bottomOverlay = bottomOverlay;
        this.card = cardBinding;
        this.ivDelete = ivDelete;
        this.ivImage = ivImage;
        this.ivReceiptLogo = ivReceiptLogo;
        this.leftOverlay = leftOverlay;
        this.rightOverlay = rightOverlay;
        this.topOverlay = topOverlay;
        this.tvReceiptTitle = tvReceiptTitle;
    }

    @NonNull
    public static ItemCardWalletBinding bind(@NonNull View rootView) {
        int id = R.id.bottom_overlay;
        FrameLayout bottomOverlay = ViewBindings.findChildViewById(rootView, id);
        if (bottomOverlay == null) {
            throw new NullPointerException(missingId(rootView, id));
        }

        id = R.id.card;
        // The card is fetched as a plain View because it is only passed on to
        // LayoutTicketBinding.bind.
        View cardView = ViewBindings.findChildViewById(rootView, id);
        if (cardView == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        // The nested bind runs before the remaining lookups. Any exception it raises therefore
        // surfaces before a missing ivDelete or overlay would be reported.
        LayoutTicketBinding cardBinding = LayoutTicketBinding.bind(cardView);

        id = R.id.ivDelete;
        ImageView deleteImageView = ViewBindings.findChildViewById(rootView, id);
        if (deleteImageView == null) {
            throw new NullPointerException(missingId(rootView, id));
        }

        // Stored in the ivImage field; the local name differs, but the constructor position is
        // what decides the field.
        id = R.id.ivImage;
        ImageView adImageView = ViewBindings.findChildViewById(rootView, id);
        if (adImageView == null) {
            throw new NullPointerException(missingId(rootView, id));
        }

        id = R.id.ivReceiptLogo;
        ImageView receiptLogoImageView = ViewBindings.findChildViewById(rootView, id);
        if (receiptLogoImageView == null) {
            throw new NullPointerException(missingId(rootView, id));
        }

        id = R.id.left_overlay;
        FrameLayout leftOverlay = ViewBindings.findChildViewById(rootView, id);
        if (leftOverlay == null) {
            throw new NullPointerException(missingId(rootView, id));
        }

        id = R.id.right_overlay;
        FrameLayout rightOverlay = ViewBindings.findChildViewById(rootView, id);
        if (rightOverlay == null) {
            throw new NullPointerException(missingId(rootView, id));
        }

        id = R.id.top_overlay;
        FrameLayout topOverlay = ViewBindings.findChildViewById(rootView, id);
        if (topOverlay == null) {
            throw new NullPointerException(missingId(rootView, id));
        }

        id = R.id.tvReceiptTitle;
        TextView receiptTitleTextView = ViewBindings.findChildViewById(rootView, id);
        if (receiptTitleTextView == null) {
            throw new NullPointerException(missingId(rootView, id));
        }

        // The arguments follow the constructor's parameter order exactly. Swapping two of the same
        // type, such as leftOverlay and rightOverlay, would compile but bind the wrong views.
        return new ItemCardWalletBinding((CardView) rootView, bottomOverlay, cardBinding, deleteImageView, adImageView, receiptLogoImageView, leftOverlay, rightOverlay, topOverlay, receiptTitleTextView);
    }

    @NonNull
    public static ItemCardWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCardWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, because addView is called on it
        // directly.
        View view = inflater.inflate(R.layout.item_card_wallet, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    private static String missingId(@NonNull View rootView, int id) {
        // The message resolves the id through the root's resources, so it names the layout id
        // instead of a bare integer.
        return "Missing required view with ID: " + rootView.getResources().getResourceName(id);
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
