/*
 * Inflates or wraps the view tree of layout_view_block_facebook and hands out typed references to
 * its root and seven named children. Both inflate overloads create the tree and pass its root to
 * bind. bind looks up each child by id in a fixed order, stops at the first one it cannot find,
 * and otherwise builds the instance through the private constructor. The binding holds only these
 * final references and keeps no other state.
 */
package de.dradatec.miasanmia.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.article.R;

/**
 * Binding for layout_view_block_facebook. Fields are non-null after bind.
 */
public final class LayoutViewBlockFacebookBinding implements ViewBinding {
  /**
   * getRoot returns this. It is the view given to bind, cast to ConstraintLayout only after every
   * child was found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEmbedPermission;

  @NonNull
  public final ProgressBar facebookProgress;

  @NonNull
  public final ImageView ivSocialIcon;

  @NonNull
  public final CardView layoutPermissonRequest;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webview;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check there.
   */
  private LayoutViewBlockFacebookBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnEmbedPermission, @NonNull ProgressBar facebookProgress,
      @NonNull ImageView ivSocialIcon, @NonNull CardView layoutPermissonRequest,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle, @NonNull WebView webview) {
    this.rootView = rootView;
    this.btnEmbedPermission = btnEmbedPermission;
    this.facebookProgress = facebookProgress;
    this.ivSocialIcon = ivSocialIcon;
    this.layoutPermissonRequest = layoutPermissonRequest;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewBlockFacebookBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root are not applied. A container
    // that adds the view later supplies its own default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewBlockFacebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching afterwards keeps root as the inflated layout's root. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.layout_view_block_facebook, parent, false);
    // parent is dereferenced directly only here, so a null parent is fine while attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewBlockFacebookBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnEmbedPermission;
      // findChildViewById is generic, so the cast to Button happens on this assignment. A child
      // with this id but another type throws ClassCastException, not the missing-view exception.
      Button btnEmbedPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnEmbedPermission == null) {
        break missingId;
      }

      id = R.id.facebookProgress;
      ProgressBar facebookProgress = ViewBindings.findChildViewById(rootView, id);
      if (facebookProgress == null) {
        break missingId;
      }

      id = R.id.ivSocialIcon;
      ImageView ivSocialIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSocialIcon == null) {
        break missingId;
      }

      id = R.id.layoutPermissonRequest;
      CardView layoutPermissonRequest = ViewBindings.findChildViewById(rootView, id);
      if (layoutPermissonRequest == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      // This is the last lookup. If it fails, id is R.id.webview and the message reads "Missing
      // required view with ID: " followed by a name of the form package:id/webview.
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. It runs only
      // once all seven lookups have returned non-null.
      return new LayoutViewBlockFacebookBinding((ConstraintLayout) rootView, btnEmbedPermission,
          facebookProgress, ivSocialIcon, layoutPermissonRequest, tvDescription, tvTitle, webview);
    }
    // id holds the failed lookup. The lookups after it never ran.
    String missingId = rootView.getResources().getResourceName(id);
    // This path returns nothing, so a caller that catches the exception has no partial binding to
    // fall back on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
