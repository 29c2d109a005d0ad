/*
 * Binds a two-column row layout: a ConstraintLayout root with two text views and a Guideline.
 * inflate builds the tree and passes it to bind, which returns a binding only when all three
 * children exist and otherwise throws naming the first missing one.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;

import de.dradatec.arenaapp.android.R;

public final class LayoutViewBlockFactboxrow2Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Guideline rowGuide;

  public final TextView tvCol1;

  public final TextView tvCol2;

  private LayoutViewBlockFactboxrow2Binding(ConstraintLayout rootView, Guideline rowGuide, TextView tvCol1, TextView tvCol2) {
    this.rootView = rootView;
    this.rowGuide = rowGuide;
    this.tvCol1 = tvCol1;
    this.tvCol2 = tvCol2;
  }

  /**
   * The Guideline is looked up first, then tvCol1 and tvCol2; i holds the ID of the current
   * search, so if tvCol1 is absent the error names it and tvCol2 is not searched.
   */
  public static LayoutViewBlockFactboxrow2Binding bind(@NonNull View view) {
    int i = R.id.rowGuide;
    Guideline guideline = (Guideline)view.findViewById(i);
    if (guideline != null) {
      i = R.id.tvCol1;
      TextView textView1 = (TextView)view.findViewById(i);
      if (textView1 != null) {
        i = R.id.tvCol2;
        TextView textView2 = (TextView)view.findViewById(i);
        if (textView2 != null)
          return new LayoutViewBlockFactboxrow2Binding((ConstraintLayout)view, guideline, textView1, textView2); 
      } 
    } 
    String resourceName = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static LayoutViewBlockFactboxrow2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewBlockFactboxrow2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; with attachToParent true the row is added to parent afterwards,
    // while a row inflated through the single-argument overload has no parent to supply layout
    // params.
    View view = inflater.inflate(R.layout.layout_view_block_factboxrow2, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }
}
