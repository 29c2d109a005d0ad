/*
 * Binds the Twitter embed block layout: a title and description, a social icon, a permission card
 * with its button, a progress bar and a WebView. Both inflate overloads end in bind, which looks
 * up seven children in declaration order. It either returns a holder over all of them or throws
 * naming the first missing ID. The holder only exposes the views; showing or hiding the permission
 * card, progress bar and WebView is up to callers.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import de.dradatec.arenaapp.android.R;
import de.dradatec.arenaapp.android.custom.LocalizedButton;

public final class LayoutViewBlockTwitterBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * Typed as the app's LocalizedButton, so the view with this ID must be of that class. A
     * different class fails the assignment in bind with a ClassCastException.
     */
    public final LocalizedButton btnEmbedPermission;

    public final ImageView ivSocialIcon;

    /**
     * Required like every other field; a layout without this card cannot be bound.
     */
    public final CardView layoutPermissonRequest;

    public final TextView tvDescription;

    public final TextView tvTitle;

    public final ProgressBar twitterProgress;

    /**
     * Created during inflation, so inflating this block constructs a WebView even if it stays
     * hidden.
     */
    public final WebView webview;

    private LayoutViewBlockTwitterBinding(ConstraintLayout rootView, LocalizedButton btnEmbedPermission,
            ImageView ivSocialIcon, CardView layoutPermissonRequest, TextView tvDescription, TextView tvTitle,
            ProgressBar twitterProgress, WebView webview) {
        this.rootView = rootView;
        this.btnEmbedPermission = btnEmbedPermission;
        this.ivSocialIcon = ivSocialIcon;
        this.layoutPermissonRequest = layoutPermissonRequest;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
        this.twitterProgress = twitterProgress;
        this.webview = webview;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LayoutViewBlockTwitterBinding bind(View rootView) {
        int id;
        // The seven lookups share one exit, and each sets id first so a break leads to a message
        // naming that view. For example, if webview is missing, the first six succeed and the
        // message names webview.
        missingId:
        {
            id = R.id.btnEmbedPermission;
            LocalizedButton btnEmbedPermission = rootView.findViewById(R.id.btnEmbedPermission);
            if (btnEmbedPermission == null) {
                break missingId;
            }

            id = R.id.ivSocialIcon;
            ImageView ivSocialIcon = rootView.findViewById(R.id.ivSocialIcon);
            if (ivSocialIcon == null) {
                break missingId;
            }

            id = R.id.layoutPermissonRequest;
            CardView layoutPermissonRequest = rootView.findViewById(R.id.layoutPermissonRequest);
            if (layoutPermissonRequest == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = rootView.findViewById(R.id.tvDescription);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.twitterProgress;
            ProgressBar twitterProgress = rootView.findViewById(R.id.twitterProgress);
            if (twitterProgress == null) {
                break missingId;
            }

            id = R.id.webview;
            WebView webview = rootView.findViewById(R.id.webview);
            if (webview == null) {
                break missingId;
            }

            // All seven views are known to be non-null at this point. The root cast needs a
            // ConstraintLayout root.
            return new LayoutViewBlockTwitterBinding((ConstraintLayout) rootView, btnEmbedPermission, ivSocialIcon, layoutPermissonRequest, tvDescription, tvTitle, twitterProgress, webview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LayoutViewBlockTwitterBinding inflate(LayoutInflater inflater) {
        // Returns a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    public static LayoutViewBlockTwitterBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent is passed with attach set to false so it yields layout params. attachToParent
        // true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.layout_view_block_twitter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
