// Stand-in for MPAndroidChart's CombinedChart: a plain view that holds candle and line data and draws them simply.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

public class CombinedChart extends r6.b_2 {
  public CombinedChart(Context context) {
    super(context, null);
  }

  public CombinedChart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setDrawOrder(r6.c_2[] order) {
    drawOrder = order.clone();
  }
}
