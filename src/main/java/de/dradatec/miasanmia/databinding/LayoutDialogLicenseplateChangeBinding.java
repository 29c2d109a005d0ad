/*
 * Binds the layout_dialog_licenseplate_change layout: a LinearLayout root holding a nested
 * license-plate layout and the tvMatch text view. The nested part is not kept as a plain view but
 * wrapped by LayoutLicenseplateBinding.bind, so callers reach its inner widgets through
 * layoutLicenseplate. Lookups run in order, nested layout first, and the first missing id ends
 * binding with an exception.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import de.dradatec.miasanmia.R;

public final class LayoutDialogLicenseplateChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included view with id layout_licenseplate, not that view itself; its getRoot
   * returns the view.
   */
  @NonNull
  public final LayoutLicenseplateBinding layoutLicenseplate;

  @NonNull
  public final MaterialTextView tvMatch;

  private LayoutDialogLicenseplateChangeBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutLicenseplateBinding layoutLicenseplate, @NonNull MaterialTextView tvMatch) {
    this.rootView = rootView;
    this.layoutLicenseplate = layoutLicenseplate;
    this.tvMatch = tvMatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogLicenseplateChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogLicenseplateChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_licenseplate_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogLicenseplateChangeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.layout_licenseplate;
      // Looked up as a plain View because only its presence is checked here; the typed lookups are
      // left to the nested bind.
      View layoutLicenseplate = ViewBindings.findChildViewById(rootView, id);
      if (layoutLicenseplate == null) {
        break missingId;
      }
      // The nested bind runs before tvMatch is looked up and throws its own exception for a
      // missing inner view, so such an error names the inner id rather than one from this layout.
      LayoutLicenseplateBinding binding_layoutLicenseplate = LayoutLicenseplateBinding.bind(layoutLicenseplate);

      id = R.id.tvMatch;
      MaterialTextView tvMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvMatch == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new LayoutDialogLicenseplateChangeBinding((LinearLayout) rootView,
          binding_layoutLicenseplate, tvMatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
