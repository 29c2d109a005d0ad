/*
 * Gives calling code typed, non-null references to the views of the
 * fragment_ticket_overlay_membercard layout, so it needs no lookups of its own. Both inflate
 * overloads turn the layout resource into a view tree and pass its root to bind. bind is also the
 * entry point for a tree inflated some other way. bind looks up each required id under the root in
 * a fixed order, and only when every lookup succeeds does it call the private constructor, which
 * stores the views in final fields. Instances hold no other state, and getRoot returns the same
 * root the lookups ran against.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaButton;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaTextView;

/**
 * Instances come only from bind, since the constructor is private; getRoot is the one method the
 * ViewBinding interface requires.
 */
public final class FragmentTicketOverlayMembercardBinding implements ViewBinding {
  /**
   * Top view of the layout and the view bind searched under; it is exposed only through getRoot,
   * already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view found under the root by the id of the same name. bind builds
   * an instance only after every lookup returned a view, so none of these is ever null.
   */
  @NonNull
  public final LocalizedMiasanmiaButton btnMemberCenter;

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
  public final LinearLayout layoutActions;

  @NonNull
  public final ConstraintLayout layoutCardBack;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final RelativeLayout layoutNavigation;

  @NonNull
  public final LinearLayout layoutNumber;

  @NonNull
  public final LinearLayout layoutPos;

  @NonNull
  public final LinearLayout layoutSponsor;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDateContent;

  @NonNull
  public final TextView tvDateTitle;

  /**
   * Declared as AppCompatTextView rather than TextView, so the view under this id must be that
   * class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvMemberCenterSupport;

  @NonNull
  public final TextView tvNameContent;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvNumberContent;

  @NonNull
  public final TextView tvNumberTitle;

  @NonNull
  public final TextView tvPosContent;

  @NonNull
  public final TextView tvPosTitle;

  /**
   * The view under this id must be a LocalizedMiasanmiaTextView, or bind fails with
   * ClassCastException at its lookup; the same holds for the button field above.
   */
  @NonNull
  public final LocalizedMiasanmiaTextView tvSponsorTitleBottom;

  @NonNull
  public final LocalizedMiasanmiaTextView tvSponsorTitleTop;

  @NonNull
  public final TextView tvTicketHistoric;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores references and checks nothing, so the non-null promise of every field rests on
   * bind having rejected each null lookup first.
   */
  private FragmentTicketOverlayMembercardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocalizedMiasanmiaButton btnMemberCenter, @NonNull ImageView ivCloseMore,
      @NonNull ImageView ivImAlive, @NonNull ImageView ivMore, @NonNull ImageView ivQRCode,
      @NonNull ImageView ivSponsorBottom, @NonNull ImageView ivSponsorTop,
      @NonNull LinearLayout layoutActions, @NonNull ConstraintLayout layoutCardBack,
      @NonNull LinearLayout layoutDate, @NonNull LinearLayout layoutName,
      @NonNull RelativeLayout layoutNavigation, @NonNull LinearLayout layoutNumber,
      @NonNull LinearLayout layoutPos, @NonNull LinearLayout layoutSponsor,
      @NonNull ScrollView scrollview, @NonNull TextView tvClose, @NonNull TextView tvCode,
      @NonNull TextView tvDateContent, @NonNull TextView tvDateTitle,
      @NonNull AppCompatTextView tvMemberCenterSupport, @NonNull TextView tvNameContent,
      @NonNull TextView tvNameTitle, @NonNull TextView tvNumberContent,
      @NonNull TextView tvNumberTitle, @NonNull TextView tvPosContent, @NonNull TextView tvPosTitle,
      @NonNull LocalizedMiasanmiaTextView tvSponsorTitleBottom,
      @NonNull LocalizedMiasanmiaTextView tvSponsorTitleTop, @NonNull TextView tvTicketHistoric,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnMemberCenter = btnMemberCenter;
    this.ivCloseMore = ivCloseMore;
    this.ivImAlive = ivImAlive;
    this.ivMore = ivMore;
    this.ivQRCode = ivQRCode;
    this.ivSponsorBottom = ivSponsorBottom;
    this.ivSponsorTop = ivSponsorTop;
    this.layoutActions = layoutActions;
    this.layoutCardBack = layoutCardBack;
    this.layoutDate = layoutDate;
    this.layoutName = layoutName;
    this.layoutNavigation = layoutNavigation;
    this.layoutNumber = layoutNumber;
    this.layoutPos = layoutPos;
    this.layoutSponsor = layoutSponsor;
    this.scrollview = scrollview;
    this.tvClose = tvClose;
    this.tvCode = tvCode;
    this.tvDateContent = tvDateContent;
    this.tvDateTitle = tvDateTitle;
    this.tvMemberCenterSupport = tvMemberCenterSupport;
    this.tvNameContent = tvNameContent;
    this.tvNameTitle = tvNameTitle;
    this.tvNumberContent = tvNumberContent;
    this.tvNumberTitle = tvNumberTitle;
    this.tvPosContent = tvPosContent;
    this.tvPosTitle = tvPosTitle;
    this.tvSponsorTitleBottom = tvSponsorTitleBottom;
    this.tvSponsorTitleTop = tvSponsorTitleTop;
    this.tvTicketHistoric = tvTicketHistoric;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketOverlayMembercardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to produce LayoutParams from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketOverlayMembercardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater returns the parent
    // instead of the layout's own root, and bind needs the latter. The parent, when given, still
    // supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_ticket_overlay_membercard, parent, false);
    if (attachToParent) {
      // Requires a non-null parent: attachToParent true with a null parent throws
      // NullPointerException on this call.
      parent.addView(root);
    }
    // If a view is missing, bind throws here after the root may already have been added to parent,
    // and it stays attached.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout holding all required ids, for example a
   * view inflated elsewhere. It never returns null; every failure is an exception.
   */
  @NonNull
  public static FragmentTicketOverlayMembercardBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it. id is
    // set before each lookup, so after the jump it still holds the id that failed.
    missingId: {
      id = R.id.btnMemberCenter;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its result
      // type comes from the variable, so a view of another class under this id throws
      // ClassCastException here instead of returning null.
      LocalizedMiasanmiaButton btnMemberCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnMemberCenter == null) {
        break missingId;
      }

      id = R.id.ivCloseMore;
      ImageView ivCloseMore = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseMore == null) {
        break missingId;
      }

      // Example: if the layout lacks ivImAlive, the two earlier lookups succeed, this one returns
      // null, id stays R.id.ivImAlive, and no later id is checked even if it is also missing.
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

      id = R.id.layoutActions;
      LinearLayout layoutActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutActions == null) {
        break missingId;
      }

      id = R.id.layoutCardBack;
      ConstraintLayout layoutCardBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardBack == null) {
        break missingId;
      }

      id = R.id.layoutDate;
      LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layoutName;
      LinearLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      // Lookups run in field order, and that order decides which id is reported when several are
      // missing.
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

      id = R.id.layoutPos;
      LinearLayout layoutPos = ViewBindings.findChildViewById(rootView, id);
      if (layoutPos == null) {
        break missingId;
      }

      id = R.id.layoutSponsor;
      LinearLayout layoutSponsor = ViewBindings.findChildViewById(rootView, id);
      if (layoutSponsor == null) {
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

      id = R.id.tvDateContent;
      TextView tvDateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDateContent == null) {
        break missingId;
      }

      id = R.id.tvDateTitle;
      TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tvMemberCenterSupport;
      AppCompatTextView tvMemberCenterSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCenterSupport == null) {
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

      id = R.id.tvPosContent;
      TextView tvPosContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPosContent == null) {
        break missingId;
      }

      id = R.id.tvPosTitle;
      TextView tvPosTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPosTitle == null) {
        break missingId;
      }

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

      id = R.id.tvTicketHistoric;
      TextView tvTicketHistoric = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketHistoric == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null. The cast of rootView
      // runs after all the lookups, so a root that is not a ConstraintLayout passes every lookup
      // and then throws ClassCastException here.
      return new FragmentTicketOverlayMembercardBinding((ConstraintLayout) rootView,
          btnMemberCenter, ivCloseMore, ivImAlive, ivMore, ivQRCode, ivSponsorBottom,
          ivSponsorTop, layoutActions, layoutCardBack, layoutDate, layoutName, layoutNavigation,
          layoutNumber, layoutPos, layoutSponsor, scrollview, tvClose, tvCode, tvDateContent,
          tvDateTitle, tvMemberCenterSupport, tvNameContent, tvNameTitle, tvNumberContent,
          tvNumberTitle, tvPosContent, tvPosTitle, tvSponsorTitleBottom, tvSponsorTitleTop,
          tvTicketHistoric, tvTitle);
    }
    // id always comes from R here, so getResourceName resolves it to a full name such as
    // "de.dradatec.miasanmia:id/tvTitle" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means neither bind nor inflate ever hands back a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
