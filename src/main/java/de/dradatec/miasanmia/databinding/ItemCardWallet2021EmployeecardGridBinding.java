/*
 * Holds typed references to the views of a grid card item whose root is a ConstraintLayout: a
 * floating action button, a background image, a top label container and two label texts. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up each child by id
 * and hands them all to the private constructor. bind can also be called on its own for a view
 * that was inflated elsewhere. Every field is assigned once in the constructor, so an instance
 * stays tied to the one view tree it was bound to.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.dradatec.miasanmia.R;

public final class ItemCardWallet2021EmployeecardGridBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabTicketSelect;

  @NonNull
  public final ImageView ivCardBackgroud;

  @NonNull
  public final RelativeLayout layoutTopLabel;

  @NonNull
  public final TextView tvTopLabel;

  @NonNull
  public final TextView tvTopLabelLeague;

  private ItemCardWallet2021EmployeecardGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabTicketSelect, @NonNull ImageView ivCardBackgroud,
      @NonNull RelativeLayout layoutTopLabel, @NonNull TextView tvTopLabel,
      @NonNull TextView tvTopLabelLeague) {
    this.rootView = rootView;
    this.fabTicketSelect = fabTicketSelect;
    this.ivCardBackgroud = ivCardBackgroud;
    this.layoutTopLabel = layoutTopLabel;
    this.tvTopLabel = tvTopLabel;
    this.tvTopLabelLeague = tvTopLabelLeague;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardWallet2021EmployeecardGridBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root comes back detached and without layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardWallet2021EmployeecardGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // always done by hand below, so the same root is returned either way. A true attachToParent
    // needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_card_wallet2021_employeecard_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardWallet2021EmployeecardGridBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported below.
    int id;
    // Breaking out of this labeled block leaves id set to the view that was not found. For
    // example, with tvTopLabel absent, id is R.id.tvTopLabel and tvTopLabelLeague is never looked
    // up.
    missingId: {
      id = R.id.fabTicketSelect;
      FloatingActionButton fabTicketSelect = ViewBindings.findChildViewById(rootView, id);
      if (fabTicketSelect == null) {
        break missingId;
      }

      id = R.id.ivCardBackgroud;
      ImageView ivCardBackgroud = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBackgroud == null) {
        break missingId;
      }

      id = R.id.layoutTopLabel;
      RelativeLayout layoutTopLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopLabel == null) {
        break missingId;
      }

      id = R.id.tvTopLabel;
      TextView tvTopLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLabel == null) {
        break missingId;
      }

      id = R.id.tvTopLabelLeague;
      TextView tvTopLabelLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLabelLeague == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ItemCardWallet2021EmployeecardGridBinding((ConstraintLayout) rootView,
          fabTicketSelect, ivCardBackgroud, layoutTopLabel, tvTopLabel, tvTopLabelLeague);
    }
    // getResourceName returns the full name, including package and type, so the message pins down
    // exactly which id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
