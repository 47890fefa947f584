/*
 * Drives swipe-to-dismiss dragging through ViewDragHelper for one SwipeDismissBehavior, whose
 * swipeDirection, fade fractions, dismiss threshold and drag helper it reads. Capture records the
 * pointer and the view's starting left edge. Every later step is measured from that edge:
 * horizontal movement is clamped to one view width in the allowed direction, vertical movement is
 * locked, and alpha fades with distance. On release the pointer is freed and the view settles back
 * or slides a full width away. While settling continues, a DispatchRunnable carrying the dismiss
 * decision is posted.
 */
package ui.swipe;

import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.DispatchRunnable;

import dismiss.SwipeDismissBehavior;

import androidx.customview.widget.ViewDragHelper;

import androidx.core.view.ViewCompat;

public final class SwipeDragCallback extends ViewDragHelper.Callback {
    /**
     * -1 means no pointer is captured; while one is, only that same pointer may recapture the
     * view.
     */
    public int activePointerId = -1;
    /**
     * Left edge at capture; clamping, fading and the release decision are all relative to it.
     */
    public int initialLeft;

    public SwipeDragCallback(SwipeDismissBehavior<?> swipeDismissBehavior) {
        this.behavior = swipeDismissBehavior;
    }

    public final SwipeDismissBehavior behavior;
    @Override
    public final boolean tryCaptureView(View view, int pointerId) {
        int capturedPointerId = this.activePointerId;
        return (capturedPointerId == -1 || capturedPointerId == pointerId) && this.behavior.canSwipeDismissView(view);
    }

    @Override
    public final void onViewCaptured(View view, int pointerId) {
        // The behavior's interceptingEvents flag is true only for the duration of the
        // requestDisallowInterceptTouchEvent call and is cleared straight after.
        this.activePointerId = pointerId;
        this.initialLeft = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null) {
            this.behavior.interceptingEvents = true;
            parent.requestDisallowInterceptTouchEvent(true);
            this.behavior.interceptingEvents = false;
        }
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left, int dx) {
        int width;
        int view;
        boolean isRtl = ViewCompat.getLayoutDirection(child) == ViewCompat.LAYOUT_DIRECTION_RTL;
        int swipeDirection = behavior.swipeDirection;
        if (swipeDirection == 0) {
            if (isRtl) {
                width = initialLeft - child.getWidth();
                view = initialLeft;
            } else {
                width = this.initialLeft;
                view = width + child.getWidth();
            }
        } else if (swipeDirection == 1) {
            if (isRtl) {
                width = this.initialLeft;
                view = width + child.getWidth();
            } else {
                width = this.initialLeft - child.getWidth();
                view = initialLeft;
            }
        } else {
            view = this.initialLeft + child.getWidth();
            width = this.initialLeft - child.getWidth();
        }
        return Math.min(Math.max(width, left), view);
    }

    @Override
    public final int clampViewPositionVertical(View child, int top, int dy) {
        // Returning the current top keeps the view from moving vertically.
        return child.getTop();
    }

    @Override
    public final void onViewPositionChanged(View child, int left, int top, int dx, int dy) {
        float width = (float) child.getWidth();
        float alphaStartSwipeDistance = behavior.alphaStartSwipeDistance * width;
        float alphaEndSwipeDistance = width * behavior.alphaEndSwipeDistance;
        float distance = (float) Math.abs(left - initialLeft);
        if (distance <= alphaStartSwipeDistance) {
            child.setAlpha(1.0f);
        } else if (distance >= alphaEndSwipeDistance) {
            child.setAlpha(0.0f);
        } else {
            float alpha = 1.0f - ((distance - alphaStartSwipeDistance) / (alphaEndSwipeDistance - alphaStartSwipeDistance));
            // The extra clamp keeps alpha in [0, 1] even if the two fractions are set out of
            // order.
            child.setAlpha(Math.min(Math.max(0.0f, alpha), 1.0f));
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        behavior.getClass();
    }

    @Override
    public final void onViewReleased(View child, float xVelocity, float yvel) {
        boolean dismiss = false;
        this.activePointerId = -1;
        int width = child.getWidth();
        boolean shouldSwipe;
        if (xVelocity != 0.0f) {
            boolean isRtl;
            if (ViewCompat.getLayoutDirection(child) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                isRtl = true;
            } else {
                isRtl = false;
            }
            int swipeDirection = this.behavior.swipeDirection;
            if (swipeDirection == 2) {
                shouldSwipe = true;
            } else if (swipeDirection == 0) {
                if (isRtl) {
                    shouldSwipe = xVelocity < 0.0f;
                } else {
                    shouldSwipe = xVelocity > 0.0f;
                }
            } else if (swipeDirection != 1) {
                shouldSwipe = false;
            } else if (isRtl) {
                shouldSwipe = xVelocity > 0.0f;
            } else {
                shouldSwipe = xVelocity < 0.0f;
            }
        } else {
            int viewWidth = child.getLeft() - this.initialLeft;
            int swipeOutRange = Math.round((float) child.getWidth() * this.behavior.dragDismissThreshold);
            shouldSwipe = Math.abs(viewWidth) >= swipeOutRange;
        }
        int destX;
        if (shouldSwipe) {
            // A leftward fling, or a view already left of its start, slides one width to the left;
            // otherwise it slides one width right.
            if (xVelocity < 0.0f) {
                destX = this.initialLeft - width;
            } else if (child.getLeft() < this.initialLeft) {
                destX = this.initialLeft - width;
            } else {
                destX = this.initialLeft + width;
            }
            dismiss = true;
        } else {
            destX = initialLeft;
        }
        // settleCapturedViewAt returns true while the settle animation still needs frames; only
        // then is the runnable, carrying the behavior, the child and the dismiss flag, posted for
        // the next animation frame.
        if (this.behavior.viewDragHelper.settleCapturedViewAt(destX, child.getTop())) {
            DispatchRunnable runnable = new DispatchRunnable(this.behavior, child, dismiss, 1);
            ViewCompat.postOnAnimation(child, runnable);
        }
    }

    @Override
    public final int getViewHorizontalDragRange(View child) {
        // A non-zero range lets ViewDragHelper treat the view as draggable horizontally.
        return child.getWidth();
    }
}
