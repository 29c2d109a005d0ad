/*
 * Binds the highlight bottom sheet layout, whose ConstraintLayout root holds a title TextView and
 * a RecyclerView. The root is exposed twice, as rootView through getRoot and as the public field
 * bottomSheetHighlight, and both refer to the same object. bind looks up only the two children,
 * because the root is the view passed in and needs no search.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.arenaapp.android.R;

public final class BottomSheetHighlightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheetHighlight;

  @NonNull
  public final RecyclerView recViewHighlights;

  @NonNull
  public final TextView tvHighlightTitle;

  private BottomSheetHighlightBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recViewHighlights, @NonNull TextView tvHighlightTitle) {
    this.rootView = rootView;
    // Aliases the root, so bottomSheetHighlight and getRoot always give the same view.
    this.bottomSheetHighlight = rootView;
    this.recViewHighlights = recViewHighlights;
    this.tvHighlightTitle = tvHighlightTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. The addView below runs only if attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_highlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetHighlightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The RecyclerView is searched first. If it is missing, the title is not looked up and the
      // exception names R.id.recViewHighlights.
      id = R.id.recViewHighlights;
      RecyclerView recViewHighlights = ViewBindings.findChildViewById(rootView, id);
      if (recViewHighlights == null) {
        break missingId;
      }

      id = R.id.tvHighlightTitle;
      TextView tvHighlightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHighlightTitle == null) {
        break missingId;
      }

      // Passes the root once, and the constructor assigns it to both root fields.
      return new BottomSheetHighlightBinding((ConstraintLayout) rootView, recViewHighlights, tvHighlightTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
