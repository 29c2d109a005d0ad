/*
 * Resolves the image viewer layout's child views once and keeps them as typed final fields, so
 * callers reach them without findViewById. inflate builds the layout detached and, if asked, adds
 * it to the parent, then hands the root to bind. bind looks up each id in field order and builds
 * the binding only if all are found, else it throws naming the first missing id. getRoot returns
 * the ConstraintLayout that bind started from.
 */
package de.dradatec.miasanmia.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;

import de.dradatec.miasanmia.article.R;

/**
 * Binding for activity_image_viewer: the zoomable image, its caption, a share and a close button
 * and the progress bar shown while the image loads. Every view is required.
 */
public final class ActivityImageViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final PhotoView ivViewer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCaption;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private ActivityImageViewerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivShare, @NonNull PhotoView ivViewer, @NonNull ProgressBar progressBar,
      @NonNull TextView tvCaption) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivShare = ivShare;
    this.ivViewer = ivViewer;
    this.progressBar = progressBar;
    this.tvCaption = tvCaption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back unattached, so the caller adds
    // it itself, for example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching afterwards keeps root as the inflated layout's root. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageViewerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivClose;
      // findChildViewById searches below rootView, starting at its children, so an id on the root
      // itself is never found.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivViewer;
      // The generic lookup is assigned straight to PhotoView, so a layout that declares another
      // class under this id throws ClassCastException.
      PhotoView ivViewer = ViewBindings.findChildViewById(rootView, id);
      if (ivViewer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvCaption;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      // The root is cast only after all five children are found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ActivityImageViewerBinding((ConstraintLayout) rootView, ivClose, ivShare, ivViewer,
          progressBar, tvCaption);
    }
    // id holds the failed lookup. The lookups after it never ran.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never hands out a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
