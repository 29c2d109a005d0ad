/*
 * Inflates or wraps layout_view_block_image and exposes an image view and a description text view.
 * inflate creates the tree and passes the root to bind. bind looks up both children in order,
 * throws naming the first missing one, and otherwise builds the instance. No state exists besides
 * these final references.
 */
package de.dradatec.miasanmia.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.article.R;

/**
 * Binding for layout_view_block_image. Fields are non-null after bind.
 */
public final class LayoutViewBlockImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind only checks that the image view exists. It does not load or set an image.
   */
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDescription;

  /**
   * Private. bind supplies both children after their null checks.
   */
  private LayoutViewBlockImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewBlockImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied until a container adds the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewBlockImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching afterwards keeps root as the inflated layout's root. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.layout_view_block_image, parent, false);
    // The root is attached as the last child of parent. Without the flag, attaching is left to the
    // caller.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewBlockImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be named in the exception.
    int id;
    missingId: {
      // Checked first. If it is missing, the message names ivImage and tvDescription is never
      // looked up.
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. It is reached
      // only after both lookups succeed.
      return new LayoutViewBlockImageBinding((ConstraintLayout) rootView, ivImage, tvDescription);
    }
    // id holds the failed lookup. The lookups after it never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
