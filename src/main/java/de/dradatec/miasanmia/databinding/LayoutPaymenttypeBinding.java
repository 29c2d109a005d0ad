/*
 * Wraps the view tree of the layout_paymenttype layout and resolves its twelve named children once
 * into public final fields, so callers read them directly instead of searching the tree again. The
 * one-argument inflate calls the three-argument inflate, which calls bind, and bind alone calls
 * the private constructor. bind can also be called by itself on a view inflated elsewhere. The
 * root view must be a ConstraintLayout, and once the binding is built its fields never change.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.dradatec.miasanmia.R;

public final class LayoutPaymenttypeBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView blob;

  @NonNull
  public final ImageView blobChecked;

  @NonNull
  public final CardView cvPayment;

  @NonNull
  public final ImageView ivCCInfo;

  @NonNull
  public final ImageView ivCardType;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final FrameLayout layoutBlobContainer;

  @NonNull
  public final TextInputEditText tiCVC;

  @NonNull
  public final TextInputLayout tlCVC;

  @NonNull
  public final TextView tvCardDesc01;

  @NonNull
  public final TextView tvCardDesc02;

  @NonNull
  public final TextView tvPaymentTypeTitle;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * passing it here.
   */
  private LayoutPaymenttypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView blob,
                                   @NonNull ImageView blobChecked, @NonNull CardView cvPayment,
                                   @NonNull ImageView ivCCInfo, @NonNull ImageView ivCardType,
                                   @NonNull ImageView ivEdit, @NonNull FrameLayout layoutBlobContainer,
                                   @NonNull TextInputEditText tiCVC, @NonNull TextInputLayout tlCVC,
                                   @NonNull TextView tvCardDesc01, @NonNull TextView tvCardDesc02,
                                   @NonNull TextView tvPaymentTypeTitle) {
    this.rootView = rootView;
    this.blob = blob;
    this.blobChecked = blobChecked;
    this.cvPayment = cvPayment;
    this.ivCCInfo = ivCCInfo;
    this.ivCardType = ivCardType;
    this.ivEdit = ivEdit;
    this.layoutBlobContainer = layoutBlobContainer;
    this.tiCVC = tiCVC;
    this.tlCVC = tlCVC;
    this.tvCardDesc01 = tvCardDesc01;
    this.tvCardDesc02 = tvCardDesc02;
    this.tvPaymentTypeTitle = tvPaymentTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymenttypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no container layout params are applied to the root, so the
    // caller must add the returned root to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymenttypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false so inflate returns the layout's own root rather than the parent, and attaching
    // is done separately below.
    View root = inflater.inflate(de.dradatec.miasanmia.R.layout.layout_paymenttype, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent fails here with a NullPointerException, so a
      // parent is required whenever attaching.
      parent.addView(root);
    }
    // Binding runs after the optional attach, so if a child is missing, the exception is thrown
    // with the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutPaymenttypeBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id kept for the error message.
    int id;
    // findChildViewById returns null when no descendant has the id. For example, if only tiCVC is
    // absent, the seven lookups before it succeed and id holds R.id.tiCVC when the block is left,
    // while tlCVC and the text views after it are never searched.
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

      id = R.id.ivCCInfo;
      ImageView ivCCInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivCCInfo == null) {
        break missingId;
      }

      id = R.id.ivCardType;
      ImageView ivCardType = ViewBindings.findChildViewById(rootView, id);
      if (ivCardType == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.layoutBlobContainer;
      FrameLayout layoutBlobContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlobContainer == null) {
        break missingId;
      }

      id = R.id.tiCVC;
      TextInputEditText tiCVC = ViewBindings.findChildViewById(rootView, id);
      if (tiCVC == null) {
        break missingId;
      }

      id = R.id.tlCVC;
      TextInputLayout tlCVC = ViewBindings.findChildViewById(rootView, id);
      if (tlCVC == null) {
        break missingId;
      }

      id = R.id.tvCardDesc01;
      TextView tvCardDesc01 = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDesc01 == null) {
        break missingId;
      }

      id = R.id.tvCardDesc02;
      TextView tvCardDesc02 = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDesc02 == null) {
        break missingId;
      }

      id = R.id.tvPaymentTypeTitle;
      TextView tvPaymentTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTypeTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a
      // ConstraintLayout, even when every child was found.
      return new LayoutPaymenttypeBinding((ConstraintLayout) rootView, blob, blobChecked, cvPayment,
          ivCCInfo, ivCardType, ivEdit, layoutBlobContainer, tiCVC, tlCVC, tvCardDesc01,
          tvCardDesc02, tvPaymentTypeTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the resource instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
