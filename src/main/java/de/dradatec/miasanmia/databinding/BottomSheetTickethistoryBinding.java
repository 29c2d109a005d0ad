/*
 * Binds the bottom_sheet_tickethistory layout, exposing the LinearLayout sheet plus a delete text
 * and a ticket count text. bind casts the root and then resolves the two children by id, delete
 * first. It builds the binding only when both exist; a miss throws a NullPointerException naming
 * that id. inflate creates the tree and hands it to bind.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaTextView;

public final class BottomSheetTickethistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetTickethistory;

  @NonNull
  public final LocalizedMiasanmiaTextView tvDelete;

  /**
   * A plain TextView, unlike tvDelete, which uses the project's localized text view type.
   */
  @NonNull
  public final TextView tvTicketCount;

  private BottomSheetTickethistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetTickethistory, @NonNull LocalizedMiasanmiaTextView tvDelete,
      @NonNull TextView tvTicketCount) {
    this.rootView = rootView;
    this.bottomSheetTickethistory = bottomSheetTickethistory;
    this.tvDelete = tvDelete;
    this.tvTicketCount = tvTicketCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTickethistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTickethistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_tickethistory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTickethistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the bottom sheet container
      LinearLayout bottomSheetTickethistory = (LinearLayout) rootView;

      id = R.id.tvDelete;
      LocalizedMiasanmiaTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // Reached only when tvDelete was found; if tvTicketCount is then missing, id now holds
      // R.id.tvTicketCount, so the message names it rather than tvDelete.
      id = R.id.tvTicketCount;
      TextView tvTicketCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketCount == null) {
        break missingId;
      }

      return new BottomSheetTickethistoryBinding((LinearLayout) rootView, bottomSheetTickethistory,
          tvDelete, tvTicketCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
