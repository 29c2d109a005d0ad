/*
 * Binds the fragment_ag_home layout, giving typed access to a RecyclerView, a Spinner, the
 * localized tvNoGuideHere text and two TextViews, all under a CoordinatorLayout root. bind fills
 * the fields only after all five lookups succeed, so a returned binding holds no null view. The
 * two inflate overloads differ only in whether a parent supplies layout params and receives the
 * view through addView.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaTextView;

public final class FragmentAgHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recView;

  @NonNull
  public final Spinner spinnerLang;

  @NonNull
  public final LocalizedMiasanmiaTextView tvNoGuideHere;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private FragmentAgHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull RecyclerView recView,
      @NonNull Spinner spinnerLang, @NonNull LocalizedMiasanmiaTextView tvNoGuideHere,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recView = recView;
    this.spinnerLang = spinnerLang;
    this.tvNoGuideHere = tvNoGuideHere;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled by the addView below rather than by the inflater, so bind receives the
    // inflated root itself; inflating with attach set would return parent instead, and the cast in
    // bind would then act on the wrong view.
    View root = inflater.inflate(R.layout.fragment_ag_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgHomeBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order and stop at the first null. The message names that id, for example
    // "de.dradatec.miasanmia:id/recView".
    missingId: {
      id = R.id.recView;
      RecyclerView recView = ViewBindings.findChildViewById(rootView, id);
      if (recView == null) {
        break missingId;
      }

      id = R.id.spinnerLang;
      Spinner spinnerLang = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLang == null) {
        break missingId;
      }

      id = R.id.tvNoGuideHere;
      LocalizedMiasanmiaTextView tvNoGuideHere = ViewBindings.findChildViewById(rootView, id);
      if (tvNoGuideHere == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when recView, spinnerLang, tvNoGuideHere, tvSubtitle and tvTitle were all
      // non-null; a root of another type throws ClassCastException here.
      return new FragmentAgHomeBinding((CoordinatorLayout) rootView, recView, spinnerLang,
          tvNoGuideHere, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
