/*
 * Inflates or wraps layout_view_block_factboxrow2 and exposes its guideline, separator and two
 * column text views. inflate creates the tree and defers to bind. bind resolves the four children
 * in the order they are declared and fails on the first absent id, naming it in the exception.
 * After construction the instance never changes and holds nothing beyond these references.
 */
package de.dradatec.miasanmia.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.article.R;

/**
 * Binding for layout_view_block_factboxrow2, a fact box row with two columns. Fields are non-null
 * after bind.
 */
public final class LayoutViewBlockFactboxrow2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Guideline takes part in layout but draws nothing. bind still requires it,
   * so a root without it fails.
   */
  @NonNull
  public final Guideline rowGuide;

  /**
   * Typed only as View, so anything beyond View properties needs a cast by the caller.
   */
  @NonNull
  public final View separatorLine;

  @NonNull
  public final TextView tvCol1;

  @NonNull
  public final TextView tvCol2;

  private LayoutViewBlockFactboxrow2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline rowGuide, @NonNull View separatorLine, @NonNull TextView tvCol1,
      @NonNull TextView tvCol2) {
    this.rootView = rootView;
    this.rowGuide = rowGuide;
    this.separatorLine = separatorLine;
    this.tvCol1 = tvCol1;
    this.tvCol2 = tvCol2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewBlockFactboxrow2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the returned root stays detached until a
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewBlockFactboxrow2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching afterwards keeps root as the inflated layout's root. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.layout_view_block_factboxrow2, parent, false);
    // The view is added as the last child of parent, after inflation has already given it params
    // from that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewBlockFactboxrow2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be named in the exception.
    int id;
    missingId: {
      // This lookup runs first, so a root that holds none of the expected children produces an
      // exception naming rowGuide.
      id = R.id.rowGuide;
      Guideline rowGuide = ViewBindings.findChildViewById(rootView, id);
      if (rowGuide == null) {
        break missingId;
      }

      id = R.id.separatorLine;
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      id = R.id.tvCol1;
      TextView tvCol1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCol1 == null) {
        break missingId;
      }

      id = R.id.tvCol2;
      TextView tvCol2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCol2 == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The root cast is the final check and
      // throws ClassCastException for any other root type.
      return new LayoutViewBlockFactboxrow2Binding((ConstraintLayout) rootView, rowGuide,
          separatorLine, tvCol1, tvCol2);
    }
    // id holds the failed lookup. The lookups after it never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
