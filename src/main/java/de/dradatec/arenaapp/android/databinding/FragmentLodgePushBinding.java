/*
 * Wraps the lodge push settings layout: its ConstraintLayout root, a nested binding for the
 * included toolbar, a settings container, the push switch and a title text. The inflate methods
 * inflate the layout and hand the root to bind. bind looks up each id in order and wraps the
 * toolbar view in its own binding type. It constructs this instance only after all four children
 * resolve. A missing id ends in a NullPointerException carrying that id's resource name.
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
import de.dradatec.arenaapp.android.custom.LocalizedTextView;

public final class FragmentLodgePushBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding rather than a view, so callers reach the toolbar layout's own children through it.
   */
  @NonNull
  public final LayoutToolbarLodgeBinding includeToolbar;

  @NonNull
  public final LinearLayout layoutSettings;

  @NonNull
  public final SwitchCompat switchLodgePush;

  @NonNull
  public final LocalizedTextView tvLodgeTitle;

  private FragmentLodgePushBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbarLodgeBinding includeToolbar, @NonNull LinearLayout layoutSettings,
      @NonNull SwitchCompat switchLodgePush, @NonNull LocalizedTextView tvLodgeTitle) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.layoutSettings = layoutSettings;
    this.switchLodgePush = switchLodgePush;
    this.tvLodgeTitle = tvLodgeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLodgePushBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLodgePushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here; the optional add below is what attaches the root to parent.
    View root = inflater.inflate(R.layout.fragment_lodge_push, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLodgePushBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The included layout is found by the id set on the include, then handed to that layout's
      // own binding.
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Called only after the null check above, so the nested bind never receives null.
      LayoutToolbarLodgeBinding binding_includeToolbar = LayoutToolbarLodgeBinding.bind(includeToolbar);

      id = R.id.layoutSettings;
      LinearLayout layoutSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettings == null) {
        break missingId;
      }

      id = R.id.switchLodgePush;
      SwitchCompat switchLodgePush = ViewBindings.findChildViewById(rootView, id);
      if (switchLodgePush == null) {
        break missingId;
      }

      id = R.id.tvLodgeTitle;
      LocalizedTextView tvLodgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLodgeTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; the nested toolbar binding is stored instead of
      // the raw view.
      return new FragmentLodgePushBinding((ConstraintLayout) rootView, binding_includeToolbar,
          layoutSettings, switchLodgePush, tvLodgeTitle);
    }
    // id names the first lookup that failed, since each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
