/*
 * Binds the fact-box table layout. inflate builds the view tree and bind finds the title and the
 * LinearLayout that holds the fact rows, failing fast if either is absent. The holder keeps the
 * root so callers can add it to a parent and fill layoutFactsContent.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import de.dradatec.arenaapp.android.R;

public final class LayoutViewBlockFactboxtableBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * Container for the table's content rows. bind only checks that it exists, so it may start out
     * empty.
     */
    public final LinearLayout layoutFactsContent;

    public final TextView tvTitle;

    private LayoutViewBlockFactboxtableBinding(ConstraintLayout rootView, LinearLayout layoutFactsContent, TextView tvTitle) {
        this.rootView = rootView;
        this.layoutFactsContent = layoutFactsContent;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LayoutViewBlockFactboxtableBinding bind(View rootView) {
        int id;
        // Lookups run in field order, and id is updated before each one so the error reports the
        // first absent view. For example, a layout lacking both views reports layoutFactsContent.
        missingId:
        {
            id = R.id.layoutFactsContent;
            LinearLayout layoutFactsContent = rootView.findViewById(R.id.layoutFactsContent);
            if (layoutFactsContent == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            return new LayoutViewBlockFactboxtableBinding((ConstraintLayout) rootView, layoutFactsContent, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LayoutViewBlockFactboxtableBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutViewBlockFactboxtableBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false gives the root layout params from parent. If
        // attachToParent is true and parent is null, the call ends in a NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.layout_view_block_factboxtable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
