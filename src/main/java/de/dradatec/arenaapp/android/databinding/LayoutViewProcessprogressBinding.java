/*
 * Binds the layout_view_processprogress layout: a ConstraintLayout root holding a FlexboxLayout
 * and a line view. inflate creates the tree, optionally attaches it to a parent, and hands it to
 * bind. bind looks up the flex container and then the line, and only then casts the root. If
 * either child is missing, bind throws a NullPointerException whose message names the missing id,
 * so a returned binding always has both fields set.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import de.dradatec.arenaapp.android.R;

public final class LayoutViewProcessprogressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The FlexboxLayout comes from the flexbox library; the view with this id must be one, or the
   * cast on lookup throws ClassCastException.
   */
  @NonNull
  public final FlexboxLayout layoutKnubbelFlex;

  /**
   * Typed as plain View, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View line;

  private LayoutViewProcessprogressBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout layoutKnubbelFlex, @NonNull View line) {
    this.rootView = rootView;
    this.layoutKnubbelFlex = layoutKnubbelFlex;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewProcessprogressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewProcessprogressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params; attachment is always handled below, so this
    // returns the layout's own root for bind.
    View root = inflater.inflate(R.layout.layout_view_processprogress, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewProcessprogressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checked before line, so when both are missing the error names layoutKnubbelFlex.
      id = R.id.layoutKnubbelFlex;
      FlexboxLayout layoutKnubbelFlex = ViewBindings.findChildViewById(rootView, id);
      if (layoutKnubbelFlex == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed; a root of another class throws
      // ClassCastException here.
      return new LayoutViewProcessprogressBinding((ConstraintLayout) rootView, layoutKnubbelFlex,
          line);
    }
    // id holds whichever lookup broke out of the block, giving a name of the form package:id/line
    // when the line is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
