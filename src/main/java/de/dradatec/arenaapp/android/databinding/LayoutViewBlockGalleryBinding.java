/*
 * Binds the gallery block layout, a title over a RecyclerView. inflate creates the layout, then
 * bind looks up both children by ID and throws with the missing view's resource name if either
 * lookup fails. The binding holds no adapter or data; callers set those on recView.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import de.dradatec.arenaapp.android.R;

public final class LayoutViewBlockGalleryBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final RecyclerView recView;

    public final TextView tvTitle;

    private LayoutViewBlockGalleryBinding(ConstraintLayout rootView, RecyclerView recView, TextView tvTitle) {
        this.rootView = rootView;
        this.recView = recView;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LayoutViewBlockGalleryBinding bind(View rootView) {
        int id;
        // id is assigned just before each lookup, so when a break exits the block it identifies
        // which view was not found.
        missingId:
        {
            id = R.id.recView;
            RecyclerView recView = rootView.findViewById(R.id.recView);
            if (recView == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            // The root itself is cast rather than looked up, so the inflated layout must have a
            // ConstraintLayout as its root.
            return new LayoutViewBlockGalleryBinding((ConstraintLayout) rootView, recView, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LayoutViewBlockGalleryBinding inflate(LayoutInflater inflater) {
        // Overload with no parent; the returned root is not attached.
        return inflate(inflater, null, false);
    }

    public static LayoutViewBlockGalleryBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_view_block_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
