/*
 * Wraps one inflated item_gallery_fullscreen view, a FrameLayout holding a PhotoView and two
 * ImageViews, in typed fields. inflate creates the tree and delegates to bind. bind resolves the
 * three ids in order and either builds the instance or throws an exception naming the first id it
 * could not find.
 */
package de.dradatec.miasanmia.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;

import de.dradatec.miasanmia.article.R;

/**
 * Binding for item_gallery_fullscreen, one page of the fullscreen gallery. The two placeholders
 * belong to the arena app and the fan app. Every view is required.
 */
public final class ItemGalleryFullscreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView ivPhotoView;

  @NonNull
  public final ImageView ivPlaceholder;

  @NonNull
  public final ImageView ivPlaceholderFanApp;

  /**
   * Reachable only from bind, after all three views were found.
   */
  private ItemGalleryFullscreenBinding(@NonNull FrameLayout rootView,
      @NonNull PhotoView ivPhotoView, @NonNull ImageView ivPlaceholder,
      @NonNull ImageView ivPlaceholderFanApp) {
    this.rootView = rootView;
    this.ivPhotoView = ivPhotoView;
    this.ivPlaceholder = ivPlaceholder;
    this.ivPlaceholderFanApp = ivPlaceholderFanApp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation has no layout params to apply to the FrameLayout root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching afterwards keeps root as the inflated layout's root. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_gallery_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryFullscreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivPhotoView;
      // findChildViewById is generic, so the declared type acts as the cast: a view with this id
      // that is not a PhotoView throws ClassCastException here instead of reaching the null check.
      PhotoView ivPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoView == null) {
        break missingId;
      }

      id = R.id.ivPlaceholder;
      ImageView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.ivPlaceholderFanApp;
      // Example: if only this placeholder is absent, id is R.id.ivPlaceholderFanApp when the block
      // is left, and the message ends in id/ivPlaceholderFanApp.
      ImageView ivPlaceholderFanApp = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholderFanApp == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, as getRoot declares.
      return new ItemGalleryFullscreenBinding((FrameLayout) rootView, ivPhotoView, ivPlaceholder,
          ivPlaceholderFanApp);
    }
    // id holds the failed lookup. The lookups after it never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
