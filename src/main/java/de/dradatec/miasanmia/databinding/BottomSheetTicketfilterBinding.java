/*
 * Binds the bottom_sheet_ticketfilter layout: a LinearLayout sheet holding six MaterialButton
 * filters and a title text. The sheet root is exposed both through getRoot and through
 * bottomSheetFilter, two references to one view. bind checks the seven children by id in the order
 * the fields are declared and calls the private constructor only when all are found. The first
 * miss jumps out of the labeled block with id still naming that child. Both inflate overloads
 * delegate to bind after inflating, so a layout lacking any of these ids cannot produce a binding.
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

import com.google.android.material.button.MaterialButton;

import de.dradatec.miasanmia.R;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaTextView;

public final class BottomSheetTicketfilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetFilter;

  @NonNull
  public final MaterialButton btFilterAll;

  @NonNull
  public final MaterialButton btFilterEmployeeCard;

  @NonNull
  public final MaterialButton btFilterMembercard;

  @NonNull
  public final MaterialButton btFilterMobile;

  @NonNull
  public final MaterialButton btFilterMobileOrder;

  @NonNull
  public final MaterialButton btFilterParking;

  @NonNull
  public final LocalizedMiasanmiaTextView tvFilterSheetTitle;

  private BottomSheetTicketfilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetFilter, @NonNull MaterialButton btFilterAll,
      @NonNull MaterialButton btFilterEmployeeCard, @NonNull MaterialButton btFilterMembercard,
      @NonNull MaterialButton btFilterMobile, @NonNull MaterialButton btFilterMobileOrder,
      @NonNull MaterialButton btFilterParking,
      @NonNull LocalizedMiasanmiaTextView tvFilterSheetTitle) {
    this.rootView = rootView;
    this.bottomSheetFilter = bottomSheetFilter;
    this.btFilterAll = btFilterAll;
    this.btFilterEmployeeCard = btFilterEmployeeCard;
    this.btFilterMembercard = btFilterMembercard;
    this.btFilterMobile = btFilterMobile;
    this.btFilterMobileOrder = btFilterMobileOrder;
    this.btFilterParking = btFilterParking;
    this.tvFilterSheetTitle = tvFilterSheetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTicketfilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTicketfilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true the caller must pass a non-null
    // parent, since addView runs on it directly.
    View root = inflater.inflate(R.layout.bottom_sheet_ticketfilter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTicketfilterBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if btFilterAll, btFilterEmployeeCard and btFilterMembercard are found but
    // btFilterMobile is not, control breaks out with id equal to R.id.btFilterMobile and the
    // exception names that entry; the remaining three are never looked up.
    missingId: {
      // The root view itself is the bottom sheet container
      LinearLayout bottomSheetFilter = (LinearLayout) rootView;

      id = R.id.btFilterAll;
      MaterialButton btFilterAll = ViewBindings.findChildViewById(rootView, id);
      if (btFilterAll == null) {
        break missingId;
      }

      id = R.id.btFilterEmployeeCard;
      MaterialButton btFilterEmployeeCard = ViewBindings.findChildViewById(rootView, id);
      if (btFilterEmployeeCard == null) {
        break missingId;
      }

      id = R.id.btFilterMembercard;
      MaterialButton btFilterMembercard = ViewBindings.findChildViewById(rootView, id);
      if (btFilterMembercard == null) {
        break missingId;
      }

      id = R.id.btFilterMobile;
      MaterialButton btFilterMobile = ViewBindings.findChildViewById(rootView, id);
      if (btFilterMobile == null) {
        break missingId;
      }

      id = R.id.btFilterMobileOrder;
      MaterialButton btFilterMobileOrder = ViewBindings.findChildViewById(rootView, id);
      if (btFilterMobileOrder == null) {
        break missingId;
      }

      id = R.id.btFilterParking;
      MaterialButton btFilterParking = ViewBindings.findChildViewById(rootView, id);
      if (btFilterParking == null) {
        break missingId;
      }

      id = R.id.tvFilterSheetTitle;
      LocalizedMiasanmiaTextView tvFilterSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterSheetTitle == null) {
        break missingId;
      }

      // The constructor receives rootView twice, once as the root and once as bottomSheetFilter,
      // after a second cast of the same object.
      return new BottomSheetTicketfilterBinding((LinearLayout) rootView, bottomSheetFilter,
          btFilterAll, btFilterEmployeeCard, btFilterMembercard, btFilterMobile, btFilterMobileOrder,
          btFilterParking, tvFilterSheetTitle);
    }
    // getResourceName turns the int id into its package:id/name form, which makes the message
    // readable instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
