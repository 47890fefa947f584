/*
 * Maps its first argument linearly onto 0.4 to 1.0 and ignores the progress argument.
 */
package app.motion;

import android.view.animation.LinearInterpolator;

import animation.AnimationCurves;
import course.CourseRepository;

public final class ProgressCurve extends CourseRepository {
    public ProgressCurve() {
        super(null);
    }

    @Override // course.CourseRepository
    public final float mapProgress(float half, float progress) {
        LinearInterpolator interpolator = AnimationCurves.LINEAR_INTERPOLATOR;
        // For example, half 0 gives 0.4, 0.5 gives 0.7, and 1 gives 1.0.
        return (half * 0.6f) + 0.4f;
    }
}
