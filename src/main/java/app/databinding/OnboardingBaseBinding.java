/*
 * Holds a button, a LinearLayout, a text view and a ViewPager2 as final fields, filled by a
 * subclass constructor. The base class receives 0 as its third argument.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class OnboardingBaseBinding extends NoVariablesBinding {
  public final Button startButton;

  public final LinearLayout indicatorLayout;
  /** The same view as indicatorLayout, under its id name. */
  public final LinearLayout llIndicator;

  public final TextView enterText;

  public final ViewPager2 onboardingPager;

  public OnboardingBaseBinding(Object _bindingComponent, View _root,
      Button startButton, LinearLayout indicatorLayout, TextView enterText,
      ViewPager2 onboardingPager) {
    super(_bindingComponent, _root, 0);
    this.startButton = startButton;
    this.indicatorLayout = indicatorLayout;
    // Both fields are final and hold one view, so callers may use either name and see the same
    // object.
    this.llIndicator = indicatorLayout;
    this.enterText = enterText;
    this.onboardingPager = onboardingPager;
  }
}
