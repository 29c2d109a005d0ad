/*
 * Maps the fragment_parking layout onto public final fields. The layout is rooted in a
 * CoordinatorLayout with an app bar and collapsing toolbar, four buttons, several texts and
 * images, and two LinearLayouts. inflate builds the tree and hands it to bind. bind looks up the
 * sixteen children by id in a fixed order and returns a binding only when all are found; otherwise
 * it throws, naming the first missing id. Because the constructor is private and reached only from
 * bind, every field of a returned binding is non-null.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import de.dradatec.miasanmia.R;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaButton;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaTextView;

public final class FragmentParkingBinding implements ViewBinding {
  /**
   * bind casts the root to CoordinatorLayout only after all sixteen child lookups succeed, so a
   * wrong root type surfaces as a ClassCastException, not as a missing-view error.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout applayout;

  @NonNull
  public final LocalizedMiasanmiaButton btnAnon;

  @NonNull
  public final LocalizedMiasanmiaButton btnLogin;

  @NonNull
  public final LocalizedMiasanmiaButton btnLogout;

  @NonNull
  public final LocalizedMiasanmiaButton btnRegister;

  @NonNull
  public final ImageView ivCCInfo;

  @NonNull
  public final ImageView ivHeroImage;

  /**
   * Bound from the id layout_hint, not a camelCase id, so renaming that id in the layout also
   * changes the R.id constant bind must use.
   */
  @NonNull
  public final LinearLayoutCompat layoutHint;

  @NonNull
  public final LinearLayout layoutParkingActive;

  @NonNull
  public final LinearLayout layoutParkingInActive;

  /**
   * Bound from the id toolbar_layout; the same rule on renaming applies as for layoutHint.
   */
  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final LocalizedMiasanmiaTextView tvHeroTitle;

  @NonNull
  public final LocalizedMiasanmiaTextView tvLoginHint;

  @NonNull
  public final TextView tvLoginName;

  @NonNull
  public final LocalizedMiasanmiaTextView tvLoginNameHead;

  @NonNull
  public final TextView tvParkIntroHint;

  /**
   * Only bind calls this, after every argument was checked against null.
   */
  private FragmentParkingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout applayout, @NonNull LocalizedMiasanmiaButton btnAnon,
      @NonNull LocalizedMiasanmiaButton btnLogin, @NonNull LocalizedMiasanmiaButton btnLogout,
      @NonNull LocalizedMiasanmiaButton btnRegister, @NonNull ImageView ivCCInfo,
      @NonNull ImageView ivHeroImage, @NonNull LinearLayoutCompat layoutHint,
      @NonNull LinearLayout layoutParkingActive, @NonNull LinearLayout layoutParkingInActive,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull LocalizedMiasanmiaTextView tvHeroTitle,
      @NonNull LocalizedMiasanmiaTextView tvLoginHint, @NonNull TextView tvLoginName,
      @NonNull LocalizedMiasanmiaTextView tvLoginNameHead, @NonNull TextView tvParkIntroHint) {
    this.rootView = rootView;
    this.applayout = applayout;
    this.btnAnon = btnAnon;
    this.btnLogin = btnLogin;
    this.btnLogout = btnLogout;
    this.btnRegister = btnRegister;
    this.ivCCInfo = ivCCInfo;
    this.ivHeroImage = ivHeroImage;
    this.layoutHint = layoutHint;
    this.layoutParkingActive = layoutParkingActive;
    this.layoutParkingInActive = layoutParkingInActive;
    this.toolbarLayout = toolbarLayout;
    this.tvHeroTitle = tvHeroTitle;
    this.tvLoginHint = tvLoginHint;
    this.tvLoginName = tvLoginName;
    this.tvLoginNameHead = tvLoginNameHead;
    this.tvParkIntroHint = tvParkIntroHint;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind needs; parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_parking, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    // The add also happens before bind, so a failed lookup leaves the root already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // After a break, id keeps the constant of the lookup that failed. Lookups run in alphabetical
    // field order, so with btnLogout and tvParkIntroHint both missing, only btnLogout is named.
    missingId: {
      id = R.id.applayout;
      // findChildViewById returns null when no view under rootView has this id. The typed
      // assignment casts unchecked, so a view of another class under the id throws a
      // ClassCastException.
      AppBarLayout applayout = ViewBindings.findChildViewById(rootView, id);
      if (applayout == null) {
        break missingId;
      }

      id = R.id.btnAnon;
      LocalizedMiasanmiaButton btnAnon = ViewBindings.findChildViewById(rootView, id);
      if (btnAnon == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      LocalizedMiasanmiaButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      LocalizedMiasanmiaButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      LocalizedMiasanmiaButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.ivCCInfo;
      ImageView ivCCInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivCCInfo == null) {
        break missingId;
      }

      id = R.id.ivHeroImage;
      ImageView ivHeroImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHeroImage == null) {
        break missingId;
      }

      // Expects a LinearLayoutCompat; a plain LinearLayout under layout_hint would fail the cast.
      id = R.id.layout_hint;
      LinearLayoutCompat layoutHint = ViewBindings.findChildViewById(rootView, id);
      if (layoutHint == null) {
        break missingId;
      }

      id = R.id.layoutParkingActive;
      LinearLayout layoutParkingActive = ViewBindings.findChildViewById(rootView, id);
      if (layoutParkingActive == null) {
        break missingId;
      }

      id = R.id.layoutParkingInActive;
      LinearLayout layoutParkingInActive = ViewBindings.findChildViewById(rootView, id);
      if (layoutParkingInActive == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tvHeroTitle;
      LocalizedMiasanmiaTextView tvHeroTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeroTitle == null) {
        break missingId;
      }

      id = R.id.tvLoginHint;
      LocalizedMiasanmiaTextView tvLoginHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginHint == null) {
        break missingId;
      }

      id = R.id.tvLoginName;
      TextView tvLoginName = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginName == null) {
        break missingId;
      }

      id = R.id.tvLoginNameHead;
      LocalizedMiasanmiaTextView tvLoginNameHead = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginNameHead == null) {
        break missingId;
      }

      id = R.id.tvParkIntroHint;
      TextView tvParkIntroHint = ViewBindings.findChildViewById(rootView, id);
      if (tvParkIntroHint == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null.
      return new FragmentParkingBinding((CoordinatorLayout) rootView, applayout, btnAnon, btnLogin,
          btnLogout, btnRegister, ivCCInfo, ivHeroImage, layoutHint, layoutParkingActive,
          layoutParkingInActive, toolbarLayout, tvHeroTitle, tvLoginHint, tvLoginName,
          tvLoginNameHead, tvParkIntroHint);
    }
    // For example, if tvLoginName is absent, the message ends in
    // "de.dradatec.miasanmia:id/tvLoginName". Because NullPointerException is unchecked, callers
    // of bind and inflate are not forced to handle it.
    String missingId = rootView.getResources().getResourceName(id);
    // Only a break reaches here, so id always names a lookup that found nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
