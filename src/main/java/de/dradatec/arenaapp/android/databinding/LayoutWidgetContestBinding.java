/*
 * Binds the contest widget layout, rooted at a LinearLayout, to typed references for five child
 * views: two images, a touch container, a localized text view and a plain text view. inflate
 * builds the tree from its layout resource and then calls bind, which can also be used on an
 * already built tree. bind looks up each child by id and only builds the binding when all are
 * found, so no public field is null. Otherwise it throws a NullPointerException naming the first
 * missing resource.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.arenaapp.android.R;
import de.dradatec.arenaapp.android.custom.LocalizedTextView;

/**
 * Its fields mirror the widget layout's views, each name suffixed Contest, and they resolve
 * against this layout's own ids.
 */
public final class LayoutWidgetContestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrowFreedayContest;

  @NonNull
  public final ImageView ivIconWidgetContest;

  @NonNull
  public final ConstraintLayout layoutTouchContest;

  @NonNull
  public final LocalizedTextView tvTouchContest;

  @NonNull
  public final TextView tvWidgetContest;

  /**
   * Private, so instances exist only through bind once every child has been found.
   */
  private LayoutWidgetContestBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrowFreedayContest, @NonNull ImageView ivIconWidgetContest,
      @NonNull ConstraintLayout layoutTouchContest, @NonNull LocalizedTextView tvTouchContest,
      @NonNull TextView tvWidgetContest) {
    this.rootView = rootView;
    this.ivArrowFreedayContest = ivArrowFreedayContest;
    this.ivIconWidgetContest = ivIconWidgetContest;
    this.layoutTouchContest = layoutTouchContest;
    this.tvTouchContest = tvTouchContest;
    this.tvWidgetContest = tvWidgetContest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetContestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller owns adding the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the return value is the new root, and the parent serves only to
    // build the root's layout params.
    View root = inflater.inflate(R.layout.layout_widget_contest, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if the root is not a LinearLayout or a found child has another type
   * than its field.
   */
  @NonNull
  public static LayoutWidgetContestBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Checked in this order, so with both ivArrowFreedayContest and tvWidgetContest missing only
      // the first is named.
      id = R.id.ivArrowFreedayContest;
      ImageView ivArrowFreedayContest = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowFreedayContest == null) {
        break missingId;
      }

      id = R.id.ivIconWidgetContest;
      ImageView ivIconWidgetContest = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIconWidgetContest == null) {
        break missingId;
      }

      id = R.id.layoutTouchContest;
      ConstraintLayout layoutTouchContest = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTouchContest == null) {
        break missingId;
      }

      id = R.id.tvTouchContest;
      LocalizedTextView tvTouchContest = (LocalizedTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTouchContest == null) {
        break missingId;
      }

      id = R.id.tvWidgetContest;
      TextView tvWidgetContest = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetContest == null) {
        break missingId;
      }

      return new LayoutWidgetContestBinding((LinearLayout) rootView, ivArrowFreedayContest,
          ivIconWidgetContest, layoutTouchContest, tvTouchContest, tvWidgetContest);
    }
    // getResourceName yields the full package:type/entry name of the failed id, so the message
    // ends in something like :id/tvTouchContest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
