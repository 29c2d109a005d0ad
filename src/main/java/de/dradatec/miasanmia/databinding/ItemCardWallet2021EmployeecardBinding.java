/*
 * Binds a wallet employee card layout whose root is a LinearLayout. It exposes a guideline, a
 * background image, a logo, a nested ConstraintLayout holder and four text views. Each inflate
 * overload loads the layout and hands the root to bind. bind resolves all eight children in a
 * fixed order and builds the object only when every one exists. Otherwise it throws an exception
 * naming the first missing id. Every field is final and set once, so a returned binding holds all
 * eight views.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;

public final class ItemCardWallet2021EmployeecardBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the ConstraintLayout roots of the other bindings here, so
   * getRoot returns a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Guideline only positions other views and draws nothing, yet it is still required: bind
   * throws if the layout lacks it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivCardBackgroud;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ConstraintLayout memberCardHolder;

  @NonNull
  public final TextView tvMemberCardNo;

  @NonNull
  public final TextView tvMemberData;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private ItemCardWallet2021EmployeecardBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView ivCardBackgroud,
      @NonNull ImageView ivLogo, @NonNull ConstraintLayout memberCardHolder,
      @NonNull TextView tvMemberCardNo, @NonNull TextView tvMemberData, @NonNull TextView tvName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivCardBackgroud = ivCardBackgroud;
    this.ivLogo = ivLogo;
    this.memberCardHolder = memberCardHolder;
    this.tvMemberCardNo = tvMemberCardNo;
    this.tvMemberData = tvMemberData;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardWallet2021EmployeecardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardWallet2021EmployeecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by hand afterwards, so the
    // inflated card root is what gets bound and returned. A true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_card_wallet2021_employeecard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardWallet2021EmployeecardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivCardBackgroud;
      ImageView ivCardBackgroud = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBackgroud == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.memberCardHolder;
      ConstraintLayout memberCardHolder = ViewBindings.findChildViewById(rootView, id);
      if (memberCardHolder == null) {
        break missingId;
      }

      id = R.id.tvMemberCardNo;
      TextView tvMemberCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCardNo == null) {
        break missingId;
      }

      id = R.id.tvMemberData;
      TextView tvMemberData = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberData == null) {
        break missingId;
      }

      // Suppose every view through tvMemberData is found but tvName is missing. id holds
      // R.id.tvName at the break, so the message names it and tvTitle is never checked.
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a ConstraintLayout root, as in
      // the other bindings, would throw ClassCastException here.
      return new ItemCardWallet2021EmployeecardBinding((LinearLayout) rootView, guideline,
          ivCardBackgroud, ivLogo, memberCardHolder, tvMemberCardNo, tvMemberData, tvName, tvTitle);
    }
    // getResourceName maps the id back to its package:id/name form, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
