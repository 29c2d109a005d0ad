/*
 * Binds the teaser header layout, which holds a date text and a tag text, to typed fields. inflate
 * creates the view tree and bind checks tvDate, then tvTag. It returns a holder over both or
 * throws with the name of the first missing ID.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import de.dradatec.arenaapp.android.R;

public final class LayoutViewBlockTeaserheaderBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * Only the view is bound; its text and formatting are left to callers.
     */
    public final TextView tvDate;

    public final TextView tvTag;

    private LayoutViewBlockTeaserheaderBinding(ConstraintLayout rootView, TextView tvDate, TextView tvTag) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.tvTag = tvTag;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LayoutViewBlockTeaserheaderBinding bind(View rootView) {
        int id;
        // Breaking out of this block skips the return. id is set before each lookup, so it names
        // the view that failed.
        missingId:
        {
            id = R.id.tvDate;
            TextView tvDate = rootView.findViewById(R.id.tvDate);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvTag;
            TextView tvTag = rootView.findViewById(R.id.tvTag);
            if (tvTag == null) {
                break missingId;
            }

            return new LayoutViewBlockTeaserheaderBinding((ConstraintLayout) rootView, tvDate, tvTag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LayoutViewBlockTeaserheaderBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and does not attach; the caller adds the root itself.
        return inflate(inflater, null, false);
    }

    public static LayoutViewBlockTeaserheaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_view_block_teaserheader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
