/*
 * Gives typed access to the single WebView of the fragment_web layout. bind fails with a
 * NullPointerException naming webview if the child is absent; otherwise it casts the root to
 * ConstraintLayout and stores both. inflate builds the layout, optionally adds it to the parent,
 * and then delegates to bind.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.arenaapp.android.R;

public final class FragmentWebBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final WebView webview;

    private FragmentWebBinding(@NonNull ConstraintLayout rootView, @NonNull WebView webview) {
        this.rootView = rootView;
        this.webview = webview;
    }

    @NonNull
    public static FragmentWebBinding bind(@NonNull View rootView) {
        int id = R.id.webview;
        // With only one child there is a single lookup, so any NullPointerException from bind
        // always names webview.
        WebView webViewView = ViewBindings.findChildViewById(rootView, id);
        if (webViewView == null) {
            throw new NullPointerException(missingId(rootView, id));
        }

        return new FragmentWebBinding((ConstraintLayout) rootView, webViewView);
    }

    @NonNull
    public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params at this point. The view joins it only through the
        // addView below, and only when attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_web, parent, false);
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
