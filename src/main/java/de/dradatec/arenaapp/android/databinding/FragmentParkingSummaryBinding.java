/*
 * Binds the fragment_parking_summary layout, a ConstraintLayout root, to typed final fields: a
 * next button, two images, a switch and a text view, a hint, and nested bindings for the included
 * blob and park-ticket layouts. Either inflate overload inflates the layout and passes it to bind,
 * which checks each required id in order and throws on the first one absent, so every view it
 * looks up is non-null in a returned binding.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.dradatec.arenaapp.android.R;
import de.dradatec.arenaapp.android.custom.LocalizedButton;
import de.dradatec.arenaapp.android.custom.LocalizedTextView;

public final class FragmentParkingSummaryBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LocalizedButton btnNext;

  public final ImageView ivConsentShadow;

  public final ImageView ivExpand;

  public final LayoutParkBlobsBinding layoutBlobs;

  public final LayoutParkticketBinding layoutParkTicket;

  public final SwitchCompat switchConsent1;

  public final TextView tvConsent;

  public final LocalizedTextView tvHint;

  /**
   * Private so only bind constructs it; ivConsentShadow and ivExpand are both ImageView, so
   * swapping them at the call site would compile.
   */
  private FragmentParkingSummaryBinding(ConstraintLayout rootView, LocalizedButton btnNext,
      ImageView ivConsentShadow, ImageView ivExpand, LayoutParkBlobsBinding layoutBlobs,
      LayoutParkticketBinding layoutParkTicket, SwitchCompat switchConsent1, TextView tvConsent,
      LocalizedTextView tvHint) {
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentParkingSummaryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentParkingSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false so parent only supplies layout params; parent must be
    // non-null when attachToParent is true, since addView below is called on it.
    View root = inflater.inflate(R.layout.fragment_parking_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentParkingSummaryBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if ivExpand is missing, the block is left with id equal to R.id.ivExpand and
    // the later lookups, including both nested bindings, never run.
    missingId: {
      id = R.id.btnNext;
      LocalizedButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ivConsentShadow;
      ImageView ivConsentShadow = rootView.findViewById(id);
      if (ivConsentShadow == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.layout_blobs;
      View layoutBlobs = rootView.findViewById(id);
      if (layoutBlobs == null) {
        break missingId;
      }
      LayoutParkBlobsBinding binding_layoutBlobs = LayoutParkBlobsBinding.bind(layoutBlobs);

      // The same layoutParkTicket id is bound with LayoutParkticketBinding in the ticket binding
      // as well, so both screens reuse one included layout type.
      id = R.id.layoutParkTicket;
      View layoutParkTicket = rootView.findViewById(id);
      if (layoutParkTicket == null) {
        break missingId;
      }
      LayoutParkticketBinding binding_layoutParkTicket = LayoutParkticketBinding.bind(layoutParkTicket);

      id = R.id.switchConsent1;
      SwitchCompat switchConsent1 = rootView.findViewById(id);
      if (switchConsent1 == null) {
        break missingId;
      }

      id = R.id.tvConsent;
      TextView tvConsent = rootView.findViewById(id);
      if (tvConsent == null) {
        break missingId;
      }

      id = R.id.tvHint;
      LocalizedTextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // instead of the missing-view error.
      return new FragmentParkingSummaryBinding((ConstraintLayout) rootView, btnNext, ivConsentShadow,
          ivExpand, binding_layoutBlobs, binding_layoutParkTicket, switchConsent1, tvConsent,
          tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
