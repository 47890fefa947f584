// Stand-in for material's renamed AnimationUtils (animation.AnimationCurves): its linear interpolator.
package animation;

import android.view.animation.LinearInterpolator;

public final class AnimationCurves {
  public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();

  private AnimationCurves() {}
}
