/*
 * Binds a layout that has a ConstraintLayout root, a Guideline, a Button and a LinearLayout into a
 * typed object. Both inflate overloads end in bind, which resolves the three children by ID and
 * fails on the first one missing. activityMain is not looked up as a child but taken from the root
 * itself, so activityMain and getRoot() return the same object.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;

public final class ActivityKalturaMiaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, assigned from the root in bind rather than found by ID.
   */
  @NonNull
  public final ConstraintLayout activityMain;

  /**
   * A Guideline only positions constraints and draws nothing, yet its absence still stops bind.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Button playPauseButton;

  @NonNull
  public final LinearLayout playerRoot;

  private ActivityKalturaMiaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityMain, @NonNull Guideline guideline2,
      @NonNull Button playPauseButton, @NonNull LinearLayout playerRoot) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.guideline2 = guideline2;
    this.playPauseButton = playPauseButton;
    this.playerRoot = playerRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKalturaMiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKalturaMiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_kaltura_mia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKalturaMiaBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource ID.
    int id;
    missingId: {
      // The root is cast here, before any lookup, so a root of another type fails with
      // ClassCastException immediately rather than after the children are checked.
      ConstraintLayout activityMain = (ConstraintLayout) rootView;

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      // Resource IDs written with underscores, such as play_pause_button, map to camel-case fields
      // like playPauseButton.
      id = R.id.play_pause_button;
      Button playPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = R.id.player_root;
      LinearLayout playerRoot = ViewBindings.findChildViewById(rootView, id);
      if (playerRoot == null) {
        break missingId;
      }

      return new ActivityKalturaMiaBinding((ConstraintLayout) rootView, activityMain, guideline2,
          playPauseButton, playerRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
