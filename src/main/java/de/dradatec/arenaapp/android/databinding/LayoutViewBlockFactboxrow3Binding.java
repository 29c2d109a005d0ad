/*
 * Binds the three-column fact-box row layout to typed fields. Both inflate overloads inflate the
 * layout and hand its root to bind. bind looks up each required child by ID and builds an
 * immutable holder over them. Callers then read the two guidelines and three text columns directly
 * and use getRoot to place the row in a parent.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;

import de.dradatec.arenaapp.android.R;

public final class LayoutViewBlockFactboxrow3Binding implements ViewBinding {

    /**
     * Root of the row. bind casts the view it is given, so a root that is not a ConstraintLayout
     * throws ClassCastException there.
     */
    private final ConstraintLayout rootView;

    public final Guideline rowGuide;

    public final Guideline rowGuide2;

    public final TextView tvCol1;

    public final TextView tvCol2;

    public final TextView tvCol3;

    private LayoutViewBlockFactboxrow3Binding(ConstraintLayout rootView, Guideline rowGuide, Guideline rowGuide2, TextView tvCol1, TextView tvCol2, TextView tvCol3) {
        this.rootView = rootView;
        this.rowGuide = rowGuide;
        this.rowGuide2 = rowGuide2;
        this.tvCol1 = tvCol1;
        this.tvCol2 = tvCol2;
        this.tvCol3 = tvCol3;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LayoutViewBlockFactboxrow3Binding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block and skips the return. id is set
        // before every lookup, so after a break it holds the ID of the first view that was not
        // found.
        missingId:
        {
            id = R.id.rowGuide;
            Guideline rowGuide = rootView.findViewById(R.id.rowGuide);
            if (rowGuide == null) {
                break missingId;
            }

            id = R.id.rowGuide2;
            Guideline rowGuide2 = rootView.findViewById(R.id.rowGuide2);
            if (rowGuide2 == null) {
                break missingId;
            }

            id = R.id.tvCol1;
            TextView tvCol1 = rootView.findViewById(R.id.tvCol1);
            if (tvCol1 == null) {
                break missingId;
            }

            id = R.id.tvCol2;
            TextView tvCol2 = rootView.findViewById(R.id.tvCol2);
            if (tvCol2 == null) {
                break missingId;
            }

            id = R.id.tvCol3;
            TextView tvCol3 = rootView.findViewById(R.id.tvCol3);
            if (tvCol3 == null) {
                break missingId;
            }

            return new LayoutViewBlockFactboxrow3Binding((ConstraintLayout) rootView, rowGuide, rowGuide2, tvCol1, tvCol2, tvCol3);
        }
        // getResourceName turns the int ID into its resource name, so the exception names the
        // missing view rather than giving a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LayoutViewBlockFactboxrow3Binding inflate(LayoutInflater inflater) {
        // With no parent, the returned root is unattached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    public static LayoutViewBlockFactboxrow3Binding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent is passed with attach set to false so the inflater can build layout params from
        // it, while attaching is done explicitly below. When attachToParent is true, parent must
        // not be null.
        View root = inflater.inflate(R.layout.layout_view_block_factboxrow3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
