/*
 * Base binding for the chart screen's views: the constructor only stores the two break overlays
 * and the six separators, and passes zero local fields because NoVariablesBinding observes
 * nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Shared fields for the first trade screen layout (fragment_chart): the two break screens and the
 * six separators.
 */
public abstract class TradeScreenBaseBinding extends NoVariablesBinding {

  public final FrameLayout chartBreakLayout;

  public final FrameLayout chartBreakWeekendLayout;

  /**
   * The separators are typed as plain View, so callers can set only View-level properties such as
   * visibility without a cast.
   */
  public final View separatorView1;

  public final View separatorView2;

  public final View separatorView3;

  public final View separatorView4;

  public final View separatorView5;

  public final View separatorView6;

  /**
   * The two FrameLayouts and the six Views share types, so swapped arguments in a subclass's super
   * call would still compile and bind the wrong views.
   */
  public TradeScreenBaseBinding(Object _bindingComponent, View _root, FrameLayout chartBreakLayout,
      FrameLayout chartBreakWeekendLayout, View separatorView1, View separatorView2,
      View separatorView3, View separatorView4, View separatorView5, View separatorView6) {
    super(_bindingComponent, _root, 0);
    this.chartBreakLayout = chartBreakLayout;
    this.chartBreakWeekendLayout = chartBreakWeekendLayout;
    this.separatorView1 = separatorView1;
    this.separatorView2 = separatorView2;
    this.separatorView3 = separatorView3;
    this.separatorView4 = separatorView4;
    this.separatorView5 = separatorView5;
    this.separatorView6 = separatorView6;
  }
}
