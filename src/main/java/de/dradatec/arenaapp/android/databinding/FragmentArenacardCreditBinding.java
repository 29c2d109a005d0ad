/*
 * Holds typed references to the views of the fragment_arenacard_credit layout: a ConstraintLayout
 * root with a charge button, a card image, a card-number input, title and description texts, three
 * spacers and two included layouts. Callers either use an inflate method to build the tree from
 * the layout resource or call bind on a tree they already have, and both paths end in bind. bind
 * looks up each child by ID and returns a holder whose final fields are set once in the private
 * constructor, so the references stay tied to the one tree that was bound.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.dradatec.arenaapp.android.R;
import de.dradatec.arenaapp.android.custom.LocalizedButton;
import de.dradatec.arenaapp.android.custom.LocalizedTextView;

public final class FragmentArenacardCreditBinding implements ViewBinding {
    /**
     * The root is private and reached only through getRoot, which narrows the return type to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final LocalizedButton btnCharge;
    public final ImageView ivCard;
    /**
     * Holds the LayoutArenacardBalanceBinding built from the included view in bind, not the
     * included view itself.
     */
    public final LayoutArenacardBalanceBinding layoutBalance;
    public final LayoutParkBlobsBinding layoutBlobs;
    public final Space space01;
    public final Space space02;
    public final Space space03;
    public final TextInputEditText tiCardNumber;
    public final TextInputLayout tlCardNumber;
    public final LocalizedTextView tvDescription;
    public final LocalizedTextView tvTitle;

    private FragmentArenacardCreditBinding(ConstraintLayout rootView, LocalizedButton btnCharge, ImageView ivCard, LayoutArenacardBalanceBinding layoutBalance, LayoutParkBlobsBinding layoutBlobs, Space space01, Space space02, Space space03, TextInputEditText tiCardNumber, TextInputLayout tlCardNumber, LocalizedTextView tvDescription, LocalizedTextView tvTitle) {
        this.rootView = rootView;
        this.btnCharge = btnCharge;
        this.ivCard = ivCard;
        this.layoutBalance = layoutBalance;
        this.layoutBlobs = layoutBlobs;
        this.space01 = space01;
        this.space02 = space02;
        this.space03 = space03;
        this.tiCardNumber = tiCardNumber;
        this.tlCardNumber = tlCardNumber;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so no container turns the root's layout attributes into
     * LayoutParams, and nothing is attached; the caller must add getRoot to a hierarchy itself.
     */
    public static FragmentArenacardCreditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflate call always passes attachToRoot false, so parent only supplies LayoutParams;
     * attachment happens afterwards through addView when attachToParent is true, and a null parent
     * in that case throws at addView.
     */
    public static FragmentArenacardCreditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_arenacard_credit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the required views in a fixed order, one nested check per view, and the first null
     * skips every later lookup and falls through to the throw. id is set before each lookup, so
     * after a miss it names the missing view: if btnCharge and ivCard are found but layout_balance
     * is not, id stays R.id.layout_balance and the message carries that resource name.
     */
    public static FragmentArenacardCreditBinding bind(View rootView) {
        int id = R.id.btnCharge;
        LocalizedButton btnCharge = (LocalizedButton) rootView.findViewById(R.id.btnCharge);
        if (btnCharge != null) {
            id = R.id.ivCard;
            ImageView ivCard = (ImageView) rootView.findViewById(R.id.ivCard);
            if (ivCard != null) {
                id = R.id.layout_balance;
                View layoutBalanceView = rootView.findViewById(R.id.layout_balance);
                if (layoutBalanceView != null) {
                    // The included view is wrapped in its binding before the next lookup, and this
                    // binding is what the holder stores.
                    LayoutArenacardBalanceBinding bindLayoutBalance = LayoutArenacardBalanceBinding.bind(layoutBalanceView);
                    id = R.id.layout_blobs;
                    View layoutBlobsView = rootView.findViewById(R.id.layout_blobs);
                    if (layoutBlobsView != null) {
                        LayoutParkBlobsBinding layoutBlobs = LayoutParkBlobsBinding.bind(layoutBlobsView);
                        id = R.id.space01;
                        Space space01 = (Space) rootView.findViewById(R.id.space01);
                        if (space01 != null) {
                            id = R.id.space02;
                            Space space02 = (Space) rootView.findViewById(R.id.space02);
                            if (space02 != null) {
                                id = R.id.space03;
                                Space space03 = (Space) rootView.findViewById(R.id.space03);
                                if (space03 != null) {
                                    id = R.id.tiCardNumber;
                                    TextInputEditText tiCardNumber = (TextInputEditText) rootView.findViewById(R.id.tiCardNumber);
                                    if (tiCardNumber != null) {
                                        id = R.id.tlCardNumber;
                                        TextInputLayout tlCardNumber = (TextInputLayout) rootView.findViewById(R.id.tlCardNumber);
                                        if (tlCardNumber != null) {
                                            id = R.id.tvDescription;
                                            LocalizedTextView tvDescription = (LocalizedTextView) rootView.findViewById(R.id.tvDescription);
                                            if (tvDescription != null) {
                                                id = R.id.tvTitle;
                                                LocalizedTextView tvTitle = (LocalizedTextView) rootView.findViewById(R.id.tvTitle);
                                                if (tvTitle != null) {
                                                    // The root is cast without a check, so a root that
                                                    // is not a ConstraintLayout throws
                                                    // ClassCastException here even when every child was
                                                    // found.
                                                    return new FragmentArenacardCreditBinding((ConstraintLayout) rootView, btnCharge, ivCard, bindLayoutBalance, layoutBlobs, space01, space02, space03, tiCardNumber, tlCardNumber, tvDescription, tvTitle);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; getResourceName turns the numeric ID in id into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
