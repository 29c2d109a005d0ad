/*
 * Gives typed access to the quiz summary screen: the finish button, the result image, and the
 * result and title text views. Either inflate overload builds the view tree from
 * fragment_quiz_summary and passes its root to bind. bind resolves each required child by id,
 * stops with a NullPointerException naming the first one it cannot find, and only then calls the
 * private constructor. The root itself is held privately and handed out through getRoot.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.arenaapp.android.R;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaButton;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaTextView;

public final class FragmentQuizSummaryBinding implements ViewBinding {

    @NonNull
    public final LocalizedMiasanmiaButton btnQuizFinish;

    @NonNull
    public final ImageView ivResult;

    /**
     * Private, so getRoot is the only way to reach it; it is the same object that was passed to
     * bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LocalizedMiasanmiaTextView tvResult;

    @NonNull
    public final LocalizedMiasanmiaTextView tvTitle;

    private FragmentQuizSummaryBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LocalizedMiasanmiaButton btnQuizFinish,
            @NonNull ImageView ivResult,
            @NonNull LocalizedMiasanmiaTextView tvResult,
            @NonNull LocalizedMiasanmiaTextView tvTitle
    ) {
        this.rootView = rootView;
        this.btnQuizFinish = btnQuizFinish;
        this.ivResult = ivResult;
        this.tvResult = tvResult;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentQuizSummaryBinding bind(@NonNull View rootView) {
        // One id variable is reassigned before each lookup, so the error message names the lookup
        // that just failed. The checks run in a fixed order: if both tvResult and tvTitle are
        // absent, only tvResult is reported.
        int id = R.id.btnQuizFinish;
        LocalizedMiasanmiaButton buttonFinish = ViewBindings.findChildViewById(rootView, id);
        if (buttonFinish == null) {
            throw new NullPointerException(missingId(rootView, id));
        }

        id = R.id.ivResult;
        ImageView resultImageView = ViewBindings.findChildViewById(rootView, id);
        if (resultImageView == null) {
            throw new NullPointerException(missingId(rootView, id));
        }

        id = R.id.tvResult;
        LocalizedMiasanmiaTextView resultTextView = ViewBindings.findChildViewById(rootView, id);
        if (resultTextView == null) {
            throw new NullPointerException(missingId(rootView, id));
        }

        id = R.id.tvTitle;
        LocalizedMiasanmiaTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
        if (titleTextView == null) {
            throw new NullPointerException(missingId(rootView, id));
        }

        // The cast comes after all four lookups, so a root of the wrong type throws
        // ClassCastException only once every child has been found.
        return new FragmentQuizSummaryBinding((ConstraintLayout) rootView, buttonFinish, resultImageView, resultTextView, titleTextView);
    }

    @NonNull
    public static FragmentQuizSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQuizSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the parent supply layout params without
        // adding the view. Attaching is then done by hand, so parent must be non-null whenever
        // attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_quiz_summary, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    private static String missingId(@NonNull View rootView, int id) {
        return "Missing required view with ID: " + rootView.getResources().getResourceName(id);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
