/*
 * Resets the grid's span count on each measure pass to fit columnWidth-wide columns.
 */
package de.briralix.android.swlib.views;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class AutoFitRecyclerView extends RecyclerView {
  private GridLayoutManager gridLayoutManager;
  private int columnWidth;

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Zero or negative columnWidth skips this; for example, a 1000 px width over 300 px columns
    // gives 3 spans.
    if (columnWidth > 0) {
      // As many columns as fit into the measured width, at least one
      int max = Math.max(1, getMeasuredWidth() / columnWidth);
      gridLayoutManager.setSpanCount(max);
    }
  }

  protected AutoFitRecyclerView() {
    super(null);
  }
}
