/*
 * Holds typed references to the views of the employee ticket overlay layout, so callers can use
 * them without looking up ids again. Both inflate overloads build the view tree from the layout
 * resource and pass its root to bind. bind looks up each of the 23 required child views in field
 * order. It then either builds the binding or throws, naming the first id it could not find. After
 * construction the instance only hands out these final references and the root through getRoot.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaButton;

/**
 * Each public field is final and set once in the private constructor, so every instance comes from
 * bind, which guarantees that none of them is null.
 */
public final class FragmentTicketOverlayEmployeeBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot; the child fields below all sit inside
   * this tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocalizedMiasanmiaButton btnEmployeeCardLogin;

  @NonNull
  public final ProgressBar cardLoadingProgress;

  @NonNull
  public final ImageView ivCloseMore;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final ConstraintLayout layoutCardBack;

  @NonNull
  public final LinearLayout layoutLegal;

  @NonNull
  public final LinearLayout layoutLoginInfo;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final RelativeLayout layoutNavigation;

  @NonNull
  public final LinearLayout layoutNumber;

  @NonNull
  public final LinearLayout layoutOffline;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLegalContent;

  @NonNull
  public final TextView tvNameContent;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvNumberContent;

  @NonNull
  public final TextView tvNumberTitle;

  @NonNull
  public final TextView tvTicketHistoric;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only called from bind once every lookup has succeeded; the parameter order must match the
   * argument list there, because many parameters share a type and a swap would still compile.
   */
  private FragmentTicketOverlayEmployeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocalizedMiasanmiaButton btnEmployeeCardLogin, @NonNull ProgressBar cardLoadingProgress,
      @NonNull ImageView ivCloseMore, @NonNull ImageView ivMore, @NonNull ImageView ivQRCode,
      @NonNull ConstraintLayout layoutCardBack, @NonNull LinearLayout layoutLegal,
      @NonNull LinearLayout layoutLoginInfo, @NonNull LinearLayout layoutName,
      @NonNull RelativeLayout layoutNavigation, @NonNull LinearLayout layoutNumber,
      @NonNull LinearLayout layoutOffline, @NonNull ScrollView scrollview, @NonNull TextView tvClose,
      @NonNull TextView tvCode, @NonNull TextView tvInfo, @NonNull TextView tvLegalContent,
      @NonNull TextView tvNameContent, @NonNull TextView tvNameTitle,
      @NonNull TextView tvNumberContent, @NonNull TextView tvNumberTitle,
      @NonNull TextView tvTicketHistoric, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnEmployeeCardLogin = btnEmployeeCardLogin;
    this.cardLoadingProgress = cardLoadingProgress;
    this.ivCloseMore = ivCloseMore;
    this.ivMore = ivMore;
    this.ivQRCode = ivQRCode;
    this.layoutCardBack = layoutCardBack;
    this.layoutLegal = layoutLegal;
    this.layoutLoginInfo = layoutLoginInfo;
    this.layoutName = layoutName;
    this.layoutNavigation = layoutNavigation;
    this.layoutNumber = layoutNumber;
    this.layoutOffline = layoutOffline;
    this.scrollview = scrollview;
    this.tvClose = tvClose;
    this.tvCode = tvCode;
    this.tvInfo = tvInfo;
    this.tvLegalContent = tvLegalContent;
    this.tvNameContent = tvNameContent;
    this.tvNameTitle = tvNameTitle;
    this.tvNumberContent = tvNumberContent;
    this.tvNumberTitle = tvNumberTitle;
    this.tvTicketHistoric = tvTicketHistoric;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, which holds because bind casts the
   * root to that type before constructing.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a detached tree: with no parent the inflated root gets no layout params
   * from a container until it is added somewhere.
   */
  @NonNull
  public static FragmentTicketOverlayEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, otherwise the addView call throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentTicketOverlayEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes LayoutInflater return the layout's own root
    // instead of parent, which bind needs for its cast; parent, when given, still supplies the
    // layout params.
    View root = inflater.inflate(R.layout.fragment_ticket_overlay_employee, parent, false);
    // Attaching in a separate step keeps root pointing at the layout root while still adding it as
    // the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child view makes bind throw here, after the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, a ConstraintLayout containing all 23 ids; a
   * different view either fails a lookup or fails the cast at the end.
   */
  @NonNull
  public static FragmentTicketOverlayEmployeeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed, for use in the error message.
    int id;
    // Every lookup breaks out of this block on a null result, and success returns from inside it,
    // so execution only reaches the code after the block when a view is missing.
    missingId: {
      id = R.id.btnEmployeeCardLogin;
      // findChildViewById searches the descendants of rootView for this id and returns null when
      // none matches, which the check below turns into a break.
      LocalizedMiasanmiaButton btnEmployeeCardLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnEmployeeCardLogin == null) {
        break missingId;
      }

      id = R.id.cardLoadingProgress;
      ProgressBar cardLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (cardLoadingProgress == null) {
        break missingId;
      }

      id = R.id.ivCloseMore;
      ImageView ivCloseMore = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseMore == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivQRCode;
      ImageView ivQRCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQRCode == null) {
        break missingId;
      }

      // A nested ConstraintLayout; its lookup follows the same null check as the plain views.
      id = R.id.layoutCardBack;
      ConstraintLayout layoutCardBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardBack == null) {
        break missingId;
      }

      id = R.id.layoutLegal;
      LinearLayout layoutLegal = ViewBindings.findChildViewById(rootView, id);
      if (layoutLegal == null) {
        break missingId;
      }

      id = R.id.layoutLoginInfo;
      LinearLayout layoutLoginInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginInfo == null) {
        break missingId;
      }

      id = R.id.layoutName;
      LinearLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layoutNavigation;
      RelativeLayout layoutNavigation = ViewBindings.findChildViewById(rootView, id);
      if (layoutNavigation == null) {
        break missingId;
      }

      id = R.id.layoutNumber;
      LinearLayout layoutNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumber == null) {
        break missingId;
      }

      id = R.id.layoutOffline;
      LinearLayout layoutOffline = ViewBindings.findChildViewById(rootView, id);
      if (layoutOffline == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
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

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvLegalContent;
      TextView tvLegalContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalContent == null) {
        break missingId;
      }

      id = R.id.tvNameContent;
      TextView tvNameContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNameContent == null) {
        break missingId;
      }

      id = R.id.tvNameTitle;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tvNumberContent;
      TextView tvNumberContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberContent == null) {
        break missingId;
      }

      id = R.id.tvNumberTitle;
      TextView tvNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvTicketHistoric;
      TextView tvTicketHistoric = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketHistoric == null) {
        break missingId;
      }

      // The lookups stop at the first null, so the error names only that id; for example, if both
      // ivMore and tvTitle were absent, the message would name ivMore, because it is checked
      // earlier.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all 23 lookups succeed; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new FragmentTicketOverlayEmployeeBinding((ConstraintLayout) rootView,
          btnEmployeeCardLogin, cardLoadingProgress, ivCloseMore, ivMore, ivQRCode, layoutCardBack,
          layoutLegal, layoutLoginInfo, layoutName, layoutNavigation, layoutNumber, layoutOffline,
          scrollview, tvClose, tvCode, tvInfo, tvLegalContent, tvNameContent, tvNameTitle,
          tvNumberContent, tvNumberTitle, tvTicketHistoric, tvTitle);
    }
    // For the id of tvTitle, the message reads like "Missing required view with ID:
    // de.dradatec.miasanmia:id/tvTitle". An id unknown to these resources makes getResourceName
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
