/*
 * Holds typed references to the two background images and four text views of the mobile order
 * voucher card, so callers fill them without their own ID lookups. inflate builds the tree from
 * R.layout.layout_voucher_mobileorder and passes its root to bind, which can also be called on a
 * tree inflated elsewhere. bind checks the six children in order and stops at the first absent
 * one, throwing a NullPointerException with its resource name. Otherwise it casts the root to
 * CardView and stores all references in final fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaTextView;

public final class LayoutVoucherMobileorderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCardBackgroud;

  @NonNull
  public final ImageView ivCardBackgroudLogo;

  @NonNull
  public final TextView tvOrderDetail;

  @NonNull
  public final TextView tvOrderEvent;

  @NonNull
  public final TextView tvOrderLocation;

  @NonNull
  public final LocalizedMiasanmiaTextView tvOrderTitle;

  /**
   * Private, so every instance passes through bind's null checks before any field is set.
   */
  private LayoutVoucherMobileorderBinding(@NonNull CardView rootView,
      @NonNull ImageView ivCardBackgroud, @NonNull ImageView ivCardBackgroudLogo,
      @NonNull TextView tvOrderDetail, @NonNull TextView tvOrderEvent,
      @NonNull TextView tvOrderLocation, @NonNull LocalizedMiasanmiaTextView tvOrderTitle) {
    this.rootView = rootView;
    this.ivCardBackgroud = ivCardBackgroud;
    this.ivCardBackgroudLogo = ivCardBackgroudLogo;
    this.tvOrderDetail = tvOrderDetail;
    this.tvOrderEvent = tvOrderEvent;
    this.tvOrderLocation = tvOrderLocation;
    this.tvOrderTitle = tvOrderTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoucherMobileorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoucherMobileorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view manually, so the returned root is the card itself
    // rather than the parent; a true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.layout_voucher_mobileorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoucherMobileorderBinding bind(@NonNull View rootView) {
    // Keeps the ID of the latest lookup so the message after a break names the missing view.
    int id;
    missingId: {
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

      id = R.id.tvOrderDetail;
      TextView tvOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetail == null) {
        break missingId;
      }

      id = R.id.tvOrderEvent;
      TextView tvOrderEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderEvent == null) {
        break missingId;
      }

      id = R.id.tvOrderLocation;
      TextView tvOrderLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderLocation == null) {
        break missingId;
      }

      // The title is looked up as LocalizedMiasanmiaTextView, so a plain TextView carrying this ID
      // would not match the declared type.
      id = R.id.tvOrderTitle;
      LocalizedMiasanmiaTextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CardView.
      return new LayoutVoucherMobileorderBinding((CardView) rootView, ivCardBackgroud,
          ivCardBackgroudLogo, tvOrderDetail, tvOrderEvent, tvOrderLocation, tvOrderTitle);
    }
    // Reached only through a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
