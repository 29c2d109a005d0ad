/*
 * Binds the Facebook block layout: a ConstraintLayout root with a WebView, a ProgressBar, a social
 * icon, title and description texts, a CardView and a LocalizedButton. inflate builds the tree and
 * delegates to bind, which requires all seven children and constructs the binding only when every
 * lookup succeeds.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import de.dradatec.arenaapp.android.R;
import de.dradatec.arenaapp.android.custom.LocalizedButton;

public final class LayoutViewBlockFacebookBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LocalizedButton btnEmbedPermission;

  public final ProgressBar facebookProgress;

  public final ImageView ivSocialIcon;

  public final CardView layoutPermissonRequest;

  public final TextView tvDescription;

  public final TextView tvTitle;

  /**
   * The WebView is found like the other children; this binding only holds the reference and does
   * no configuration on it.
   */
  public final WebView webview;

  private LayoutViewBlockFacebookBinding(ConstraintLayout rootView, LocalizedButton btnEmbedPermission, ProgressBar facebookProgress, ImageView ivSocialIcon, CardView layoutPermissonRequest, TextView tvDescription, TextView tvTitle, WebView webview) {
    this.rootView = rootView;
    this.btnEmbedPermission = btnEmbedPermission;
    this.facebookProgress = facebookProgress;
    this.ivSocialIcon = ivSocialIcon;
    this.layoutPermissonRequest = layoutPermissonRequest;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  /**
   * Looks up each child in field order while i holds the current ID; the first null stops the
   * search and the thrown message names it. A layout lacking both tvTitle and webview therefore
   * reports tvTitle.
   */
  public static LayoutViewBlockFacebookBinding bind(@NonNull View view) {
    int i = R.id.btnEmbedPermission;
    LocalizedButton localizedButton = (LocalizedButton)view.findViewById(i);
    if (localizedButton != null) {
      i = R.id.facebookProgress;
      ProgressBar progressBar = (ProgressBar)view.findViewById(i);
      if (progressBar != null) {
        i = R.id.ivSocialIcon;
        ImageView imageView = (ImageView)view.findViewById(i);
        if (imageView != null) {
          i = R.id.layoutPermissonRequest;
          CardView cardView = (CardView)view.findViewById(i);
          if (cardView != null) {
            i = R.id.tvDescription;
            TextView textView2 = (TextView)view.findViewById(i);
            if (textView2 != null) {
              i = R.id.tvTitle;
              TextView textView3 = (TextView)view.findViewById(i);
              if (textView3 != null) {
                i = R.id.webview;
                WebView webView = (WebView)view.findViewById(i);
                // The binding is built only when webview, the last lookup, succeeds, with the root
                // cast to ConstraintLayout; a different root type raises ClassCastException.
                if (webView != null)
                  return new LayoutViewBlockFacebookBinding((ConstraintLayout)view, localizedButton, progressBar, imageView, cardView, textView2, textView3, webView); 
              } 
            } 
          } 
        } 
      } 
    } 
    // getResourceName converts the failing ID to its resource name; the error is an unchecked
    // NullPointerException, so callers are not forced to catch it.
    String resourceName = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static LayoutViewBlockFacebookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewBlockFacebookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; when attachToParent is true the view is
    // added afterwards, and the returned binding wraps the inflated root either way.
    View view = inflater.inflate(R.layout.layout_view_block_facebook, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }
}
