// Stand-in for MPAndroidChart's CandleData.
package com.github.mikephil.charting.data;

public class CandleData extends ChartData {
  public CandleData() {
  }

  public CandleData(DataSet set) {
    super(set);
  }
}
