/*
 * Passes each frame's animated value to a target along with a fixed factor chosen at construction.
 */
package app.motion;

import android.animation.ValueAnimator;

public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final AnimatedTarget target;
    public final float factor;

    public ProgressUpdateListener(AnimatedTarget phaseAwareValue, float factor) {
        this.target = phaseAwareValue;
        this.factor = factor;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animated value must be a Float, as from ValueAnimator.ofFloat; other value types
        // throw ClassCastException here.
        this.target.update(((Float) valueAnimator.getAnimatedValue()).floatValue(), this.factor);
    }
}
