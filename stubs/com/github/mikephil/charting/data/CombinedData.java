// Stand-in for MPAndroidChart's CombinedData: candle data and line data shown together.
package com.github.mikephil.charting.data;

import java.util.ArrayList;

public class CombinedData extends ChartData {
  public CandleData candleData;
  public LineData lineData;

  /** The parts that are set, in the library's order (lines before candles). */
  public ArrayList<ChartData> getAllData() {
    ArrayList<ChartData> parts = new ArrayList<>();
    if (lineData != null) {
      parts.add(lineData);
    }
    if (candleData != null) {
      parts.add(candleData);
    }
    return parts;
  }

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
