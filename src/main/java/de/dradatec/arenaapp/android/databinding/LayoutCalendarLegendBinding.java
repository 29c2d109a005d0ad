/*
 * Binding for layout_calendar_legend, whose children are not exposed as fields, so the binding
 * holds only its LinearLayout root. inflate creates the view and bind wraps it without any child
 * lookup.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.dradatec.arenaapp.android.R;

public final class LayoutCalendarLegendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutCalendarLegendBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalendarLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalendarLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_calendar_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalendarLegendBinding bind(@NonNull View rootView) {
    // With no child lookup to fail on, bind checks its argument itself and reports a null root
    // under the parameter's name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails this cast with ClassCastException.
    return new LayoutCalendarLegendBinding((LinearLayout) rootView);
  }
}
