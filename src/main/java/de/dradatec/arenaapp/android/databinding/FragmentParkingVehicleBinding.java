/*
 * Collects the views of the parking-vehicle layout into final references: the next button, the
 * country text and spinner, the plate text field, the guideline, the plate image, the hint text
 * and a nested binding for the blob layout. An instance comes from inflate, which builds the tree
 * from R.layout.fragment_parking_vehicle and passes its root to bind, or from bind called on a
 * tree that already exists. bind looks up each required view in a fixed order and stops at the
 * first one that is absent, so every instance holds all nine references and none of them is null.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;

import de.dradatec.arenaapp.android.R;
import de.dradatec.arenaapp.android.custom.LocalizedButton;
import de.dradatec.arenaapp.android.custom.LocalizedTextView;

public final class FragmentParkingVehicleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocalizedButton btnNext;

  @NonNull
  public final TextView countryInitial;

  @NonNull
  public final Spinner countrySpinner;

  @NonNull
  public final EditText etLicensePlateLabel;

  @NonNull
  public final Guideline gl;

  /**
   * Holds a binding of its own for the nested layout rather than a bare view, so that layout's
   * children are reached through this object; it is built from the view with ID layout_blobs.
   */
  @NonNull
  public final LayoutParkBlobsBinding layoutBlobs;

  @NonNull
  public final ImageView templatePlate;

  @NonNull
  public final LocalizedTextView tvLicenseHint;

  /**
   * Private, so bind is the only way to build an instance, and bind has already checked each
   * argument for null.
   */
  private FragmentParkingVehicleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocalizedButton btnNext, @NonNull TextView countryInitial, @NonNull Spinner countrySpinner,
      @NonNull EditText etLicensePlateLabel, @NonNull Guideline gl, @NonNull LayoutParkBlobsBinding layoutBlobs,
      @NonNull ImageView templatePlate, @NonNull LocalizedTextView tvLicenseHint) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.countryInitial = countryInitial;
    this.countrySpinner = countrySpinner;
    this.etLicensePlateLabel = etLicensePlateLabel;
    this.gl = gl;
    this.layoutBlobs = layoutBlobs;
    this.templatePlate = templatePlate;
    this.tvLicenseHint = tvLicenseHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached anywhere and the caller has to add it
   * to a container itself.
   */
  @NonNull
  public static FragmentParkingVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkingVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards; passing parent
    // still lets the inflater build layout parameters that suit it. When attachToParent is true,
    // parent must not be null, or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_parking_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingVehicleBinding bind(@NonNull View rootView) {
    // id always holds the ID of the most recent lookup. When a lookup fails, the labelled block is
    // left with id still set, so the exception after the block names exactly the first missing
    // view.
    int id;
    missingId: {
      id = R.id.btnNext;
      LocalizedButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.countryInitial;
      TextView countryInitial = rootView.findViewById(id);
      if (countryInitial == null) {
        break missingId;
      }

      id = R.id.countrySpinner;
      Spinner countrySpinner = rootView.findViewById(id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = R.id.etLicensePlateLabel;
      EditText etLicensePlateLabel = rootView.findViewById(id);
      if (etLicensePlateLabel == null) {
        break missingId;
      }

      id = R.id.gl;
      Guideline gl = rootView.findViewById(id);
      if (gl == null) {
        break missingId;
      }

      id = R.id.layout_blobs;
      // Found as a plain View and handed to the nested binding's bind, which checks its own
      // children; a failure there is thrown from that call before templatePlate or tvLicenseHint
      // are looked up.
      View layoutBlobs = rootView.findViewById(id);
      if (layoutBlobs == null) {
        break missingId;
      }
      LayoutParkBlobsBinding binding_layoutBlobs = LayoutParkBlobsBinding.bind(layoutBlobs);

      id = R.id.templatePlate;
      ImageView templatePlate = rootView.findViewById(id);
      if (templatePlate == null) {
        break missingId;
      }

      id = R.id.tvLicenseHint;
      LocalizedTextView tvLicenseHint = rootView.findViewById(id);
      if (tvLicenseHint == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if the
      // view passed in is not a ConstraintLayout.
      return new FragmentParkingVehicleBinding((ConstraintLayout) rootView, btnNext, countryInitial,
          countrySpinner, etLicensePlateLabel, gl, binding_layoutBlobs, templatePlate,
          tvLicenseHint);
    }
    // Turns the numeric ID into its resource name for a readable message; for example, a missing
    // tvLicenseHint gives text ending in id/tvLicenseHint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
