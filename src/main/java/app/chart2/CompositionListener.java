/*
 * Lottie listener that, once a composition has loaded, sets it on the held animation view and
 * starts playback, so the animation only runs after its data arrives.
 */
package app.chart2;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

import com.airbnb.lottie.LottieAnimationView;

public final class CompositionListener implements LottieListener<LottieComposition> {
  public final LottieAnimationView view;

  public CompositionListener(LottieAnimationView view) {
    this.view = view;
  }

  @Override
  public final void onResult(LottieComposition result) {
    LottieComposition composition = (LottieComposition) result;
    this.view.setComposition(composition);
    this.view.playAnimation();
  }
}
