/*
 * Wraps the fragment_wallet_add_item layout so callers reach its views through typed final fields
 * instead of repeated id lookups. Either inflate method builds the view tree and passes its root
 * to bind. bind looks up each required id in a fixed order and hands the results to the private
 * constructor. Five fields hold child bindings for included card layouts, each made from the view
 * found under its id, so one instance reaches the whole nested tree. If any required view is
 * absent, bind throws and returns nothing, so every field of a returned object is set.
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
import com.google.android.material.checkbox.MaterialCheckBox;

import de.dradatec.miasanmia.R;

public final class FragmentWalletAddItemBinding implements ViewBinding {
  /**
   * The root passed to bind, kept only to be returned by getRoot. bind casts it to
   * CoordinatorLayout, so a layout whose root element has another type fails with a
   * ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView addTicketTitle;

  @NonNull
  public final Button btnWallet;

  @NonNull
  public final MaterialCheckBox checkboxAGBInvitation;

  @NonNull
  public final LinearLayout containerLinks;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutButton;

  /**
   * Holds a child binding rather than the raw view. bind finds the view under layoutEmployeeCard
   * and passes that view to the child binding's own bind.
   */
  @NonNull
  public final ItemCardWallet2021EmployeecardBinding layoutEmployeeCard;

  @NonNull
  public final LinearLayout layoutInvitation;

  @NonNull
  public final LinearLayout layoutInvitationTicketList;

  /**
   * Built the same way as layoutEmployeeCard, from the view with id layoutMembercard.
   * layoutMobileOrder, layoutTicketMobile and layoutTicketMobileSeason follow the same pattern.
   */
  @NonNull
  public final ItemCardWallet2021MembercardBinding layoutMembercard;

  @NonNull
  public final ItemCardWallet2021MobileOrderBinding layoutMobileOrder;

  @NonNull
  public final LinearLayout layoutMultiTicket;

  @NonNull
  public final ItemCardWallet2021MobileBinding layoutTicketMobile;

  @NonNull
  public final ItemCardWallet2021MobileSeasonBinding layoutTicketMobileSeason;

  @NonNull
  public final TextView tvAddTicketDescription;

  @NonNull
  public final TextView tvAddTicketError;

  @NonNull
  public final TextView tvInvitationAGB;

  @NonNull
  public final LottieAnimationView vLottieWaitWalletAdd;

  /**
   * Private, so an instance can only come from bind, after every lookup has returned a view. The
   * parameters are in the same order as the fields they fill.
   */
  private FragmentWalletAddItemBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView addTicketTitle, @NonNull Button btnWallet,
      @NonNull MaterialCheckBox checkboxAGBInvitation, @NonNull LinearLayout containerLinks,
      @NonNull ImageView ivClose, @NonNull LinearLayout layoutButton,
      @NonNull ItemCardWallet2021EmployeecardBinding layoutEmployeeCard,
      @NonNull LinearLayout layoutInvitation, @NonNull LinearLayout layoutInvitationTicketList,
      @NonNull ItemCardWallet2021MembercardBinding layoutMembercard,
      @NonNull ItemCardWallet2021MobileOrderBinding layoutMobileOrder,
      @NonNull LinearLayout layoutMultiTicket,
      @NonNull ItemCardWallet2021MobileBinding layoutTicketMobile,
      @NonNull ItemCardWallet2021MobileSeasonBinding layoutTicketMobileSeason,
      @NonNull TextView tvAddTicketDescription, @NonNull TextView tvAddTicketError,
      @NonNull TextView tvInvitationAGB, @NonNull LottieAnimationView vLottieWaitWalletAdd) {
    this.rootView = rootView;
    this.addTicketTitle = addTicketTitle;
    this.btnWallet = btnWallet;
    this.checkboxAGBInvitation = checkboxAGBInvitation;
    this.containerLinks = containerLinks;
    this.ivClose = ivClose;
    this.layoutButton = layoutButton;
    this.layoutEmployeeCard = layoutEmployeeCard;
    this.layoutInvitation = layoutInvitation;
    this.layoutInvitationTicketList = layoutInvitationTicketList;
    this.layoutMembercard = layoutMembercard;
    this.layoutMobileOrder = layoutMobileOrder;
    this.layoutMultiTicket = layoutMultiTicket;
    this.layoutTicketMobile = layoutTicketMobile;
    this.layoutTicketMobileSeason = layoutTicketMobileSeason;
    this.tvAddTicketDescription = tvAddTicketDescription;
    this.tvAddTicketError = tvAddTicketError;
    this.tvInvitationAGB = tvInvitationAGB;
    this.vLottieWaitWalletAdd = vLottieWaitWalletAdd;
  }

  /**
   * Returns the same root that bind received. After an inflate call this is the freshly inflated
   * tree, not the parent it may have been added to.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and is attached
   * nowhere. The caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentWalletAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then adds the root by hand, so the returned
   * binding wraps the inflated root rather than parent. A non-null parent still supplies the
   * layout params for the root. Passing attachToParent true with a null parent makes
   * parent.addView throw a NullPointerException.
   */
  @NonNull
  public static FragmentWalletAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wallet_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only if every required id is found below rootView. Otherwise it throws, naming the
   * first missing id in lookup order.
   */
  @NonNull
  public static FragmentWalletAddItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The order of lookups decides which id the exception reports. If btnWallet and ivClose are
    // both missing, the btnWallet check runs first and breaks out, so the message names btnWallet
    // only.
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

      id = R.id.checkboxAGBInvitation;
      MaterialCheckBox checkboxAGBInvitation = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAGBInvitation == null) {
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

      id = R.id.layoutEmployeeCard;
      // Typed as plain View because only the included layout's root is needed here. Typed access
      // comes from the child binding built on the next statement.
      View layoutEmployeeCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmployeeCard == null) {
        break missingId;
      }
      // The child binding is given the view found under layoutEmployeeCard, not rootView. It is
      // built before the next lookup, so it exists before any later id is checked.
      ItemCardWallet2021EmployeecardBinding binding_layoutEmployeeCard = ItemCardWallet2021EmployeecardBinding.bind(layoutEmployeeCard);

      id = R.id.layoutInvitation;
      LinearLayout layoutInvitation = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvitation == null) {
        break missingId;
      }

      id = R.id.layoutInvitationTicketList;
      LinearLayout layoutInvitationTicketList = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvitationTicketList == null) {
        break missingId;
      }

      id = R.id.layoutMembercard;
      View layoutMembercard = ViewBindings.findChildViewById(rootView, id);
      if (layoutMembercard == null) {
        break missingId;
      }
      ItemCardWallet2021MembercardBinding binding_layoutMembercard = ItemCardWallet2021MembercardBinding.bind(layoutMembercard);

      id = R.id.layoutMobileOrder;
      View layoutMobileOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutMobileOrder == null) {
        break missingId;
      }
      ItemCardWallet2021MobileOrderBinding binding_layoutMobileOrder = ItemCardWallet2021MobileOrderBinding.bind(layoutMobileOrder);

      id = R.id.layoutMultiTicket;
      LinearLayout layoutMultiTicket = ViewBindings.findChildViewById(rootView, id);
      if (layoutMultiTicket == null) {
        break missingId;
      }

      id = R.id.layoutTicketMobile;
      View layoutTicketMobile = ViewBindings.findChildViewById(rootView, id);
      if (layoutTicketMobile == null) {
        break missingId;
      }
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

      id = R.id.tvInvitationAGB;
      TextView tvInvitationAGB = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationAGB == null) {
        break missingId;
      }

      id = R.id.vLottieWaitWalletAdd;
      LottieAnimationView vLottieWaitWalletAdd = ViewBindings.findChildViewById(rootView, id);
      if (vLottieWaitWalletAdd == null) {
        break missingId;
      }

      // Reached only after all 18 lookups returned non-null views. The cast to CoordinatorLayout
      // happens here, after the lookups, so a root of the wrong type that also lacks a child
      // reports the missing id rather than a ClassCastException.
      return new FragmentWalletAddItemBinding((CoordinatorLayout) rootView, addTicketTitle,
          btnWallet, checkboxAGBInvitation, containerLinks, ivClose, layoutButton,
          binding_layoutEmployeeCard, layoutInvitation, layoutInvitationTicketList,
          binding_layoutMembercard, binding_layoutMobileOrder, layoutMultiTicket,
          binding_layoutTicketMobile, binding_layoutTicketMobileSeason, tvAddTicketDescription,
          tvAddTicketError, tvInvitationAGB, vLottieWaitWalletAdd);
    }
    // getResourceName returns the full name, so the message reads, for example, "Missing required
    // view with ID: de.dradatec.miasanmia:id/btnWallet".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
