/*
 * Gives typed access to the wallet-sync layout's children: a save button, a close image, a header
 * container, a selection list and four localized text views. Each inflate overload loads the
 * layout and delegates to bind. bind looks up all eight children in a fixed order and builds the
 * object only when every one is present. Otherwise it throws an exception that names the first
 * missing id. Callers read the public final fields, which are assigned once in the private
 * constructor, and getRoot returns the top-level view.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaButton;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaTextView;

public final class FragmentWalletSyncBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocalizedMiasanmiaButton btnSave;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FrameLayout progressHeaderViewContainer;

  @NonNull
  public final RecyclerView recViewSelect;

  @NonNull
  public final LocalizedMiasanmiaTextView tvDesc;

  @NonNull
  public final LocalizedMiasanmiaTextView tvNoTickets;

  @NonNull
  public final LocalizedMiasanmiaTextView tvSkip;

  @NonNull
  public final LocalizedMiasanmiaTextView tvTitle;

  private FragmentWalletSyncBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocalizedMiasanmiaButton btnSave, @NonNull ImageView ivClose,
      @NonNull FrameLayout progressHeaderViewContainer, @NonNull RecyclerView recViewSelect,
      @NonNull LocalizedMiasanmiaTextView tvDesc, @NonNull LocalizedMiasanmiaTextView tvNoTickets,
      @NonNull LocalizedMiasanmiaTextView tvSkip, @NonNull LocalizedMiasanmiaTextView tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivClose = ivClose;
    this.progressHeaderViewContainer = progressHeaderViewContainer;
    this.recViewSelect = recViewSelect;
    this.tvDesc = tvDesc;
    this.tvNoTickets = tvNoTickets;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletSyncBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only. Attaching happens in the next step so
    // the returned root is the inflated view and not the parent. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_wallet_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletSyncBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btnSave;
      LocalizedMiasanmiaButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.progressHeaderViewContainer;
      FrameLayout progressHeaderViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressHeaderViewContainer == null) {
        break missingId;
      }

      id = R.id.recViewSelect;
      RecyclerView recViewSelect = ViewBindings.findChildViewById(rootView, id);
      if (recViewSelect == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      LocalizedMiasanmiaTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Suppose tvDesc is found but tvNoTickets is not. At the break, id still holds
      // R.id.tvNoTickets, so the message names that view, and tvSkip and tvTitle are never looked
      // up.
      id = R.id.tvNoTickets;
      LocalizedMiasanmiaTextView tvNoTickets = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTickets == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      LocalizedMiasanmiaTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      LocalizedMiasanmiaTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a different root type throws
      // ClassCastException here instead of reaching the missing-view error.
      return new FragmentWalletSyncBinding((ConstraintLayout) rootView, btnSave, ivClose,
          progressHeaderViewContainer, recViewSelect, tvDesc, tvNoTickets, tvSkip, tvTitle);
    }
    // getResourceName turns the numeric id back into its package:id/name form, so the message
    // names a view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
