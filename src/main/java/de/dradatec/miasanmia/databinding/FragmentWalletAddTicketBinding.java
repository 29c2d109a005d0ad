/*
 * Wraps the fragment_wallet_add_ticket layout, giving typed final fields for its views. Two of
 * these fields are included ticket cards, held as child bindings. The inflate methods build the
 * tree and pass its root to bind. bind resolves ten ids in a fixed order and then calls the
 * private constructor. Any missing id aborts with an exception, so every field of a returned
 * instance is set.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import de.dradatec.miasanmia.R;

public final class FragmentWalletAddTicketBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView addTicketTitle;

  @NonNull
  public final Button btnWallet;

  @NonNull
  public final LinearLayout containerLinks;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutButton;

  /**
   * Holds the child binding that bind makes from the view found under layoutTicketMobile, not that
   * view itself. layoutTicketMobileSeason is built the same way.
   */
  @NonNull
  public final ItemCardWallet2021MobileBinding layoutTicketMobile;

  @NonNull
  public final ItemCardWallet2021MobileSeasonBinding layoutTicketMobileSeason;

  @NonNull
  public final TextView tvAddTicketDescription;

  @NonNull
  public final TextView tvAddTicketError;

  /**
   * In this layout the wait animation is looked up under vLottieWait, while the add-item layout
   * uses vLottieWaitWalletAdd. Code shared between the two screens therefore cannot reach both
   * animations through one field name.
   */
  @NonNull
  public final LottieAnimationView vLottieWait;

  /**
   * Private, so instances exist only through bind, which calls it once all ten views are found.
   */
  private FragmentWalletAddTicketBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView addTicketTitle, @NonNull Button btnWallet,
      @NonNull LinearLayout containerLinks, @NonNull ImageView ivClose,
      @NonNull LinearLayout layoutButton, @NonNull ItemCardWallet2021MobileBinding layoutTicketMobile,
      @NonNull ItemCardWallet2021MobileSeasonBinding layoutTicketMobileSeason,
      @NonNull TextView tvAddTicketDescription, @NonNull TextView tvAddTicketError,
      @NonNull LottieAnimationView vLottieWait) {
    this.rootView = rootView;
    this.addTicketTitle = addTicketTitle;
    this.btnWallet = btnWallet;
    this.containerLinks = containerLinks;
    this.ivClose = ivClose;
    this.layoutButton = layoutButton;
    this.layoutTicketMobile = layoutTicketMobile;
    this.layoutTicketMobileSeason = layoutTicketMobileSeason;
    this.tvAddTicketDescription = tvAddTicketDescription;
    this.tvAddTicketError = tvAddTicketError;
    this.vLottieWait = vLottieWait;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletAddTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root by hand, so the binding always wraps the
   * inflated root. Passing attachToParent true requires a non-null parent, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentWalletAddTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wallet_add_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout, because the final constructor call casts it. It must
   * also contain every id looked up below, or the method throws for the first one missing.
   */
  @NonNull
  public static FragmentWalletAddTicketBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.addTicketTitle;
      TextView addTicketTitle = ViewBindings.findChildViewById(rootView, id);
      if (addTicketTitle == null) {
        break missingId;
      }

      id = R.id.btnWallet;
      Button btnWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnWallet == null) {
        break missingId;
      }

      id = R.id.containerLinks;
      LinearLayout containerLinks = ViewBindings.findChildViewById(rootView, id);
      if (containerLinks == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layoutTicketMobile;
      View layoutTicketMobile = ViewBindings.findChildViewById(rootView, id);
      if (layoutTicketMobile == null) {
        break missingId;
      }
      // The child binding gets the view found under layoutTicketMobile, not rootView.
      ItemCardWallet2021MobileBinding binding_layoutTicketMobile = ItemCardWallet2021MobileBinding.bind(layoutTicketMobile);

      id = R.id.layoutTicketMobileSeason;
      View layoutTicketMobileSeason = ViewBindings.findChildViewById(rootView, id);
      if (layoutTicketMobileSeason == null) {
        break missingId;
      }
      ItemCardWallet2021MobileSeasonBinding binding_layoutTicketMobileSeason = ItemCardWallet2021MobileSeasonBinding.bind(layoutTicketMobileSeason);

      id = R.id.tvAddTicketDescription;
      TextView tvAddTicketDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTicketDescription == null) {
        break missingId;
      }

      id = R.id.tvAddTicketError;
      TextView tvAddTicketError = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTicketError == null) {
        break missingId;
      }

      id = R.id.vLottieWait;
      LottieAnimationView vLottieWait = ViewBindings.findChildViewById(rootView, id);
      if (vLottieWait == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, which makes this the single place an instance
      // is created.
      return new FragmentWalletAddTicketBinding((CoordinatorLayout) rootView, addTicketTitle,
          btnWallet, containerLinks, ivClose, layoutButton, binding_layoutTicketMobile,
          binding_layoutTicketMobileSeason, tvAddTicketDescription, tvAddTicketError, vLottieWait);
    }
    // The full resource name gives a message such as "Missing required view with ID:
    // de.dradatec.miasanmia:id/vLottieWait".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
