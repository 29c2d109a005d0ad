/*
 * Holds direct references to the three child views of the fragment_wallet2024 layout: a
 * ComposeView, a floating action button and an image view, under a CoordinatorLayout root. inflate
 * loads the layout and delegates to bind, which looks up each child in turn and throws with the
 * resource name of the first missing ID.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.dradatec.miasanmia.R;

public final class FragmentWallet2024Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ComposeView composeWalletView;

  @NonNull
  public final FloatingActionButton fabTicketAdd;

  @NonNull
  public final ImageView ivClose;

  /**
   * Private, so instances exist only once bind has found all three views.
   */
  private FragmentWallet2024Binding(@NonNull CoordinatorLayout rootView,
      @NonNull ComposeView composeWalletView, @NonNull FloatingActionButton fabTicketAdd,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.composeWalletView = composeWalletView;
    this.fabTicketAdd = fabTicketAdd;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallet2024Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallet2024Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching afterwards with addView keeps root pointing at this layout's root; inflating with
    // attach true would return the parent.
    View root = inflater.inflate(R.layout.fragment_wallet2024, parent, false);
    // A null parent combined with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallet2024Binding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, id holds its ID for the error.
    int id;
    // If several views are missing, only the first in this order, starting with composeWalletView,
    // is named in the error.
    missingId: {
      id = R.id.composeWalletView;
      ComposeView composeWalletView = ViewBindings.findChildViewById(rootView, id);
      if (composeWalletView == null) {
        break missingId;
      }

      id = R.id.fabTicketAdd;
      FloatingActionButton fabTicketAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabTicketAdd == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed root is not a CoordinatorLayout.
      return new FragmentWallet2024Binding((CoordinatorLayout) rootView, composeWalletView,
          fabTicketAdd, ivClose);
    }
    // id still holds the failed lookup's ID, because the later assignments never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
