/*
 * Gives calling code typed, non-null references to the views of the fragment_ticket_overlay_pager
 * layout, including a ViewPager2 and a TabLayout. The inflate overloads produce the view tree and
 * pass its root to bind. bind checks each id and calls the private constructor only when all are
 * found. The class attaches no adapter and links no tabs; it only holds the references.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import de.dradatec.miasanmia.R;

public final class FragmentTicketOverlayPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseMore;

  @NonNull
  public final ImageView ivMoreMobileTicket;

  @NonNull
  public final ImageView ivMoreParking;

  @NonNull
  public final RelativeLayout layoutNavigation;

  /**
   * Held only as a reference; any adapter or tab mediation is set up by code outside this class.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout pagerTabLayout;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvMore;

  private FragmentTicketOverlayPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloseMore, @NonNull ImageView ivMoreMobileTicket,
      @NonNull ImageView ivMoreParking, @NonNull RelativeLayout layoutNavigation,
      @NonNull ViewPager2 pager, @NonNull TabLayout pagerTabLayout, @NonNull TextView tvClose,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ivCloseMore = ivCloseMore;
    this.ivMoreMobileTicket = ivMoreMobileTicket;
    this.ivMoreParking = ivMoreParking;
    this.layoutNavigation = layoutNavigation;
    this.pager = pager;
    this.pagerTabLayout = pagerTabLayout;
    this.tvClose = tvClose;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketOverlayPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketOverlayPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root, which bind needs. attachToParent
    // true with a null parent throws NullPointerException at the addView call that follows.
    View root = inflater.inflate(R.layout.fragment_ticket_overlay_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketOverlayPagerBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id always holds the id of the last lookup attempted, so after a break it names the view that
    // was missing.
    missingId: {
      id = R.id.ivCloseMore;
      ImageView ivCloseMore = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseMore == null) {
        break missingId;
      }

      id = R.id.ivMoreMobileTicket;
      ImageView ivMoreMobileTicket = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreMobileTicket == null) {
        break missingId;
      }

      id = R.id.ivMoreParking;
      ImageView ivMoreParking = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreParking == null) {
        break missingId;
      }

      id = R.id.layoutNavigation;
      RelativeLayout layoutNavigation = ViewBindings.findChildViewById(rootView, id);
      if (layoutNavigation == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The field name pagerTabLayout differs from the id pager_tab_layout, and the error message
      // shows the id's underscored form.
      id = R.id.pager_tab_layout;
      TabLayout pagerTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (pagerTabLayout == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view error.
      return new FragmentTicketOverlayPagerBinding((ConstraintLayout) rootView, ivCloseMore,
          ivMoreMobileTicket, ivMoreParking, layoutNavigation, pager, pagerTabLayout, tvClose,
          tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
