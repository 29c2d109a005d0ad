/*
 * Binds the markdown block layout, whose single required child is the text view. inflate produces
 * the view tree and bind wraps its root and tvText.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import de.dradatec.arenaapp.android.R;

public final class LayoutViewBlockMarkdownBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final TextView tvText;

    private LayoutViewBlockMarkdownBinding(ConstraintLayout rootView, TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LayoutViewBlockMarkdownBinding bind(View rootView) {
        // With only one view to find, the check is inline instead of a labeled block, and the
        // message uses the constant ID directly.
        TextView tvText = rootView.findViewById(R.id.tvText);
        if (tvText == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tvText);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires a ConstraintLayout root; any other root type throws
        // ClassCastException.
        return new LayoutViewBlockMarkdownBinding((ConstraintLayout) rootView, tvText);
    }

    public static LayoutViewBlockMarkdownBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    public static LayoutViewBlockMarkdownBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_view_block_markdown, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
