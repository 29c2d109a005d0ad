/*
 * Binds the fragment_arenacard_finish layout: a ConstraintLayout root with a links container, a
 * card image, an included blobs layout and three text views. inflate builds the tree and defers to
 * bind, which checks each required view in turn and wraps the included layout in
 * LayoutParkBlobsBinding. A missing view stops binding with an exception that names that view's
 * ID.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import de.dradatec.arenaapp.android.R;
import de.dradatec.arenaapp.android.custom.LocalizedTextView;

public final class FragmentArenacardFinishBinding implements ViewBinding {
    public final LinearLayout containerLinks;
    public final ImageView ivCardArena;
    /**
     * Holds the binding of the included layout rather than its root view; the credit screen's
     * binding stores the same LayoutParkBlobsBinding type.
     */
    public final LayoutParkBlobsBinding layoutBlobs;
    public final LocalizedTextView parkTitle;
    private final ConstraintLayout rootView;
    public final LocalizedTextView tvParkFinish;
    public final LocalizedTextView tvParkFinish2;

    private FragmentArenacardFinishBinding(ConstraintLayout rootView, LinearLayout containerLinks, ImageView ivCardArena, LayoutParkBlobsBinding layoutBlobs, LocalizedTextView parkTitle, LocalizedTextView tvParkFinish, LocalizedTextView tvParkFinish2) {
        this.rootView = rootView;
        this.containerLinks = containerLinks;
        this.ivCardArena = ivCardArena;
        this.layoutBlobs = layoutBlobs;
        this.parkTitle = parkTitle;
        this.tvParkFinish = tvParkFinish;
        this.tvParkFinish2 = tvParkFinish2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentArenacardFinishBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation itself never attaches; the optional addView follows, and a null parent with
     * attachToParent true fails there.
     */
    public static FragmentArenacardFinishBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_arenacard_finish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in nesting order: containerLinks, ivCardArena, layout_blobs, parkTitle,
     * tvParkFinish, tvParkFinish2. If only tvParkFinish2 is missing, the five earlier lookups
     * succeed, id ends as R.id.tvParkFinish2, and that name appears in the error.
     */
    public static FragmentArenacardFinishBinding bind(View rootView) {
        int id = R.id.containerLinks;
        LinearLayout containerLinks = (LinearLayout) rootView.findViewById(R.id.containerLinks);
        if (containerLinks != null) {
            id = R.id.ivCardArena;
            ImageView ivCardArena = (ImageView) rootView.findViewById(R.id.ivCardArena);
            if (ivCardArena != null) {
                id = R.id.layout_blobs;
                View layoutBlobsView = rootView.findViewById(R.id.layout_blobs);
                if (layoutBlobsView != null) {
                    // The included view is bound immediately, before parkTitle is looked up.
                    LayoutParkBlobsBinding bindLayoutBlobs = LayoutParkBlobsBinding.bind(layoutBlobsView);
                    id = R.id.parkTitle;
                    LocalizedTextView parkTitle = (LocalizedTextView) rootView.findViewById(R.id.parkTitle);
                    if (parkTitle != null) {
                        id = R.id.tvParkFinish;
                        LocalizedTextView tvParkFinish = (LocalizedTextView) rootView.findViewById(R.id.tvParkFinish);
                        if (tvParkFinish != null) {
                            id = R.id.tvParkFinish2;
                            LocalizedTextView tvParkFinish2 = (LocalizedTextView) rootView.findViewById(R.id.tvParkFinish2);
                            if (tvParkFinish2 != null) {
                                // The root is cast unchecked to ConstraintLayout.
                                return new FragmentArenacardFinishBinding((ConstraintLayout) rootView, containerLinks, ivCardArena, bindLayoutBlobs, parkTitle, tvParkFinish, tvParkFinish2);
                            }
                        }
                    }
                }
            }
        }
        // Thrown only after a null lookup, naming the last ID stored in id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
