// Stand-in for MPAndroidChart's CombinedData: candle data and line data shown together.
package com.github.mikephil.charting.data;

public class CombinedData extends ChartData {
  public CandleData candleData;
  public LineData lineData;

  public void notifyDataChanged() {
    calcMinMax();
  }

  /** Gathers the data sets of both parts, candles first, and their bounds. */
  @Override
  public void calcMinMax() {
    dataSets.clear();
    if (candleData != null) {
      dataSets.addAll(candleData.dataSets);
    }
    if (lineData != null) {
      dataSets.addAll(lineData.dataSets);
    }
    super.calcMinMax();
  }
}
