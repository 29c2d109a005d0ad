/*
 * Forces this LinearLayout to measure as a square whose side is the smaller of the two spec sizes.
 */
package de.briralix.android.swlib.views.SquareView;

import android.view.View;
import android.widget.LinearLayout;

public class SquareLinearLayoutSV extends LinearLayout {
  // Measures itself as a square fitting into the given bounds
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = View.MeasureSpec.getSize(widthMeasureSpec);
    int height = View.MeasureSpec.getSize(heightMeasureSpec);
    int widthForHeight = (int) (height * 1.0 + 0.5);
    // For example, specs of 500 by 300 give 300x300, and 200 by 400 give 200x200; the 1.0 ratio
    // and the 0.5 rounding leave whole sizes unchanged.
    if (width > widthForHeight) {
      width = widthForHeight;
    } else {
      height = (int) (width / 1.0 + 0.5);
    }
    super.onMeasure(View.MeasureSpec.makeMeasureSpec(width, 1073741824),
        View.MeasureSpec.makeMeasureSpec(height, 1073741824));
  }

  protected SquareLinearLayoutSV() {
    super(null);
  }
}
