/*
 * Binds the layout_licenseplate layout, a LinearLayoutCompat root holding a button, a country
 * initial text, a country spinner, an edit field, gl, a template image and a hint text, and gives
 * each of these a typed public field. Its bind is called by the inflate overloads here and also by
 * LayoutDialogLicenseplateChangeBinding.bind on the nested view, so the ids it requires must exist
 * wherever this layout is included. bind checks the seven ids in field order and throws at the
 * first one it does not find.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaTextView;

public final class LayoutLicenseplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field holds the child found under the root by the R.id of the same name; bind
   * fills all seven before construction.
   */
  @NonNull
  public final Button btnRnd;

  @NonNull
  public final TextView countryInitial;

  @NonNull
  public final Spinner countrySpinner;

  @NonNull
  public final EditText etLicensePlateLabel;

  @NonNull
  public final Guideline gl;

  @NonNull
  public final ImageView templatePlate;

  /**
   * Typed as LocalizedMiasanmiaTextView, so the view under R.id.tvLicenseHint must be of that
   * class or the assignment in bind fails.
   */
  @NonNull
  public final LocalizedMiasanmiaTextView tvLicenseHint;

  private LayoutLicenseplateBinding(@NonNull LinearLayoutCompat rootView, @NonNull Button btnRnd,
      @NonNull TextView countryInitial, @NonNull Spinner countrySpinner,
      @NonNull EditText etLicensePlateLabel, @NonNull Guideline gl,
      @NonNull ImageView templatePlate, @NonNull LocalizedMiasanmiaTextView tvLicenseHint) {
    this.rootView = rootView;
    this.btnRnd = btnRnd;
    this.countryInitial = countryInitial;
    this.countrySpinner = countrySpinner;
    this.etLicensePlateLabel = etLicensePlateLabel;
    this.gl = gl;
    this.templatePlate = templatePlate;
    this.tvLicenseHint = tvLicenseHint;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLicenseplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLicenseplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_licenseplate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if btnRnd, countryInitial and countrySpinner are found but etLicensePlateLabel is
   * not, id equals R.id.etLicensePlateLabel at the break, gl and the remaining views are never
   * looked up, and the thrown message ends with that id's resource name.
   */
  @NonNull
  public static LayoutLicenseplateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.btnRnd;
      Button btnRnd = ViewBindings.findChildViewById(rootView, id);
      if (btnRnd == null) {
        break missingId;
      }

      id = R.id.countryInitial;
      TextView countryInitial = ViewBindings.findChildViewById(rootView, id);
      if (countryInitial == null) {
        break missingId;
      }

      id = R.id.countrySpinner;
      Spinner countrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = R.id.etLicensePlateLabel;
      EditText etLicensePlateLabel = ViewBindings.findChildViewById(rootView, id);
      if (etLicensePlateLabel == null) {
        break missingId;
      }

      id = R.id.gl;
      Guideline gl = ViewBindings.findChildViewById(rootView, id);
      if (gl == null) {
        break missingId;
      }

      id = R.id.templatePlate;
      ImageView templatePlate = ViewBindings.findChildViewById(rootView, id);
      if (templatePlate == null) {
        break missingId;
      }

      id = R.id.tvLicenseHint;
      LocalizedMiasanmiaTextView tvLicenseHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseHint == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; it is cast only after all seven children have been
      // found.
      return new LayoutLicenseplateBinding((LinearLayoutCompat) rootView, btnRnd, countryInitial,
          countrySpinner, etLicensePlateLabel, gl, templatePlate, tvLicenseHint);
    }
    // getResourceName converts the numeric id left by the break into a readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
