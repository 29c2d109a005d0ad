package de.briralix.android.swlib.views.SquareView;

import android.widget.RelativeLayout;

public class SquareRelativeLayoutSR extends RelativeLayout {
  // The width spec is used for both dimensions, making the layout square
  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The height spec is ignored, so the height can exceed what the parent offers.
    super.onMeasure(widthMeasureSpec, widthMeasureSpec);
  }

  protected SquareRelativeLayoutSR() {
    super(null);
  }
}
