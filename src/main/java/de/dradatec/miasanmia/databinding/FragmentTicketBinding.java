/*
 * Wraps the fragment_ticket layout in an object that holds its root ConstraintLayout, the filter
 * LinearLayout, the year-filter Spinner and the no-tickets text view. Both inflate overloads
 * inflate the layout and then call bind. bind can also take an existing tree, and it resolves the
 * three children in order, throwing before construction if any is missing.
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

public final class FragmentTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final Spinner spinnerYearFilter;

  @NonNull
  public final LocalizedMiasanmiaTextView tvNoTickets;

  private FragmentTicketBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. passing parent only lets it build layout params for
    // the root, and attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before every lookup, so a break leaves it on the first missing view. For
      // example, with layoutFilter present but spinnerYearFilter absent, the message names
      // spinnerYearFilter and tvNoTickets is not searched.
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

      // The cast holds only if the layout's root element is a ConstraintLayout.
      return new FragmentTicketBinding((ConstraintLayout) rootView, layoutFilter, spinnerYearFilter,
          tvNoTickets);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
