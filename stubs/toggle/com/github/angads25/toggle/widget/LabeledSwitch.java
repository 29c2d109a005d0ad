// Stand-in for the angads25 toggle library (com.github.angads25:toggle 1.1.0, not served here):
// a pill-shaped switch with a label on each side of the thumb; a click flips it and reports the
// new state to the OnToggledListener. Of the library's attributes it reads app:colorOn.
package com.github.angads25.toggle.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.angads25.toggle.model.ToggleableView;

/**
 * Draws the state straight from isOn on each invalidate, with no thumb animation, and a click
 * flips the state and calls the listener only while the view is enabled.
 */
public class LabeledSwitch extends ToggleableView {

    private int colorOn = Color.parseColor("#FF4081");
    private int colorOff = Color.WHITE;
    private int colorDisabled = Color.parseColor("#D3D3D3");
    private String labelOn = "ON";
    private String labelOff = "OFF";
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public LabeledSwitch(Context context) {
        super(context);
        init();
    }

    public LabeledSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        readAttributes(attrs);
    }

    public LabeledSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        readAttributes(attrs);
    }

    private void readAttributes(AttributeSet attrs) {
        int attr = getResources().getIdentifier("colorOn", "attr", getContext().getPackageName());
        if (attrs == null || attr == 0) return;
        TypedArray a = getContext().obtainStyledAttributes(attrs, new int[]{attr});
        colorOn = a.getColor(0, colorOn);
        a.recycle();
    }

    private void init() {
        setClickable(true);
        setFocusable(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12f * getResources().getDisplayMetrics().scaledDensity);
        setOnClickListener(v -> {
            if (!isEnabled()) return;
            isOn = !isOn;
            invalidate();
            if (onToggledListener != null) onToggledListener.onSwitched(this, isOn);
        });
    }

    public void setColorOn(int colorOn) {
        this.colorOn = colorOn;
        invalidate();
    }

    public void setColorOff(int colorOff) {
        this.colorOff = colorOff;
        invalidate();
    }

    public void setColorDisabled(int colorDisabled) {
        this.colorDisabled = colorDisabled;
        invalidate();
    }

    public void setLabelOn(String labelOn) {
        this.labelOn = labelOn == null ? "" : labelOn;
        invalidate();
    }

    public String getLabelOn() {
        return labelOn;
    }

    public void setLabelOff(String labelOff) {
        this.labelOff = labelOff == null ? "" : labelOff;
        invalidate();
    }

    public String getLabelOff() {
        return labelOff;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // wrap_content gets the library's default size of 100 x 30 dp.
        float density = getResources().getDisplayMetrics().density;
        int width = resolveSize((int) (100 * density), widthMeasureSpec);
        int height = resolveSize((int) (30 * density), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        if (w <= 0 || h <= 0) return;
        float radius = h / 2f;
        int trackColor = !isEnabled() ? colorDisabled : (isOn ? colorOn : colorOff);
        int thumbColor = isOn ? colorOff : colorOn;

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(trackColor);
        bounds.set(0, 0, w, h);
        canvas.drawRoundRect(bounds, radius, radius, paint);

        float inset = h * 0.1f;
        float thumbRadius = radius - inset;
        float thumbX = isOn ? w - radius : radius;
        paint.setColor(isEnabled() ? thumbColor : Color.WHITE);
        canvas.drawCircle(thumbX, radius, thumbRadius, paint);

        // The label sits on the free side of the track, away from the thumb.
        String label = isOn ? labelOn : labelOff;
        float textX = isOn ? (w - 2f * radius) / 2f : radius * 2f + (w - 2f * radius) / 2f;
        float textY = h / 2f - (paint.descent() + paint.ascent()) / 2f;
        paint.setColor(thumbColor);
        canvas.drawText(label, textX, textY, paint);
    }
}
