/*
 * Binds the eleven named children of the layout_calendar_day layout to typed fields. inflate
 * builds the hierarchy and hands its root to bind, which looks up each child by id in a fixed
 * order. The holder is constructed only once all eleven are found. Because the fields are public
 * and final, callers read views straight from the binding instead of repeating findViewById, and
 * getRoot returns the ConstraintLayout at the top of the layout. A missing child ends binding with
 * a NullPointerException that names the first missing id.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.arenaapp.android.R;

public final class LayoutCalendarDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView calendarDayText;

  @NonNull
  public final ImageView ivBackgroundEvent;

  @NonNull
  public final ImageView ivLogoAway;

  @NonNull
  public final ImageView ivLogoAwayMD;

  @NonNull
  public final ImageView ivLogoHome;

  @NonNull
  public final ImageView ivLogoHomeMD;

  /**
   * The four FrameLayout fields are typed containers; if the XML uses another class for one of
   * these ids, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout layoutBackgroundEvent;

  @NonNull
  public final FrameLayout layoutBackgroundMatch;

  @NonNull
  public final FrameLayout layoutBadge;

  @NonNull
  public final FrameLayout layoutMD;

  /**
   * Typed as plain View, so whatever view class carries this id in the layout is accepted.
   */
  @NonNull
  public final View viewMDBackground;

  /**
   * Private, so instances come only from bind, which has checked every argument for null first.
   */
  private LayoutCalendarDayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView calendarDayText, @NonNull ImageView ivBackgroundEvent, @NonNull ImageView ivLogoAway, @NonNull ImageView ivLogoAwayMD, @NonNull ImageView ivLogoHome, @NonNull ImageView ivLogoHomeMD, @NonNull FrameLayout layoutBackgroundEvent, @NonNull FrameLayout layoutBackgroundMatch, @NonNull FrameLayout layoutBadge, @NonNull FrameLayout layoutMD, @NonNull View viewMDBackground) {
    this.rootView = rootView;
    this.calendarDayText = calendarDayText;
    this.ivBackgroundEvent = ivBackgroundEvent;
    this.ivLogoAway = ivLogoAway;
    this.ivLogoAwayMD = ivLogoAwayMD;
    this.ivLogoHome = ivLogoHome;
    this.ivLogoHomeMD = ivLogoHomeMD;
    this.layoutBackgroundEvent = layoutBackgroundEvent;
    this.layoutBackgroundMatch = layoutBackgroundMatch;
    this.layoutBadge = layoutBadge;
    this.layoutMD = layoutMD;
    this.viewMDBackground = viewMDBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the root then has no container to
    // resolve its layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here and the view is added separately below, so the inflater
    // returns the layout's own root, which bind searches, rather than parent.
    View root = inflater.inflate(R.layout.layout_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalendarDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes its id before the null check, so breaking out of this labeled block leaves
    // the id of the first missing view; views after it are not looked up.
    missingId: {
      id = R.id.calendarDayText;
      // Lookups are made under rootView, so a view with the same id elsewhere in the window is
      // never picked up.
      TextView calendarDayText = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayText == null) {
        break missingId;
      }

      id = R.id.ivBackgroundEvent;
      ImageView ivBackgroundEvent = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundEvent == null) {
        break missingId;
      }

      id = R.id.ivLogoAway;
      ImageView ivLogoAway = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoAway == null) {
        break missingId;
      }

      id = R.id.ivLogoAwayMD;
      ImageView ivLogoAwayMD = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoAwayMD == null) {
        break missingId;
      }

      id = R.id.ivLogoHome;
      ImageView ivLogoHome = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoHome == null) {
        break missingId;
      }

      id = R.id.ivLogoHomeMD;
      ImageView ivLogoHomeMD = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoHomeMD == null) {
        break missingId;
      }

      id = R.id.layoutBackgroundEvent;
      FrameLayout layoutBackgroundEvent = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackgroundEvent == null) {
        break missingId;
      }

      id = R.id.layoutBackgroundMatch;
      FrameLayout layoutBackgroundMatch = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackgroundMatch == null) {
        break missingId;
      }

      id = R.id.layoutBadge;
      FrameLayout layoutBadge = ViewBindings.findChildViewById(rootView, id);
      if (layoutBadge == null) {
        break missingId;
      }

      id = R.id.layoutMD;
      FrameLayout layoutMD = ViewBindings.findChildViewById(rootView, id);
      if (layoutMD == null) {
        break missingId;
      }

      id = R.id.viewMDBackground;
      View viewMDBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewMDBackground == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root class fails here
      // with ClassCastException.
      return new LayoutCalendarDayBinding((ConstraintLayout) rootView, calendarDayText, ivBackgroundEvent, ivLogoAway, ivLogoAwayMD, ivLogoHome, ivLogoHomeMD, layoutBackgroundEvent, layoutBackgroundMatch, layoutBadge, layoutMD, viewMDBackground);
    }
    // getResourceName gives the readable package:type/name of the missing id, for example for
    // ivLogoHomeMD, instead of its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
