/*
 * Inflates or wraps the next-event layout and exposes its logo container, guideline, home and away
 * team images, description container and event date and title text views as typed final fields.
 * The inflate overloads feed the new root into bind, which checks each child in declaration order
 * and throws NullPointerException naming the first absent id; only when all are present does it
 * cast the root to LinearLayout and construct the binding, so every field of an instance is
 * non-null.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.arenaapp.android.R;

public final class LayoutNexteventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the logo container itself; views inside it are not bound separately.
   */
  @NonNull
  public final LinearLayout containerLogo;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivTeamAway;

  @NonNull
  public final ImageView ivTeamHome;

  @NonNull
  public final LinearLayout layoutNextMatchDesc1;

  @NonNull
  public final TextView tvEventDate;

  @NonNull
  public final TextView tvEventTitle;

  /**
   * Private, so the only path to an instance is bind after every lookup has succeeded.
   */
  private LayoutNexteventBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLogo, @NonNull Guideline guideline,
      @NonNull ImageView ivTeamAway, @NonNull ImageView ivTeamHome,
      @NonNull LinearLayout layoutNextMatchDesc1, @NonNull TextView tvEventDate,
      @NonNull TextView tvEventTitle) {
    this.rootView = rootView;
    this.containerLogo = containerLogo;
    this.guideline = guideline;
    this.ivTeamAway = ivTeamAway;
    this.ivTeamHome = ivTeamHome;
    this.layoutNextMatchDesc1 = layoutNextMatchDesc1;
    this.tvEventDate = tvEventDate;
    this.tvEventTitle = tvEventTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that was passed to bind, not one found again.
    return rootView;
  }

  @NonNull
  public static LayoutNexteventBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: layout_ attributes on the root element are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNexteventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the result is the layout root; parent, when given, only
    // supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.layout_nextevent, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a root inflated by other means; it performs lookups only.
   */
  @NonNull
  public static LayoutNexteventBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A break jumps past the return with id still set to the failed lookup; with containerLogo and
    // guideline found but ivTeamAway absent, id is R.id.ivTeamAway.
    missingId: {
      id = R.id.containerLogo;
      LinearLayout containerLogo = ViewBindings.findChildViewById(rootView, id);
      if (containerLogo == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivTeamAway;
      ImageView ivTeamAway = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamAway == null) {
        break missingId;
      }

      id = R.id.ivTeamHome;
      ImageView ivTeamHome = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamHome == null) {
        break missingId;
      }

      id = R.id.layoutNextMatchDesc1;
      LinearLayout layoutNextMatchDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutNextMatchDesc1 == null) {
        break missingId;
      }

      id = R.id.tvEventDate;
      TextView tvEventDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDate == null) {
        break missingId;
      }

      id = R.id.tvEventTitle;
      TextView tvEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTitle == null) {
        break missingId;
      }

      // Cast after the lookups, so a missing child is reported before a wrong root type, which
      // would raise ClassCastException here.
      return new LayoutNexteventBinding((LinearLayout) rootView, containerLogo, guideline,
          ivTeamAway, ivTeamHome, layoutNextMatchDesc1, tvEventDate, tvEventTitle);
    }
    // id is the first absent view, e.g. "Missing required view with ID:
    // de.dradatec.arenaapp.android:id/containerLogo".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull result, which both inflate overloads pass straight to their
    // callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
