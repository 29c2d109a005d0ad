/*
 * Wraps the fragment_wallet_history24 layout, whose views are a back button and its container, an
 * empty-state image, text and container, and a ComposeView. The inflate methods create the tree
 * and pass its root to bind. bind finds six ids in order and builds an instance only if all are
 * present, otherwise throwing with the first missing id. Unlike the other wallet bindings, it
 * holds no child bindings.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;

public final class FragmentWalletHistory24Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * The binding only stores this reference and sets no composable content on it. Whatever the view
   * shows must be supplied through this field.
   */
  @NonNull
  public final ComposeView composeWalletHistoricView;

  @NonNull
  public final ImageView ivNoCards;

  @NonNull
  public final LinearLayout layoutBtnBack;

  @NonNull
  public final LinearLayout layoutNoCards;

  @NonNull
  public final TextView tvNoCards;

  /**
   * Private, so instances come only from bind, after all six lookups have succeeded.
   */
  private FragmentWalletHistory24Binding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView btnBack, @NonNull ComposeView composeWalletHistoricView,
      @NonNull ImageView ivNoCards, @NonNull LinearLayout layoutBtnBack,
      @NonNull LinearLayout layoutNoCards, @NonNull TextView tvNoCards) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.composeWalletHistoricView = composeWalletHistoricView;
    this.ivNoCards = ivNoCards;
    this.layoutBtnBack = layoutBtnBack;
    this.layoutNoCards = layoutNoCards;
    this.tvNoCards = tvNoCards;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletHistory24Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with attachToRoot false and added manually when requested. With
   * attachToParent true, parent must not be null, or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentWalletHistory24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wallet_history24, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * On a missing id the exception names it, for example "Missing required view with ID:
   * de.dradatec.miasanmia:id/tvNoCards".
   */
  @NonNull
  public static FragmentWalletHistory24Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run in the order shown, so the first absent id is the one reported. If btnBack is
    // missing, the message names it even when others are missing too.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.composeWalletHistoricView;
      ComposeView composeWalletHistoricView = ViewBindings.findChildViewById(rootView, id);
      if (composeWalletHistoricView == null) {
        break missingId;
      }

      id = R.id.ivNoCards;
      ImageView ivNoCards = ViewBindings.findChildViewById(rootView, id);
      if (ivNoCards == null) {
        break missingId;
      }

      // The id in the layout is layout_btnBack, with an underscore, while the field is
      // layoutBtnBack. Searching the layout file for the field name will not find it.
      id = R.id.layout_btnBack;
      LinearLayout layoutBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnBack == null) {
        break missingId;
      }

      id = R.id.layoutNoCards;
      LinearLayout layoutNoCards = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoCards == null) {
        break missingId;
      }

      id = R.id.tvNoCards;
      TextView tvNoCards = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCards == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout runs only after every view was found. A root of another type
      // then throws a ClassCastException rather than the missing-view message.
      return new FragmentWalletHistory24Binding((CoordinatorLayout) rootView, btnBack,
          composeWalletHistoricView, ivNoCards, layoutBtnBack, layoutNoCards, tvNoCards);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
