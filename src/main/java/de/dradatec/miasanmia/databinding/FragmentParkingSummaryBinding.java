/*
 * Holds typed references to the views of the parking summary layout, which has a ConstraintLayout
 * root and two included sub-layouts. The inflate overloads inflate the layout and hand the root to
 * bind. bind looks up each required child in order and wraps the layout_blobs and layoutParkTicket
 * includes in their own bindings. The first child it cannot find ends binding with an exception
 * that names that view.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaButton;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaTextView;

public final class FragmentParkingSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocalizedMiasanmiaButton btnNext;

  @NonNull
  public final ImageView ivConsentShadow;

  @NonNull
  public final ImageView ivExpand;

  /**
   * A binding for the layout_blobs include; its own children are resolved when it is created in
   * bind.
   */
  @NonNull
  public final LayoutParkBlobsMiasanmiaBinding layoutBlobs;

  /**
   * A binding for the layoutParkTicket include, built by LayoutParkticketBinding.bind from that
   * included view.
   */
  @NonNull
  public final LayoutParkticketBinding layoutParkTicket;

  @NonNull
  public final SwitchCompat switchConsent1;

  @NonNull
  public final TextView tvConsent;

  @NonNull
  public final LocalizedMiasanmiaTextView tvHint;

  private FragmentParkingSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocalizedMiasanmiaButton btnNext, @NonNull ImageView ivConsentShadow,
      @NonNull ImageView ivExpand, @NonNull LayoutParkBlobsMiasanmiaBinding layoutBlobs,
      @NonNull LayoutParkticketBinding layoutParkTicket, @NonNull SwitchCompat switchConsent1,
      @NonNull TextView tvConsent, @NonNull LocalizedMiasanmiaTextView tvHint) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivConsentShadow = ivConsentShadow;
    this.ivExpand = ivExpand;
    this.layoutBlobs = layoutBlobs;
    this.layoutParkTicket = layoutParkTicket;
    this.switchConsent1 = switchConsent1;
    this.tvConsent = tvConsent;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkingSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is handled separately so the root can
    // be bound the same way either way.
    View root = inflater.inflate(R.layout.fragment_parking_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingSummaryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnNext;
      LocalizedMiasanmiaButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ivConsentShadow;
      ImageView ivConsentShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivConsentShadow == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.layout_blobs;
      View layoutBlobs = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlobs == null) {
        break missingId;
      }
      // The first of two nested bindings; a failure while binding its children ends bind before
      // layoutParkTicket is looked up.
      LayoutParkBlobsMiasanmiaBinding binding_layoutBlobs = LayoutParkBlobsMiasanmiaBinding.bind(layoutBlobs);

      id = R.id.layoutParkTicket;
      View layoutParkTicket = ViewBindings.findChildViewById(rootView, id);
      if (layoutParkTicket == null) {
        break missingId;
      }
      // The second include is only reached once the first has been found and bound.
      LayoutParkticketBinding binding_layoutParkTicket = LayoutParkticketBinding.bind(layoutParkTicket);

      id = R.id.switchConsent1;
      SwitchCompat switchConsent1 = ViewBindings.findChildViewById(rootView, id);
      if (switchConsent1 == null) {
        break missingId;
      }

      id = R.id.tvConsent;
      TextView tvConsent = ViewBindings.findChildViewById(rootView, id);
      if (tvConsent == null) {
        break missingId;
      }

      id = R.id.tvHint;
      LocalizedMiasanmiaTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or it throws ClassCastException after
      // all the lookups have passed.
      return new FragmentParkingSummaryBinding((ConstraintLayout) rootView, btnNext, ivConsentShadow,
          ivExpand, binding_layoutBlobs, binding_layoutParkTicket, switchConsent1, tvConsent,
          tvHint);
    }
    // id still holds the failed lookup. For example, if switchConsent1 is missing, the message
    // names switchConsent1, and tvConsent and tvHint are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
