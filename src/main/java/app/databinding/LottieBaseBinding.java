/*
 * Holds a single LottieAnimationView as a final field, set by a subclass constructor; the base
 * class receives 0 as its third argument.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBaseBinding extends NoVariablesBinding {
  public final LottieAnimationView animationView;

  public LottieBaseBinding(Object _bindingComponent, View _root,
      LottieAnimationView animationView) {
    super(_bindingComponent, _root, 0);
    this.animationView = animationView;
  }
}
