// Stand-in for MPAndroidChart's CombinedData: candle data and line data shown together.
package com.github.mikephil.charting.data;

public class CombinedData extends ChartData {
  /** Candle data. */
  public CandleData k;
  /** Line data. */
  public LineData j;

  /** notifyDataChanged. */
  public void j() {
    calcMinMax();
  }

  /** Gathers the data sets of both parts, candles first, and their bounds. */
  @Override
  public void calcMinMax() {
    i.clear();
    if (k != null) {
      i.addAll(k.i);
    }
    if (j != null) {
      i.addAll(j.i);
    }
    super.calcMinMax();
  }
}
