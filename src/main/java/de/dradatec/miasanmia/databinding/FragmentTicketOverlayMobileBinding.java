/*
 * Holds typed references to the widgets of the fragment_ticket_overlay_mobile layout, so callers
 * reach them as fields instead of calling findViewById. Either inflate overload loads the layout
 * and hands the inflated root to bind. bind looks up each required ID under that root in a fixed
 * order, wraps two included sub-layouts in their own binding classes, and passes every result to
 * the private constructor. The first ID that is not found stops the lookups and raises a
 * NullPointerException naming that resource, so a returned instance always has every field set.
 * The instance only holds references and sets no widget property.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.dradatec.miasanmia.R;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaButton;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaTextView;

/**
 * Layout binding for the `FragmentTicketOverlayMobileBinding` component.
 */
public final class FragmentTicketOverlayMobileBinding implements ViewBinding {
  /**
   * Root of the inflated layout, and the value getRoot returns. bind casts the view it receives to
   * CoordinatorLayout, so the layout's top element must be a CoordinatorLayout (or a subclass). If
   * it is not, bind throws ClassCastException, and only after all the child lookups have passed.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  // region Widget References
  @NonNull
  public final LocalizedMiasanmiaButton btnCancel;

  /**
   * Typed as a plain Button, while the other btn fields are LocalizedMiasanmiaButton. bind casts
   * the lookup result to this type when it assigns it. If the element's class changes in the
   * layout, this declaration must change with it, or bind throws ClassCastException.
   */
  @NonNull
  public final Button btnCopyClipboard;

  /**
   * Like every widget field here, this is only a reference. Its text, click listener and
   * visibility are left to code outside this class once bind returns.
   */
  @NonNull
  public final LocalizedMiasanmiaButton btnDownloadMobile;

  @NonNull
  public final LocalizedMiasanmiaButton btnDownloadPDF;

  @NonNull
  public final LocalizedMiasanmiaButton btnForwardSingle;

  @NonNull
  public final LocalizedMiasanmiaButton btnFwd;

  @NonNull
  public final LocalizedMiasanmiaButton btnLicensePlateRegistration;

  @NonNull
  public final LocalizedMiasanmiaButton btnReject;

  @NonNull
  public final LocalizedMiasanmiaButton btnRejectInvitation;

  @NonNull
  public final LocalizedMiasanmiaButton btnTestAction;

  @NonNull
  public final LocalizedMiasanmiaButton btnTicketLogin;

  @NonNull
  public final LocalizedMiasanmiaButton btnTicketMarketAdd;

  @NonNull
  public final LocalizedMiasanmiaButton btnTicketMarketRemove;

  @NonNull
  public final LocalizedMiasanmiaButton btnTicketWebShop;

  /**
   * The RadioGroup and the radioLink and radioMail buttons are three separate fields, each looked
   * up directly under the root. The binding records no link between them, so reading or changing
   * the checked option is up to the caller.
   */
  @NonNull
  public final RadioGroup groupOptions;

  /**
   * No drawable or bitmap is assigned to this or any other ImageView by this class. Whatever an
   * image view shows comes from callers after bind, or from the layout itself.
   */
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivBackgroundDetail;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCloseMore;

  @NonNull
  public final ImageView ivDialogRejectClose;

  @NonNull
  public final ImageView ivDialogRejectSuccess;

  @NonNull
  public final ImageView ivImAlive;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final ImageView ivSponsor;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final ImageView ivSuccessLink;

  @NonNull
  public final ImageView ivTeamAway;

  @NonNull
  public final ImageView ivTeamHome;

  /**
   * FlexboxLayout comes from the flexbox library, not from the platform. The layout element must
   * be that class or a subclass of it, or the cast during bind fails.
   */
  @NonNull
  public final FlexboxLayout layoutAccreditationOptions;

  @NonNull
  public final LinearLayout layoutActions;

  @NonNull
  public final LinearLayout layoutBlocks;

  @NonNull
  public final ConstraintLayout layoutCardBack;

  @NonNull
  public final ConstraintLayout layoutCardBackDetail;

  @NonNull
  public final RelativeLayout layoutClipboardLink;

  /**
   * The field name is the camelCase form of the snake_case ID layout_container_block_row.
   * Searching the layout XML for the field name finds nothing; search for the ID instead.
   */
  @NonNull
  public final LinearLayout layoutContainerBlockRow;

  /**
   * Bound from the snake_case ID layout_container_block_seat, in the same way as
   * layoutContainerBlockRow.
   */
  @NonNull
  public final LinearLayout layoutContainerBlockSeat;

  @NonNull
  public final LinearLayout layoutDialogReject;

  @NonNull
  public final ConstraintLayout layoutDialogRejectSuccess;

  @NonNull
  public final LinearLayout layoutDialogShare;

  /**
   * Holds a nested binding object, not a view. bind finds the view with ID
   * layout_google_wallet_button and passes it to AddToGoogleWalletButtonBinding.bind, so the
   * widgets inside that included layout are reached through this object, not through fields of
   * this class.
   */
  @NonNull
  public final AddToGoogleWalletButtonBinding layoutGoogleWalletButton;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutLoginInfo;

  /**
   * Has its own required ID, separate from layoutLoginInfo. bind fails if either of the two is
   * absent, even though they share a name stem.
   */
  @NonNull
  public final LinearLayout layoutLoginInfo2;

  @NonNull
  public final LinearLayout layoutMatchesDetail;

  @NonNull
  public final RelativeLayout layoutNavigation;

  @NonNull
  public final LinearLayout layoutOffline;

  @NonNull
  public final LinearLayout layoutOffline2;

  @NonNull
  public final ConstraintLayout layoutReject;

  @NonNull
  public final LinearLayout layoutSeatInfo;

  @NonNull
  public final ConstraintLayout layoutShare;

  /**
   * Another nested binding. It is built by BottomSheetMobileorderingBinding.bind from the view
   * with ID layout_sheet_mobileordering, and the widgets of that included layout are reached
   * through it.
   */
  @NonNull
  public final BottomSheetMobileorderingBinding layoutSheetMobileordering;

  @NonNull
  public final ConstraintLayout layoutSuccess;

  @NonNull
  public final ConstraintLayout layoutSuccessLink;

  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final LinearLayout layoutTicketCode;

  @NonNull
  public final RelativeLayout layoutTicketData;

  @NonNull
  public final FlexboxLayout layoutTools;

  /**
   * Bound from the snake_case ID radio_link; radioMail below comes likewise from radio_mail.
   */
  @NonNull
  public final RadioButton radioLink;

  @NonNull
  public final RadioButton radioMail;

  /**
   * Found, but given no adapter or layout manager here. A RecyclerView shows no items until the
   * caller sets both.
   */
  @NonNull
  public final RecyclerView recViewMatches;

  /**
   * A platform ScrollView, while scrollviewDetail below is an androidx NestedScrollView. The two
   * classes are not interchangeable for the casts in bind, so each layout element must keep its
   * own class.
   */
  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final NestedScrollView scrollviewDetail;

  /**
   * The editable text lives in this TextInputEditText. tlEmailAddress is a separate reference to
   * the enclosing TextInputLayout, which is the Material class whose API sets error and hint text.
   * Both IDs are required.
   */
  @NonNull
  public final TextInputEditText tiEmailAddress;

  @NonNull
  public final TextInputLayout tlEmailAddress;

  @NonNull
  public final TextView tvBlockCategory;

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

  /**
   * One of several text fields typed as LocalizedMiasanmiaTextView rather than TextView. The
   * declared type must be the layout element's class or a superclass of it, since the cast happens
   * when bind assigns the lookup result.
   */
  @NonNull
  public final LocalizedMiasanmiaTextView tvDialogRejectTitle;

  @NonNull
  public final LocalizedMiasanmiaTextView tvDialogShareTitle;

  @NonNull
  public final LocalizedMiasanmiaTextView tvError;

  @NonNull
  public final LocalizedMiasanmiaTextView tvFwdError;

  @NonNull
  public final LocalizedMiasanmiaTextView tvFwdLinkError;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInfo2;

  @NonNull
  public final TextView tvLeague;

  @NonNull
  public final TextView tvMatchesTitle;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final LocalizedMiasanmiaTextView tvReject;

  /**
   * Comes with a matching field that has the Val suffix, and the same holds for the Row and Seat
   * fields below. Each half of a pair has its own ID, and bind requires all six.
   */
  @NonNull
  public final TextView tvSeatBlock;

  @NonNull
  public final TextView tvSeatBlockVal;

  @NonNull
  public final TextView tvSeatRow;

  @NonNull
  public final TextView tvSeatRowVal;

  @NonNull
  public final TextView tvSeatSeat;

  @NonNull
  public final TextView tvSeatSeatVal;

  @NonNull
  public final LocalizedMiasanmiaTextView tvSuccessLink;

  @NonNull
  public final TextView tvTicketHelp;

  @NonNull
  public final TextView tvTicketHistoric;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleAbos;

  @NonNull
  public final TextView tvTitleKern;

  @NonNull
  public final TextView tvTitleOptions;

  @NonNull
  public final TextView tvTitlePreisKat;

  @NonNull
  public final TextView tvTitleReceiver;

  @NonNull
  public final TextView tvTitleSektor;

  /**
   * The last field, and also the last ID that bind checks. It is reported missing only when every
   * earlier lookup has succeeded.
   */
  @NonNull
  public final TextView tvVipInfo;
  // endregion

  private FragmentTicketOverlayMobileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LocalizedMiasanmiaButton btnCancel, @NonNull Button btnCopyClipboard,
      @NonNull LocalizedMiasanmiaButton btnDownloadMobile,
      @NonNull LocalizedMiasanmiaButton btnDownloadPDF,
      @NonNull LocalizedMiasanmiaButton btnForwardSingle, @NonNull LocalizedMiasanmiaButton btnFwd,
      @NonNull LocalizedMiasanmiaButton btnLicensePlateRegistration,
      @NonNull LocalizedMiasanmiaButton btnReject,
      @NonNull LocalizedMiasanmiaButton btnRejectInvitation,
      @NonNull LocalizedMiasanmiaButton btnTestAction,
      @NonNull LocalizedMiasanmiaButton btnTicketLogin,
      @NonNull LocalizedMiasanmiaButton btnTicketMarketAdd,
      @NonNull LocalizedMiasanmiaButton btnTicketMarketRemove,
      @NonNull LocalizedMiasanmiaButton btnTicketWebShop, @NonNull RadioGroup groupOptions,
      @NonNull ImageView ivBackground, @NonNull ImageView ivBackgroundDetail,
      @NonNull ImageView ivClose, @NonNull ImageView ivCloseMore,
      @NonNull ImageView ivDialogRejectClose, @NonNull ImageView ivDialogRejectSuccess,
      @NonNull ImageView ivImAlive, @NonNull ImageView ivMore, @NonNull ImageView ivQRCode,
      @NonNull ImageView ivSponsor, @NonNull ImageView ivSuccess, @NonNull ImageView ivSuccessLink,
      @NonNull ImageView ivTeamAway, @NonNull ImageView ivTeamHome,
      @NonNull FlexboxLayout layoutAccreditationOptions,
      @NonNull LinearLayout layoutActions, @NonNull LinearLayout layoutBlocks,
      @NonNull ConstraintLayout layoutCardBack, @NonNull ConstraintLayout layoutCardBackDetail,
      @NonNull RelativeLayout layoutClipboardLink,
      @NonNull LinearLayout layoutContainerBlockRow,
      @NonNull LinearLayout layoutContainerBlockSeat,
      @NonNull LinearLayout layoutDialogReject,
      @NonNull ConstraintLayout layoutDialogRejectSuccess,
      @NonNull LinearLayout layoutDialogShare,
      @NonNull AddToGoogleWalletButtonBinding layoutGoogleWalletButton,
      @NonNull LinearLayout layoutInfo, @NonNull LinearLayout layoutLoginInfo,
      @NonNull LinearLayout layoutLoginInfo2, @NonNull LinearLayout layoutMatchesDetail,
      @NonNull RelativeLayout layoutNavigation, @NonNull LinearLayout layoutOffline,
      @NonNull LinearLayout layoutOffline2, @NonNull ConstraintLayout layoutReject,
      @NonNull LinearLayout layoutSeatInfo, @NonNull ConstraintLayout layoutShare,
      @NonNull BottomSheetMobileorderingBinding layoutSheetMobileordering,
      @NonNull ConstraintLayout layoutSuccess, @NonNull ConstraintLayout layoutSuccessLink,
      @NonNull LinearLayout layoutText, @NonNull LinearLayout layoutTicketCode,
      @NonNull RelativeLayout layoutTicketData, @NonNull FlexboxLayout layoutTools,
      @NonNull RadioButton radioLink, @NonNull RadioButton radioMail,
      @NonNull RecyclerView recViewMatches, @NonNull ScrollView scrollview,
      @NonNull NestedScrollView scrollviewDetail, @NonNull TextInputEditText tiEmailAddress,
      @NonNull TextInputLayout tlEmailAddress, @NonNull TextView tvBlockCategory,
      @NonNull TextView tvClose, @NonNull TextView tvCode, @NonNull TextView tvContentAbos,
      @NonNull TextView tvContentKern, @NonNull TextView tvContentPreisKat,
      @NonNull TextView tvContentReceiver, @NonNull TextView tvContentSektor,
      @NonNull TextView tvCopyClipboard, @NonNull LocalizedMiasanmiaTextView tvDialogRejectTitle,
      @NonNull LocalizedMiasanmiaTextView tvDialogShareTitle, @NonNull LocalizedMiasanmiaTextView tvError,
      @NonNull LocalizedMiasanmiaTextView tvFwdError, @NonNull LocalizedMiasanmiaTextView tvFwdLinkError,
      @NonNull TextView tvHead, @NonNull TextView tvInfo, @NonNull TextView tvInfo2,
      @NonNull TextView tvLeague, @NonNull TextView tvMatchesTitle, @NonNull TextView tvMore,
      @NonNull LocalizedMiasanmiaTextView tvReject, @NonNull TextView tvSeatBlock,
      @NonNull TextView tvSeatBlockVal, @NonNull TextView tvSeatRow, @NonNull TextView tvSeatRowVal,
      @NonNull TextView tvSeatSeat, @NonNull TextView tvSeatSeatVal,
      @NonNull LocalizedMiasanmiaTextView tvSuccessLink, @NonNull TextView tvTicketHelp,
      @NonNull TextView tvTicketHistoric, @NonNull TextView tvTitle, @NonNull TextView tvTitleAbos,
      @NonNull TextView tvTitleKern, @NonNull TextView tvTitleOptions,
      @NonNull TextView tvTitlePreisKat, @NonNull TextView tvTitleReceiver,
      @NonNull TextView tvTitleSektor, @NonNull TextView tvVipInfo) {
    // The constructor is private, so bind is the only way to build an instance. Many parameters
    // share a type, so the compiler cannot catch two same-typed arguments swapped in bind's call,
    // and the argument order there must follow this parameter list exactly. The @NonNull marks add
    // no runtime check; bind's null checks are what keep these values non-null.
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCopyClipboard = btnCopyClipboard;
    this.btnDownloadMobile = btnDownloadMobile;
    this.btnDownloadPDF = btnDownloadPDF;
    this.btnForwardSingle = btnForwardSingle;
    this.btnFwd = btnFwd;
    this.btnLicensePlateRegistration = btnLicensePlateRegistration;
    this.btnReject = btnReject;
    this.btnRejectInvitation = btnRejectInvitation;
    this.btnTestAction = btnTestAction;
    this.btnTicketLogin = btnTicketLogin;
    this.btnTicketMarketAdd = btnTicketMarketAdd;
    this.btnTicketMarketRemove = btnTicketMarketRemove;
    this.btnTicketWebShop = btnTicketWebShop;
    this.groupOptions = groupOptions;
    this.ivBackground = ivBackground;
    this.ivBackgroundDetail = ivBackgroundDetail;
    this.ivClose = ivClose;
    this.ivCloseMore = ivCloseMore;
    this.ivDialogRejectClose = ivDialogRejectClose;
    this.ivDialogRejectSuccess = ivDialogRejectSuccess;
    this.ivImAlive = ivImAlive;
    this.ivMore = ivMore;
    this.ivQRCode = ivQRCode;
    this.ivSponsor = ivSponsor;
    this.ivSuccess = ivSuccess;
    this.ivSuccessLink = ivSuccessLink;
    this.ivTeamAway = ivTeamAway;
    this.ivTeamHome = ivTeamHome;
    this.layoutAccreditationOptions = layoutAccreditationOptions;
    this.layoutActions = layoutActions;
    this.layoutBlocks = layoutBlocks;
    this.layoutCardBack = layoutCardBack;
    this.layoutCardBackDetail = layoutCardBackDetail;
    this.layoutClipboardLink = layoutClipboardLink;
    this.layoutContainerBlockRow = layoutContainerBlockRow;
    this.layoutContainerBlockSeat = layoutContainerBlockSeat;
    this.layoutDialogReject = layoutDialogReject;
    this.layoutDialogRejectSuccess = layoutDialogRejectSuccess;
    this.layoutDialogShare = layoutDialogShare;
    // Stores the nested binding that bind built from the included layout's view, not that view
    // itself.
    this.layoutGoogleWalletButton = layoutGoogleWalletButton;
    this.layoutInfo = layoutInfo;
    this.layoutLoginInfo = layoutLoginInfo;
    this.layoutLoginInfo2 = layoutLoginInfo2;
    this.layoutMatchesDetail = layoutMatchesDetail;
    this.layoutNavigation = layoutNavigation;
    this.layoutOffline = layoutOffline;
    this.layoutOffline2 = layoutOffline2;
    this.layoutReject = layoutReject;
    this.layoutSeatInfo = layoutSeatInfo;
    this.layoutShare = layoutShare;
    this.layoutSheetMobileordering = layoutSheetMobileordering;
    this.layoutSuccess = layoutSuccess;
    this.layoutSuccessLink = layoutSuccessLink;
    this.layoutText = layoutText;
    this.layoutTicketCode = layoutTicketCode;
    this.layoutTicketData = layoutTicketData;
    this.layoutTools = layoutTools;
    this.radioLink = radioLink;
    this.radioMail = radioMail;
    this.recViewMatches = recViewMatches;
    this.scrollview = scrollview;
    this.scrollviewDetail = scrollviewDetail;
    this.tiEmailAddress = tiEmailAddress;
    this.tlEmailAddress = tlEmailAddress;
    this.tvBlockCategory = tvBlockCategory;
    this.tvClose = tvClose;
    this.tvCode = tvCode;
    this.tvContentAbos = tvContentAbos;
    this.tvContentKern = tvContentKern;
    this.tvContentPreisKat = tvContentPreisKat;
    this.tvContentReceiver = tvContentReceiver;
    this.tvContentSektor = tvContentSektor;
    this.tvCopyClipboard = tvCopyClipboard;
    this.tvDialogRejectTitle = tvDialogRejectTitle;
    this.tvDialogShareTitle = tvDialogShareTitle;
    this.tvError = tvError;
    this.tvFwdError = tvFwdError;
    this.tvFwdLinkError = tvFwdLinkError;
    this.tvHead = tvHead;
    this.tvInfo = tvInfo;
    this.tvInfo2 = tvInfo2;
    this.tvLeague = tvLeague;
    this.tvMatchesTitle = tvMatchesTitle;
    this.tvMore = tvMore;
    this.tvReject = tvReject;
    this.tvSeatBlock = tvSeatBlock;
    this.tvSeatBlockVal = tvSeatBlockVal;
    this.tvSeatRow = tvSeatRow;
    this.tvSeatRowVal = tvSeatRowVal;
    this.tvSeatSeat = tvSeatSeat;
    this.tvSeatSeatVal = tvSeatSeatVal;
    this.tvSuccessLink = tvSuccessLink;
    this.tvTicketHelp = tvTicketHelp;
    this.tvTicketHistoric = tvTicketHistoric;
    this.tvTitle = tvTitle;
    this.tvTitleAbos = tvTitleAbos;
    this.tvTitleKern = tvTitleKern;
    this.tvTitleOptions = tvTitleOptions;
    this.tvTitlePreisKat = tvTitlePreisKat;
    this.tvTitleReceiver = tvTitleReceiver;
    this.tvTitleSektor = tvTitleSektor;
    // Every field is final and assigned exactly once, here. The references cannot be replaced
    // later, so a newly inflated layout needs a fresh bind and a new instance.
    this.tvVipInfo = tvVipInfo;
  }

  /**
   * Implements ViewBinding.getRoot with a narrower return type, so callers get the
   * CoordinatorLayout without a cast. It is the same view object that bind received.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that passes a null parent and no attachment. With a null root,
   * LayoutInflater has no container to build LayoutParams from, so the layout_ attributes on the
   * layout's root element are not turned into LayoutParams.
   */
  @NonNull
  public static FragmentTicketOverlayMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When parent is given, the inflater uses
   * it to create LayoutParams for the root element even though it does not attach the view.
   */
  @NonNull
  public static FragmentTicketOverlayMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. With true,
    // LayoutInflater.inflate returns the parent instead of the inflated root, and bind needs the
    // inflated root. Attaching is done by hand below instead.
    final View view = inflater.inflate(R.layout.fragment_ticket_overlay_mobile, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly. The
    // view is attached before bind runs, so if bind then throws for a missing ID, the inflated
    // view is already in parent.
    if (attachToParent) {
      parent.addView(view);
    }

    // Binds the inflated root, which is the layout's CoordinatorLayout whether or not it was
    // attached to parent.
    return bind(view);
  }

  /**
   * Accepts any view that already holds this layout, not only one produced by inflate. Before each
   * search the method stores the ID in id, so when a lookup returns null the break leaves id
   * naming exactly the view that is missing, and the error message reports it.
   */
  @NonNull
  public static FragmentTicketOverlayMobileBinding bind(@NonNull View view) {
    // region Widget Binding
    int id;
    // Holds the raw view of an included layout between its lookup and the nested binding's bind.
    // It is reused for both included layouts, since each value is consumed right after it is
    // found.
    View nestedId;
    // Labeled block: every failed lookup does break missingId, which jumps past the return to the
    // exception code at the end. Only a run in which every lookup succeeds reaches the constructor
    // call. Example: if tvHead and tvVipInfo are both absent, the run stops at tvHead, id holds
    // R.id.tvHead, and tvVipInfo is never checked.
    missingId: {
      // The lookups run in the same order as the fields are declared. That order decides which ID
      // is reported when several are missing; reordering changes only that report, not the result
      // of a successful bind.
      id = R.id.btnCancel;
      // findChildViewById searches beneath the given root and returns null when nothing has the
      // ID. Its generic result is cast to the declared type of the variable at this assignment, so
      // an element of an unrelated class throws ClassCastException here before the null check is
      // reached.
      final LocalizedMiasanmiaButton btnCancel = ViewBindings.findChildViewById(view, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCopyClipboard;
      // The only lookup typed as a plain Button. The null check and break that follow are the same
      // as for every other widget.
      final Button btnCopyClipboard = ViewBindings.findChildViewById(view, id);
      if (btnCopyClipboard == null) {
        break missingId;
      }

      id = R.id.btnDownloadMobile;
      final LocalizedMiasanmiaButton btnDownloadMobile = ViewBindings.findChildViewById(view, id);
      if (btnDownloadMobile == null) {
        break missingId;
      }

      id = R.id.btnDownloadPDF;
      final LocalizedMiasanmiaButton btnDownloadPDF = ViewBindings.findChildViewById(view, id);
      if (btnDownloadPDF == null) {
        break missingId;
      }

      id = R.id.btnForwardSingle;
      final LocalizedMiasanmiaButton btnForwardSingle = ViewBindings.findChildViewById(view, id);
      if (btnForwardSingle == null) {
        break missingId;
      }

      id = R.id.btnFwd;
      final LocalizedMiasanmiaButton btnFwd = ViewBindings.findChildViewById(view, id);
      if (btnFwd == null) {
        break missingId;
      }

      id = R.id.btnLicensePlateRegistration;
      final LocalizedMiasanmiaButton btnLicensePlateRegistration = ViewBindings.findChildViewById(view, id);
      if (btnLicensePlateRegistration == null) {
        break missingId;
      }

      id = R.id.btnReject;
      final LocalizedMiasanmiaButton btnReject = ViewBindings.findChildViewById(view, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.btnRejectInvitation;
      final LocalizedMiasanmiaButton btnRejectInvitation = ViewBindings.findChildViewById(view, id);
      if (btnRejectInvitation == null) {
        break missingId;
      }

      id = R.id.btnTestAction;
      final LocalizedMiasanmiaButton btnTestAction = ViewBindings.findChildViewById(view, id);
      if (btnTestAction == null) {
        break missingId;
      }

      id = R.id.btnTicketLogin;
      final LocalizedMiasanmiaButton btnTicketLogin = ViewBindings.findChildViewById(view, id);
      if (btnTicketLogin == null) {
        break missingId;
      }

      id = R.id.btnTicketMarketAdd;
      final LocalizedMiasanmiaButton btnTicketMarketAdd = ViewBindings.findChildViewById(view, id);
      if (btnTicketMarketAdd == null) {
        break missingId;
      }

      id = R.id.btnTicketMarketRemove;
      final LocalizedMiasanmiaButton btnTicketMarketRemove = ViewBindings.findChildViewById(view, id);
      if (btnTicketMarketRemove == null) {
        break missingId;
      }

      id = R.id.btnTicketWebShop;
      final LocalizedMiasanmiaButton btnTicketWebShop = ViewBindings.findChildViewById(view, id);
      if (btnTicketWebShop == null) {
        break missingId;
      }

      id = R.id.groupOptions;
      final RadioGroup groupOptions = ViewBindings.findChildViewById(view, id);
      if (groupOptions == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      final ImageView ivBackground = ViewBindings.findChildViewById(view, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivBackgroundDetail;
      final ImageView ivBackgroundDetail = ViewBindings.findChildViewById(view, id);
      if (ivBackgroundDetail == null) {
        break missingId;
      }

      id = R.id.ivClose;
      final ImageView ivClose = ViewBindings.findChildViewById(view, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCloseMore;
      final ImageView ivCloseMore = ViewBindings.findChildViewById(view, id);
      if (ivCloseMore == null) {
        break missingId;
      }

      id = R.id.ivDialogRejectClose;
      final ImageView ivDialogRejectClose = ViewBindings.findChildViewById(view, id);
      if (ivDialogRejectClose == null) {
        break missingId;
      }

      id = R.id.ivDialogRejectSuccess;
      final ImageView ivDialogRejectSuccess = ViewBindings.findChildViewById(view, id);
      if (ivDialogRejectSuccess == null) {
        break missingId;
      }

      id = R.id.ivImAlive;
      final ImageView ivImAlive = ViewBindings.findChildViewById(view, id);
      if (ivImAlive == null) {
        break missingId;
      }

      id = R.id.ivMore;
      final ImageView ivMore = ViewBindings.findChildViewById(view, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivQRCode;
      final ImageView ivQRCode = ViewBindings.findChildViewById(view, id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = R.id.ivSponsor;
      final ImageView ivSponsor = ViewBindings.findChildViewById(view, id);
      if (ivSponsor == null) {
        break missingId;
      }

      id = R.id.ivSuccess;
      final ImageView ivSuccess = ViewBindings.findChildViewById(view, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.ivSuccessLink;
      final ImageView ivSuccessLink = ViewBindings.findChildViewById(view, id);
      if (ivSuccessLink == null) {
        break missingId;
      }

      id = R.id.ivTeamAway;
      final ImageView ivTeamAway = ViewBindings.findChildViewById(view, id);
      if (ivTeamAway == null) {
        break missingId;
      }

      id = R.id.ivTeamHome;
      final ImageView ivTeamHome = ViewBindings.findChildViewById(view, id);
      if (ivTeamHome == null) {
        break missingId;
      }

      // The result is cast to FlexboxLayout here, so the element with this ID must be the flexbox
      // library class or a subclass of it.
      id = R.id.layoutAccreditationOptions;
      final FlexboxLayout layoutAccreditationOptions = ViewBindings.findChildViewById(view, id);
      if (layoutAccreditationOptions == null) {
        break missingId;
      }

      id = R.id.layoutActions;
      final LinearLayout layoutActions = ViewBindings.findChildViewById(view, id);
      if (layoutActions == null) {
        break missingId;
      }

      id = R.id.layoutBlocks;
      final LinearLayout layoutBlocks = ViewBindings.findChildViewById(view, id);
      if (layoutBlocks == null) {
        break missingId;
      }

      id = R.id.layoutCardBack;
      final ConstraintLayout layoutCardBack = ViewBindings.findChildViewById(view, id);
      if (layoutCardBack == null) {
        break missingId;
      }

      id = R.id.layoutCardBackDetail;
      final ConstraintLayout layoutCardBackDetail = ViewBindings.findChildViewById(view, id);
      if (layoutCardBackDetail == null) {
        break missingId;
      }

      id = R.id.layoutClipboardLink;
      final RelativeLayout layoutClipboardLink = ViewBindings.findChildViewById(view, id);
      if (layoutClipboardLink == null) {
        break missingId;
      }

      // The ID is snake_case while the variable and field are camelCase. The lookup uses
      // R.id.layout_container_block_row, so renaming the field alone does not change which view is
      // found.
      id = R.id.layout_container_block_row;
      final LinearLayout layoutContainerBlockRow = ViewBindings.findChildViewById(view, id);
      if (layoutContainerBlockRow == null) {
        break missingId;
      }

      id = R.id.layout_container_block_seat;
      final LinearLayout layoutContainerBlockSeat = ViewBindings.findChildViewById(view, id);
      if (layoutContainerBlockSeat == null) {
        break missingId;
      }

      id = R.id.layoutDialogReject;
      final LinearLayout layoutDialogReject = ViewBindings.findChildViewById(view, id);
      if (layoutDialogReject == null) {
        break missingId;
      }

      id = R.id.layoutDialogRejectSuccess;
      final ConstraintLayout layoutDialogRejectSuccess = ViewBindings.findChildViewById(view, id);
      if (layoutDialogRejectSuccess == null) {
        break missingId;
      }

      id = R.id.layoutDialogShare;
      final LinearLayout layoutDialogShare = ViewBindings.findChildViewById(view, id);
      if (layoutDialogShare == null) {
        break missingId;
      }

      // Included layout: the view is stored in nestedId and checked for null like the other views.
      // Only then is it handed to the nested binding class.
      id = R.id.layout_google_wallet_button;
      nestedId = ViewBindings.findChildViewById(view, id);
      if (nestedId == null) {
        break missingId;
      }
      // The widgets inside the included layout are resolved by AddToGoogleWalletButtonBinding.bind
      // on nestedId, not by this method. That call runs before the remaining lookups below.
      final AddToGoogleWalletButtonBinding layoutGoogleWalletButton = AddToGoogleWalletButtonBinding.bind(nestedId);

      id = R.id.layoutInfo;
      final LinearLayout layoutInfo = ViewBindings.findChildViewById(view, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layoutLoginInfo;
      final LinearLayout layoutLoginInfo = ViewBindings.findChildViewById(view, id);
      if (layoutLoginInfo == null) {
        break missingId;
      }

      id = R.id.layoutLoginInfo2;
      final LinearLayout layoutLoginInfo2 = ViewBindings.findChildViewById(view, id);
      if (layoutLoginInfo2 == null) {
        break missingId;
      }

      id = R.id.layoutMatchesDetail;
      final LinearLayout layoutMatchesDetail = ViewBindings.findChildViewById(view, id);
      if (layoutMatchesDetail == null) {
        break missingId;
      }

      id = R.id.layoutNavigation;
      final RelativeLayout layoutNavigation = ViewBindings.findChildViewById(view, id);
      if (layoutNavigation == null) {
        break missingId;
      }

      id = R.id.layoutOffline;
      final LinearLayout layoutOffline = ViewBindings.findChildViewById(view, id);
      if (layoutOffline == null) {
        break missingId;
      }

      id = R.id.layoutOffline2;
      final LinearLayout layoutOffline2 = ViewBindings.findChildViewById(view, id);
      if (layoutOffline2 == null) {
        break missingId;
      }

      id = R.id.layoutReject;
      final ConstraintLayout layoutReject = ViewBindings.findChildViewById(view, id);
      if (layoutReject == null) {
        break missingId;
      }

      id = R.id.layoutSeatInfo;
      final LinearLayout layoutSeatInfo = ViewBindings.findChildViewById(view, id);
      if (layoutSeatInfo == null) {
        break missingId;
      }

      id = R.id.layoutShare;
      final ConstraintLayout layoutShare = ViewBindings.findChildViewById(view, id);
      if (layoutShare == null) {
        break missingId;
      }

      // The second included layout. It follows the same pattern, reusing nestedId, which the
      // lookup overwrites because the earlier value has already been consumed.
      id = R.id.layout_sheet_mobileordering;
      nestedId = ViewBindings.findChildViewById(view, id);
      if (nestedId == null) {
        break missingId;
      }
      // The BottomSheetMobileorderingBinding produced here becomes the layoutSheetMobileordering
      // field. The included layout's own widgets are resolved inside that call.
      final BottomSheetMobileorderingBinding layoutSheetMobileordering = BottomSheetMobileorderingBinding.bind(nestedId);

      id = R.id.layoutSuccess;
      final ConstraintLayout layoutSuccess = ViewBindings.findChildViewById(view, id);
      if (layoutSuccess == null) {
        break missingId;
      }

      id = R.id.layoutSuccessLink;
      final ConstraintLayout layoutSuccessLink = ViewBindings.findChildViewById(view, id);
      if (layoutSuccessLink == null) {
        break missingId;
      }

      id = R.id.layoutText;
      final LinearLayout layoutText = ViewBindings.findChildViewById(view, id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.layoutTicketCode;
      final LinearLayout layoutTicketCode = ViewBindings.findChildViewById(view, id);
      if (layoutTicketCode == null) {
        break missingId;
      }

      id = R.id.layoutTicketData;
      final RelativeLayout layoutTicketData = ViewBindings.findChildViewById(view, id);
      if (layoutTicketData == null) {
        break missingId;
      }

      id = R.id.layoutTools;
      final FlexboxLayout layoutTools = ViewBindings.findChildViewById(view, id);
      if (layoutTools == null) {
        break missingId;
      }

      // Snake_case ID mapped to the camelCase variable radioLink; radio_mail below follows the
      // same mapping.
      id = R.id.radio_link;
      final RadioButton radioLink = ViewBindings.findChildViewById(view, id);
      if (radioLink == null) {
        break missingId;
      }

      id = R.id.radio_mail;
      final RadioButton radioMail = ViewBindings.findChildViewById(view, id);
      if (radioMail == null) {
        break missingId;
      }

      // Only the RecyclerView reference is taken here. The adapter and layout manager are left for
      // the caller to attach.
      id = R.id.recViewMatches;
      final RecyclerView recViewMatches = ViewBindings.findChildViewById(view, id);
      if (recViewMatches == null) {
        break missingId;
      }

      // The platform ScrollView is cast here, and the NestedScrollView at the next lookup.
      // Swapping the two classes in the layout makes one of these casts fail.
      id = R.id.scrollview;
      final ScrollView scrollview = ViewBindings.findChildViewById(view, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.scrollviewDetail;
      final NestedScrollView scrollviewDetail = ViewBindings.findChildViewById(view, id);
      if (scrollviewDetail == null) {
        break missingId;
      }

      // The edit field and its TextInputLayout are looked up as two separate IDs, so both must
      // carry an ID in the layout, even though one encloses the other there.
      id = R.id.tiEmailAddress;
      final TextInputEditText tiEmailAddress = ViewBindings.findChildViewById(view, id);
      if (tiEmailAddress == null) {
        break missingId;
      }

      id = R.id.tlEmailAddress;
      final TextInputLayout tlEmailAddress = ViewBindings.findChildViewById(view, id);
      if (tlEmailAddress == null) {
        break missingId;
      }

      id = R.id.tvBlockCategory;
      final TextView tvBlockCategory = ViewBindings.findChildViewById(view, id);
      if (tvBlockCategory == null) {
        break missingId;
      }

      id = R.id.tvClose;
      final TextView tvClose = ViewBindings.findChildViewById(view, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvCode;
      final TextView tvCode = ViewBindings.findChildViewById(view, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvContentAbos;
      final TextView tvContentAbos = ViewBindings.findChildViewById(view, id);
      if (tvContentAbos == null) {
        break missingId;
      }

      id = R.id.tvContentKern;
      final TextView tvContentKern = ViewBindings.findChildViewById(view, id);
      if (tvContentKern == null) {
        break missingId;
      }

      id = R.id.tvContentPreisKat;
      final TextView tvContentPreisKat = ViewBindings.findChildViewById(view, id);
      if (tvContentPreisKat == null) {
        break missingId;
      }

      id = R.id.tvContentReceiver;
      final TextView tvContentReceiver = ViewBindings.findChildViewById(view, id);
      if (tvContentReceiver == null) {
        break missingId;
      }

      id = R.id.tvContentSektor;
      final TextView tvContentSektor = ViewBindings.findChildViewById(view, id);
      if (tvContentSektor == null) {
        break missingId;
      }

      id = R.id.tvCopyClipboard;
      final TextView tvCopyClipboard = ViewBindings.findChildViewById(view, id);
      if (tvCopyClipboard == null) {
        break missingId;
      }

      // Cast to LocalizedMiasanmiaTextView at this assignment. A plain TextView in the layout
      // under this ID would throw ClassCastException, not reach the null check.
      id = R.id.tvDialogRejectTitle;
      final LocalizedMiasanmiaTextView tvDialogRejectTitle = ViewBindings.findChildViewById(view, id);
      if (tvDialogRejectTitle == null) {
        break missingId;
      }

      id = R.id.tvDialogShareTitle;
      final LocalizedMiasanmiaTextView tvDialogShareTitle = ViewBindings.findChildViewById(view, id);
      if (tvDialogShareTitle == null) {
        break missingId;
      }

      id = R.id.tvError;
      final LocalizedMiasanmiaTextView tvError = ViewBindings.findChildViewById(view, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvFwdError;
      final LocalizedMiasanmiaTextView tvFwdError = ViewBindings.findChildViewById(view, id);
      if (tvFwdError == null) {
        break missingId;
      }

      id = R.id.tvFwdLinkError;
      final LocalizedMiasanmiaTextView tvFwdLinkError = ViewBindings.findChildViewById(view, id);
      if (tvFwdLinkError == null) {
        break missingId;
      }

      id = R.id.tvHead;
      final TextView tvHead = ViewBindings.findChildViewById(view, id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      final TextView tvInfo = ViewBindings.findChildViewById(view, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvInfo2;
      final TextView tvInfo2 = ViewBindings.findChildViewById(view, id);
      if (tvInfo2 == null) {
        break missingId;
      }

      id = R.id.tvLeague;
      final TextView tvLeague = ViewBindings.findChildViewById(view, id);
      if (tvLeague == null) {
        break missingId;
      }

      id = R.id.tvMatchesTitle;
      final TextView tvMatchesTitle = ViewBindings.findChildViewById(view, id);
      if (tvMatchesTitle == null) {
        break missingId;
      }

      id = R.id.tvMore;
      final TextView tvMore = ViewBindings.findChildViewById(view, id);
      if (tvMore == null) {
        break missingId;
      }

      // Another LocalizedMiasanmiaTextView lookup. Its neighbours use plain TextView, so check the
      // field's declared type before changing this element's class in the layout.
      id = R.id.tvReject;
      final LocalizedMiasanmiaTextView tvReject = ViewBindings.findChildViewById(view, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tvSeatBlock;
      final TextView tvSeatBlock = ViewBindings.findChildViewById(view, id);
      if (tvSeatBlock == null) {
        break missingId;
      }

      id = R.id.tvSeatBlockVal;
      final TextView tvSeatBlockVal = ViewBindings.findChildViewById(view, id);
      if (tvSeatBlockVal == null) {
        break missingId;
      }

      id = R.id.tvSeatRow;
      final TextView tvSeatRow = ViewBindings.findChildViewById(view, id);
      if (tvSeatRow == null) {
        break missingId;
      }

      id = R.id.tvSeatRowVal;
      final TextView tvSeatRowVal = ViewBindings.findChildViewById(view, id);
      if (tvSeatRowVal == null) {
        break missingId;
      }

      id = R.id.tvSeatSeat;
      final TextView tvSeatSeat = ViewBindings.findChildViewById(view, id);
      if (tvSeatSeat == null) {
        break missingId;
      }

      id = R.id.tvSeatSeatVal;
      final TextView tvSeatSeatVal = ViewBindings.findChildViewById(view, id);
      if (tvSeatSeatVal == null) {
        break missingId;
      }

      // Typed LocalizedMiasanmiaTextView, the same as the other title and error text fields bound
      // by this method.
      id = R.id.tvSuccessLink;
      final LocalizedMiasanmiaTextView tvSuccessLink = ViewBindings.findChildViewById(view, id);
      if (tvSuccessLink == null) {
        break missingId;
      }

      id = R.id.tvTicketHelp;
      final TextView tvTicketHelp = ViewBindings.findChildViewById(view, id);
      if (tvTicketHelp == null) {
        break missingId;
      }

      id = R.id.tvTicketHistoric;
      final TextView tvTicketHistoric = ViewBindings.findChildViewById(view, id);
      if (tvTicketHistoric == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      final TextView tvTitle = ViewBindings.findChildViewById(view, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleAbos;
      final TextView tvTitleAbos = ViewBindings.findChildViewById(view, id);
      if (tvTitleAbos == null) {
        break missingId;
      }

      id = R.id.tvTitleKern;
      final TextView tvTitleKern = ViewBindings.findChildViewById(view, id);
      if (tvTitleKern == null) {
        break missingId;
      }

      id = R.id.tvTitleOptions;
      final TextView tvTitleOptions = ViewBindings.findChildViewById(view, id);
      if (tvTitleOptions == null) {
        break missingId;
      }

      id = R.id.tvTitlePreisKat;
      final TextView tvTitlePreisKat = ViewBindings.findChildViewById(view, id);
      if (tvTitlePreisKat == null) {
        break missingId;
      }

      id = R.id.tvTitleReceiver;
      final TextView tvTitleReceiver = ViewBindings.findChildViewById(view, id);
      if (tvTitleReceiver == null) {
        break missingId;
      }

      id = R.id.tvTitleSektor;
      final TextView tvTitleSektor = ViewBindings.findChildViewById(view, id);
      if (tvTitleSektor == null) {
        break missingId;
      }

      // The last lookup. Once it passes, every field argument for the constructor is non-null.
      id = R.id.tvVipInfo;
      final TextView tvVipInfo = ViewBindings.findChildViewById(view, id);
      if (tvVipInfo == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The root is cast to CoordinatorLayout here,
      // so a root of another class fails only after all child lookups pass. The arguments are
      // positional and must follow the constructor's parameter order.
      return new FragmentTicketOverlayMobileBinding((CoordinatorLayout) view, btnCancel,
          btnCopyClipboard, btnDownloadMobile, btnDownloadPDF, btnForwardSingle, btnFwd,
          btnLicensePlateRegistration, btnReject, btnRejectInvitation, btnTestAction,
          btnTicketLogin, btnTicketMarketAdd, btnTicketMarketRemove, btnTicketWebShop, groupOptions,
          ivBackground, ivBackgroundDetail, ivClose, ivCloseMore, ivDialogRejectClose,
          ivDialogRejectSuccess, ivImAlive, ivMore, ivQRCode, ivSponsor, ivSuccess, ivSuccessLink,
          ivTeamAway, ivTeamHome, layoutAccreditationOptions, layoutActions, layoutBlocks,
          layoutCardBack, layoutCardBackDetail, layoutClipboardLink, layoutContainerBlockRow,
          layoutContainerBlockSeat, layoutDialogReject, layoutDialogRejectSuccess, layoutDialogShare,
          layoutGoogleWalletButton, layoutInfo, layoutLoginInfo, layoutLoginInfo2,
          layoutMatchesDetail, layoutNavigation, layoutOffline, layoutOffline2, layoutReject,
          layoutSeatInfo, layoutShare, layoutSheetMobileordering, layoutSuccess, layoutSuccessLink,
          layoutText, layoutTicketCode, layoutTicketData, layoutTools, radioLink, radioMail,
          recViewMatches, scrollview, scrollviewDetail, tiEmailAddress, tlEmailAddress,
          tvBlockCategory, tvClose, tvCode, tvContentAbos, tvContentKern, tvContentPreisKat,
          tvContentReceiver, tvContentSektor, tvCopyClipboard, tvDialogRejectTitle, tvDialogShareTitle,
          tvError, tvFwdError, tvFwdLinkError, tvHead, tvInfo, tvInfo2, tvLeague, tvMatchesTitle,
          tvMore, tvReject, tvSeatBlock, tvSeatBlockVal, tvSeatRow, tvSeatRowVal, tvSeatSeat,
          tvSeatSeatVal, tvSuccessLink, tvTicketHelp, tvTicketHistoric, tvTitle, tvTitleAbos,
          tvTitleKern, tvTitleOptions, tvTitlePreisKat, tvTitleReceiver, tvTitleSektor, tvVipInfo);
    }
    // endregion

    final String resourceName = view.getResources().getResourceName(id);
    // Reached only through break missingId, with id still holding the ID whose lookup failed.
    // getResourceName gives the package:type/name form, so the message ends with id/ followed by
    // the ID name, for example id/tvHead. The exception is thrown rather than a partial binding
    // returned, so callers never receive an instance with missing fields.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
