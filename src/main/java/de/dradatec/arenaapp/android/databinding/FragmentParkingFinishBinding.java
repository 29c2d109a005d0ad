/*
 * Binds the fragment_parking_finish layout: a ScrollView root with a links container, an included
 * ticket layout and two text views. inflate builds the tree and calls bind, which requires all
 * four views, wraps the ticket include in LayoutTicketBinding and throws naming the first missing
 * ID.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import de.dradatec.arenaapp.android.R;
import de.dradatec.arenaapp.android.custom.LocalizedTextView;

public final class FragmentParkingFinishBinding implements ViewBinding {
    public final LinearLayout containerLinks;
    /**
     * Stores the ticket include's binding, built in bind, not the included view.
     */
    public final LayoutTicketBinding layoutTicket;
    public final LocalizedTextView parkTitle;
    private final ScrollView rootView;
    public final LocalizedTextView tvParkFinish;

    private FragmentParkingFinishBinding(ScrollView rootView, LinearLayout containerLinks, LayoutTicketBinding layoutTicket, LocalizedTextView parkTitle, LocalizedTextView tvParkFinish) {
        this.rootView = rootView;
        this.containerLinks = containerLinks;
        this.layoutTicket = layoutTicket;
        this.parkTitle = parkTitle;
        this.tvParkFinish = tvParkFinish;
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }

    public static FragmentParkingFinishBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached; when attachToParent is true the root is added to parent afterwards,
     * which needs a non-null parent.
     */
    public static FragmentParkingFinishBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_parking_finish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks containerLinks, layoutTicket, parkTitle, then tvParkFinish. If containerLinks is
     * present but layoutTicket is absent, id is left as R.id.layoutTicket and the ticket binding
     * is never created.
     */
    public static FragmentParkingFinishBinding bind(View rootView) {
        int id = R.id.containerLinks;
        LinearLayout containerLinks = (LinearLayout) rootView.findViewById(R.id.containerLinks);
        if (containerLinks != null) {
            id = R.id.layoutTicket;
            View layoutTicketView = rootView.findViewById(R.id.layoutTicket);
            if (layoutTicketView != null) {
                LayoutTicketBinding bindLayoutTicket = LayoutTicketBinding.bind(layoutTicketView);
                id = R.id.parkTitle;
                LocalizedTextView parkTitle = (LocalizedTextView) rootView.findViewById(R.id.parkTitle);
                if (parkTitle != null) {
                    id = R.id.tvParkFinish;
                    LocalizedTextView tvParkFinish = (LocalizedTextView) rootView.findViewById(R.id.tvParkFinish);
                    if (tvParkFinish != null) {
                        // Unchecked cast of the root to ScrollView.
                        return new FragmentParkingFinishBinding((ScrollView) rootView, containerLinks, bindLayoutTicket, parkTitle, tvParkFinish);
                    }
                }
            }
        }
        // Reached only after a null lookup, with id naming the view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
