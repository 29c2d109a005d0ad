/*
 * Binds the layout_paymenttype_anon layout with the same root type and lookup scheme as
 * LayoutPaymenttypeAdyenBinding. It has no card-type icon but adds a RelativeLayout and a
 * SwitchCompat. inflate inflates the layout and passes its root to bind. bind searches for the
 * eight ids in declaration order and either returns a binding over the root ConstraintLayout or
 * throws, naming the first id not found. Every field is final and non-null once the binding
 * exists.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adyen.checkout.card.CardView;

import de.dradatec.miasanmia.R;

public final class LayoutPaymenttypeAnonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView blob;

  @NonNull
  public final ImageView blobChecked;

  /**
   * This is Adyen's card input view. The androidx CardView below is fully qualified because the
   * simple name is already taken by this import.
   */
  @NonNull
  public final CardView cardViewAdyen;

  @NonNull
  public final androidx.cardview.widget.CardView cvPayment;

  @NonNull
  public final FrameLayout layoutBlobContainer;

  /**
   * This container is a required view, so a layout that leaves it out fails in bind, even though
   * nothing here reads it.
   */
  @NonNull
  public final RelativeLayout layoutStorePaymentMethod;

  /**
   * A SwitchCompat found under this id. bind only finds it; no listener or state is set in this
   * class.
   */
  @NonNull
  public final SwitchCompat switchStoreNewAdyenCard;

  @NonNull
  public final TextView tvPaymentTypeTitle;

  private LayoutPaymenttypeAnonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView blob,
      @NonNull ImageView blobChecked, @NonNull CardView cardViewAdyen,
      @NonNull androidx.cardview.widget.CardView cvPayment,
      @NonNull FrameLayout layoutBlobContainer,
      @NonNull RelativeLayout layoutStorePaymentMethod, @NonNull SwitchCompat switchStoreNewAdyenCard,
      @NonNull TextView tvPaymentTypeTitle) {
    this.rootView = rootView;
    this.blob = blob;
    this.blobChecked = blobChecked;
    this.cardViewAdyen = cardViewAdyen;
    this.cvPayment = cvPayment;
    this.layoutBlobContainer = layoutBlobContainer;
    this.layoutStorePaymentMethod = layoutStorePaymentMethod;
    this.switchStoreNewAdyenCard = switchStoreNewAdyenCard;
    this.tvPaymentTypeTitle = tvPaymentTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymenttypeAnonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymenttypeAnonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is done by hand and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_paymenttype_anon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymenttypeAnonBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the error.
    int id;
    // Each null lookup leaves this labeled block, so later ids are not searched. If
    // layoutStorePaymentMethod is absent, switchStoreNewAdyenCard and tvPaymentTypeTitle are
    // skipped and the error names layoutStorePaymentMethod.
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

      id = R.id.cardViewAdyen;
      CardView cardViewAdyen = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAdyen == null) {
        break missingId;
      }

      id = R.id.cvPayment;
      androidx.cardview.widget.CardView cvPayment = ViewBindings.findChildViewById(rootView, id);
      if (cvPayment == null) {
        break missingId;
      }

      id = R.id.layoutBlobContainer;
      FrameLayout layoutBlobContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlobContainer == null) {
        break missingId;
      }

      id = R.id.layoutStorePaymentMethod;
      RelativeLayout layoutStorePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (layoutStorePaymentMethod == null) {
        break missingId;
      }

      id = R.id.switchStoreNewAdyenCard;
      // A view with this id but not of class SwitchCompat throws ClassCastException at this
      // assignment rather than the missing-id error.
      SwitchCompat switchStoreNewAdyenCard = ViewBindings.findChildViewById(rootView, id);
      if (switchStoreNewAdyenCard == null) {
        break missingId;
      }

      id = R.id.tvPaymentTypeTitle;
      TextView tvPaymentTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTypeTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null. The cast relies on the root being
      // a ConstraintLayout.
      return new LayoutPaymenttypeAnonBinding((ConstraintLayout) rootView, blob, blobChecked,
          cardViewAdyen, cvPayment, layoutBlobContainer, layoutStorePaymentMethod,
          switchStoreNewAdyenCard, tvPaymentTypeTitle);
    }
    // The id still holds the failed lookup, which getResourceName turns into a readable resource
    // name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
