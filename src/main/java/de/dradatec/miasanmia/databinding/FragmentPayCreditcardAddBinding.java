/*
 * Wraps the fragment_pay_creditcard_add layout, a credit-card entry form, in one object with
 * typed, non-null references to its 19 required child views plus the root ConstraintLayout.
 * Callers get an instance from either inflate overload, which inflates the layout and then
 * delegates to bind, or by calling bind on a view tree they already hold. bind searches for the
 * children in field order and stops at the first absent one, turning its id into a resource name
 * for the exception. Once constructed, every field stays bound to the same view for the life of
 * the binding.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.dradatec.miasanmia.R;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaButton;

public final class FragmentPayCreditcardAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocalizedMiasanmiaButton btnAdd;

  @NonNull
  public final MaterialButton btnDummyDataAmex;

  @NonNull
  public final MaterialButton btnDummyDataConcardis;

  @NonNull
  public final MaterialButton btnDummyDataVisa;

  @NonNull
  public final ImageView ivScanCC;

  /**
   * Its id is layout_blobs, yet it is bound as LayoutParkHeaderAddCcMiasanmiaBinding, so the
   * included layout must match that binding's views rather than the parking blobs layout used
   * elsewhere.
   */
  @NonNull
  public final LayoutParkHeaderAddCcMiasanmiaBinding layoutBlobs;

  @NonNull
  public final LinearLayout layoutCCInvalidError;

  @NonNull
  public final LinearLayout layoutSwitchCCSave;

  @NonNull
  public final Spinner spinnerCardProvider;

  @NonNull
  public final Spinner spinnerValMonth;

  @NonNull
  public final Spinner spinnerValYear;

  @NonNull
  public final SwitchCompat switchSaveCC;

  /**
   * Each TextInputEditText field pairs by name with a TextInputLayout field (tiCCNo with tlCCNo,
   * and so on). bind looks each one up separately, so dropping either id from the layout makes
   * bind throw.
   */
  @NonNull
  public final TextInputEditText tiCCNo;

  @NonNull
  public final TextInputEditText tiCVC;

  @NonNull
  public final TextInputEditText tiOwnerName;

  @NonNull
  public final TextInputLayout tlCCNo;

  @NonNull
  public final TextInputLayout tlCVC;

  @NonNull
  public final TextInputLayout tlOwnerName;

  @NonNull
  public final TextView tvSeparator;

  private FragmentPayCreditcardAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocalizedMiasanmiaButton btnAdd, @NonNull MaterialButton btnDummyDataAmex,
      @NonNull MaterialButton btnDummyDataConcardis, @NonNull MaterialButton btnDummyDataVisa,
      @NonNull ImageView ivScanCC, @NonNull LayoutParkHeaderAddCcMiasanmiaBinding layoutBlobs,
      @NonNull LinearLayout layoutCCInvalidError, @NonNull LinearLayout layoutSwitchCCSave,
      @NonNull Spinner spinnerCardProvider, @NonNull Spinner spinnerValMonth,
      @NonNull Spinner spinnerValYear, @NonNull SwitchCompat switchSaveCC,
      @NonNull TextInputEditText tiCCNo, @NonNull TextInputEditText tiCVC,
      @NonNull TextInputEditText tiOwnerName, @NonNull TextInputLayout tlCCNo,
      @NonNull TextInputLayout tlCVC, @NonNull TextInputLayout tlOwnerName,
      @NonNull TextView tvSeparator) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnDummyDataAmex = btnDummyDataAmex;
    this.btnDummyDataConcardis = btnDummyDataConcardis;
    this.btnDummyDataVisa = btnDummyDataVisa;
    this.ivScanCC = ivScanCC;
    this.layoutBlobs = layoutBlobs;
    this.layoutCCInvalidError = layoutCCInvalidError;
    this.layoutSwitchCCSave = layoutSwitchCCSave;
    this.spinnerCardProvider = spinnerCardProvider;
    this.spinnerValMonth = spinnerValMonth;
    this.spinnerValYear = spinnerValYear;
    this.switchSaveCC = switchSaveCC;
    this.tiCCNo = tiCCNo;
    this.tiCVC = tiCVC;
    this.tiOwnerName = tiOwnerName;
    this.tlCCNo = tlCCNo;
    this.tlCVC = tlCVC;
    this.tlOwnerName = tlOwnerName;
    this.tvSeparator = tvSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayCreditcardAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller attaches it
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayCreditcardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attach false; the root is added by hand below. Passing parent still
    // lets it create layout params for the root. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_pay_creditcard_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayCreditcardAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup first stores its id so that a break leaves id naming the view that was not
      // found. The search order decides which absence is reported when several views are missing.
      // ViewBindings.findChildViewById returns null when no view below rootView has that id.
      id = R.id.btnAdd;
      LocalizedMiasanmiaButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnDummyDataAmex;
      MaterialButton btnDummyDataAmex = ViewBindings.findChildViewById(rootView, id);
      if (btnDummyDataAmex == null) {
        break missingId;
      }

      id = R.id.btnDummyDataConcardis;
      MaterialButton btnDummyDataConcardis = ViewBindings.findChildViewById(rootView, id);
      if (btnDummyDataConcardis == null) {
        break missingId;
      }

      id = R.id.btnDummyDataVisa;
      MaterialButton btnDummyDataVisa = ViewBindings.findChildViewById(rootView, id);
      if (btnDummyDataVisa == null) {
        break missingId;
      }

      id = R.id.ivScanCC;
      ImageView ivScanCC = ViewBindings.findChildViewById(rootView, id);
      if (ivScanCC == null) {
        break missingId;
      }

      id = R.id.layout_blobs;
      View layoutBlobs = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlobs == null) {
        break missingId;
      }
      // The included root is wrapped right after it is found. Its own children are resolved inside
      // that nested bind before the remaining lookups continue.
      LayoutParkHeaderAddCcMiasanmiaBinding binding_layoutBlobs = LayoutParkHeaderAddCcMiasanmiaBinding.bind(layoutBlobs);

      id = R.id.layoutCCInvalidError;
      LinearLayout layoutCCInvalidError = ViewBindings.findChildViewById(rootView, id);
      if (layoutCCInvalidError == null) {
        break missingId;
      }

      id = R.id.layoutSwitchCCSave;
      LinearLayout layoutSwitchCCSave = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitchCCSave == null) {
        break missingId;
      }

      id = R.id.spinnerCardProvider;
      Spinner spinnerCardProvider = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCardProvider == null) {
        break missingId;
      }

      id = R.id.spinnerValMonth;
      Spinner spinnerValMonth = ViewBindings.findChildViewById(rootView, id);
      if (spinnerValMonth == null) {
        break missingId;
      }

      id = R.id.spinnerValYear;
      Spinner spinnerValYear = ViewBindings.findChildViewById(rootView, id);
      if (spinnerValYear == null) {
        break missingId;
      }

      id = R.id.switchSaveCC;
      SwitchCompat switchSaveCC = ViewBindings.findChildViewById(rootView, id);
      if (switchSaveCC == null) {
        break missingId;
      }

      id = R.id.tiCCNo;
      TextInputEditText tiCCNo = ViewBindings.findChildViewById(rootView, id);
      if (tiCCNo == null) {
        break missingId;
      }

      id = R.id.tiCVC;
      TextInputEditText tiCVC = ViewBindings.findChildViewById(rootView, id);
      if (tiCVC == null) {
        break missingId;
      }

      id = R.id.tiOwnerName;
      TextInputEditText tiOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tiOwnerName == null) {
        break missingId;
      }

      id = R.id.tlCCNo;
      TextInputLayout tlCCNo = ViewBindings.findChildViewById(rootView, id);
      if (tlCCNo == null) {
        break missingId;
      }

      id = R.id.tlCVC;
      TextInputLayout tlCVC = ViewBindings.findChildViewById(rootView, id);
      if (tlCVC == null) {
        break missingId;
      }

      id = R.id.tlOwnerName;
      TextInputLayout tlOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tlOwnerName == null) {
        break missingId;
      }

      id = R.id.tvSeparator;
      TextView tvSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tvSeparator == null) {
        break missingId;
      }

      // This is reached only when all 19 lookups succeeded. The cast fails if the layout's root is
      // not a ConstraintLayout, and the constructor argument order must match the field list.
      return new FragmentPayCreditcardAddBinding((ConstraintLayout) rootView, btnAdd, btnDummyDataAmex,
          btnDummyDataConcardis, btnDummyDataVisa, ivScanCC, binding_layoutBlobs,
          layoutCCInvalidError, layoutSwitchCCSave, spinnerCardProvider, spinnerValMonth,
          spinnerValYear, switchSaveCC, tiCCNo, tiCVC, tiOwnerName, tlCCNo, tlCVC, tlOwnerName,
          tvSeparator);
    }
    // getResourceName yields the package:type/entry form. For example, if the first 18 views exist
    // but tvSeparator does not, the message ends in ":id/tvSeparator". A NullPointerException is
    // thrown even though the cause is a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
