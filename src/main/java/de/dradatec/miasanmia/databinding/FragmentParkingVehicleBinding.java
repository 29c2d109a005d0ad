/*
 * Wraps the fragment_parking_vehicle layout in one object with typed, non-null references to its
 * root ConstraintLayout, the btnNext button, the license-plate FrameLayout and a nested binding
 * for the included blobs layout. Both inflate overloads end in bind, which can also be called on
 * an existing view tree. bind looks up each required child once and throws before construction if
 * one is absent.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaButton;

public final class FragmentParkingVehicleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocalizedMiasanmiaButton btnNext;

  /**
   * Not a plain view: bind passes the view found under layout_blobs to
   * LayoutParkBlobsMiasanmiaBinding.bind, and that view's children are reached through this nested
   * binding.
   */
  @NonNull
  public final LayoutParkBlobsMiasanmiaBinding layoutBlobs;

  @NonNull
  public final FrameLayout layoutLicensePlate;

  private FragmentParkingVehicleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocalizedMiasanmiaButton btnNext, @NonNull LayoutParkBlobsMiasanmiaBinding layoutBlobs,
      @NonNull FrameLayout layoutLicensePlate) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.layoutBlobs = layoutBlobs;
    this.layoutLicensePlate = layoutLicensePlate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkingVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkingVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated with attach set to false. Passing parent still lets the inflater
    // build layout params for the root. Attaching happens by hand afterwards, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_parking_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingVehicleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it holding the first missing view. For
      // example, if btnNext exists but layout_blobs does not, the exception names layout_blobs and
      // layoutLicensePlate is never searched.
      id = R.id.btnNext;
      LocalizedMiasanmiaButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.layout_blobs;
      View layoutBlobs = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlobs == null) {
        break missingId;
      }
      LayoutParkBlobsMiasanmiaBinding binding_layoutBlobs = LayoutParkBlobsMiasanmiaBinding.bind(layoutBlobs);

      id = R.id.layoutLicensePlate;
      FrameLayout layoutLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (layoutLicensePlate == null) {
        break missingId;
      }

      // The cast runs only after all three children were found, and it requires the bound root to
      // be a ConstraintLayout.
      return new FragmentParkingVehicleBinding((ConstraintLayout) rootView, btnNext,
          binding_layoutBlobs, layoutLicensePlate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
