// Stand-in for MPAndroidChart's LineChart: a plain view that holds line data and draws it simply.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

public class LineChart extends BarLineChartBase {
  public LineChart(Context context) {
    super(context, null);
  }

  public LineChart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
