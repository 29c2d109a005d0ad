/*
 * Binds the bottom_sheet_mobileordering layout, exposing its order button, logo image, branding
 * container and title text as typed fields. The LinearLayout root is exposed twice, through
 * getRoot and as bottomSheetMobileordering, and both refer to one object. bind casts the root
 * first, then resolves four children by id in order and stops at the first missing one. inflate
 * builds the view tree and delegates to bind, so both entry points share the same checks.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaButton;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaTextView;

public final class BottomSheetMobileorderingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetMobileordering;

  @NonNull
  public final LocalizedMiasanmiaButton btnPlaceOrder;

  @NonNull
  public final ImageView ivSheetLogo;

  @NonNull
  public final LinearLayout layoutBranding;

  @NonNull
  public final LocalizedMiasanmiaTextView tvMOTitle;

  private BottomSheetMobileorderingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetMobileordering,
      @NonNull LocalizedMiasanmiaButton btnPlaceOrder, @NonNull ImageView ivSheetLogo,
      @NonNull LinearLayout layoutBranding, @NonNull LocalizedMiasanmiaTextView tvMOTitle) {
    this.rootView = rootView;
    this.bottomSheetMobileordering = bottomSheetMobileordering;
    this.btnPlaceOrder = btnPlaceOrder;
    this.ivSheetLogo = ivSheetLogo;
    this.layoutBranding = layoutBranding;
    this.tvMOTitle = tvMOTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMobileorderingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMobileorderingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here because the inflater is told not to attach; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_mobileordering, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMobileorderingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the bottom sheet container
      LinearLayout bottomSheetMobileordering = (LinearLayout) rootView;

      // The cast above runs first, so a root that is not a LinearLayout throws ClassCastException
      // before any id is checked. From here each failed lookup leaves id set; a missing tvMOTitle
      // after three hits yields a message ending in id/tvMOTitle.
      id = R.id.btnPlaceOrder;
      LocalizedMiasanmiaButton btnPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaceOrder == null) {
        break missingId;
      }

      id = R.id.ivSheetLogo;
      ImageView ivSheetLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSheetLogo == null) {
        break missingId;
      }

      id = R.id.layoutBranding;
      LinearLayout layoutBranding = ViewBindings.findChildViewById(rootView, id);
      if (layoutBranding == null) {
        break missingId;
      }

      id = R.id.tvMOTitle;
      LocalizedMiasanmiaTextView tvMOTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMOTitle == null) {
        break missingId;
      }

      return new BottomSheetMobileorderingBinding((LinearLayout) rootView,
          bottomSheetMobileordering, btnPlaceOrder, ivSheetLogo, layoutBranding, tvMOTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
