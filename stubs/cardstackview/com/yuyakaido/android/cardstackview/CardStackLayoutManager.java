// Stand-in for card-stack-view (com.yuyakaido.android:card-stack-view 2.3.4, not served here):
// lays the adapter's items out as a stack starting at the top position; CardStackView feeds it
// drags and swipes.
package com.yuyakaido.android.cardstackview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CardStackLayoutManager extends RecyclerView.LayoutManager {

    private final Context context;
    private final CardStackListener listener;

    private StackFrom stackFrom = StackFrom.None;
    private int visibleCount = 3;
    private float translationInterval = 8.0f;
    private float scaleInterval = 0.95f;
    private float swipeThreshold = 0.3f;
    private float maxDegree = 20.0f;
    private List<Direction> directions = Direction.HORIZONTAL;
    private boolean canScrollHorizontal = true;
    private boolean canScrollVertical = true;
    private SwipeableMethod swipeableMethod = SwipeableMethod.AutomaticAndManual;
    private SwipeAnimationSetting swipeAnimationSetting = new SwipeAnimationSetting.Builder().build();
    private RewindAnimationSetting rewindAnimationSetting = new RewindAnimationSetting.Builder().build();
    /**
     * Stored but never read in this stub, so no overlay fades in during a drag, whereas the
     * library fades the item's left, right, top and bottom overlay views with this interpolator.
     */
    private Interpolator overlayInterpolator = new LinearInterpolator();

    private int topPosition = 0;
    private boolean animating = false;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int itemCount = state.getItemCount();
        if (itemCount == 0) return;
        if (topPosition > itemCount) topPosition = itemCount;
        int last = Math.min(topPosition + visibleCount, itemCount) - 1;
        float density = context.getResources().getDisplayMetrics().density;
        // The deepest card is added first, so the top card is drawn last, above the others.
        for (int position = last; position >= topPosition; position--) {
            View child = recycler.getViewForPosition(position);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            layoutDecoratedWithMargins(child, getPaddingLeft(), getPaddingTop(),
                    getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            // The cards below the top keep this fixed scale and offset while the top card is
            // dragged in this stub, whereas the library grows the next card toward full size as
            // the drag ratio rises.
            int depth = position - topPosition;
            float scale = 1.0f - depth * (1.0f - scaleInterval);
            float shift = depth * translationInterval * density;
            child.setTranslationX(0f);
            child.setTranslationY(0f);
            child.setRotation(0f);
            child.setScaleX(scale);
            child.setScaleY(scale);
            switch (stackFrom) {
                case Top: child.setTranslationY(-shift); break;
                case TopAndLeft: child.setTranslationY(-shift); child.setTranslationX(-shift); break;
                case TopAndRight: child.setTranslationY(-shift); child.setTranslationX(shift); break;
                case Bottom: child.setTranslationY(shift); break;
                case BottomAndLeft: child.setTranslationY(shift); child.setTranslationX(-shift); break;
                case BottomAndRight: child.setTranslationY(shift); child.setTranslationX(shift); break;
                case Left: child.setTranslationX(-shift); break;
                case Right: child.setTranslationX(shift); break;
                default: break;
            }
        }
    }

    /** The card on top of the stack, or null while the stack is empty. */
    View getTopView() {
        return findViewByPosition(topPosition);
    }

    /** Moves the top card with a drag; reports the leading direction and its ratio. */
    void drag(float dx, float dy) {
        View top = getTopView();
        if (top == null || animating || !swipeableMethod.canSwipeManually()) return;
        float x = canScrollHorizontal ? dx : 0f;
        float y = canScrollVertical ? dy : 0f;
        top.setTranslationX(x);
        top.setTranslationY(y);
        if (getWidth() > 0) top.setRotation(maxDegree * x / getWidth());
        Direction direction = directionOf(x, y);
        listener.onCardDragging(direction, ratioOf(x, y));
    }

    /** Ends a drag: swipes the card if it passed the threshold in an allowed direction. */
    void release(float dx, float dy) {
        View top = getTopView();
        if (top == null || animating) return;
        float x = canScrollHorizontal ? dx : 0f;
        float y = canScrollVertical ? dy : 0f;
        Direction direction = directionOf(x, y);
        if (swipeableMethod.canSwipeManually() && ratioOf(x, y) >= swipeThreshold && directions.contains(direction)) {
            swipe(direction, swipeAnimationSetting.getDuration(), swipeAnimationSetting.getInterpolator());
        } else {
            top.animate().translationX(0f).translationY(0f).rotation(0f)
                    .setDuration(rewindAnimationSetting.getDuration())
                    .setInterpolator(rewindAnimationSetting.getInterpolator())
                    .setListener(null).start();
            listener.onCardCanceled();
        }
    }

    /** Swipes the top card away with the swipe animation setting. */
    void swipe() {
        if (swipeableMethod.canSwipe()) {
            swipe(swipeAnimationSetting.getDirection(), swipeAnimationSetting.getDuration(), swipeAnimationSetting.getInterpolator());
        }
    }

    private void swipe(final Direction direction, int duration, Interpolator interpolator) {
        final View top = getTopView();
        if (top == null || animating) return;
        animating = true;
        float tx = 0f;
        float ty = 0f;
        switch (direction) {
            case Left: tx = -2f * getWidth(); break;
            case Right: tx = 2f * getWidth(); break;
            case Top: ty = -2f * getHeight(); break;
            case Bottom: ty = 2f * getHeight(); break;
        }
        top.animate().translationX(tx).translationY(ty).setDuration(duration).setInterpolator(interpolator)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        top.animate().setListener(null);
                        animating = false;
                        listener.onCardDisappeared(top, topPosition);
                        topPosition++;
                        listener.onCardSwiped(direction);
                        requestLayout();
                        final View appeared = getTopView();
                        if (appeared != null) {
                            listener.onCardAppeared(appeared, topPosition);
                        }
                    }
                }).start();
    }

    private Direction directionOf(float x, float y) {
        if (Math.abs(x) >= Math.abs(y)) {
            return x < 0 ? Direction.Left : Direction.Right;
        }
        return y < 0 ? Direction.Top : Direction.Bottom;
    }

    private float ratioOf(float x, float y) {
        float rx = getWidth() > 0 ? Math.abs(x) / getWidth() : 0f;
        float ry = getHeight() > 0 ? Math.abs(y) / getHeight() : 0f;
        return Math.min(1f, Math.max(rx, ry));
    }

    public CardStackListener getCardStackListener() {
        return listener;
    }

    public int getTopPosition() {
        return topPosition;
    }

    public void setTopPosition(int topPosition) {
        this.topPosition = topPosition;
        requestLayout();
    }

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
    }

    public void setVisibleCount(int visibleCount) {
        if (visibleCount < 1) throw new IllegalArgumentException("VisibleCount must be greater than 0.");
        this.visibleCount = visibleCount;
    }

    public void setTranslationInterval(float translationInterval) {
        if (translationInterval < 0.0f) throw new IllegalArgumentException("TranslationInterval must be greater than or equal 0.0f");
        this.translationInterval = translationInterval;
    }

    public void setScaleInterval(float scaleInterval) {
        if (scaleInterval < 0.0f) throw new IllegalArgumentException("ScaleInterval must be greater than or equal 0.0f.");
        this.scaleInterval = scaleInterval;
    }

    public void setSwipeThreshold(float swipeThreshold) {
        if (swipeThreshold < 0.0f || 1.0f < swipeThreshold) throw new IllegalArgumentException("SwipeThreshold must be 0.0f to 1.0f.");
        this.swipeThreshold = swipeThreshold;
    }

    public void setMaxDegree(float maxDegree) {
        if (maxDegree < -90.0f || 90.0f < maxDegree) throw new IllegalArgumentException("MaxDegree must be -90.0f to 90.0f");
        this.maxDegree = maxDegree;
    }

    public void setDirections(List<Direction> directions) {
        this.directions = directions;
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        this.canScrollHorizontal = canScrollHorizontal;
    }

    public void setCanScrollVertical(boolean canScrollVertical) {
        this.canScrollVertical = canScrollVertical;
    }

    public void setSwipeableMethod(SwipeableMethod swipeableMethod) {
        this.swipeableMethod = swipeableMethod;
    }

    public void setSwipeAnimationSetting(SwipeAnimationSetting swipeAnimationSetting) {
        this.swipeAnimationSetting = swipeAnimationSetting;
    }

    public void setRewindAnimationSetting(RewindAnimationSetting rewindAnimationSetting) {
        this.rewindAnimationSetting = rewindAnimationSetting;
    }

    public void setOverlayInterpolator(Interpolator overlayInterpolator) {
        this.overlayInterpolator = overlayInterpolator;
    }
}
