/*
 * Binds one inflated layout resource to typed, final references, so callers can reach its views
 * without searching the view tree themselves. Either inflate overload reads the layout through a
 * LayoutInflater and hands the resulting root to bind. bind looks up each of 75 child ids in a
 * fixed order, then passes every found view and the root, cast to ConstraintLayout, to the private
 * constructor. The object holds no state beyond those references, and getRoot returns the root. If
 * any id is not found, bind stops at that id and throws a NullPointerException naming it, so an
 * instance is only built when every field is non-null.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import de.dradatec.miasanmia.R;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaButton;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaTextView;

/**
 * Implements ViewBinding, whose contract is getRoot. Instances never change after construction:
 * every field is final and is assigned once in the private constructor, and bind is the only
 * caller of that constructor.
 */
public final class FragmentTicketOverlayMobileorderBinding implements ViewBinding {
  /**
   * Top-level view of the layout. It is private and exposed only through getRoot, and it is typed
   * ConstraintLayout because bind casts the incoming root to that class before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCopyClipboard;

  /**
   * The declared type matters: bind assigns the lookup result straight to a variable of this type.
   * A view of another class under this id therefore fails with ClassCastException during bind
   * rather than on later use.
   */
  @NonNull
  public final LocalizedMiasanmiaButton btnDownloadReceipe;

  @NonNull
  public final LocalizedMiasanmiaButton btnForwardReceipe;

  @NonNull
  public final LocalizedMiasanmiaButton btnFwd;

  @NonNull
  public final LocalizedMiasanmiaButton btnTicketLogin;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCloseMore;

  @NonNull
  public final ImageView ivImAlive;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final ImageView ivSponsorBottom;

  @NonNull
  public final ImageView ivSponsorTop;

  @NonNull
  public final ImageView ivSuccessLink;

  @NonNull
  public final LinearLayout layoutActions;

  @NonNull
  public final LinearLayout layoutBlock;

  /**
   * Nested ConstraintLayout container, bound the same way as every other view; only the root goes
   * through the cast at the end of bind.
   */
  @NonNull
  public final ConstraintLayout layoutCardBack;

  @NonNull
  public final RelativeLayout layoutClipboardLink;

  @NonNull
  public final LinearLayout layoutDialogForwardOrder;

  @NonNull
  public final LinearLayout layoutFeedback;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutKiosk;

  @NonNull
  public final LinearLayout layoutLoginInfo;

  @NonNull
  public final RelativeLayout layoutNavigation;

  @NonNull
  public final LinearLayout layoutOffline;

  @NonNull
  public final LinearLayout layoutReceipt;

  @NonNull
  public final LinearLayout layoutRow;

  @NonNull
  public final LinearLayout layoutSeat;

  @NonNull
  public final ConstraintLayout layoutShare;

  @NonNull
  public final LinearLayout layoutSponsor;

  @NonNull
  public final ConstraintLayout layoutSuccessLink;

  @NonNull
  public final LinearLayout layoutTagForwarded;

  /**
   * The only field typed from the flexbox library rather than from the platform or androidx. bind
   * assigns the found view to a FlexboxLayout variable, so the view under this id must be of that
   * class.
   */
  @NonNull
  public final FlexboxLayout layoutTagOngoing;

  @NonNull
  public final LinearLayout layoutTagReceived;

  @NonNull
  public final LinearLayout layoutTagSharing;

  /**
   * A LinearLayout container whose own children get no fields here, so any views a caller adds to
   * it at run time are reached only through this reference.
   */
  @NonNull
  public final LinearLayout receipeItems;

  /**
   * Named in lowercase to match its id exactly, because each field name mirrors the R.id constant
   * that bind uses for it.
   */
  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView tvBlockDesc;

  @NonNull
  public final TextView tvBlockTitle;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvContentAbos;

  @NonNull
  public final TextView tvContentKern;

  @NonNull
  public final TextView tvContentPreisKat;

  @NonNull
  public final TextView tvContentReceiver;

  @NonNull
  public final TextView tvContentSektor;

  @NonNull
  public final TextView tvCopyClipboard;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEvent;

  @NonNull
  public final TextView tvFeedbackText;

  @NonNull
  public final TextView tvFeedbackTitle;

  /**
   * This field and the two after it, like the sponsor-title and success-link text views further
   * down, use the custom LocalizedMiasanmiaTextView type, so callers get that class directly
   * without casting.
   */
  @NonNull
  public final LocalizedMiasanmiaTextView tvForwardText;

  @NonNull
  public final LocalizedMiasanmiaTextView tvForwardTitle;

  @NonNull
  public final LocalizedMiasanmiaTextView tvFwdLinkError;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvKioskDesc;

  @NonNull
  public final TextView tvKioskTitle;

  @NonNull
  public final TextView tvPickupHint;

  @NonNull
  public final TextView tvReceiptTitle;

  @NonNull
  public final TextView tvRowDesc;

  @NonNull
  public final TextView tvRowTitle;

  @NonNull
  public final TextView tvSeatDesc;

  @NonNull
  public final TextView tvSeatTitle;

  @NonNull
  public final LocalizedMiasanmiaTextView tvSponsorTitleBottom;

  @NonNull
  public final LocalizedMiasanmiaTextView tvSponsorTitleTop;

  @NonNull
  public final LocalizedMiasanmiaTextView tvSuccessLink;

  @NonNull
  public final TextView tvTagDelivered;

  @NonNull
  public final TextView tvTagForwarded;

  @NonNull
  public final TextView tvTagReceived;

  @NonNull
  public final TextView tvTicketHistoric;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleAbos;

  @NonNull
  public final TextView tvTitleKern;

  @NonNull
  public final TextView tvTitlePreisKat;

  @NonNull
  public final TextView tvTitleReceiver;

  /**
   * Last bound field. Fields are in alphabetical order by name, and the constructor parameters and
   * bind's lookups follow the same order, which shows where a new view belongs in all three lists.
   */
  @NonNull
  public final TextView tvTitleSektor;

  /**
   * Private, so bind is the only way to build an instance. It takes the root first and then the 75
   * views in field order. Many neighbouring parameters share a type, so swapping two arguments
   * would still compile. Anyone adding or removing a view must keep this parameter list, the field
   * list and bind's argument list aligned by position.
   */
  private FragmentTicketOverlayMobileorderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCopyClipboard, @NonNull LocalizedMiasanmiaButton btnDownloadReceipe,
      @NonNull LocalizedMiasanmiaButton btnForwardReceipe, @NonNull LocalizedMiasanmiaButton btnFwd,
      @NonNull LocalizedMiasanmiaButton btnTicketLogin, @NonNull ImageView ivClose,
      @NonNull ImageView ivCloseMore, @NonNull ImageView ivImAlive, @NonNull ImageView ivMore,
      @NonNull ImageView ivQRCode, @NonNull ImageView ivSponsorBottom,
      @NonNull ImageView ivSponsorTop, @NonNull ImageView ivSuccessLink,
      @NonNull LinearLayout layoutActions, @NonNull LinearLayout layoutBlock,
      @NonNull ConstraintLayout layoutCardBack, @NonNull RelativeLayout layoutClipboardLink,
      @NonNull LinearLayout layoutDialogForwardOrder, @NonNull LinearLayout layoutFeedback,
      @NonNull LinearLayout layoutInfo, @NonNull LinearLayout layoutKiosk,
      @NonNull LinearLayout layoutLoginInfo, @NonNull RelativeLayout layoutNavigation,
      @NonNull LinearLayout layoutOffline, @NonNull LinearLayout layoutReceipt,
      @NonNull LinearLayout layoutRow, @NonNull LinearLayout layoutSeat,
      @NonNull ConstraintLayout layoutShare, @NonNull LinearLayout layoutSponsor,
      @NonNull ConstraintLayout layoutSuccessLink, @NonNull LinearLayout layoutTagForwarded,
      @NonNull FlexboxLayout layoutTagOngoing, @NonNull LinearLayout layoutTagReceived,
      @NonNull LinearLayout layoutTagSharing, @NonNull LinearLayout receipeItems,
      @NonNull ScrollView scrollview, @NonNull TextView tvBlockDesc, @NonNull TextView tvBlockTitle,
      @NonNull TextView tvClose, @NonNull TextView tvCode, @NonNull TextView tvContentAbos,
      @NonNull TextView tvContentKern, @NonNull TextView tvContentPreisKat,
      @NonNull TextView tvContentReceiver, @NonNull TextView tvContentSektor,
      @NonNull TextView tvCopyClipboard, @NonNull TextView tvDate, @NonNull TextView tvEvent,
      @NonNull TextView tvFeedbackText, @NonNull TextView tvFeedbackTitle,
      @NonNull LocalizedMiasanmiaTextView tvForwardText,
      @NonNull LocalizedMiasanmiaTextView tvForwardTitle,
      @NonNull LocalizedMiasanmiaTextView tvFwdLinkError, @NonNull TextView tvInfo,
      @NonNull TextView tvKioskDesc, @NonNull TextView tvKioskTitle, @NonNull TextView tvPickupHint,
      @NonNull TextView tvReceiptTitle, @NonNull TextView tvRowDesc, @NonNull TextView tvRowTitle,
      @NonNull TextView tvSeatDesc, @NonNull TextView tvSeatTitle,
      @NonNull LocalizedMiasanmiaTextView tvSponsorTitleBottom,
      @NonNull LocalizedMiasanmiaTextView tvSponsorTitleTop,
      @NonNull LocalizedMiasanmiaTextView tvSuccessLink, @NonNull TextView tvTagDelivered,
      @NonNull TextView tvTagForwarded, @NonNull TextView tvTagReceived,
      @NonNull TextView tvTicketHistoric, @NonNull TextView tvTitle, @NonNull TextView tvTitleAbos,
      @NonNull TextView tvTitleKern, @NonNull TextView tvTitlePreisKat,
      @NonNull TextView tvTitleReceiver, @NonNull TextView tvTitleSektor) {
    // Plain assignments with no checks; the non-null values are guaranteed by bind, not by this
    // constructor.
    this.rootView = rootView;
    this.btnCopyClipboard = btnCopyClipboard;
    this.btnDownloadReceipe = btnDownloadReceipe;
    this.btnForwardReceipe = btnForwardReceipe;
    this.btnFwd = btnFwd;
    this.btnTicketLogin = btnTicketLogin;
    this.ivClose = ivClose;
    this.ivCloseMore = ivCloseMore;
    this.ivImAlive = ivImAlive;
    this.ivMore = ivMore;
    this.ivQRCode = ivQRCode;
    this.ivSponsorBottom = ivSponsorBottom;
    this.ivSponsorTop = ivSponsorTop;
    this.ivSuccessLink = ivSuccessLink;
    this.layoutActions = layoutActions;
    this.layoutBlock = layoutBlock;
    this.layoutCardBack = layoutCardBack;
    this.layoutClipboardLink = layoutClipboardLink;
    this.layoutDialogForwardOrder = layoutDialogForwardOrder;
    this.layoutFeedback = layoutFeedback;
    this.layoutInfo = layoutInfo;
    this.layoutKiosk = layoutKiosk;
    this.layoutLoginInfo = layoutLoginInfo;
    this.layoutNavigation = layoutNavigation;
    this.layoutOffline = layoutOffline;
    this.layoutReceipt = layoutReceipt;
    this.layoutRow = layoutRow;
    this.layoutSeat = layoutSeat;
    this.layoutShare = layoutShare;
    this.layoutSponsor = layoutSponsor;
    this.layoutSuccessLink = layoutSuccessLink;
    this.layoutTagForwarded = layoutTagForwarded;
    this.layoutTagOngoing = layoutTagOngoing;
    this.layoutTagReceived = layoutTagReceived;
    this.layoutTagSharing = layoutTagSharing;
    this.receipeItems = receipeItems;
    this.scrollview = scrollview;
    this.tvBlockDesc = tvBlockDesc;
    this.tvBlockTitle = tvBlockTitle;
    this.tvClose = tvClose;
    this.tvCode = tvCode;
    this.tvContentAbos = tvContentAbos;
    this.tvContentKern = tvContentKern;
    this.tvContentPreisKat = tvContentPreisKat;
    this.tvContentReceiver = tvContentReceiver;
    this.tvContentSektor = tvContentSektor;
    this.tvCopyClipboard = tvCopyClipboard;
    this.tvDate = tvDate;
    this.tvEvent = tvEvent;
    this.tvFeedbackText = tvFeedbackText;
    this.tvFeedbackTitle = tvFeedbackTitle;
    this.tvForwardText = tvForwardText;
    this.tvForwardTitle = tvForwardTitle;
    this.tvFwdLinkError = tvFwdLinkError;
    this.tvInfo = tvInfo;
    this.tvKioskDesc = tvKioskDesc;
    this.tvKioskTitle = tvKioskTitle;
    this.tvPickupHint = tvPickupHint;
    this.tvReceiptTitle = tvReceiptTitle;
    this.tvRowDesc = tvRowDesc;
    this.tvRowTitle = tvRowTitle;
    this.tvSeatDesc = tvSeatDesc;
    this.tvSeatTitle = tvSeatTitle;
    this.tvSponsorTitleBottom = tvSponsorTitleBottom;
    this.tvSponsorTitleTop = tvSponsorTitleTop;
    this.tvSuccessLink = tvSuccessLink;
    this.tvTagDelivered = tvTagDelivered;
    this.tvTagForwarded = tvTagForwarded;
    this.tvTagReceived = tvTagReceived;
    this.tvTicketHistoric = tvTicketHistoric;
    this.tvTitle = tvTitle;
    this.tvTitleAbos = tvTitleAbos;
    this.tvTitleKern = tvTitleKern;
    this.tvTitlePreisKat = tvTitlePreisKat;
    this.tvTitleReceiver = tvTitleReceiver;
    // Last assignment. After it the object is complete and never changes, because all fields are
    // final and no setter exists.
    this.tvTitleSektor = tvTitleSektor;
  }

  /**
   * Returns the same ConstraintLayout instance on every call. The narrower return type still
   * satisfies ViewBinding's View-returning getRoot and lets callers use ConstraintLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent. The root is inflated detached and without layout parameters from any
   * parent, so the caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentTicketOverlayMobileorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketOverlayMobileorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching. That way the inflater returns the layout's own
    // root rather than parent, while a non-null parent still supplies layout parameters for that
    // root.
    View root = inflater.inflate(R.layout.fragment_ticket_overlay_mobileorder, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must be
    // non-null, and addView appends the root as parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach and searches from root downward, so where the root now sits in
    // the wider hierarchy does not affect the lookups.
    return bind(root);
  }

  /**
   * Works on any root that is already inflated, not only on one from inflate. rootView must be a
   * ConstraintLayout, or the cast in the final return throws ClassCastException, but only after
   * all 75 lookups have succeeded.
   */
  @NonNull
  public static FragmentTicketOverlayMobileorderBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. It is declared outside the labeled block so that,
    // after a break, the code past the block still knows which id failed.
    int id;
    // Labeled block used as the single exit for every missing view. Each failed check jumps to its
    // end, while full success returns from inside it, so the code after the block runs only on
    // failure.
    missingId: {
      // Each step sets id before its lookup, so when a break happens id always names the view that
      // was being searched.
      id = R.id.btnCopyClipboard;
      // The generic result type is inferred from this variable's type and checked on assignment. A
      // match of another class throws ClassCastException here instead of yielding null.
      Button btnCopyClipboard = ViewBindings.findChildViewById(rootView, id);
      // A null result breaks out at once and later ids are never looked up, so only the first
      // missing id in this order is reported, even if several are absent.
      if (btnCopyClipboard == null) {
        break missingId;
      }

      id = R.id.btnDownloadReceipe;
      LocalizedMiasanmiaButton btnDownloadReceipe = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadReceipe == null) {
        break missingId;
      }

      id = R.id.btnForwardReceipe;
      LocalizedMiasanmiaButton btnForwardReceipe = ViewBindings.findChildViewById(rootView, id);
      if (btnForwardReceipe == null) {
        break missingId;
      }

      id = R.id.btnFwd;
      LocalizedMiasanmiaButton btnFwd = ViewBindings.findChildViewById(rootView, id);
      if (btnFwd == null) {
        break missingId;
      }

      id = R.id.btnTicketLogin;
      LocalizedMiasanmiaButton btnTicketLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnTicketLogin == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCloseMore;
      ImageView ivCloseMore = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseMore == null) {
        break missingId;
      }

      id = R.id.ivImAlive;
      ImageView ivImAlive = ViewBindings.findChildViewById(rootView, id);
      if (ivImAlive == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // Example: if every id up to ivMore resolves but no view with ivQRCode's id is found, id
      // equals R.id.ivQRCode when this check breaks. The nine views already found are discarded,
      // and the exception message names ivQRCode's resource entry.
      id = R.id.ivQRCode;
      ImageView ivQRCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = R.id.ivSponsorBottom;
      ImageView ivSponsorBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivSponsorBottom == null) {
        break missingId;
      }

      id = R.id.ivSponsorTop;
      ImageView ivSponsorTop = ViewBindings.findChildViewById(rootView, id);
      if (ivSponsorTop == null) {
        break missingId;
      }

      id = R.id.ivSuccessLink;
      ImageView ivSuccessLink = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessLink == null) {
        break missingId;
      }

      id = R.id.layoutActions;
      LinearLayout layoutActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutActions == null) {
        break missingId;
      }

      id = R.id.layoutBlock;
      LinearLayout layoutBlock = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlock == null) {
        break missingId;
      }

      // Nested containers are looked up like any leaf view; the root is the only view that bind
      // casts explicitly.
      id = R.id.layoutCardBack;
      ConstraintLayout layoutCardBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardBack == null) {
        break missingId;
      }

      id = R.id.layoutClipboardLink;
      RelativeLayout layoutClipboardLink = ViewBindings.findChildViewById(rootView, id);
      if (layoutClipboardLink == null) {
        break missingId;
      }

      id = R.id.layoutDialogForwardOrder;
      LinearLayout layoutDialogForwardOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialogForwardOrder == null) {
        break missingId;
      }

      id = R.id.layoutFeedback;
      LinearLayout layoutFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedback == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layoutKiosk;
      LinearLayout layoutKiosk = ViewBindings.findChildViewById(rootView, id);
      if (layoutKiosk == null) {
        break missingId;
      }

      id = R.id.layoutLoginInfo;
      LinearLayout layoutLoginInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginInfo == null) {
        break missingId;
      }

      id = R.id.layoutNavigation;
      RelativeLayout layoutNavigation = ViewBindings.findChildViewById(rootView, id);
      if (layoutNavigation == null) {
        break missingId;
      }

      id = R.id.layoutOffline;
      LinearLayout layoutOffline = ViewBindings.findChildViewById(rootView, id);
      if (layoutOffline == null) {
        break missingId;
      }

      id = R.id.layoutReceipt;
      LinearLayout layoutReceipt = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceipt == null) {
        break missingId;
      }

      id = R.id.layoutRow;
      LinearLayout layoutRow = ViewBindings.findChildViewById(rootView, id);
      if (layoutRow == null) {
        break missingId;
      }

      id = R.id.layoutSeat;
      LinearLayout layoutSeat = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeat == null) {
        break missingId;
      }

      id = R.id.layoutShare;
      ConstraintLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.layoutSponsor;
      LinearLayout layoutSponsor = ViewBindings.findChildViewById(rootView, id);
      if (layoutSponsor == null) {
        break missingId;
      }

      id = R.id.layoutSuccessLink;
      ConstraintLayout layoutSuccessLink = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuccessLink == null) {
        break missingId;
      }

      id = R.id.layoutTagForwarded;
      LinearLayout layoutTagForwarded = ViewBindings.findChildViewById(rootView, id);
      if (layoutTagForwarded == null) {
        break missingId;
      }

      // Same pattern as the other lookups. This assignment is the one place where the flexbox type
      // is tied to this layout id, so a mismatch shows up here.
      id = R.id.layoutTagOngoing;
      FlexboxLayout layoutTagOngoing = ViewBindings.findChildViewById(rootView, id);
      if (layoutTagOngoing == null) {
        break missingId;
      }

      id = R.id.layoutTagReceived;
      LinearLayout layoutTagReceived = ViewBindings.findChildViewById(rootView, id);
      if (layoutTagReceived == null) {
        break missingId;
      }

      id = R.id.layoutTagSharing;
      LinearLayout layoutTagSharing = ViewBindings.findChildViewById(rootView, id);
      if (layoutTagSharing == null) {
        break missingId;
      }

      id = R.id.receipeItems;
      LinearLayout receipeItems = ViewBindings.findChildViewById(rootView, id);
      if (receipeItems == null) {
        break missingId;
      }

      // The search is not limited to direct children of rootView. Views nested inside containers
      // such as this ScrollView are found as well.
      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tvBlockDesc;
      TextView tvBlockDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockDesc == null) {
        break missingId;
      }

      id = R.id.tvBlockTitle;
      TextView tvBlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockTitle == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvContentAbos;
      TextView tvContentAbos = ViewBindings.findChildViewById(rootView, id);
      if (tvContentAbos == null) {
        break missingId;
      }

      id = R.id.tvContentKern;
      TextView tvContentKern = ViewBindings.findChildViewById(rootView, id);
      if (tvContentKern == null) {
        break missingId;
      }

      id = R.id.tvContentPreisKat;
      TextView tvContentPreisKat = ViewBindings.findChildViewById(rootView, id);
      if (tvContentPreisKat == null) {
        break missingId;
      }

      id = R.id.tvContentReceiver;
      TextView tvContentReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvContentReceiver == null) {
        break missingId;
      }

      id = R.id.tvContentSektor;
      TextView tvContentSektor = ViewBindings.findChildViewById(rootView, id);
      if (tvContentSektor == null) {
        break missingId;
      }

      id = R.id.tvCopyClipboard;
      TextView tvCopyClipboard = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyClipboard == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvEvent;
      TextView tvEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvent == null) {
        break missingId;
      }

      id = R.id.tvFeedbackText;
      TextView tvFeedbackText = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackText == null) {
        break missingId;
      }

      id = R.id.tvFeedbackTitle;
      TextView tvFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTitle == null) {
        break missingId;
      }

      // The localized text views are looked up under their custom class type, so a plain TextView
      // carrying one of these ids would fail the assignment cast.
      id = R.id.tvForwardText;
      LocalizedMiasanmiaTextView tvForwardText = ViewBindings.findChildViewById(rootView, id);
      if (tvForwardText == null) {
        break missingId;
      }

      id = R.id.tvForwardTitle;
      LocalizedMiasanmiaTextView tvForwardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvForwardTitle == null) {
        break missingId;
      }

      id = R.id.tvFwdLinkError;
      LocalizedMiasanmiaTextView tvFwdLinkError = ViewBindings.findChildViewById(rootView, id);
      if (tvFwdLinkError == null) {
        break missingId;
      }

      // Each lookup block is independent of the others. Removing a view means deleting its block,
      // its field, its constructor parameter and assignment, and its argument in the final return;
      // otherwise the compiler rejects the class or the positional lists fall out of step.
      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvKioskDesc;
      TextView tvKioskDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvKioskDesc == null) {
        break missingId;
      }

      id = R.id.tvKioskTitle;
      TextView tvKioskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKioskTitle == null) {
        break missingId;
      }

      id = R.id.tvPickupHint;
      TextView tvPickupHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupHint == null) {
        break missingId;
      }

      id = R.id.tvReceiptTitle;
      TextView tvReceiptTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptTitle == null) {
        break missingId;
      }

      id = R.id.tvRowDesc;
      TextView tvRowDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRowDesc == null) {
        break missingId;
      }

      id = R.id.tvRowTitle;
      TextView tvRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRowTitle == null) {
        break missingId;
      }

      id = R.id.tvSeatDesc;
      TextView tvSeatDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatDesc == null) {
        break missingId;
      }

      id = R.id.tvSeatTitle;
      TextView tvSeatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatTitle == null) {
        break missingId;
      }

      // Every lookup searches the tree again from rootView, so one bind call does 75 separate
      // searches. Binding once and keeping the returned object avoids repeating that work.
      id = R.id.tvSponsorTitleBottom;
      LocalizedMiasanmiaTextView tvSponsorTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsorTitleBottom == null) {
        break missingId;
      }

      id = R.id.tvSponsorTitleTop;
      LocalizedMiasanmiaTextView tvSponsorTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsorTitleTop == null) {
        break missingId;
      }

      id = R.id.tvSuccessLink;
      LocalizedMiasanmiaTextView tvSuccessLink = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessLink == null) {
        break missingId;
      }

      id = R.id.tvTagDelivered;
      TextView tvTagDelivered = ViewBindings.findChildViewById(rootView, id);
      if (tvTagDelivered == null) {
        break missingId;
      }

      id = R.id.tvTagForwarded;
      TextView tvTagForwarded = ViewBindings.findChildViewById(rootView, id);
      if (tvTagForwarded == null) {
        break missingId;
      }

      id = R.id.tvTagReceived;
      TextView tvTagReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvTagReceived == null) {
        break missingId;
      }

      id = R.id.tvTicketHistoric;
      TextView tvTicketHistoric = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketHistoric == null) {
        break missingId;
      }

      // tvTitle comes before tvTitleAbos and the other tvTitle-prefixed ids only because of name
      // order; none of the lookups depends on another.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleAbos;
      TextView tvTitleAbos = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAbos == null) {
        break missingId;
      }

      id = R.id.tvTitleKern;
      TextView tvTitleKern = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleKern == null) {
        break missingId;
      }

      id = R.id.tvTitlePreisKat;
      TextView tvTitlePreisKat = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePreisKat == null) {
        break missingId;
      }

      id = R.id.tvTitleReceiver;
      TextView tvTitleReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleReceiver == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every one of the 75 ids resolved to a
      // non-null view of the expected type.
      id = R.id.tvTitleSektor;
      TextView tvTitleSektor = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSektor == null) {
        break missingId;
      }

      // Argument order must mirror the constructor's parameter order exactly. The root is cast
      // here, after all lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-view error.
      return new FragmentTicketOverlayMobileorderBinding((ConstraintLayout) rootView,
          btnCopyClipboard, btnDownloadReceipe, btnForwardReceipe, btnFwd, btnTicketLogin, ivClose,
          ivCloseMore, ivImAlive, ivMore, ivQRCode, ivSponsorBottom, ivSponsorTop, ivSuccessLink,
          layoutActions, layoutBlock, layoutCardBack, layoutClipboardLink, layoutDialogForwardOrder,
          layoutFeedback, layoutInfo, layoutKiosk, layoutLoginInfo, layoutNavigation, layoutOffline,
          layoutReceipt, layoutRow, layoutSeat, layoutShare, layoutSponsor, layoutSuccessLink,
          layoutTagForwarded, layoutTagOngoing, layoutTagReceived, layoutTagSharing, receipeItems,
          scrollview, tvBlockDesc, tvBlockTitle, tvClose, tvCode, tvContentAbos, tvContentKern,
          tvContentPreisKat, tvContentReceiver, tvContentSektor, tvCopyClipboard, tvDate, tvEvent,
          tvFeedbackText, tvFeedbackTitle, tvForwardText, tvForwardTitle, tvFwdLinkError, tvInfo,
          tvKioskDesc, tvKioskTitle, tvPickupHint, tvReceiptTitle, tvRowDesc, tvRowTitle,
          tvSeatDesc, tvSeatTitle, tvSponsorTitleBottom, tvSponsorTitleTop, tvSuccessLink,
          tvTagDelivered, tvTagForwarded, tvTagReceived, tvTicketHistoric, tvTitle, tvTitleAbos,
          tvTitleKern, tvTitlePreisKat, tvTitleReceiver, tvTitleSektor);
    }
    // Reached only through a break. getResourceName turns the failed numeric id into its full
    // resource name of the form package:type/entry, which is easier to trace than the raw integer.
    // The local variable reuses the label's name, which Java allows because labels and variables
    // are in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is the signal for a missing required view. A layout that lacks any of
    // these ids fails here, when it is bound, instead of later on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
