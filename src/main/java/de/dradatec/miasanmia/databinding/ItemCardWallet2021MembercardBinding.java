/*
 * Binds a member card item whose root is a CardView to typed fields: a layout guideline, a
 * background image, a logo and four texts for title, name, card number and member data. Both
 * inflate overloads inflate the card layout and delegate to bind. bind resolves every child by id,
 * in the same order as the constructor parameters, and fails on the first one it cannot find. A
 * successful bind gives a fully populated, immutable holder, so none of its child fields is null.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;

public final class ItemCardWallet2021MembercardBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the narrower CardView type, so callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivCardBackgroud;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvMemberCardNo;

  @NonNull
  public final TextView tvMemberData;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Four of these parameters are TextViews, so the argument order in bind has to match this order
   * exactly; swapping two would still compile but would bind the wrong views.
   */
  private ItemCardWallet2021MembercardBinding(@NonNull CardView rootView,
      @NonNull Guideline guideline, @NonNull ImageView ivCardBackgroud,
      @NonNull ImageView ivLogo, @NonNull TextView tvMemberCardNo,
      @NonNull TextView tvMemberData, @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivCardBackgroud = ivCardBackgroud;
    this.ivLogo = ivLogo;
    this.tvMemberCardNo = tvMemberCardNo;
    this.tvMemberData = tvMemberData;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardWallet2021MembercardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the root gets no layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardWallet2021MembercardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; when attachToParent is true it is added
    // below, and parent must then be non-null or addView fails.
    View root = inflater.inflate(R.layout.item_card_wallet2021_membercard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardWallet2021MembercardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported below.
    int id;
    // Each failed lookup jumps past the constructor call with id still holding the absent view's
    // id. For example, if ivLogo is missing, the error names ivLogo, and the four TextViews after
    // it are not searched.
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

      // Throws ClassCastException if the view passed to bind is not a CardView.
      return new ItemCardWallet2021MembercardBinding((CardView) rootView, guideline,
          ivCardBackgroud, ivLogo, tvMemberCardNo, tvMemberData, tvName, tvTitle);
    }
    // Turns the numeric id into its full resource name, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
