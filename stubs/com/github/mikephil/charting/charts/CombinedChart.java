// Stand-in for MPAndroidChart's CombinedChart: a plain view that holds candle and line data and draws them simply.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

public class CombinedChart extends BarLineChartBase {
  /** The order in which the kinds of data are drawn. */
  public enum DrawOrder {
    CANDLE,
    LINE
  }

  public CombinedChart(Context context) {
    super(context, null);
  }

  public CombinedChart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setDrawOrder(DrawOrder[] order) {
    drawOrder = order.clone();
  }
}
