/*
 * Wraps the views of the layout_view_block_twitter layout in one holder, so callers reach them
 * through typed fields instead of repeated id lookups. Both inflate overloads build the hierarchy
 * and pass its root to bind. bind resolves seven required children in a fixed order and only then
 * calls the private constructor, so every instance has all fields set. A missing child stops
 * binding with a NullPointerException that names the resource, and no partially filled object is
 * returned.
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

public final class LayoutViewBlockTwitterBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout, so a root of another type
   * fails with ClassCastException before any holder exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEmbedPermission;

  @NonNull
  public final ImageView ivSocialIcon;

  @NonNull
  public final CardView layoutPermissonRequest;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ProgressBar twitterProgress;

  @NonNull
  public final WebView webview;

  /**
   * Called only from bind, after every lookup has returned non-null, so no field is ever null.
   */
  private LayoutViewBlockTwitterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnEmbedPermission, @NonNull ImageView ivSocialIcon,
      @NonNull CardView layoutPermissonRequest, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle, @NonNull ProgressBar twitterProgress, @NonNull WebView webview) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static LayoutViewBlockTwitterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewBlockTwitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached, and attaching happens by hand afterwards, but the parent is
    // still passed so the root's layout params come from it; with attachToParent true the parent
    // must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_view_block_twitter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view of this layout; because lookups stop at the first failure,
   * if btnEmbedPermission and tvTitle were both absent only btnEmbedPermission would be reported,
   * and each cast throws ClassCastException if an id belongs to a view of another type.
   */
  @NonNull
  public static LayoutViewBlockTwitterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnEmbedPermission;
      Button btnEmbedPermission = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnEmbedPermission == null) {
        break missingId;
      }

      id = R.id.ivSocialIcon;
      ImageView ivSocialIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSocialIcon == null) {
        break missingId;
      }

      id = R.id.layoutPermissonRequest;
      CardView layoutPermissonRequest = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (layoutPermissonRequest == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.twitterProgress;
      ProgressBar twitterProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (twitterProgress == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new LayoutViewBlockTwitterBinding((ConstraintLayout) rootView, btnEmbedPermission,
          ivSocialIcon, layoutPermissonRequest, tvDescription, tvTitle, twitterProgress, webview);
    }
    // Reached only through a break, with id still holding the failed lookup, whose full resource
    // name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
