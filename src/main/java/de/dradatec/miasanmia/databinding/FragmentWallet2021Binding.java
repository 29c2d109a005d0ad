/*
 * Holds direct references to the views of the fragment_wallet2021 layout, including a nested
 * binding for the ticket filter sheet contained in it. The inflate overloads load the layout and
 * hand the root to bind, which can also be called directly on an existing root. bind resolves
 * eleven children by ID; one of them is not stored as a view but passed to
 * BottomSheetTicketfilterBinding.bind, so the nested binding is built from the same view tree. A
 * missing ID aborts with an exception naming it, so an instance never holds a null field.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.dradatec.miasanmia.R;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaTextView;

public final class FragmentWallet2021Binding implements ViewBinding {
  /**
   * The passed root itself, cast to CoordinatorLayout in bind; it has no ID lookup.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnCardHistory;

  @NonNull
  public final FloatingActionButton fabDebug;

  @NonNull
  public final FloatingActionButton fabTicketAdd;

  @NonNull
  public final FloatingActionButton fabTicketFilter;

  @NonNull
  public final ImageView ivClose;

  /**
   * Not a view but the binding built from the container found under layout_sheet_ticketfilter; the
   * sheet's own views are reached through this object.
   */
  @NonNull
  public final BottomSheetTicketfilterBinding layoutSheetTicketfilter;

  @NonNull
  public final RecyclerView recViewWalletStack;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNoTickets;

  @NonNull
  public final LocalizedMiasanmiaTextView tvWalletSubTitle;

  @NonNull
  public final TextView tvWalletTitle;

  /**
   * Private, so every instance comes from bind with all arguments already checked.
   */
  private FragmentWallet2021Binding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnCardHistory, @NonNull FloatingActionButton fabDebug,
      @NonNull FloatingActionButton fabTicketAdd, @NonNull FloatingActionButton fabTicketFilter,
      @NonNull ImageView ivClose, @NonNull BottomSheetTicketfilterBinding layoutSheetTicketfilter,
      @NonNull RecyclerView recViewWalletStack, @NonNull TextView tvCount,
      @NonNull TextView tvNoTickets, @NonNull LocalizedMiasanmiaTextView tvWalletSubTitle,
      @NonNull TextView tvWalletTitle) {
    this.rootView = rootView;
    this.btnCardHistory = btnCardHistory;
    this.fabDebug = fabDebug;
    this.fabTicketAdd = fabTicketAdd;
    this.fabTicketFilter = fabTicketFilter;
    this.ivClose = ivClose;
    this.layoutSheetTicketfilter = layoutSheetTicketfilter;
    this.recViewWalletStack = recViewWalletStack;
    this.tvCount = tvCount;
    this.tvNoTickets = tvNoTickets;
    this.tvWalletSubTitle = tvWalletSubTitle;
    this.tvWalletTitle = tvWalletTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallet2021Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallet2021Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, because inflating with attach true would return the
    // parent rather than this layout's root.
    View root = inflater.inflate(R.layout.fragment_wallet2021, parent, false);
    // With attachToParent true and a null parent this call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast in the return requires rootView to be a CoordinatorLayout, or a ClassCastException is
   * thrown after all lookups have passed.
   */
  @NonNull
  public static FragmentWallet2021Binding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, id holds its ID for the error.
    int id;
    missingId: {
      id = R.id.btnCardHistory;
      Button btnCardHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnCardHistory == null) {
        break missingId;
      }

      id = R.id.fabDebug;
      FloatingActionButton fabDebug = ViewBindings.findChildViewById(rootView, id);
      if (fabDebug == null) {
        break missingId;
      }

      id = R.id.fabTicketAdd;
      FloatingActionButton fabTicketAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabTicketAdd == null) {
        break missingId;
      }

      id = R.id.fabTicketFilter;
      FloatingActionButton fabTicketFilter = ViewBindings.findChildViewById(rootView, id);
      if (fabTicketFilter == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // This ID is written in snake case while the field is camel case; both refer to the same
      // container.
      id = R.id.layout_sheet_ticketfilter;
      View layoutSheetTicketfilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetTicketfilter == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so any error it raises comes
      // ahead of a missing recViewWalletStack or any later view.
      BottomSheetTicketfilterBinding binding_layoutSheetTicketfilter = BottomSheetTicketfilterBinding.bind(layoutSheetTicketfilter);

      id = R.id.recViewWalletStack;
      RecyclerView recViewWalletStack = ViewBindings.findChildViewById(rootView, id);
      if (recViewWalletStack == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvNoTickets;
      TextView tvNoTickets = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTickets == null) {
        break missingId;
      }

      id = R.id.tvWalletSubTitle;
      LocalizedMiasanmiaTextView tvWalletSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletSubTitle == null) {
        break missingId;
      }

      id = R.id.tvWalletTitle;
      TextView tvWalletTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletTitle == null) {
        break missingId;
      }

      // Stores the nested binding, not the raw container view found above.
      return new FragmentWallet2021Binding((CoordinatorLayout) rootView, btnCardHistory, fabDebug,
          fabTicketAdd, fabTicketFilter, ivClose, binding_layoutSheetTicketfilter, recViewWalletStack,
          tvCount, tvNoTickets, tvWalletSubTitle, tvWalletTitle);
    }
    // At this point id still holds the ID of the first lookup that failed, since the later
    // assignments were skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
