/*
 * Inflates or wraps the lodge welcome layout and exposes its named child views as typed final
 * fields, so callers never repeat id lookups. Both inflate overloads end in bind, which resolves
 * every child under the given root, stops at the first absent one and only then casts the root to
 * LinearLayout. An instance exists only after all lookups succeed. The fields point into the
 * inflated tree itself, so a caller that later attaches the root elsewhere still reaches the same
 * view objects.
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
import de.dradatec.arenaapp.android.custom.LocalizedTextView;

/**
 * Implements ViewBinding so code that knows only the interface can still reach the root view
 * through getRoot.
 */
public final class LayoutLodgeWelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineHeader;

  @NonNull
  public final ImageView ivLodgeWelcomeBackground;

  @NonNull
  public final ImageView ivTeamAway;

  @NonNull
  public final ImageView ivTeamHome;

  /**
   * Only this container is bound; its own children are not held here and must be looked up through
   * it.
   */
  @NonNull
  public final LinearLayout layoutNextMatchDesc1;

  @NonNull
  public final TextView tvEventDate;

  @NonNull
  public final TextView tvEventTitle;

  /**
   * Declared as the project's LocalizedTextView, so the assignment in bind casts to that type; a
   * view of another class under this id fails with ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final LocalizedTextView tvWelcomeHeader;

  /**
   * Private, so every instance comes from bind, after each lookup has returned a non-null view.
   */
  private LayoutLodgeWelcomeBinding(@NonNull LinearLayout rootView, @NonNull Guideline guideline,
      @NonNull Guideline guidelineHeader, @NonNull ImageView ivLodgeWelcomeBackground,
      @NonNull ImageView ivTeamAway, @NonNull ImageView ivTeamHome,
      @NonNull LinearLayout layoutNextMatchDesc1, @NonNull TextView tvEventDate,
      @NonNull TextView tvEventTitle, @NonNull LocalizedTextView tvWelcomeHeader) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guidelineHeader = guidelineHeader;
    this.ivLodgeWelcomeBackground = ivLodgeWelcomeBackground;
    this.ivTeamAway = ivTeamAway;
    this.ivTeamHome = ivTeamHome;
    this.layoutNextMatchDesc1 = layoutNextMatchDesc1;
    this.tvEventDate = tvEventDate;
    this.tvEventTitle = tvEventTitle;
    this.tvWelcomeHeader = tvWelcomeHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view that was passed to bind, with no fresh lookup.
    return rootView;
  }

  @NonNull
  public static LayoutLodgeWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach; with a null parent the root element's layout_ attributes
    // have no container to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLodgeWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned View is the layout root itself, not the
    // parent; parent is passed only so LayoutInflater can create LayoutParams that match it.
    View root = inflater.inflate(R.layout.layout_lodge_welcome, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps bind working on the new root; parent must be non-null whenever
      // attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs no inflation, only lookups, so it also serves a root inflated elsewhere; it either
   * returns a binding with every field set or throws.
   */
  @NonNull
  public static LayoutLodgeWelcomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A break skips the return and lands at the throw code, leaving id at the failed lookup: if
    // both guidelines are found but the background image is not, id equals
    // R.id.ivLodgeWelcomeBackground.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guidelineHeader;
      Guideline guidelineHeader = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHeader == null) {
        break missingId;
      }

      id = R.id.ivLodgeWelcomeBackground;
      ImageView ivLodgeWelcomeBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivLodgeWelcomeBackground == null) {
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

      id = R.id.tvWelcomeHeader;
      LocalizedTextView tvWelcomeHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeHeader == null) {
        break missingId;
      }

      // The cast comes after all lookups, so an absent child is reported first; a root that is not
      // a LinearLayout throws ClassCastException here.
      return new LayoutLodgeWelcomeBinding((LinearLayout) rootView, guideline, guidelineHeader,
          ivLodgeWelcomeBackground, ivTeamAway, ivTeamHome, layoutNextMatchDesc1, tvEventDate,
          tvEventTitle, tvWelcomeHeader);
    }
    // id still holds the failed lookup, giving e.g. "Missing required view with ID:
    // de.dradatec.arenaapp.android:id/tvEventDate".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
