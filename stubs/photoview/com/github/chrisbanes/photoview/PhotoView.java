// Stand-in for PhotoView (com.github.chrisbanes:PhotoView 2.3.0, JitPack only, not served): an
// ImageView that zooms with a pinch (1x to 3x) and resets on a double tap; only the members the app
// calls.
package com.github.chrisbanes.photoview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 3f;

    private float scale = MIN_SCALE;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                setScale(scale * detector.getScaleFactor());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap here toggles between 1x and 3x, where PhotoView steps from its
                // minimum to its medium and then its maximum scale, zooming at the tap point.
                setScale(scale > MIN_SCALE ? MIN_SCALE : MAX_SCALE);
                return true;
            }
        });
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float newScale) {
        // Out-of-range values are clamped to 1x–3x here and the whole view is scaled, where
        // PhotoView throws an IllegalArgumentException and scales the image through its matrix.
        scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, newScale));
        setScaleX(scale);
        setScaleY(scale);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Single taps still reach the click listener.
        return super.onTouchEvent(event) || scaleDetector.isInProgress();
    }
}
