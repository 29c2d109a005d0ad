/*
 * Typed view holder for fragment_arenacard_charge: inflate builds the tree and bind collects seven
 * required children under a ConstraintLayout root. One of them is an included layout that is
 * wrapped in its own LayoutParkBlobsBinding rather than kept as a raw view. A missing id stops the
 * lookup with a NullPointerException naming the resource.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.dradatec.arenaapp.android.R;
import de.dradatec.arenaapp.android.custom.LocalizedButton;
import de.dradatec.arenaapp.android.custom.LocalizedTextView;

public final class FragmentArenacardChargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocalizedButton btnPay;

  /**
   * Nested binding for the included layout, so its children are reached through this field instead
   * of through separate lookups here.
   */
  @NonNull
  public final LayoutParkBlobsBinding layoutBlobs;

  @NonNull
  public final Space space01;

  @NonNull
  public final TextInputEditText tiAmount;

  @NonNull
  public final TextInputLayout tlAmount;

  @NonNull
  public final LocalizedTextView tvDescription;

  @NonNull
  public final LocalizedTextView tvTitle;

  private FragmentArenacardChargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocalizedButton btnPay, @NonNull LayoutParkBlobsBinding layoutBlobs,
      @NonNull Space space01, @NonNull TextInputEditText tiAmount,
      @NonNull TextInputLayout tlAmount, @NonNull LocalizedTextView tvDescription,
      @NonNull LocalizedTextView tvTitle) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.layoutBlobs = layoutBlobs;
    this.space01 = space01;
    this.tiAmount = tiAmount;
    this.tlAmount = tlAmount;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArenacardChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArenacardChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same unattached-inflate pattern: the root comes back, the parent only shapes its layout
    // params, and the later addView requires a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_arenacard_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArenacardChargeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnPay;
      LocalizedButton btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      // The include is located as a plain View and null-checked like the others; only after that
      // check is it passed to LayoutParkBlobsBinding.bind, whose result becomes the field.
      id = R.id.layout_blobs;
      View layoutBlobs = rootView.findViewById(id);
      if (layoutBlobs == null) {
        break missingId;
      }
      LayoutParkBlobsBinding binding_layoutBlobs = LayoutParkBlobsBinding.bind(layoutBlobs);

      // Lookups after the include run only if the include was found. Example: with layout_blobs
      // absent, id is R.id.layout_blobs, and space01 through tvTitle are never searched.
      id = R.id.space01;
      Space space01 = rootView.findViewById(id);
      if (space01 == null) {
        break missingId;
      }

      id = R.id.tiAmount;
      TextInputEditText tiAmount = rootView.findViewById(id);
      if (tiAmount == null) {
        break missingId;
      }

      id = R.id.tlAmount;
      TextInputLayout tlAmount = rootView.findViewById(id);
      if (tlAmount == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      LocalizedTextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      LocalizedTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached with all seven children present; the root is cast to ConstraintLayout and fails
      // with ClassCastException otherwise.
      return new FragmentArenacardChargeBinding((ConstraintLayout) rootView, btnPay,
          binding_layoutBlobs, space01, tiAmount, tlAmount, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
