/*
 * Touch listener that scrolls a list automatically while a finger stays near an edge of the
 * touched view. Down and move events turn the touch point into per-axis velocities, stored in the
 * shared ScrollState. If the list can still move vertically that way, they start a ScrollRunnable
 * at once or after the tap timeout; up and cancel refresh the ScrollState timing. Every event
 * returns false, so the view's own touch handling still runs.
 */
package unnamed;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;

import java.util.WeakHashMap;

public final class EdgeAutoScroller implements View.OnTouchListener {
    public static final int tapTimeout = ViewConfiguration.getTapTimeout();
    /**
     * Cleared on each down and set after the first start, so only the first start of a gesture
     * waits for mDelay.
     */
    public boolean mDelayedStart;
    public boolean mAnimating;
    public boolean mEngaged;
    public boolean mScrolling;
    public boolean mEnabled;
    public ScrollRunnable mScrollRunnable;
    public final ScrollState mScrollState;
    public final AccelerateInterpolator mEdgeInterpolator;
    public final float[] mEdgeRatios;
    public final float[] mMaxEdgeRatios;
    public final float[] mVelocityScale;
    public final float[] mMinVelocity;
    public final float[] mMaxVelocity;
    public final ListViewTarget mTarget;
    public final int mEdgeType;
    public final int mDelay;
    public final ListViewTarget mTargetView;

    public EdgeAutoScroller(ListViewTarget target) {
        ScrollState scrollState = new ScrollState();
        scrollState.startTimeMillis = Long.MIN_VALUE;
        scrollState.lastTimeMillis = -1L;
        scrollState.deltaTimeMillis = 0L;
        mScrollState = scrollState;
        mEdgeInterpolator = new AccelerateInterpolator();
        mEdgeRatios = new float[]{0, 0};
        mMaxEdgeRatios = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        mVelocityScale = new float[]{0, 0};
        mMinVelocity = new float[]{0, 0};
        mMaxVelocity = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        mTarget = target;
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Limits scale with density and are rounded to whole pixels before dividing by 1000: at
        // density 2 the maximum is 3150 / 1000 = 3.15 and the minimum below is 630 / 1000 = 0.63.
        float maxVelocityValue = (int) (1575.0f * density + 0.5f) / (float) 1000.0;
        mMaxVelocity[0] = maxVelocityValue;
        mMaxVelocity[1] = maxVelocityValue;
        float minVelocityValue = (int) (density * 315.0f + 0.5f) / (float) 1000.0;
        mMinVelocity[0] = minVelocityValue;
        mMinVelocity[1] = minVelocityValue;
        mEdgeType = 1;
        mMaxEdgeRatios[0] = Float.MAX_VALUE;
        mMaxEdgeRatios[1] = Float.MAX_VALUE;
        // Each edge zone spans 20% of the view on that axis, uncapped since mMaxEdgeRatios stays
        // at Float.MAX_VALUE.
        mEdgeRatios[0] = 0.2f;
        mEdgeRatios[1] = 0.2f;
        mVelocityScale[0] = 0.001f;
        mVelocityScale[1] = 0.001f;
        mDelay = tapTimeout;
        mScrollState.riseMillis = 500;
        mScrollState.durationMillis = 500;
        mTargetView = target;
    }

    public static float clamp(float value, float low, float high) {
        return value > high ? high : (value < low ? low : value);
    }

    /**
     * Yields a signed speed for one axis: negative inside the zone at the start edge, positive at
     * the end edge, 0 in between. Example: srcSize 1000 gives a 200 zone, and coordinate 50 scores
     * 1 - 50/200 = 0.75 at the start and 0 at the end, so delta is -0.75. The default
     * AccelerateInterpolator squares it to 0.5625. With dstSize 1000 the base is 1, and at density
     * 2 the speed 0.5625 is raised to the 0.63 minimum, returning -0.63.
     */
    public final float computeVelocity(int axis, float coordinate, float srcSize, float dstSize) {
        float edgeSize = clamp(mEdgeRatios[axis] * srcSize, 0.0f, mMaxEdgeRatios[axis]);
        float distBefore = computeEdgeDistance(coordinate, edgeSize);
        float delta = computeEdgeDistance(srcSize - coordinate, edgeSize) - distBefore;

        float velocity;
        AccelerateInterpolator interpolator = this.mEdgeInterpolator;

        if (delta < 0.0f) {
            velocity = -interpolator.getInterpolation(-delta);
            velocity = clamp(velocity, -1.0f, 1.0f);
        } else if (delta > 0.0f) {
            velocity = interpolator.getInterpolation(delta);
            velocity = clamp(velocity, -1.0f, 1.0f);
        } else {
            velocity = 0.0f;
        }
        if (velocity == 0.0f) {
            return 0.0f;
        } else {
            float scale = mVelocityScale[axis];
            float minVelocity = mMinVelocity[axis];
            float maxVelocity = mMaxVelocity[axis];
            float base = scale * dstSize;
            if (velocity > 0.0f) {
                float clamped = velocity * base;
                return clamp(clamped, minVelocity, maxVelocity);
            } else {
                float clampedNeg = -velocity * base;
                return -clamp(clampedNeg, minVelocity, maxVelocity);
            }
        }
    }

    /**
     * Scores how deep current lies in an edge zone of width leading, from 1 at the edge down to 0
     * at the zone's inner border. For types 0 and 1, a point outside the view (negative current)
     * scores 0, except 1 for type 1 while scrolling; type 2 scores only such points. A zero-width
     * zone scores 0.
     */
    public final float computeEdgeDistance(float current, float leading) {
        if (leading == 0.0f) {
            return 0.0f;
        }
        int edgeType = mEdgeType;
        if (edgeType == 0 || edgeType == 1) {
            if (current < leading) {
                if (current >= 0.0f) {
                    return 1.0f - current / leading;
                }
                if (mScrolling && edgeType == 1) {
                    return 1.0f;
                }
            }
        } else if (edgeType == 2 && current < 0.0f) {
            return current / -leading;
        }
        return 0.0f;
    }

    /**
     * While mAnimating is set it only clears mScrolling. Otherwise the elapsed time is clamped to
     * 0..durationMillis, then the value for now is computed and stored.
     */
    public final void updateScrollState() {
        boolean animating = mAnimating;
        int newStart = 0;
        if (animating) {
            mScrolling = false;
            return;
        }
        ScrollState scrollState = this.mScrollState;
        long now = AnimationUtils.currentAnimationTimeMillis();
        long start = scrollState.startTimeMillis;
        int elapsedMillis = (int)(now - start);
        int durationMillis = scrollState.durationMillis;
        if (elapsedMillis > durationMillis) {
            newStart = durationMillis;
        } else if (elapsedMillis >= 0) {
            newStart = elapsedMillis;
        }
        scrollState.elapsedMillis = newStart;
        float val = scrollState.computeValue(now);
        scrollState.value = val;
        scrollState.lastTimeMillis = now;
    }

    public final boolean canScrollInDirection() {
        ScrollState scrollState = this.mScrollState;
        float velocityY = scrollState.velocityY;
        // Sign of the vertical velocity, as -1 or 1. A zero velocity gives 0/0, a NaN, which casts
        // to 0, so no scroll is reported as possible.
        int direction = (int) (velocityY / Math.abs(velocityY));
        Math.abs(scrollState.velocityX);
        if (direction != 0) {
            ListViewTarget target = this.mTargetView;
            int count = target.getCount();
            if (count != 0) {
                int childCount = target.getChildCount();
                int firstVisiblePosition = target.getFirstVisiblePosition();
                // Downward scrolling is possible while items lie past the last visible child or
                // that child's bottom extends below the list. Upward scrolling is possible while
                // the first visible position is above 0 or the first child's top is above the
                // list's top edge.
                if (direction > 0
                        ? firstVisiblePosition + childCount < count
                        || target.getChildAt(childCount - 1).getBottom() > target.getHeight()
                        : direction < 0 && (firstVisiblePosition > 0 || target.getChildAt(0).getTop() < 0)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (!this.mEnabled) {
            return false;
        } else {
            int action = motionEvent.getActionMasked();
            switch (action) {
                default:
                    break;
                case 0: {
                    this.mEngaged = true;
                    this.mDelayedStart = false;
                }
                // a down event is then handled like a move
                case 2:
                    float x = motionEvent.getX();
                    float width = view.getWidth();

                    View target = this.mTarget;
                    float velocityX = computeVelocity(0, x, width, target.getWidth());
                    float velocityY = computeVelocity(1, motionEvent.getY(), view.getHeight(), target.getHeight());
                    ScrollState scrollState = this.mScrollState;
                    scrollState.velocityX = velocityX;
                    scrollState.velocityY = velocityY;
                    // Starts only when not already scrolling, so repeated move events during a
                    // scroll only refresh the stored velocities.
                    if (!mScrolling && canScrollInDirection()) {
                        if (mScrollRunnable == null) {
                            mScrollRunnable = new ScrollRunnable(2, this);
                        }
                        mScrolling = true;
                        mAnimating = true;
                        // The first start in a gesture is posted to the target after mDelay, the
                        // tap timeout; later starts in the same gesture run the runnable at once.
                        if (!this.mDelayedStart && this.mDelay > 0) {
                            ScrollRunnable runnable = this.mScrollRunnable;
                            WeakHashMap weakHashMap = ViewRegistry.viewMap;
                            target.postOnAnimationDelayed(runnable, this.mDelay);
                        } else {
                            this.mScrollRunnable.run();
                        }
                        this.mDelayedStart = true;
                    }
                    break;
                case 1: {
                    updateScrollState();
                    break;
                }
                case 3: {
                    updateScrollState();
                    break;
                }
            }
            return false;
        }
    }
}
