// Stand-in for MPAndroidChart's XAxis: the x axis's settings.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
  /** Keep the first and last label inside the chart. */
  public boolean avoidFirstLastClipping;
  /** Position: 1 top, 2 bottom. */
  public int position = 1;
}
