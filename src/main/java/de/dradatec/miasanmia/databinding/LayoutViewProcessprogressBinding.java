/*
 * Binds the process progress layout: a ConstraintLayout root holding a FlexboxLayout and a plain
 * View. Inflating with either overload, or calling bind on an existing view, yields the same
 * binding. bind checks both children in a fixed order and throws on the first one it cannot find.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import de.dradatec.miasanmia.R;

public final class LayoutViewProcessprogressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout layoutKnubbelFlex;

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
    // The inflater never attaches the view itself, so the parent only shapes the layout
    // parameters. When attachToParent is true, parent must not be null because addView is called
    // on it.
    View root = inflater.inflate(R.layout.layout_view_processprogress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewProcessprogressBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // layoutKnubbelFlex is checked before line, so if both are absent, only layoutKnubbelFlex is
    // named in the exception.
    missingId: {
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

      // The cast requires the root to be a ConstraintLayout; any other root type fails here with
      // ClassCastException.
      return new LayoutViewProcessprogressBinding((ConstraintLayout) rootView, layoutKnubbelFlex,
          line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
