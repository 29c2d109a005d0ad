/*
 * Binds a ConstraintLayout-rooted settings layout, exposing a LinearLayout container and a
 * SwitchCompat. Both inflate overloads end in bind, which looks up each child by id and throws a
 * NullPointerException naming the first one missing. As a result, a constructed instance always
 * carries both views.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.arenaapp.android.R;

public final class FragmentPushBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutSettings;

  @NonNull
  public final SwitchCompat switchGeneralPush;

  /**
   * Private, so only bind creates instances, and only after both lookups succeed.
   */
  private FragmentPushBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutSettings, @NonNull SwitchCompat switchGeneralPush) {
    this.rootView = rootView;
    this.layoutSettings = layoutSettings;
    this.switchGeneralPush = switchGeneralPush;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view manually lets the parent supply layout params while
    // attachToParent alone controls attachment. A true flag with a null parent fails on addView.
    View root = inflater.inflate(R.layout.fragment_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPushBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the first missing view can be reported.
    int id;
    // Order matters for error reporting: if both views are missing, the message names
    // layoutSettings.
    missingId: {
      id = R.id.layoutSettings;
      LinearLayout layoutSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettings == null) {
        break missingId;
      }

      id = R.id.switchGeneralPush;
      SwitchCompat switchGeneralPush = ViewBindings.findChildViewById(rootView, id);
      if (switchGeneralPush == null) {
        break missingId;
      }

      return new FragmentPushBinding((ConstraintLayout) rootView, layoutSettings,
          switchGeneralPush);
    }
    // When the break lands here, id still holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
