/*
 * Binds the fragment_parking layout: a CoordinatorLayout root with a collapsing app bar and hero
 * image, two LinearLayout sections named for active and inactive parking, three buttons and four
 * text views. Both inflate overloads create the tree from the layout resource and hand it to bind,
 * which resolves the twelve required child views one at a time and builds the immutable holder. If
 * any view is absent, binding stops at that view and throws an exception naming its ID, so bind
 * never returns a holder with null fields.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import de.dradatec.arenaapp.android.R;
import de.dradatec.arenaapp.android.custom.LocalizedButton;
import de.dradatec.arenaapp.android.custom.LocalizedTextView;

public final class FragmentParkingBinding implements ViewBinding {
    public final AppBarLayout applayout;
    public final LocalizedButton btnAnon;
    public final LocalizedButton btnLogin;
    public final LocalizedButton btnRegister;
    public final ImageView ivHeroImage;
    /**
     * The two sections are separate fields; nothing in this class shows or hides either, so that
     * is up to the code holding the binding.
     */
    public final LinearLayout layoutParkingActive;
    public final LinearLayout layoutParkingInActive;
    private final CoordinatorLayout rootView;
    public final CollapsingToolbarLayout toolbarLayout;
    public final LocalizedTextView tvHeroTitle;
    public final LocalizedTextView tvLoginHint;
    /**
     * A plain TextView, unlike the other three texts, which are LocalizedTextView; its lookup
     * casts to TextView to match.
     */
    public final TextView tvLoginName;
    public final LocalizedTextView tvLoginNameHead;

    private FragmentParkingBinding(CoordinatorLayout rootView, AppBarLayout applayout, LocalizedButton btnAnon, LocalizedButton btnLogin, LocalizedButton btnRegister, ImageView ivHeroImage, LinearLayout layoutParkingActive, LinearLayout layoutParkingInActive, CollapsingToolbarLayout toolbarLayout, LocalizedTextView tvHeroTitle, LocalizedTextView tvLoginHint, TextView tvLoginName, LocalizedTextView tvLoginNameHead) {
        this.rootView = rootView;
        this.applayout = applayout;
        this.btnAnon = btnAnon;
        this.btnLogin = btnLogin;
        this.btnRegister = btnRegister;
        this.ivHeroImage = ivHeroImage;
        this.layoutParkingActive = layoutParkingActive;
        this.layoutParkingInActive = layoutParkingInActive;
        this.toolbarLayout = toolbarLayout;
        this.tvHeroTitle = tvHeroTitle;
        this.tvLoginHint = tvLoginHint;
        this.tvLoginName = tvLoginName;
        this.tvLoginNameHead = tvLoginNameHead;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * No parent: the root is inflated standalone and must be attached by the caller.
     */
    public static FragmentParkingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false in the inflate call, so parent only provides LayoutParams;
     * attachment happens afterwards through addView when attachToParent is true, and a null parent
     * in that case throws at addView.
     */
    public static FragmentParkingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_parking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Twelve lookups nested in a fixed order, each preceded by storing its ID in id. The first
     * null ends the chain: if the first ten succeed and tvLoginName is missing, id is
     * R.id.tvLoginName and tvLoginNameHead is never searched. A view found with the wrong class
     * fails with ClassCastException at its cast rather than with the NullPointerException below.
     */
    public static FragmentParkingBinding bind(View rootView) {
        int id = R.id.applayout;
        AppBarLayout applayout = (AppBarLayout) rootView.findViewById(R.id.applayout);
        if (applayout != null) {
            id = R.id.btnAnon;
            LocalizedButton btnAnon = (LocalizedButton) rootView.findViewById(R.id.btnAnon);
            if (btnAnon != null) {
                id = R.id.btnLogin;
                LocalizedButton btnLogin = (LocalizedButton) rootView.findViewById(R.id.btnLogin);
                if (btnLogin != null) {
                    id = R.id.btnRegister;
                    LocalizedButton btnRegister = (LocalizedButton) rootView.findViewById(R.id.btnRegister);
                    if (btnRegister != null) {
                        id = R.id.ivHeroImage;
                        ImageView ivHeroImage = (ImageView) rootView.findViewById(R.id.ivHeroImage);
                        if (ivHeroImage != null) {
                            id = R.id.layoutParkingActive;
                            LinearLayout layoutParkingActive = (LinearLayout) rootView.findViewById(R.id.layoutParkingActive);
                            if (layoutParkingActive != null) {
                                id = R.id.layoutParkingInActive;
                                LinearLayout layoutParkingInActive = (LinearLayout) rootView.findViewById(R.id.layoutParkingInActive);
                                if (layoutParkingInActive != null) {
                                    // The resource ID toolbar_layout uses an underscore, unlike
                                    // the camel-case IDs around it.
                                    id = R.id.toolbar_layout;
                                    CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) rootView.findViewById(R.id.toolbar_layout);
                                    if (toolbarLayout != null) {
                                        id = R.id.tvHeroTitle;
                                        LocalizedTextView tvHeroTitle = (LocalizedTextView) rootView.findViewById(R.id.tvHeroTitle);
                                        if (tvHeroTitle != null) {
                                            id = R.id.tvLoginHint;
                                            LocalizedTextView tvLoginHint = (LocalizedTextView) rootView.findViewById(R.id.tvLoginHint);
                                            if (tvLoginHint != null) {
                                                id = R.id.tvLoginName;
                                                TextView tvLoginName = (TextView) rootView.findViewById(R.id.tvLoginName);
                                                if (tvLoginName != null) {
                                                    id = R.id.tvLoginNameHead;
                                                    LocalizedTextView tvLoginNameHead = (LocalizedTextView) rootView.findViewById(R.id.tvLoginNameHead);
                                                    if (tvLoginNameHead != null) {
                                                        // All twelve children were found; the root is cast
                                                        // unchecked to CoordinatorLayout.
                                                        return new FragmentParkingBinding((CoordinatorLayout) rootView, applayout, btnAnon, btnLogin, btnRegister, ivHeroImage, layoutParkingActive, layoutParkingInActive, toolbarLayout, tvHeroTitle, tvLoginHint, tvLoginName, tvLoginNameHead);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of id points the message at
        // the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
