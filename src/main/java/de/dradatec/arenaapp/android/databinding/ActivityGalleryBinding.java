/*
 * Holds typed references to the gallery screen's views, so callers do not repeat ID lookups. Both
 * inflate overloads build the view tree from R.layout.activity_gallery and hand it to bind. bind
 * resolves seven required children by ID and throws as soon as one is absent. Once built, the
 * binding never changes, and getRoot returns the ConstraintLayout that must be the layout's
 * top-level element.
 */
package de.dradatec.arenaapp.android.databinding;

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
import androidx.viewpager.widget.ViewPager;

import de.dradatec.arenaapp.android.R;

public final class ActivityGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final ImageView ivArrowBack;

  @NonNull
  public final ImageView ivArrowFwd;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and bind guarantees that every field is
   * non-null.
   */
  private ActivityGalleryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView buttonClose, @NonNull ImageView ivArrowBack, @NonNull ImageView ivArrowFwd, @NonNull ViewPager pager, @NonNull TextView tvCaption, @NonNull TextView tvCounter, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.ivArrowBack = ivArrowBack;
    this.ivArrowFwd = ivArrowFwd;
    this.pager = pager;
    this.tvCaption = tvCaption;
    this.tvCounter = tvCounter;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, and a given parent only supplies layout
    // params. Attaching happens below, so attachToParent alone decides it, and attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its ID in id before searching, so a break out of this block leaves id
    // holding the first missing view. For example, if buttonClose and ivArrowBack are found but
    // ivArrowFwd is not, the message names ivArrowFwd and the later views are never looked up.
    missingId: {
      id = R.id.buttonClose;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.ivArrowBack;
      ImageView ivArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBack == null) {
        break missingId;
      }

      id = R.id.ivArrowFwd;
      ImageView ivArrowFwd = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowFwd == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tvCaption;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tvCounter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityGalleryBinding((ConstraintLayout) rootView, buttonClose, ivArrowBack, ivArrowFwd, pager, tvCaption, tvCounter, tvTitle);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
