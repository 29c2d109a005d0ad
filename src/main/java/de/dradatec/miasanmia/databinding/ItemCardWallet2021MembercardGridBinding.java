/*
 * Provides typed access to the views of a member card grid item with a ConstraintLayout root: a
 * floating action button, a background image, a top label container and two label texts. The
 * single-argument inflate delegates to the three-argument one, which inflates the grid layout and
 * calls bind. bind checks each required child in a fixed order, then builds the holder. Any absent
 * child ends the bind with a NullPointerException that names that child's id. Fields are final and
 * set only by the constructor.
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

public final class ItemCardWallet2021MembercardGridBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot, typed as ConstraintLayout.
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

  private ItemCardWallet2021MembercardGridBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemCardWallet2021MembercardGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the full overload with a null parent and attachToParent set to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardWallet2021MembercardGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so attaching happens by hand below. A non-null parent still
    // lets the inflater give the root suitable layout params.
    View root = inflater.inflate(R.layout.item_card_wallet2021_membercard_grid, parent, false);
    // Requires parent to be non-null in this branch; a null parent with true would throw at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardWallet2021MembercardGridBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported below.
    int id;
    // The labeled block acts as a shared error exit. id is updated before each lookup, so a break
    // reports the current view. For example, a missing layoutTopLabel stops the search before
    // tvTopLabel.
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

      // The cast requires the bound root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ItemCardWallet2021MembercardGridBinding((ConstraintLayout) rootView,
          fabTicketSelect, ivCardBackgroud, layoutTopLabel, tvTopLabel, tvTopLabelLeague);
    }
    // The full resource name, for example with package and id type, makes the failing view easy to
    // find in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
