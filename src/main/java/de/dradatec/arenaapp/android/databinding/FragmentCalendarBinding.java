/*
 * Binds the calendar fragment's layout: a calendar view with a month title and switch button,
 * tabs, containers for calendar and detail content, an event block, an empty-state text and an
 * included legend. bind resolves nine children by ID in declaration order and returns a binding
 * only when all of them exist. The legend is handled differently: its view is found by ID and then
 * passed to LayoutCalendarLegendBinding.bind. This binding therefore exposes a nested binding for
 * the legend rather than a raw view.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.kizitonwose.calendarview.CalendarView;

import de.dradatec.arenaapp.android.R;

public final class FragmentCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageButton ibSwitch;

  @NonNull
  public final LinearLayout layoutContainerCalender;

  @NonNull
  public final NestedScrollView layoutContainerDetail;

  @NonNull
  public final LinearLayout layoutEventblock;

  @NonNull
  public final TabLayout layoutTabs;

  /**
   * A nested binding built from the view with ID legendLayout, giving typed access to the legend's
   * children.
   */
  @NonNull
  public final LayoutCalendarLegendBinding legendLayout;

  @NonNull
  public final TextView tvEmptyCalendar;

  @NonNull
  public final TextView tvMonthTitle;

  private FragmentCalendarBinding(@NonNull ConstraintLayout rootView, @NonNull CalendarView calendarView, @NonNull ImageButton ibSwitch, @NonNull LinearLayout layoutContainerCalender, @NonNull NestedScrollView layoutContainerDetail, @NonNull LinearLayout layoutEventblock, @NonNull TabLayout layoutTabs, @NonNull LayoutCalendarLegendBinding legendLayout, @NonNull TextView tvEmptyCalendar, @NonNull TextView tvMonthTitle) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.ibSwitch = ibSwitch;
    this.layoutContainerCalender = layoutContainerCalender;
    this.layoutContainerDetail = layoutContainerDetail;
    this.layoutEventblock = layoutEventblock;
    this.layoutTabs = layoutTabs;
    this.legendLayout = legendLayout;
    this.tvEmptyCalendar = tvEmptyCalendar;
    this.tvMonthTitle = tvMonthTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so attachToParent alone decides attaching through addView below, and
    // that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its ID in id before searching, so a break leaves the first missing ID
    // there. For example, if everything up to layoutTabs is found but legendLayout is not, the
    // message names legendLayout and the two TextViews are never searched.
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.ibSwitch;
      ImageButton ibSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ibSwitch == null) {
        break missingId;
      }

      id = R.id.layoutContainerCalender;
      LinearLayout layoutContainerCalender = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainerCalender == null) {
        break missingId;
      }

      id = R.id.layoutContainerDetail;
      NestedScrollView layoutContainerDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainerDetail == null) {
        break missingId;
      }

      id = R.id.layoutEventblock;
      LinearLayout layoutEventblock = ViewBindings.findChildViewById(rootView, id);
      if (layoutEventblock == null) {
        break missingId;
      }

      id = R.id.layoutTabs;
      TabLayout layoutTabs = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabs == null) {
        break missingId;
      }

      id = R.id.legendLayout;
      // Fetched as a plain View and only checked for presence here; typed access to it comes from
      // the nested binding.
      View legendLayout = ViewBindings.findChildViewById(rootView, id);
      if (legendLayout == null) {
        break missingId;
      }
      // Runs before the two TextViews are looked up, so anything the nested bind throws takes
      // precedence over a missing TextView in this layout.
      LayoutCalendarLegendBinding binding_legendLayout = LayoutCalendarLegendBinding.bind(legendLayout);

      id = R.id.tvEmptyCalendar;
      TextView tvEmptyCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyCalendar == null) {
        break missingId;
      }

      id = R.id.tvMonthTitle;
      TextView tvMonthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthTitle == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a layout whose top element is not a
      // ConstraintLayout fails here with ClassCastException.
      return new FragmentCalendarBinding((ConstraintLayout) rootView, calendarView, ibSwitch, layoutContainerCalender, layoutContainerDetail, layoutEventblock, layoutTabs, binding_legendLayout, tvEmptyCalendar, tvMonthTitle);
    }
    // Only the break reaches this line, and the resource name makes the message readable where the
    // raw ID would be a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
