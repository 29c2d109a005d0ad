/*
 * Wraps the fragment_ticket_old layout with the same three children and field names as
 * FragmentTicketBinding: a filter LinearLayout, a year-filter Spinner and a no-tickets text view
 * under a root ConstraintLayout. Both types are tied to different layout files, so a change to one
 * layout is not reflected in the other binding. Either inflate overload leads into bind, which
 * resolves each child in order and throws if one is missing.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaTextView;

public final class FragmentTicketOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final Spinner spinnerYearFilter;

  @NonNull
  public final LocalizedMiasanmiaTextView tvNoTickets;

  private FragmentTicketOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutFilter, @NonNull Spinner spinnerYearFilter,
      @NonNull LocalizedMiasanmiaTextView tvNoTickets) {
    this.rootView = rootView;
    this.layoutFilter = layoutFilter;
    this.spinnerYearFilter = spinnerYearFilter;
    this.tvNoTickets = tvNoTickets;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and is added to parent by hand only when attachToParent is
    // true, which then needs a non-null parent. Passing parent still lets the inflater create
    // layout params for the root.
    View root = inflater.inflate(R.layout.fragment_ticket_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketOldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id ahead of each lookup means a break reports the first absent view in this order:
      // layoutFilter, then spinnerYearFilter, then tvNoTickets.
      id = R.id.layoutFilter;
      LinearLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.spinnerYearFilter;
      Spinner spinnerYearFilter = ViewBindings.findChildViewById(rootView, id);
      if (spinnerYearFilter == null) {
        break missingId;
      }

      id = R.id.tvNoTickets;
      LocalizedMiasanmiaTextView tvNoTickets = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTickets == null) {
        break missingId;
      }

      return new FragmentTicketOldBinding((ConstraintLayout) rootView, layoutFilter,
          spinnerYearFilter, tvNoTickets);
    }
    // getResourceName gives the package:id/entry form, so a missing tvNoTickets produces a message
    // ending in ":id/tvNoTickets".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
