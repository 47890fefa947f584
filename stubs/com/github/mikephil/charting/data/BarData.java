// Stand-in for MPAndroidChart's BarData, as the highlighter sees it.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public class BarData extends ChartData {
  public BarData(IDataSet... sets) {
    super(sets);
  }
}
