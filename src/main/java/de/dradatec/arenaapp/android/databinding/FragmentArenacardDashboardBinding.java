/*
 * Binds the fragment_arenacard_dashboard layout, whose CoordinatorLayout root holds an app bar
 * with a collapsing toolbar, a hero image and title, a top-link frame, a card container and a
 * placeholder text. Both inflate overloads build the tree from the layout resource and hand it to
 * bind, which looks up the seven child views by ID and stops at the first absent one. The
 * resulting holder is immutable and typed, so callers reach each view without casts.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import de.dradatec.arenaapp.android.R;
import de.dradatec.arenaapp.android.custom.LocalizedTextView;

public final class FragmentArenacardDashboardBinding implements ViewBinding {
    public final AppBarLayout applayout;
    /**
     * Only the container itself is a field here; views inside it are not bound by this class.
     */
    public final LinearLayout arenaCardContainer;
    public final ImageView ivHeroImage;
    public final FrameLayout layoutTopLink;
    /**
     * Declared among the public fields but private; getRoot returns it typed as CoordinatorLayout.
     */
    private final CoordinatorLayout rootView;
    public final CollapsingToolbarLayout toolbarLayout;
    public final LocalizedTextView tvHeroTitle;
    public final LocalizedTextView tvPlaceholder;

    private FragmentArenacardDashboardBinding(CoordinatorLayout rootView, AppBarLayout applayout, LinearLayout arenaCardContainer, ImageView ivHeroImage, FrameLayout layoutTopLink, CollapsingToolbarLayout toolbarLayout, LocalizedTextView tvHeroTitle, LocalizedTextView tvPlaceholder) {
        this.rootView = rootView;
        this.applayout = applayout;
        this.arenaCardContainer = arenaCardContainer;
        this.ivHeroImage = ivHeroImage;
        this.layoutTopLink = layoutTopLink;
        this.toolbarLayout = toolbarLayout;
        this.tvHeroTitle = tvHeroTitle;
        this.tvPlaceholder = tvPlaceholder;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates standalone with no parent; the caller attaches getRoot itself.
     */
    public static FragmentArenacardDashboardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached even when a parent is given, then adds the root only if asked; a null
     * parent with attachToParent true throws at addView.
     */
    public static FragmentArenacardDashboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_arenacard_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup first stores its ID in id, so a miss reports the right view: if the first four
     * succeed and toolbar_layout is missing, the error names R.id.toolbar_layout and tvHeroTitle
     * and tvPlaceholder are never searched.
     */
    public static FragmentArenacardDashboardBinding bind(View rootView) {
        int id = R.id.applayout;
        AppBarLayout applayout = (AppBarLayout) rootView.findViewById(R.id.applayout);
        if (applayout != null) {
            id = R.id.arenaCardContainer;
            LinearLayout arenaCardContainer = (LinearLayout) rootView.findViewById(R.id.arenaCardContainer);
            if (arenaCardContainer != null) {
                id = R.id.ivHeroImage;
                ImageView ivHeroImage = (ImageView) rootView.findViewById(R.id.ivHeroImage);
                if (ivHeroImage != null) {
                    id = R.id.layoutTopLink;
                    FrameLayout layoutTopLink = (FrameLayout) rootView.findViewById(R.id.layoutTopLink);
                    if (layoutTopLink != null) {
                        // The resource ID is spelled toolbar_layout, unlike the field name
                        // toolbarLayout, and the lookup uses the resource ID.
                        id = R.id.toolbar_layout;
                        CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) rootView.findViewById(R.id.toolbar_layout);
                        if (toolbarLayout != null) {
                            id = R.id.tvHeroTitle;
                            LocalizedTextView tvHeroTitle = (LocalizedTextView) rootView.findViewById(R.id.tvHeroTitle);
                            if (tvHeroTitle != null) {
                                id = R.id.tvPlaceholder;
                                LocalizedTextView tvPlaceholder = (LocalizedTextView) rootView.findViewById(R.id.tvPlaceholder);
                                if (tvPlaceholder != null) {
                                    // Unchecked cast: a root that is not a CoordinatorLayout
                                    // raises ClassCastException here.
                                    return new FragmentArenacardDashboardBinding((CoordinatorLayout) rootView, applayout, arenaCardContainer, ivHeroImage, layoutTopLink, toolbarLayout, tvHeroTitle, tvPlaceholder);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup; the message carries the resource name of the ID left
        // in id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
