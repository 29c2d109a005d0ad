/*
 * Scales the drawable to cover the padded view area with no translation, and recomputes this on
 * each frame change and each layout.
 */
package de.briralix.android.swlib.views.ImageView;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

public class TopCropImageView extends AppCompatImageView {
  // Scales the drawable to fill the view, anchored at the top left corner
  private void updateTopCropMatrix() {
    Drawable drawable = getDrawable();
    if (drawable == null) {
      return;
    }
    Matrix imageMatrix = getImageMatrix();
    int availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
    int availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();
    int intrinsicWidth = drawable.getIntrinsicWidth();
    int intrinsicHeight = drawable.getIntrinsicHeight();
    float scale;
    // Cross-multiplied aspect test that avoids division: a drawable wider than the area has its
    // height fitted, otherwise its width; for example, 400x200 into 300x300 gives 120000 > 60000,
    // so the scale is 1.5 and the result is 600x300.
    if (intrinsicWidth * availableHeight > intrinsicHeight * availableWidth) {
      scale = (float) availableHeight / intrinsicHeight;
    } else {
      scale = (float) availableWidth / intrinsicWidth;
    }
    imageMatrix.setScale(scale, scale);
    setImageMatrix(imageMatrix);
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    updateTopCropMatrix();
  }

  @Override
  protected boolean setFrame(int left, int top, int right, int bottom) {
    // Runs before super.setFrame stores the new bounds, so the sizes read here are the old ones;
    // the call in onLayout recomputes with the new size.
    updateTopCropMatrix();
    return super.setFrame(left, top, right, bottom);
  }

  protected TopCropImageView() {
    super(null);
  }
}
