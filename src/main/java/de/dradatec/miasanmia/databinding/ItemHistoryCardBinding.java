/*
 * Wraps one inflated item_history_card layout in an object that holds typed references to its
 * ConstraintLayout root and twelve child views, so callers reach them without repeated lookups.
 * Callers either inflate the layout through one of the two inflate overloads, both of which end in
 * bind, or hand an already inflated view straight to bind. bind resolves every child id in a fixed
 * order and stops at the first one it cannot find, so a constructed binding always has every field
 * set.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import de.dradatec.miasanmia.R;

/**
 * Instances come only from bind, because the constructor is private; all fields are final and are
 * not reassigned after construction.
 */
public final class ItemHistoryCardBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind requires it to be a ConstraintLayout
   * and casts it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below refers to the child found under the root by the R.id of the same name,
   * and bind supplies all of them non-null.
   */
  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCardBackgroud;

  @NonNull
  public final ImageView ivCardBackgroudLogo;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final CardView layoutCard;

  @NonNull
  public final ConstraintLayout layoutDescription;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores references; every lookup and null check happens in bind before this runs.
   */
  private ItemHistoryCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardContainer, @NonNull MaterialCheckBox checkbox,
      @NonNull View divider, @NonNull ImageView ivArrow, @NonNull ImageView ivCardBackgroud,
      @NonNull ImageView ivCardBackgroudLogo, @NonNull ImageView ivLogo,
      @NonNull CardView layoutCard, @NonNull ConstraintLayout layoutDescription,
      @NonNull TextView tvCardTitle, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.checkbox = checkbox;
    this.divider = divider;
    this.ivArrow = ivArrow;
    this.ivCardBackgroud = ivCardBackgroud;
    this.ivCardBackgroudLogo = ivCardBackgroudLogo;
    this.ivLogo = ivLogo;
    this.layoutCard = layoutCard;
    this.layoutDescription = layoutDescription;
    this.tvCardTitle = tvCardTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root object on every call, namely the view that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemHistoryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand afterwards; the parent, when given, still
    // supplies layout parameters for the root. parent must be non-null whenever attachToParent is
    // true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_history_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child id is absent the exception from bind is thrown
    // while the root is already inside parent.
    return bind(root);
  }

  /**
   * Looks up each of the twelve children by id under rootView, always in field order, and builds
   * the binding only when all of them are found. For example, if cardContainer and checkbox are
   * found but divider is absent, id holds R.id.divider at the break, the later lookups never run,
   * and the exception message ends with the divider's resource name.
   */
  @NonNull
  public static ItemHistoryCardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.cardContainer;
      // findChildViewById is generic, so its result is assigned to the declared view type without
      // an explicit cast; a view of another type under this id fails at the assignment.
      ConstraintLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivCardBackgroud;
      ImageView ivCardBackgroud = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBackgroud == null) {
        break missingId;
      }

      id = R.id.ivCardBackgroudLogo;
      ImageView ivCardBackgroudLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBackgroudLogo == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      CardView layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.layoutDescription;
      ConstraintLayout layoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescription == null) {
        break missingId;
      }

      id = R.id.tvCardTitle;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; a root of any other
      // type fails here with ClassCastException after every child has been found.
      return new ItemHistoryCardBinding((ConstraintLayout) rootView, cardContainer, checkbox,
          divider, ivArrow, ivCardBackgroud, ivCardBackgroudLogo, ivLogo, layoutCard,
          layoutDescription, tvCardTitle, tvSubTitle, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so callers are not forced
    // to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
