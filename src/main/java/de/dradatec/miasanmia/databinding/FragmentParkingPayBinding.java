/*
 * Holds typed references to the seventeen views of the parking payment layout, which has a
 * ConstraintLayout root. Inflation runs through the two inflate overloads into bind, and bind can
 * also be used on its own for a root that is already inflated. bind checks the sixteen children in
 * the same order as the constructor's parameters and turns the layout_blobs include into a nested
 * binding partway through. It stops at the first child it cannot find, so a returned binding has
 * no null fields.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.dradatec.miasanmia.R;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaButton;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaTextView;

public final class FragmentParkingPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocalizedMiasanmiaButton btnCancelPayment;

  @NonNull
  public final LocalizedMiasanmiaButton btnPay;

  @NonNull
  public final LocalizedMiasanmiaButton btnPaypal;

  /**
   * A nested binding built from the layout_blobs include, so callers reach its children through it
   * rather than through this class.
   */
  @NonNull
  public final LayoutParkBlobsMiasanmiaBinding layoutBlobs;

  @NonNull
  public final LinearLayout paymentContainer;

  @NonNull
  public final ScrollView scrollPayment;

  @NonNull
  public final SwitchCompat switchLegal1;

  @NonNull
  public final TextInputEditText tiEmailAddress;

  @NonNull
  public final TextInputLayout tlEmailAddress;

  @NonNull
  public final AppCompatTextView tvAGBAccept;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvMOPrivacy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LocalizedMiasanmiaTextView tvNameHint;

  @NonNull
  public final TextView tvReceiver;

  @NonNull
  public final LottieAnimationView vLottieWaitParkingPay;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has checked
   * for null.
   */
  private FragmentParkingPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocalizedMiasanmiaButton btnCancelPayment, @NonNull LocalizedMiasanmiaButton btnPay,
      @NonNull LocalizedMiasanmiaButton btnPaypal,
      @NonNull LayoutParkBlobsMiasanmiaBinding layoutBlobs,
      @NonNull LinearLayout paymentContainer, @NonNull ScrollView scrollPayment,
      @NonNull SwitchCompat switchLegal1, @NonNull TextInputEditText tiEmailAddress,
      @NonNull TextInputLayout tlEmailAddress, @NonNull AppCompatTextView tvAGBAccept,
      @NonNull TextView tvAmount, @NonNull TextView tvMOPrivacy, @NonNull TextView tvName,
      @NonNull LocalizedMiasanmiaTextView tvNameHint, @NonNull TextView tvReceiver,
      @NonNull LottieAnimationView vLottieWaitParkingPay) {
    this.rootView = rootView;
    this.btnCancelPayment = btnCancelPayment;
    this.btnPay = btnPay;
    this.btnPaypal = btnPaypal;
    this.layoutBlobs = layoutBlobs;
    this.paymentContainer = paymentContainer;
    this.scrollPayment = scrollPayment;
    this.switchLegal1 = switchLegal1;
    this.tiEmailAddress = tiEmailAddress;
    this.tlEmailAddress = tlEmailAddress;
    this.tvAGBAccept = tvAGBAccept;
    this.tvAmount = tvAmount;
    this.tvMOPrivacy = tvMOPrivacy;
    this.tvName = tvName;
    this.tvNameHint = tvNameHint;
    this.tvReceiver = tvReceiver;
    this.vLottieWaitParkingPay = vLottieWaitParkingPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkingPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkingPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps one path for both cases, so bind always
    // receives the bare root view.
    View root = inflater.inflate(R.layout.fragment_parking_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingPayBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported by name.
    int id;
    // Each successful lookup falls through to the next one; any null jumps straight past the
    // return to the exception below.
    missingId: {
      id = R.id.btnCancelPayment;
      LocalizedMiasanmiaButton btnCancelPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelPayment == null) {
        break missingId;
      }

      id = R.id.btnPay;
      LocalizedMiasanmiaButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btnPaypal;
      LocalizedMiasanmiaButton btnPaypal = ViewBindings.findChildViewById(rootView, id);
      if (btnPaypal == null) {
        break missingId;
      }

      id = R.id.layout_blobs;
      View layoutBlobs = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlobs == null) {
        break missingId;
      }
      // The include's children are checked here, fifth, so a fault inside the included layout
      // shows up before paymentContainer or any later view is looked up.
      LayoutParkBlobsMiasanmiaBinding binding_layoutBlobs = LayoutParkBlobsMiasanmiaBinding.bind(layoutBlobs);

      // If this or any later lookup fails, the nested binding built just above is discarded along
      // with everything else.
      id = R.id.paymentContainer;
      LinearLayout paymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentContainer == null) {
        break missingId;
      }

      id = R.id.scrollPayment;
      ScrollView scrollPayment = ViewBindings.findChildViewById(rootView, id);
      if (scrollPayment == null) {
        break missingId;
      }

      id = R.id.switchLegal1;
      SwitchCompat switchLegal1 = ViewBindings.findChildViewById(rootView, id);
      if (switchLegal1 == null) {
        break missingId;
      }

      id = R.id.tiEmailAddress;
      TextInputEditText tiEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tiEmailAddress == null) {
        break missingId;
      }

      id = R.id.tlEmailAddress;
      TextInputLayout tlEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tlEmailAddress == null) {
        break missingId;
      }

      id = R.id.tvAGBAccept;
      AppCompatTextView tvAGBAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAGBAccept == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvMOPrivacy;
      TextView tvMOPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvMOPrivacy == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameHint;
      LocalizedMiasanmiaTextView tvNameHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNameHint == null) {
        break missingId;
      }

      id = R.id.tvReceiver;
      TextView tvReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiver == null) {
        break missingId;
      }

      id = R.id.vLottieWaitParkingPay;
      LottieAnimationView vLottieWaitParkingPay = ViewBindings.findChildViewById(rootView, id);
      if (vLottieWaitParkingPay == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; with a different root type, every
      // lookup can succeed and this line still throws ClassCastException.
      return new FragmentParkingPayBinding((ConstraintLayout) rootView, btnCancelPayment, btnPay,
          btnPaypal, binding_layoutBlobs, paymentContainer, scrollPayment, switchLegal1,
          tiEmailAddress, tlEmailAddress, tvAGBAccept, tvAmount, tvMOPrivacy, tvName, tvNameHint,
          tvReceiver, vLottieWaitParkingPay);
    }
    // id holds the lookup that failed. For example, if tvAmount is missing, the ten lookups before
    // it have passed, the message ends with tvAmount's resource name, and tvMOPrivacy and the
    // later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
