/*
 * Ties the views of the fragment_mobileordering_start layout to typed, final fields, so callers
 * reach each button, image, text, layout and the LottieAnimationView without their own id lookups.
 * Callers start at inflate, which builds the view tree and passes it to bind, or call bind
 * directly when the tree already exists. bind is the only caller of the private constructor. bind
 * resolves each child by its R.id in a fixed order and either returns a fully filled binding or
 * throws, naming the first id it could not find. So a returned binding never holds a null field,
 * and it keeps no state beyond these references and the root.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import de.dradatec.miasanmia.R;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaTextView;

public final class FragmentMobileorderingStartBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to CoordinatorLayout only after every child was
   * found, so a layout with a different root type passes all lookups and then fails with a
   * ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnMOMyOrders;

  @NonNull
  public final Button btnMOStart;

  @NonNull
  public final Guideline guidelineText;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivSponsorLogoBottom;

  @NonNull
  public final ImageView ivSponsorLogoTop;

  @NonNull
  public final LinearLayout layoutBranding;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutPrivacy;

  @NonNull
  public final TextView tvMOError;

  @NonNull
  public final TextView tvMOHeader;

  @NonNull
  public final AppCompatTextView tvMOPrivacy1;

  @NonNull
  public final AppCompatTextView tvMOPrivacy2;

  @NonNull
  public final LocalizedMiasanmiaTextView tvMOSponsorTitleBottom;

  @NonNull
  public final LocalizedMiasanmiaTextView tvMOSponsorTitleTop;

  @NonNull
  public final TextView tvMOText1;

  @NonNull
  public final LottieAnimationView vLottieWaitMobileOrderStart;

  private FragmentMobileorderingStartBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnMOMyOrders, @NonNull Button btnMOStart, @NonNull Guideline guidelineText,
      @NonNull ImageView ivClose, @NonNull ImageView ivHeader,
      @NonNull ImageView ivSponsorLogoBottom, @NonNull ImageView ivSponsorLogoTop,
      @NonNull LinearLayout layoutBranding, @NonNull RelativeLayout layoutHeader,
      @NonNull LinearLayout layoutPrivacy, @NonNull TextView tvMOError, @NonNull TextView tvMOHeader,
      @NonNull AppCompatTextView tvMOPrivacy1, @NonNull AppCompatTextView tvMOPrivacy2,
      @NonNull LocalizedMiasanmiaTextView tvMOSponsorTitleBottom,
      @NonNull LocalizedMiasanmiaTextView tvMOSponsorTitleTop, @NonNull TextView tvMOText1,
      @NonNull LottieAnimationView vLottieWaitMobileOrderStart) {
    this.rootView = rootView;
    this.btnMOMyOrders = btnMOMyOrders;
    this.btnMOStart = btnMOStart;
    this.guidelineText = guidelineText;
    this.ivClose = ivClose;
    this.ivHeader = ivHeader;
    this.ivSponsorLogoBottom = ivSponsorLogoBottom;
    this.ivSponsorLogoTop = ivSponsorLogoTop;
    this.layoutBranding = layoutBranding;
    this.layoutHeader = layoutHeader;
    this.layoutPrivacy = layoutPrivacy;
    this.tvMOError = tvMOError;
    this.tvMOHeader = tvMOHeader;
    this.tvMOPrivacy1 = tvMOPrivacy1;
    this.tvMOPrivacy2 = tvMOPrivacy2;
    this.tvMOSponsorTitleBottom = tvMOSponsorTitleBottom;
    this.tvMOSponsorTitleTop = tvMOSponsorTitleTop;
    this.tvMOText1 = tvMOText1;
    this.vLottieWaitMobileOrderStart = vLottieWaitMobileOrderStart;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same view that bind received, so it is the layout's own root and never the
    // parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static FragmentMobileorderingStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no container to build layout
    // params from and the view is attached nowhere; the caller must add getRoot() to a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobileorderingStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so it returns
    // the inflated root itself rather than parent; parent still supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.fragment_mobileordering_start, parent, false);
    // Attaching by hand keeps the returned view the layout's root. attachToParent true with a null
    // parent fails on addView with a NullPointerException, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails the root has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentMobileorderingStartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id first and then looks it up, and a null result breaks out of the block,
    // skipping every later lookup. Lookups follow alphabetical field order, so when ivClose and
    // tvMOError are both absent only ivClose is reported.
    missingId: {
      id = R.id.btnMOMyOrders;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id. The result is cast to the declared type without a check, so a view of another class
      // under the same id fails with a ClassCastException instead.
      Button btnMOMyOrders = ViewBindings.findChildViewById(rootView, id);
      if (btnMOMyOrders == null) {
        break missingId;
      }

      id = R.id.btnMOStart;
      Button btnMOStart = ViewBindings.findChildViewById(rootView, id);
      if (btnMOStart == null) {
        break missingId;
      }

      id = R.id.guidelineText;
      Guideline guidelineText = ViewBindings.findChildViewById(rootView, id);
      if (guidelineText == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivSponsorLogoBottom;
      ImageView ivSponsorLogoBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivSponsorLogoBottom == null) {
        break missingId;
      }

      id = R.id.ivSponsorLogoTop;
      ImageView ivSponsorLogoTop = ViewBindings.findChildViewById(rootView, id);
      if (ivSponsorLogoTop == null) {
        break missingId;
      }

      id = R.id.layoutBranding;
      LinearLayout layoutBranding = ViewBindings.findChildViewById(rootView, id);
      if (layoutBranding == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutPrivacy;
      LinearLayout layoutPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacy == null) {
        break missingId;
      }

      id = R.id.tvMOError;
      TextView tvMOError = ViewBindings.findChildViewById(rootView, id);
      if (tvMOError == null) {
        break missingId;
      }

      id = R.id.tvMOHeader;
      TextView tvMOHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvMOHeader == null) {
        break missingId;
      }

      id = R.id.tvMOPrivacy1;
      AppCompatTextView tvMOPrivacy1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMOPrivacy1 == null) {
        break missingId;
      }

      id = R.id.tvMOPrivacy2;
      AppCompatTextView tvMOPrivacy2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMOPrivacy2 == null) {
        break missingId;
      }

      id = R.id.tvMOSponsorTitleBottom;
      LocalizedMiasanmiaTextView tvMOSponsorTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvMOSponsorTitleBottom == null) {
        break missingId;
      }

      id = R.id.tvMOSponsorTitleTop;
      LocalizedMiasanmiaTextView tvMOSponsorTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (tvMOSponsorTitleTop == null) {
        break missingId;
      }

      id = R.id.tvMOText1;
      TextView tvMOText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMOText1 == null) {
        break missingId;
      }

      id = R.id.vLottieWaitMobileOrderStart;
      LottieAnimationView vLottieWaitMobileOrderStart = ViewBindings.findChildViewById(rootView, id);
      if (vLottieWaitMobileOrderStart == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The root cast happens here, after the
      // children were checked.
      return new FragmentMobileorderingStartBinding((CoordinatorLayout) rootView, btnMOMyOrders,
          btnMOStart, guidelineText, ivClose, ivHeader, ivSponsorLogoBottom, ivSponsorLogoTop,
          layoutBranding, layoutHeader, layoutPrivacy, tvMOError, tvMOHeader, tvMOPrivacy1,
          tvMOPrivacy2, tvMOSponsorTitleBottom, tvMOSponsorTitleTop, tvMOText1,
          vLottieWaitMobileOrderStart);
    }
    // getResourceName gives the full "package:type/entry" form. For example, if only the start
    // button is absent, the message ends in "de.dradatec.miasanmia:id/btnMOStart".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, with id still naming the lookup that failed. Throwing instead
    // of returning null keeps the @NonNull result of bind and inflate true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
