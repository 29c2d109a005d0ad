/*
 * Holds the quiz screen's layout root and its one WebView, which bind resolves by ID. Every
 * inflate call ends in bind, so a layout without that WebView fails at once with a
 * NullPointerException naming the ID.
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

public final class ActivityWebquizBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView webview;

  /**
   * Only bind reaches this, and only after finding the WebView.
   */
  private ActivityWebquizBinding(@NonNull ConstraintLayout rootView, @NonNull WebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebquizBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebquizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so attachToParent alone controls it, and that
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_webquiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebquizBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityWebquizBinding((ConstraintLayout) rootView, webview);
    }
    // Only reached through the break, when id still holds R.id.webview, so the message always
    // names that one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
