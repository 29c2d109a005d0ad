/*
 * Gives typed access to the settings screen: the content container, the app version text and the
 * localized title. inflate builds fragment_settings and passes its root to bind. bind looks up the
 * three children in order, throws on the first missing one, and casts the root to ConstraintLayout
 * before building the holder.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.arenaapp.android.R;
import de.dradatec.arenaapp.android.custom.LocalizedTextView;

public final class FragmentSettingsBinding implements ViewBinding {

    /**
     * The container stays reachable as a LinearLayout, so callers can add or remove rows in it at
     * run time.
     */
    @NonNull
    public final LinearLayout layoutSettingsContent;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvAppVersion;

    @NonNull
    public final LocalizedTextView tvMoreTitle;

    private FragmentSettingsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LinearLayout settingsContentLayout,
            @NonNull AppCompatTextView appVersionTextView,
            @NonNull LocalizedTextView titleTextView
    ) {
        this.rootView = rootView;
        this.layoutSettingsContent = settingsContentLayout;
        this.tvAppVersion = appVersionTextView;
        this.tvMoreTitle = titleTextView;
    }

    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View rootView) {
        // Each lookup searches inside rootView and returns null when nothing with that id is
        // there. That null is turned at once into a NullPointerException, so no holder is ever
        // built with a null field.
        int id = R.id.layoutSettingsContent;
        LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
        if (contentLayout == null) {
            throw new NullPointerException(missingId(rootView, id));
        }

        id = R.id.tvAppVersion;
        AppCompatTextView appVersionTextView = ViewBindings.findChildViewById(rootView, id);
        if (appVersionTextView == null) {
            throw new NullPointerException(missingId(rootView, id));
        }

        id = R.id.tvMoreTitle;
        LocalizedTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
        if (titleTextView == null) {
            throw new NullPointerException(missingId(rootView, id));
        }

        // A root that is not a ConstraintLayout throws ClassCastException here, after the child
        // checks have passed.
        return new FragmentSettingsBinding((ConstraintLayout) rootView, contentLayout, appVersionTextView, titleTextView);
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true and parent null, the addView call below throws, so both
        // arguments must be given together.
        View view = inflater.inflate(R.layout.fragment_settings, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    private static String missingId(@NonNull View rootView, int id) {
        // getResourceName throws Resources.NotFoundException for an id unknown to the root's
        // resources, so building the message can itself fail.
        return "Missing required view with ID: " + rootView.getResources().getResourceName(id);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
