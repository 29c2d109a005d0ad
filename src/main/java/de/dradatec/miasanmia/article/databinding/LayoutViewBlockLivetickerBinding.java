/*
 * Inflates or wraps layout_view_block_liveticker and exposes a content container, two text views
 * and a RelativeLayout. Both inflate overloads create the tree and call bind. bind looks up the
 * four children in order and throws at the first missing id, naming it. The binding only stores
 * the references; it does not add or show anything in them.
 */
package de.dradatec.miasanmia.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.article.R;

/**
 * Binding for layout_view_block_liveticker. Fields are non-null after bind.
 */
public final class LayoutViewBlockLivetickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind only checks that this container is present. It does not look at its children.
   */
  @NonNull
  public final LinearLayout layoutLivetickerContent;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Required like the others, so a root without it fails bind even when every text view is
   * present.
   */
  @NonNull
  public final RelativeLayout vWait;

  /**
   * Private. bind passes the four children in the order it looked them up.
   */
  private LayoutViewBlockLivetickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutLivetickerContent, @NonNull TextView tvText,
      @NonNull TextView tvTitle, @NonNull RelativeLayout vWait) {
    this.rootView = rootView;
    this.layoutLivetickerContent = layoutLivetickerContent;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.vWait = vWait;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewBlockLivetickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the caller gets an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewBlockLivetickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching afterwards keeps root as the inflated layout's root. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.layout_view_block_liveticker, parent, false);
    // parent is dereferenced directly only here, so it may be null whenever attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewBlockLivetickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be named in the exception.
    int id;
    missingId: {
      // This lookup runs first, so a root holding none of these children produces an exception
      // naming layoutLivetickerContent.
      id = R.id.layoutLivetickerContent;
      LinearLayout layoutLivetickerContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutLivetickerContent == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup. If it fails, the message names vWait and the three earlier children were
      // found.
      id = R.id.vWait;
      RelativeLayout vWait = ViewBindings.findChildViewById(rootView, id);
      if (vWait == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is another layout type. This runs after all
      // four lookups succeed.
      return new LayoutViewBlockLivetickerBinding((ConstraintLayout) rootView,
          layoutLivetickerContent, tvText, tvTitle, vWait);
    }
    // id holds the failed lookup. The lookups after it never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
