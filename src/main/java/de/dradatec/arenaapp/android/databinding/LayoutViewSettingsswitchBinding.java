/*
 * Binds the layout_view_settingsswitch layout: a ConstraintLayout root holding an ImageView and a
 * SwitchCompat found by ID, plus rootViewLink, which is the root itself under a second name. bind
 * performs the lookups in a fixed order and stops at the first one missing. getRoot and
 * rootViewLink therefore return the same object.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.arenaapp.android.R;

/**
 * A view binding class for the layout file `layout_view_settingsswitch.xml`.
 */
public final class LayoutViewSettingsswitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemLogo;

  /**
   * Refers to the same ConstraintLayout as rootView, not to a separate child, so changes made
   * through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout rootViewLink;

  @NonNull
  public final SwitchCompat switchSettings;

  private LayoutViewSettingsswitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemLogo, @NonNull ConstraintLayout rootViewLink,
      @NonNull SwitchCompat switchSettings) {
    this.rootView = rootView;
    this.ivItemLogo = ivItemLogo;
    this.rootViewLink = rootViewLink;
    this.switchSettings = switchSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewSettingsswitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewSettingsswitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_view_settingsswitch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewSettingsswitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order, so if ivItemLogo and switchSettings are both missing,
      // only ivItemLogo is named in the exception.
      ImageView ivItemLogo = ViewBindings.findChildViewById(rootView, R.id.ivItemLogo);
      if (ivItemLogo == null) {
        id = R.id.ivItemLogo;
        break missingId;
      }
      // This is a cast of the root, not an ID lookup, so it has no null check and cannot trigger
      // the missing-view path; a non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout rootViewLink = (ConstraintLayout) rootView;

      // Reached only after ivItemLogo was found; if this returns null, id becomes
      // R.id.switchSettings and the exception names switchSettings.
      SwitchCompat switchSettings = ViewBindings.findChildViewById(rootView, R.id.switchSettings);
      if (switchSettings == null) {
        id = R.id.switchSettings;
        break missingId;
      }
      return new LayoutViewSettingsswitchBinding((ConstraintLayout) rootView, ivItemLogo,
          rootViewLink, switchSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
