/*
 * Binds the fragment_parking_pay layout, a ConstraintLayout root, to typed final fields covering
 * several buttons, a wait overlay, a payment container, seven payment-type blocks, a switch, an
 * email input and several text views. Included layouts get their own nested bindings, one
 * LayoutPaymenttypeBinding per payment block. Both inflate overloads end in bind, which resolves
 * every id in a fixed order and throws on the first absent one, so every view it looks up is
 * non-null in a returned binding.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.dradatec.arenaapp.android.R;
import de.dradatec.arenaapp.android.custom.LocalizedButton;
import de.dradatec.arenaapp.android.custom.LocalizedTextView;

public final class FragmentParkingPayBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete ConstraintLayout type, which is narrower than the View
   * the ViewBinding interface declares.
   */
  private final ConstraintLayout rootView;

  public final LocalizedButton btnAGB;

  public final LocalizedButton btnPay;

  public final LocalizedButton btnPaypal;

  public final MaterialButton buttonAddCreditcard;

  public final LayoutParkBlobsBinding layoutBlobs;

  public final FrameLayout layoutWait;

  public final LinearLayout paymentContainer;

  /**
   * paymentblock1 to paymentblock6 and paymentblockAnonCreditCard are separate bindings of the
   * same included layout type, each wrapping the view found under its own id.
   */
  public final LayoutPaymenttypeBinding paymentblock1;

  public final LayoutPaymenttypeBinding paymentblock2;

  public final LayoutPaymenttypeBinding paymentblock3;

  public final LayoutPaymenttypeBinding paymentblock4;

  public final LayoutPaymenttypeBinding paymentblock5;

  public final LayoutPaymenttypeBinding paymentblock6;

  public final LayoutPaymenttypeBinding paymentblockAnonCreditCard;

  public final SwitchCompat switchLegal1;

  public final TextInputEditText tiEmailAddress;

  public final TextInputLayout tlEmailAddress;

  public final LocalizedTextView tvAGBAccept;

  public final TextView tvAmount;

  public final TextView tvName;

  public final LocalizedTextView tvNameHint;

  public final TextView tvReceiver;

  /**
   * Private, so bind is the only source of instances; many parameters share a type (seven payment
   * blocks, three localized buttons, several text views), so a swapped argument would compile
   * without complaint.
   */
  private FragmentParkingPayBinding(ConstraintLayout rootView, LocalizedButton btnAGB,
      LocalizedButton btnPay, LocalizedButton btnPaypal, MaterialButton buttonAddCreditcard,
      LayoutParkBlobsBinding layoutBlobs, FrameLayout layoutWait, LinearLayout paymentContainer,
      LayoutPaymenttypeBinding paymentblock1, LayoutPaymenttypeBinding paymentblock2,
      LayoutPaymenttypeBinding paymentblock3, LayoutPaymenttypeBinding paymentblock4,
      LayoutPaymenttypeBinding paymentblock5, LayoutPaymenttypeBinding paymentblock6,
      LayoutPaymenttypeBinding paymentblockAnonCreditCard, SwitchCompat switchLegal1,
      TextInputEditText tiEmailAddress, TextInputLayout tlEmailAddress,
      LocalizedTextView tvAGBAccept, TextView tvAmount, TextView tvName, LocalizedTextView tvNameHint,
      TextView tvReceiver) {
    this.rootView = rootView;
    this.btnAGB = btnAGB;
    this.btnPay = btnPay;
    this.btnPaypal = btnPaypal;
    this.buttonAddCreditcard = buttonAddCreditcard;
    this.layoutBlobs = layoutBlobs;
    this.layoutWait = layoutWait;
    this.paymentContainer = paymentContainer;
    this.paymentblock1 = paymentblock1;
    this.paymentblock2 = paymentblock2;
    this.paymentblock3 = paymentblock3;
    this.paymentblock4 = paymentblock4;
    this.paymentblock5 = paymentblock5;
    this.paymentblock6 = paymentblock6;
    this.paymentblockAnonCreditCard = paymentblockAnonCreditCard;
    this.switchLegal1 = switchLegal1;
    this.tiEmailAddress = tiEmailAddress;
    this.tlEmailAddress = tlEmailAddress;
    this.tvAGBAccept = tvAGBAccept;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
    this.tvNameHint = tvNameHint;
    this.tvReceiver = tvReceiver;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentParkingPayBinding inflate(LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  public static FragmentParkingPayBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflater only borrows parent for layout params; the explicit
    // addView below does the attaching, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_parking_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing id still throws even though the view is already
    // in parent.
    return bind(root);
  }

  public static FragmentParkingPayBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the same order as the fields; that order decides which id is reported when
    // several are missing, e.g. with btnPay and tvAmount both absent the message names btnPay.
    missingId: {
      id = R.id.btnAGB;
      LocalizedButton btnAGB = rootView.findViewById(id);
      if (btnAGB == null) {
        break missingId;
      }

      id = R.id.btnPay;
      LocalizedButton btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btnPaypal;
      LocalizedButton btnPaypal = rootView.findViewById(id);
      if (btnPaypal == null) {
        break missingId;
      }

      id = R.id.buttonAddCreditcard;
      MaterialButton buttonAddCreditcard = rootView.findViewById(id);
      if (buttonAddCreditcard == null) {
        break missingId;
      }

      // The id layout_blobs is also looked up by the summary and ticket bindings, each wrapping
      // the found view in a LayoutParkBlobsBinding.
      id = R.id.layout_blobs;
      View layoutBlobs = rootView.findViewById(id);
      if (layoutBlobs == null) {
        break missingId;
      }
      // The nested binding is built right after its own null check and before later lookups, so
      // the included view is bound even if a later id turns out to be missing and the method
      // throws.
      LayoutParkBlobsBinding binding_layoutBlobs = LayoutParkBlobsBinding.bind(layoutBlobs);

      id = R.id.layoutWait;
      FrameLayout layoutWait = rootView.findViewById(id);
      if (layoutWait == null) {
        break missingId;
      }

      id = R.id.paymentContainer;
      LinearLayout paymentContainer = rootView.findViewById(id);
      if (paymentContainer == null) {
        break missingId;
      }

      id = R.id.paymentblock1;
      View paymentblock1 = rootView.findViewById(id);
      if (paymentblock1 == null) {
        break missingId;
      }
      LayoutPaymenttypeBinding binding_paymentblock1 = LayoutPaymenttypeBinding.bind(paymentblock1);

      id = R.id.paymentblock2;
      View paymentblock2 = rootView.findViewById(id);
      if (paymentblock2 == null) {
        break missingId;
      }
      LayoutPaymenttypeBinding binding_paymentblock2 = LayoutPaymenttypeBinding.bind(paymentblock2);

      id = R.id.paymentblock3;
      View paymentblock3 = rootView.findViewById(id);
      if (paymentblock3 == null) {
        break missingId;
      }
      LayoutPaymenttypeBinding binding_paymentblock3 = LayoutPaymenttypeBinding.bind(paymentblock3);

      id = R.id.paymentblock4;
      View paymentblock4 = rootView.findViewById(id);
      if (paymentblock4 == null) {
        break missingId;
      }
      LayoutPaymenttypeBinding binding_paymentblock4 = LayoutPaymenttypeBinding.bind(paymentblock4);

      id = R.id.paymentblock5;
      View paymentblock5 = rootView.findViewById(id);
      if (paymentblock5 == null) {
        break missingId;
      }
      LayoutPaymenttypeBinding binding_paymentblock5 = LayoutPaymenttypeBinding.bind(paymentblock5);

      id = R.id.paymentblock6;
      View paymentblock6 = rootView.findViewById(id);
      if (paymentblock6 == null) {
        break missingId;
      }
      LayoutPaymenttypeBinding binding_paymentblock6 = LayoutPaymenttypeBinding.bind(paymentblock6);

      id = R.id.paymentblockAnonCreditCard;
      View paymentblockAnonCreditCard = rootView.findViewById(id);
      if (paymentblockAnonCreditCard == null) {
        break missingId;
      }
      LayoutPaymenttypeBinding binding_paymentblockAnonCreditCard = LayoutPaymenttypeBinding.bind(paymentblockAnonCreditCard);

      id = R.id.switchLegal1;
      SwitchCompat switchLegal1 = rootView.findViewById(id);
      if (switchLegal1 == null) {
        break missingId;
      }

      // tiEmailAddress and tlEmailAddress are looked up separately by their own ids; nothing here
      // checks that one sits inside the other.
      id = R.id.tiEmailAddress;
      TextInputEditText tiEmailAddress = rootView.findViewById(id);
      if (tiEmailAddress == null) {
        break missingId;
      }

      id = R.id.tlEmailAddress;
      TextInputLayout tlEmailAddress = rootView.findViewById(id);
      if (tlEmailAddress == null) {
        break missingId;
      }

      id = R.id.tvAGBAccept;
      LocalizedTextView tvAGBAccept = rootView.findViewById(id);
      if (tvAGBAccept == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameHint;
      LocalizedTextView tvNameHint = rootView.findViewById(id);
      if (tvNameHint == null) {
        break missingId;
      }

      id = R.id.tvReceiver;
      TextView tvReceiver = rootView.findViewById(id);
      if (tvReceiver == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; argument order must match the
      // constructor's parameter order one for one.
      return new FragmentParkingPayBinding((ConstraintLayout) rootView, btnAGB, btnPay, btnPaypal,
          buttonAddCreditcard, binding_layoutBlobs, layoutWait, paymentContainer,
          binding_paymentblock1, binding_paymentblock2, binding_paymentblock3, binding_paymentblock4,
          binding_paymentblock5, binding_paymentblock6, binding_paymentblockAnonCreditCard,
          switchLegal1, tiEmailAddress, tlEmailAddress, tvAGBAccept, tvAmount, tvName, tvNameHint,
          tvReceiver);
    }
    // Reached only via a break; getResourceName turns the numeric id into its package:type/entry
    // name for the message, and the failure surfaces as an unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
