/*
 * Wraps the view tree of the layout_paymenttype_paypal layout and resolves seven named children
 * into public final fields. It follows the same path from inflate to bind to the constructor as
 * LayoutPaymenttypeBinding, but has no CVC input, no edit or info icons and no second description
 * line. bind checks each child in turn and throws on the first one absent, so an instance exists
 * only when all seven were found under a ConstraintLayout root.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;

public final class LayoutPaymenttypePaypalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView blob;

  @NonNull
  public final ImageView blobChecked;

  @NonNull
  public final CardView cvPayment;

  @NonNull
  public final ImageView ivCardType;

  @NonNull
  public final FrameLayout layoutBlobContainer;

  @NonNull
  public final TextView tvCardDesc01;

  @NonNull
  public final TextView tvPaymentTypeTitle;

  /**
   * Reached only from bind, so every argument here is already known to be non-null.
   */
  private LayoutPaymenttypePaypalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView blob,
      @NonNull ImageView blobChecked, @NonNull CardView cvPayment, @NonNull ImageView ivCardType,
      @NonNull FrameLayout layoutBlobContainer, @NonNull TextView tvCardDesc01,
      @NonNull TextView tvPaymentTypeTitle) {
    this.rootView = rootView;
    this.blob = blob;
    this.blobChecked = blobChecked;
    this.cvPayment = cvPayment;
    this.ivCardType = ivCardType;
    this.layoutBlobContainer = layoutBlobContainer;
    this.tvCardDesc01 = tvCardDesc01;
    this.tvPaymentTypeTitle = tvPaymentTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymenttypePaypalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymenttypePaypalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root, not the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(de.dradatec.miasanmia.R.layout.layout_paymenttype_paypal, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymenttypePaypalBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id kept for the error message.
    int id;
    // Lookups run in field order. If ivCardType is missing, blob, blobChecked and cvPayment
    // succeed first and id holds R.id.ivCardType when the block exits; the remaining three
    // children are never searched.
    missingId: {
      id = R.id.blob;
      ImageView blob = ViewBindings.findChildViewById(rootView, id);
      if (blob == null) {
        break missingId;
      }

      id = R.id.blobChecked;
      ImageView blobChecked = ViewBindings.findChildViewById(rootView, id);
      if (blobChecked == null) {
        break missingId;
      }

      id = R.id.cvPayment;
      CardView cvPayment = ViewBindings.findChildViewById(rootView, id);
      if (cvPayment == null) {
        break missingId;
      }

      id = R.id.ivCardType;
      ImageView ivCardType = ViewBindings.findChildViewById(rootView, id);
      if (ivCardType == null) {
        break missingId;
      }

      id = R.id.layoutBlobContainer;
      FrameLayout layoutBlobContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlobContainer == null) {
        break missingId;
      }

      id = R.id.tvCardDesc01;
      TextView tvCardDesc01 = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDesc01 == null) {
        break missingId;
      }

      id = R.id.tvPaymentTypeTitle;
      TextView tvPaymentTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTypeTitle == null) {
        break missingId;
      }

      // A root of any class other than ConstraintLayout throws ClassCastException here, after all
      // seven lookups have passed.
      return new LayoutPaymenttypePaypalBinding((ConstraintLayout) rootView, blob, blobChecked,
          cvPayment, ivCardType, layoutBlobContainer, tvCardDesc01, tvPaymentTypeTitle);
    }
    // Converts the numeric id to its resource name so the exception names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
