/*
 * Binds the image block layout, an ImageView with a description text and a guideline, to typed
 * fields. Either inflate overload inflates the layout and calls bind. bind checks the guideline,
 * the image and the description in that order, then either returns a holder over all three or
 * throws naming the first absent ID. The holder neither loads images nor sets text.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;

import de.dradatec.arenaapp.android.R;

public final class LayoutViewBlockImageBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout guideline draws nothing, yet bind still requires it to be present.
     */
    public final Guideline guideline;

    public final ImageView ivImage;

    public final TextView tvDescription;

    private LayoutViewBlockImageBinding(ConstraintLayout rootView, Guideline guideline, ImageView ivImage,
            TextView tvDescription) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.ivImage = ivImage;
        this.tvDescription = tvDescription;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LayoutViewBlockImageBinding bind(View rootView) {
        int id;
        // On each failed lookup, control breaks out of this labeled block to the throw below and
        // skips the constructor, so a binding never holds a null view.
        missingId:
        {
            id = R.id.guideline;
            Guideline guideline = rootView.findViewById(R.id.guideline);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.ivImage;
            ImageView ivImage = rootView.findViewById(R.id.ivImage);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = rootView.findViewById(R.id.tvDescription);
            if (tvDescription == null) {
                break missingId;
            }

            return new LayoutViewBlockImageBinding((ConstraintLayout) rootView, guideline, ivImage, tvDescription);
        }
        // Resolves the saved int ID to its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LayoutViewBlockImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutViewBlockImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params here. Attaching happens below only if requested, and
        // then parent must not be null.
        View root = inflater.inflate(R.layout.layout_view_block_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
