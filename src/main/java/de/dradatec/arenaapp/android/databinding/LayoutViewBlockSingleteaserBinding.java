/*
 * Binds the single-teaser block layout: a title plus a teaser area with a background image and a
 * teaser title. bind looks up three children by ID in order and throws with the resource name of
 * the first one missing. Both inflate overloads end in bind. Unlike the other views, layoutTeaser
 * is not searched for; it is the root view itself.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import de.dradatec.arenaapp.android.R;

public final class LayoutViewBlockSingleteaserBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final ImageView ivTeaserBackground;

    /**
     * Same object as the root returned by getRoot, because bind assigns the cast root here.
     */
    public final ConstraintLayout layoutTeaser;

    public final TextView tvTeaserTitle;

    public final TextView tvTitle;

    private LayoutViewBlockSingleteaserBinding(ConstraintLayout rootView, ImageView ivTeaserBackground,
            ConstraintLayout layoutTeaser, TextView tvTeaserTitle, TextView tvTitle) {
        this.rootView = rootView;
        this.ivTeaserBackground = ivTeaserBackground;
        this.layoutTeaser = layoutTeaser;
        this.tvTeaserTitle = tvTeaserTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LayoutViewBlockSingleteaserBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.ivTeaserBackground;
            ImageView ivTeaserBackground = rootView.findViewById(R.id.ivTeaserBackground);
            if (ivTeaserBackground == null) {
                break missingId;
            }

            // No lookup and no null check here: the teaser layout is taken to be the root. This
            // step cannot break out, and id keeps the previous lookup's ID until the next
            // assignment.
            ConstraintLayout layoutTeaser = (ConstraintLayout) rootView;

            id = R.id.tvTeaserTitle;
            TextView tvTeaserTitle = rootView.findViewById(R.id.tvTeaserTitle);
            if (tvTeaserTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            return new LayoutViewBlockSingleteaserBinding((ConstraintLayout) rootView, ivTeaserBackground, layoutTeaser, tvTeaserTitle, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break. For example, if tvTitle is absent, id holds tvTitle's ID
        // and the message carries its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LayoutViewBlockSingleteaserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutViewBlockSingleteaserBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout params without attaching. attachToParent true with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.layout_view_block_singleteaser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
