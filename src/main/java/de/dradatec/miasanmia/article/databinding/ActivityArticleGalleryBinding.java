/*
 * Binds the views of the activity_article_gallery layout, whose root must be a RelativeLayout.
 * inflate loads the layout detached, optionally adds it to the parent, and calls bind. bind looks
 * up each required child by id and throws a NullPointerException naming the first one missing. One
 * field needs no lookup because it is the root view itself.
 */
package de.dradatec.miasanmia.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.article.R;
import de.dradatec.miasanmia.article.views.HackyViewPager;

public final class ActivityArticleGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView. bind takes it from the root cast rather than from a
   * search, so it can never be the missing view.
   */
  @NonNull
  public final RelativeLayout activityGalleryDetail;

  @NonNull
  public final Button buttonClose;

  @NonNull
  public final ImageView ivArrowBack;

  @NonNull
  public final ImageView ivArrowFwd;

  @NonNull
  public final ImageView ivShare;

  /**
   * Declared with the HackyViewPager type, so the view with id pager must be that class or a
   * subclass, or the cast in bind fails.
   */
  @NonNull
  public final HackyViewPager pager;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout viewCaption;

  private ActivityArticleGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityGalleryDetail, @NonNull Button buttonClose,
      @NonNull ImageView ivArrowBack, @NonNull ImageView ivArrowFwd, @NonNull ImageView ivShare,
      @NonNull HackyViewPager pager, @NonNull TextView tvCaption, @NonNull TextView tvCounter,
      @NonNull TextView tvTitle, @NonNull RelativeLayout viewCaption) {
    this.rootView = rootView;
    this.activityGalleryDetail = activityGalleryDetail;
    this.buttonClose = buttonClose;
    this.ivArrowBack = ivArrowBack;
    this.ivArrowFwd = ivArrowFwd;
    this.ivShare = ivShare;
    this.pager = pager;
    this.tvCaption = tvCaption;
    this.tvCounter = tvCounter;
    this.tvTitle = tvTitle;
    this.viewCaption = viewCaption;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the addView call below attaches only when asked, and the parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_article_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleGalleryBinding bind(@NonNull View rootView) {
    // The root needs no lookup, so every break happens after id has been assigned by a child
    // lookup.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException at once, ahead of any missing-id error.
      RelativeLayout activityGalleryDetail = (RelativeLayout) rootView;

      id = R.id.buttonClose;
      Button buttonClose = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.ivArrowBack;
      ImageView ivArrowBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBack == null) {
        break missingId;
      }

      id = R.id.ivArrowFwd;
      ImageView ivArrowFwd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowFwd == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.pager;
      HackyViewPager pager = (HackyViewPager) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tvCaption;
      TextView tvCaption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tvCounter;
      TextView tvCounter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Final lookup; once it succeeds, all nine children are present.
      id = R.id.viewCaption;
      RelativeLayout viewCaption = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewCaption == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once already cast as activityGalleryDetail.
      return new ActivityArticleGalleryBinding((RelativeLayout) rootView, activityGalleryDetail,
          buttonClose, ivArrowBack, ivArrowFwd, ivShare, pager, tvCaption, tvCounter, tvTitle,
          viewCaption);
    }
    // Turns the id of the failed lookup back into its resource name for the message. A missing
    // caption text, for example, gives a name ending in id/tvCaption.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
