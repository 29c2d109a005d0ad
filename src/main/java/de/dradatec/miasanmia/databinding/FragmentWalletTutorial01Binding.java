/*
 * Binds the first wallet tutorial layout and exposes a next button, a header container and a
 * localized title. Each inflate overload loads the layout and calls bind. bind checks the three
 * children in order and throws on the first missing one. Fields are final and set only through the
 * private constructor, so a returned instance always holds all three views.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaButton;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaTextView;

public final class FragmentWalletTutorial01Binding implements ViewBinding {
  /**
   * Top-level view of the layout, handed out unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocalizedMiasanmiaButton btnNext;

  @NonNull
  public final FrameLayout progressHeaderViewContainer;

  @NonNull
  public final LocalizedMiasanmiaTextView tvTitle;

  private FragmentWalletTutorial01Binding(@NonNull ConstraintLayout rootView,
      @NonNull LocalizedMiasanmiaButton btnNext,
      @NonNull FrameLayout progressHeaderViewContainer,
      @NonNull LocalizedMiasanmiaTextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.progressHeaderViewContainer = progressHeaderViewContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletTutorial01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletTutorial01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the inflater does not attach here, so the next
    // step does that when requested. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wallet_tutorial_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletTutorial01Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btnNext;
      LocalizedMiasanmiaButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.progressHeaderViewContainer;
      FrameLayout progressHeaderViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressHeaderViewContainer == null) {
        break missingId;
      }

      // Suppose btnNext and the header container are found but tvTitle is missing. The break
      // leaves id at R.id.tvTitle, and the thrown message names it.
      id = R.id.tvTitle;
      LocalizedMiasanmiaTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown here.
      return new FragmentWalletTutorial01Binding((ConstraintLayout) rootView, btnNext,
          progressHeaderViewContainer, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
