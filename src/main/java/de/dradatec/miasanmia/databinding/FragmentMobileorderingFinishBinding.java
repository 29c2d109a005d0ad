/*
 * Binds the fragment_mobileordering_finish layout, whose root is a ScrollView, to typed final
 * fields, one of them a nested binding for an included receipt layout. inflate passes the new root
 * to bind. bind looks up each required child by ID in order, wraps the included view with its own
 * binding and calls the private constructor. The first absent ID stops binding with a
 * NullPointerException that names it.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;

public final class FragmentMobileorderingFinishBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnWallet;

  @NonNull
  public final LinearLayout containerLinks;

  @NonNull
  public final LinearLayout layoutButton;

  /**
   * Nested binding for the included layout found under the ID layoutReceipt; its views are read
   * through this object.
   */
  @NonNull
  public final LayoutVoucherMobileorderBinding layoutReceipt;

  @NonNull
  public final TextView tvMoFinish;

  @NonNull
  public final TextView tvMoTitle;

  private FragmentMobileorderingFinishBinding(@NonNull ScrollView rootView,
      @NonNull Button btnWallet, @NonNull LinearLayout containerLinks,
      @NonNull LinearLayout layoutButton, @NonNull LayoutVoucherMobileorderBinding layoutReceipt,
      @NonNull TextView tvMoFinish, @NonNull TextView tvMoTitle) {
    this.rootView = rootView;
    this.btnWallet = btnWallet;
    this.containerLinks = containerLinks;
    this.layoutButton = layoutButton;
    this.layoutReceipt = layoutReceipt;
    this.tvMoFinish = tvMoFinish;
    this.tvMoTitle = tvMoTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobileorderingFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobileorderingFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns this layout's root, which bind needs. Any
    // attaching happens in the next step and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mobileordering_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobileorderingFinishBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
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

      id = R.id.layoutButton;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layoutReceipt;
      // Looked up as a plain View, since only the root of the included layout is needed to build
      // its binding.
      View layoutReceipt = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceipt == null) {
        break missingId;
      }
      // A child missing inside the receipt layout is reported by this nested bind. The message can
      // therefore name a view that is not one of this class's fields.
      LayoutVoucherMobileorderBinding binding_layoutReceipt = LayoutVoucherMobileorderBinding.bind(layoutReceipt);

      id = R.id.tvMoFinish;
      TextView tvMoFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvMoFinish == null) {
        break missingId;
      }

      id = R.id.tvMoTitle;
      TextView tvMoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoTitle == null) {
        break missingId;
      }

      // The root is cast to ScrollView without a check, so a root of another type fails with
      // ClassCastException.
      return new FragmentMobileorderingFinishBinding((ScrollView) rootView, btnWallet,
          containerLinks, layoutButton, binding_layoutReceipt, tvMoFinish, tvMoTitle);
    }
    // Resolves the ID of the first failed lookup to its resource name so the exception message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
