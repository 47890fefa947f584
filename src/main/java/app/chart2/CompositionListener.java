package app.chart2;

import b5.LottieComposition;
import b5.u_2;

import com.airbnb.lottie.LottieAnimationView;

public final class CompositionListener implements u_2 {
  public final LottieAnimationView view;

  public CompositionListener(LottieAnimationView view) {
    this.view = view;
  }

  @Override
  public final void onResult(Object result) {
    // Any result other than a LottieComposition throws ClassCastException here.
    LottieComposition composition = (LottieComposition) result;
    this.view.setComposition(composition);
    this.view.e();
  }
}
