/*
 * Binds the views of the credit-card entry layout to final references. These are the add button
 * and two further buttons, a scan image, a nested header binding, a save switch with its row,
 * three spinners, and three text inputs, each paired with its TextInputLayout wrapper. inflate
 * builds the tree from R.layout.fragment_pay_creditcard_add and passes its root to bind. bind may
 * also be called directly on an existing tree. bind checks the sixteen child lookups one after
 * another and throws on the first view it cannot find, so an instance exists only when every
 * reference is present. Callers then read and change the form through these fields.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.dradatec.arenaapp.android.R;
import de.dradatec.arenaapp.android.custom.LocalizedButton;

public final class FragmentPayCreditcardAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocalizedButton btnAdd;

  @NonNull
  public final MaterialButton btnDummyDataAmex;

  @NonNull
  public final MaterialButton btnDummyDataVisa;

  @NonNull
  public final ImageView ivScanCC;

  /**
   * Typed as the binding of the header-add-cc layout even though the field is named layoutBlobs;
   * it is built from the view with ID layout_blobs, so its children are reached through it.
   */
  @NonNull
  public final LayoutParkHeaderAddCcBinding layoutBlobs;

  /**
   * The row that contains switchSaveCC; it is bound as well, so the whole row and the switch
   * itself can be handled apart from each other.
   */
  @NonNull
  public final LinearLayout layoutSwitchCCSave;

  /**
   * Spinner for the card provider; spinnerValMonth and spinnerValYear below hold the validity
   * month and year as two separate pickers.
   */
  @NonNull
  public final Spinner spinnerCardProvider;

  @NonNull
  public final Spinner spinnerValMonth;

  @NonNull
  public final Spinner spinnerValYear;

  @NonNull
  public final Switch switchSaveCC;

  /**
   * The edit fields tiCCNo, tiCVC and tiOwnerName hold the text, while tlCCNo, tlCVC and
   * tlOwnerName are the Material wrappers around them that show hint and error text. The binding
   * keeps both, so either level can be reached without searching the tree.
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

  /**
   * Private, so instances come only from bind, after each of the seventeen arguments has been
   * checked for null.
   */
  private FragmentPayCreditcardAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocalizedButton btnAdd, @NonNull MaterialButton btnDummyDataAmex,
      @NonNull MaterialButton btnDummyDataVisa, @NonNull ImageView ivScanCC,
      @NonNull LayoutParkHeaderAddCcBinding layoutBlobs, @NonNull LinearLayout layoutSwitchCCSave,
      @NonNull Spinner spinnerCardProvider, @NonNull Spinner spinnerValMonth,
      @NonNull Spinner spinnerValYear, @NonNull Switch switchSaveCC, @NonNull TextInputEditText tiCCNo,
      @NonNull TextInputEditText tiCVC, @NonNull TextInputEditText tiOwnerName,
      @NonNull TextInputLayout tlCCNo, @NonNull TextInputLayout tlCVC, @NonNull TextInputLayout tlOwnerName) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnDummyDataAmex = btnDummyDataAmex;
    this.btnDummyDataVisa = btnDummyDataVisa;
    this.ivScanCC = ivScanCC;
    this.layoutBlobs = layoutBlobs;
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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and the caller must add it to a
   * container.
   */
  @NonNull
  public static FragmentPayCreditcardAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayCreditcardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches afterwards only if attachToParent is set; the
    // parent is still used for layout parameters. With attachToParent true, a null parent makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_pay_creditcard_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayCreditcardAddBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup. When one fails, the break leaves the block with id
    // still naming that view, and the message after the block is built from it.
    int id;
    missingId: {
      id = R.id.btnAdd;
      LocalizedButton btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnDummyDataAmex;
      MaterialButton btnDummyDataAmex = rootView.findViewById(id);
      if (btnDummyDataAmex == null) {
        break missingId;
      }

      id = R.id.btnDummyDataVisa;
      MaterialButton btnDummyDataVisa = rootView.findViewById(id);
      if (btnDummyDataVisa == null) {
        break missingId;
      }

      id = R.id.ivScanCC;
      ImageView ivScanCC = rootView.findViewById(id);
      if (ivScanCC == null) {
        break missingId;
      }

      id = R.id.layout_blobs;
      // layout_blobs is fetched as a plain View and wrapped by the nested binding's bind, which
      // checks its own children; an exception from there stops the lookups that follow, so
      // layoutSwitchCCSave and the rest are never searched.
      View layoutBlobs = rootView.findViewById(id);
      if (layoutBlobs == null) {
        break missingId;
      }
      LayoutParkHeaderAddCcBinding binding_layoutBlobs = LayoutParkHeaderAddCcBinding.bind(layoutBlobs);

      id = R.id.layoutSwitchCCSave;
      LinearLayout layoutSwitchCCSave = rootView.findViewById(id);
      if (layoutSwitchCCSave == null) {
        break missingId;
      }

      id = R.id.spinnerCardProvider;
      Spinner spinnerCardProvider = rootView.findViewById(id);
      if (spinnerCardProvider == null) {
        break missingId;
      }

      id = R.id.spinnerValMonth;
      Spinner spinnerValMonth = rootView.findViewById(id);
      if (spinnerValMonth == null) {
        break missingId;
      }

      id = R.id.spinnerValYear;
      Spinner spinnerValYear = rootView.findViewById(id);
      if (spinnerValYear == null) {
        break missingId;
      }

      id = R.id.switchSaveCC;
      Switch switchSaveCC = rootView.findViewById(id);
      if (switchSaveCC == null) {
        break missingId;
      }

      id = R.id.tiCCNo;
      TextInputEditText tiCCNo = rootView.findViewById(id);
      if (tiCCNo == null) {
        break missingId;
      }

      id = R.id.tiCVC;
      TextInputEditText tiCVC = rootView.findViewById(id);
      if (tiCVC == null) {
        break missingId;
      }

      id = R.id.tiOwnerName;
      TextInputEditText tiOwnerName = rootView.findViewById(id);
      if (tiOwnerName == null) {
        break missingId;
      }

      id = R.id.tlCCNo;
      TextInputLayout tlCCNo = rootView.findViewById(id);
      if (tlCCNo == null) {
        break missingId;
      }

      id = R.id.tlCVC;
      TextInputLayout tlCVC = rootView.findViewById(id);
      if (tlCVC == null) {
        break missingId;
      }

      id = R.id.tlOwnerName;
      TextInputLayout tlOwnerName = rootView.findViewById(id);
      if (tlOwnerName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // passed in is not a ConstraintLayout.
      return new FragmentPayCreditcardAddBinding((ConstraintLayout) rootView, btnAdd,
          btnDummyDataAmex, btnDummyDataVisa, ivScanCC, binding_layoutBlobs, layoutSwitchCCSave,
          spinnerCardProvider, spinnerValMonth, spinnerValYear, switchSaveCC, tiCCNo, tiCVC,
          tiOwnerName, tlCCNo, tlCVC, tlOwnerName);
    }
    // Converts the missing ID into its resource name, e.g. a missing tlOwnerName gives a message
    // ending in id/tlOwnerName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
