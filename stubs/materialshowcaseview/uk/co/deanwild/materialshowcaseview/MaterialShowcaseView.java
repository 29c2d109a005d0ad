// Stand-in for uk.co.deanwild:materialshowcaseview (MaterialShowcaseView), which no registry here
// serves. An overlay over the activity window: a mask of the given colour with a cut-out around the
// target view (circle or rectangle, plus padding), the title and content text and a dismiss button.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MaterialShowcaseView extends FrameLayout {

    interface ShowcaseDismissListener {
        void onShowcaseDismissed(MaterialShowcaseView showcaseView);
    }

    private View mTarget;
    private boolean mCircleShape = true;
    private int mShapePadding = 10;
    private int mMaskColour = Color.parseColor("#dd335075");
    private long mDelay = 0;
    private boolean mWasDismissed = false;
    private ShowcaseDismissListener mDismissListener;

    private final LinearLayout mContentBox;
    private final TextView mTitleTextView;
    private final TextView mContentTextView;
    private final TextView mDismissButton;
    private final Paint mEraser;

    public MaterialShowcaseView(Context context) {
        super(context);
        setWillNotDraw(false);
        setClickable(true);
        mEraser = new Paint(Paint.ANTI_ALIAS_FLAG);
        mEraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        mContentBox = new LinearLayout(context);
        mContentBox.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        mContentBox.setPadding(pad, pad, pad, pad);
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextSize(20f);
        mContentTextView = new TextView(context);
        mContentTextView.setTextSize(16f);
        mDismissButton = new TextView(context);
        mDismissButton.setTextSize(16f);
        mDismissButton.setPadding(0, pad, 0, 0);
        mDismissButton.setOnClickListener(v -> hide());
        mContentBox.addView(mTitleTextView);
        mContentBox.addView(mContentTextView);
        mContentBox.addView(mDismissButton);
        addView(mContentBox, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    void setDismissListener(ShowcaseDismissListener listener) {
        mDismissListener = listener;
    }

    void setDelay(long delay) {
        mDelay = delay;
    }

    long getDelay() {
        return mDelay;
    }

    public boolean hasFired() {
        return mWasDismissed;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getWidth() <= 0 || getHeight() <= 0) return;
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas maskCanvas = new Canvas(bitmap);
        maskCanvas.drawColor(mMaskColour);
        if (mTarget != null) {
            Rect bounds = targetBounds();
            if (mCircleShape) {
                float radius = Math.max(bounds.width(), bounds.height()) / 2f + mShapePadding;
                maskCanvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, mEraser);
            } else {
                maskCanvas.drawRect(bounds.left - mShapePadding, bounds.top - mShapePadding,
                        bounds.right + mShapePadding, bounds.bottom + mShapePadding, mEraser);
            }
        }
        canvas.drawBitmap(bitmap, 0, 0, null);
        bitmap.recycle();
    }

    private Rect targetBounds() {
        int[] target = new int[2];
        int[] self = new int[2];
        mTarget.getLocationInWindow(target);
        getLocationInWindow(self);
        int left = target[0] - self[0];
        int top = target[1] - self[1];
        return new Rect(left, top, left + mTarget.getWidth(), top + mTarget.getHeight());
    }

    /**
     * In this stub the overlay is added at once, ignoring mDelay, and only the sequence waits for
     * the delay; the real view waits its delay itself and then fades in.
     */
    public void show(Activity activity) {
        mWasDismissed = false;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // keep the text on the side of the screen the target is not on
        if (mTarget != null) {
            post(() -> {
                Rect bounds = targetBounds();
                LayoutParams lp = (LayoutParams) mContentBox.getLayoutParams();
                lp.gravity = bounds.centerY() > getHeight() / 2 ? Gravity.TOP : Gravity.BOTTOM;
                mContentBox.setLayoutParams(lp);
                invalidate();
            });
        }
    }

    /**
     * In this stub the overlay is removed at once, whereas the real library by default fades it
     * out before removing it and reporting the dismissal.
     */
    public void hide() {
        mWasDismissed = true;
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (mDismissListener != null) {
            mDismissListener.onShowcaseDismissed(this);
        }
    }

    public static class Builder {
        private final MaterialShowcaseView showcaseView;

        public Builder(Activity activity) {
            showcaseView = new MaterialShowcaseView(activity);
        }

        public Builder setTarget(View target) {
            showcaseView.mTarget = target;
            return this;
        }

        public Builder setTitleText(CharSequence text) {
            showcaseView.mTitleTextView.setText(text);
            showcaseView.mTitleTextView.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            showcaseView.mContentTextView.setText(text);
            return this;
        }

        public Builder setDismissText(CharSequence text) {
            showcaseView.mDismissButton.setText(text);
            return this;
        }

        public Builder setDismissStyle(Typeface typeface) {
            showcaseView.mDismissButton.setTypeface(typeface);
            return this;
        }

        public Builder setMaskColour(int maskColour) {
            showcaseView.mMaskColour = maskColour;
            return this;
        }

        public Builder setContentTextColor(int textColour) {
            showcaseView.mContentTextView.setTextColor(textColour);
            showcaseView.mTitleTextView.setTextColor(textColour);
            showcaseView.mDismissButton.setTextColor(textColour);
            return this;
        }

        public Builder setShapePadding(int padding) {
            showcaseView.mShapePadding = padding;
            return this;
        }

        public Builder withCircleShape() {
            showcaseView.mCircleShape = true;
            return this;
        }

        public Builder withRectangleShape() {
            showcaseView.mCircleShape = false;
            return this;
        }

        public MaterialShowcaseView build() {
            return showcaseView;
        }
    }
}
