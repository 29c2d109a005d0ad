// Stand-in for DotsIndicator (com.tbuonomo:dotsindicator, not served here): one dot per page of
// the attached ViewPager2, the current page's dot filled and larger.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

public class SpringDotsIndicator extends FrameLayout {

    private ViewPager2 viewPager;
    private int dotsColor = Color.GRAY;
    private int strokeDotsColor = Color.LTGRAY;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SpringDotsIndicator(Context context) {
        this(context, null);
    }

    public SpringDotsIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpringDotsIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public void setDotsColor(int color) {
        dotsColor = color;
        invalidate();
    }

    public void setStrokeDotsColor(int color) {
        strokeDotsColor = color;
        invalidate();
    }

    /** Follows the pager's page changes and redraws the dots for each. */
    public void attachTo(ViewPager2 viewPager2) {
        viewPager = viewPager2;
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // wrap_content leaves room for one row of dots.
        int height = resolveSize((int) (24 * getResources().getDisplayMetrics().density), heightMeasureSpec);
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewPager == null || viewPager.getAdapter() == null) return;
        int count = viewPager.getAdapter().getItemCount();
        if (count == 0) return;
        float density = getResources().getDisplayMetrics().density;
        float radius = 4f * density;
        float spacing = 12f * density;
        float total = (count - 1) * (2 * radius + spacing);
        float startX = (getWidth() - total) / 2f;
        float cy = getHeight() / 2f;
        int current = viewPager.getCurrentItem();
        for (int i = 0; i < count; i++) {
            float cx = startX + i * (2 * radius + spacing);
            if (i == current) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(dotsColor);
                canvas.drawCircle(cx, cy, radius * 1.4f, paint);
            } else {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(density);
                paint.setColor(strokeDotsColor);
                canvas.drawCircle(cx, cy, radius, paint);
            }
        }
    }
}
