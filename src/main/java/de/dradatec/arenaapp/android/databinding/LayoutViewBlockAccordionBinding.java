/*
 * Binds the accordion block layout: a ConstraintLayout root with a title text and a LinearLayout
 * for the accordion's content. inflate builds the tree and passes its root to bind, which finds
 * both children or throws naming the one that is missing.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import de.dradatec.arenaapp.android.R;

public final class LayoutViewBlockAccordionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout layoutContentAccordion;

  public final TextView tvTitle;

  private LayoutViewBlockAccordionBinding(ConstraintLayout rootView, LinearLayout layoutContentAccordion, TextView tvTitle) {
    this.rootView = rootView;
    this.layoutContentAccordion = layoutContentAccordion;
    this.tvTitle = tvTitle;
  }

  /**
   * Looks up layoutContentAccordion first, then tvTitle; i tracks the current ID, so if both are
   * absent only layoutContentAccordion is reported.
   */
  public static LayoutViewBlockAccordionBinding bind(@NonNull View view) {
    int i = R.id.layoutContentAccordion;
    LinearLayout linearLayout = (LinearLayout)view.findViewById(i);
    if (linearLayout != null) {
      i = R.id.tvTitle;
      TextView textView = (TextView)view.findViewById(i);
      // The root is cast to ConstraintLayout, so binding a tree with another root type throws
      // ClassCastException.
      if (textView != null)
        return new LayoutViewBlockAccordionBinding((ConstraintLayout)view, linearLayout, textView); 
    } 
    String resourceName = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static LayoutViewBlockAccordionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewBlockAccordionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent receives the view afterwards only when attachToParent is
    // true.
    View view = inflater.inflate(R.layout.layout_view_block_accordion, parent, false);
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
