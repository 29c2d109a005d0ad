/*
 * Binds the scriptlet block layout to a title TextView and a WebView. inflate builds the layout
 * and hands its root to bind, and bind can also wrap an existing root. The WebView is looked up as
 * a WebView, not as a ViewStub, so it exists as soon as the layout is inflated. bind checks
 * blockTitle before scriptletWebView and throws on the first missing id.
 */
package de.dradatec.miasanmia.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.article.R;

/**
 * Binding for layout_view_block_scriptlet. Fields are non-null after bind.
 */
public final class LayoutViewBlockScriptletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView blockTitle;

  /**
   * The layout's view with this id must be a WebView, or the assignment from findChildViewById
   * throws ClassCastException.
   */
  @NonNull
  public final WebView scriptletWebView;

  private LayoutViewBlockScriptletBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView blockTitle, @NonNull WebView scriptletWebView) {
    this.rootView = rootView;
    this.blockTitle = blockTitle;
    this.scriptletWebView = scriptletWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewBlockScriptletBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no parent-built LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewBlockScriptletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching afterwards keeps root as the inflated layout's root. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.layout_view_block_scriptlet, parent, false);
    if (attachToParent) {
      // The root is added before bind, so a missing child throws only after the root is already
      // attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewBlockScriptletBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be named in the exception.
    int id;
    missingId: {
      id = R.id.blockTitle;
      TextView blockTitle = ViewBindings.findChildViewById(rootView, id);
      if (blockTitle == null) {
        break missingId;
      }

      id = R.id.scriptletWebView;
      WebView scriptletWebView = ViewBindings.findChildViewById(rootView, id);
      if (scriptletWebView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new LayoutViewBlockScriptletBinding((ConstraintLayout) rootView, blockTitle,
          scriptletWebView);
    }
    // id holds the failed lookup. The lookups after it never ran.
    String missingId = rootView.getResources().getResourceName(id);
    // If blockTitle is missing, the WebView lookup never runs and the message names blockTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
