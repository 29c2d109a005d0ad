/*
 * Maps the fragment_parking_finish layout, rooted in a ScrollView, onto public final fields: two
 * buttons, two LinearLayouts, two text views and a nested LayoutTicketBinding. bind finds each
 * child by id in a fixed order and builds the nested binding from the view under the id
 * layoutTicket. It then either returns a complete binding or throws, naming the first id it could
 * not find.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaButton;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaTextView;

public final class FragmentParkingFinishBinding implements ViewBinding {
  /**
   * Cast to ScrollView in bind only after every child lookup and the nested bind succeeded.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LocalizedMiasanmiaButton btnNewTicket;

  @NonNull
  public final LocalizedMiasanmiaButton btnWallet;

  @NonNull
  public final LinearLayout containerLinks;

  @NonNull
  public final LinearLayout layoutButton;

  /**
   * Holds a binding, not a View: the ticket's views are reached through its fields and its root
   * through its getRoot.
   */
  @NonNull
  public final LayoutTicketBinding layoutTicket;

  @NonNull
  public final LocalizedMiasanmiaTextView parkTitle;

  @NonNull
  public final LocalizedMiasanmiaTextView tvParkFinish;

  private FragmentParkingFinishBinding(@NonNull ScrollView rootView,
      @NonNull LocalizedMiasanmiaButton btnNewTicket, @NonNull LocalizedMiasanmiaButton btnWallet,
      @NonNull LinearLayout containerLinks, @NonNull LinearLayout layoutButton,
      @NonNull LayoutTicketBinding layoutTicket, @NonNull LocalizedMiasanmiaTextView parkTitle,
      @NonNull LocalizedMiasanmiaTextView tvParkFinish) {
    this.rootView = rootView;
    this.btnNewTicket = btnNewTicket;
    this.btnWallet = btnWallet;
    this.containerLinks = containerLinks;
    this.layoutButton = layoutButton;
    this.layoutTicket = layoutTicket;
    this.parkTitle = parkTitle;
    this.tvParkFinish = tvParkFinish;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkingFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkingFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the layout's own root. Attaching by hand afterwards
    // needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_parking_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingFinishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its lookup, so a break leaves id on the failing constant.
    missingId: {
      id = R.id.btnNewTicket;
      LocalizedMiasanmiaButton btnNewTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnNewTicket == null) {
        break missingId;
      }

      id = R.id.btnWallet;
      LocalizedMiasanmiaButton btnWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnWallet == null) {
        break missingId;
      }

      id = R.id.containerLinks;
      LinearLayout containerLinks = ViewBindings.findChildViewById(rootView, id);
      if (containerLinks == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layoutTicket;
      // Typed as a plain View because it is only handed to LayoutTicketBinding.bind and never
      // stored itself.
      View layoutTicket = ViewBindings.findChildViewById(rootView, id);
      if (layoutTicket == null) {
        break missingId;
      }
      // The nested bind runs before parkTitle and tvParkFinish are looked up, so its work is
      // already done even when a later lookup fails and this method throws.
      LayoutTicketBinding binding_layoutTicket = LayoutTicketBinding.bind(layoutTicket);

      id = R.id.parkTitle;
      LocalizedMiasanmiaTextView parkTitle = ViewBindings.findChildViewById(rootView, id);
      if (parkTitle == null) {
        break missingId;
      }

      id = R.id.tvParkFinish;
      LocalizedMiasanmiaTextView tvParkFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvParkFinish == null) {
        break missingId;
      }

      // Stores the nested binding in place of the raw ticket view, so callers go through its typed
      // fields.
      return new FragmentParkingFinishBinding((ScrollView) rootView, btnNewTicket, btnWallet,
          containerLinks, layoutButton, binding_layoutTicket, parkTitle, tvParkFinish);
    }
    // Reached only through a break; for example, a missing parkTitle leaves id at R.id.parkTitle,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
