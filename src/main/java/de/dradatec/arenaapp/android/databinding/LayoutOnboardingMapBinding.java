/*
 * Inflates or wraps the map onboarding layout, whose root is a ConstraintLayout, and exposes its
 * button, image, scroll container and description text as typed final fields. Both inflate
 * overloads end in bind, which looks up the four children in order, throws NullPointerException
 * naming the first absent id, and otherwise casts the root and builds the binding.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.arenaapp.android.R;
import de.dradatec.arenaapp.android.custom.LocalizedButton;
import de.dradatec.arenaapp.android.custom.LocalizedTextView;

public final class LayoutOnboardingMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LocalizedButton btnGo;

  @NonNull
  public final ImageView ivSearchblock;

  /**
   * Only the scroll container is bound; any views inside it that are not bound here must be found
   * through it.
   */
  @NonNull
  public final ScrollView layoutContentScroll;

  @NonNull
  public final LocalizedTextView tvDescription;

  /**
   * Private; bind creates the instance only after all four lookups return views.
   */
  private LayoutOnboardingMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull LocalizedButton btnGo, @NonNull ImageView ivSearchblock,
      @NonNull ScrollView layoutContentScroll, @NonNull LocalizedTextView tvDescription) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.ivSearchblock = ivSearchblock;
    this.layoutContentScroll = layoutContentScroll;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that was passed to bind.
    return rootView;
  }

  @NonNull
  public static LayoutOnboardingMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnboardingMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back; parent only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.layout_onboarding_map, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnboardingMapBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // If btnGo is found but ivSearchblock is not, the break leaves id equal to R.id.ivSearchblock
    // for the message below.
    missingId: {
      id = R.id.btnGo;
      LocalizedButton btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.ivSearchblock;
      ImageView ivSearchblock = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchblock == null) {
        break missingId;
      }

      id = R.id.layoutContentScroll;
      ScrollView layoutContentScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentScroll == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      LocalizedTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after all
      // children were found.
      return new LayoutOnboardingMapBinding((ConstraintLayout) rootView, btnGo, ivSearchblock,
          layoutContentScroll, tvDescription);
    }
    // Example message: "Missing required view with ID: de.dradatec.arenaapp.android:id/btnGo".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown so bind never returns null, matching its @NonNull annotation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
