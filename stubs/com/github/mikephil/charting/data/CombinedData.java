// Stand-in for MPAndroidChart's CombinedData: candle data and line data shown together.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;

public class CombinedData extends ChartData {
  public CandleData candleData;
  public LineData lineData;
  private final ArrayList<ChartData> parts;

  public CombinedData(ChartData... parts) {
    this.parts = new ArrayList<>(Arrays.asList(parts));
  }

  public ArrayList<ChartData> getAllData() {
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
