// Stand-in for MPAndroidChart's ChartData: the data sets of a chart and their joint bounds.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public class ChartData {
  public final List<DataSet> dataSets = new ArrayList<>();
  public float xMin;
  public float xMax;
  public float yMin;
  public float yMax;

  public ChartData() {
    calcMinMax();
  }

  /**
   * The library's constructor computes the joint bounds here; this stub leaves xMin through yMax
   * at 0 until calcMinMax runs.
   */
  public ChartData(IDataSet... sets) {
    for (IDataSet set : sets) {
      dataSets.add((DataSet) set);
    }
  }

  public ChartData(DataSet set) {
    addDataSet(set);
  }

  public void addDataSet(DataSet set) {
    if (set != null) {
      dataSets.add(set);
    }
    calcMinMax();
  }

  public int getDataSetCount() {
    return dataSets.size();
  }

  /** Null past the ends. */
  public IDataSet getDataSetByIndex(int index) {
    return index < 0 || index >= dataSets.size() ? null : dataSets.get(index);
  }

  public int entryCount() {
    int count = 0;
    for (DataSet set : dataSets) {
      count += set.getEntryCount();
    }
    return count;
  }

  public void calcMinMax() {
    xMin = Float.MAX_VALUE;
    xMax = -Float.MAX_VALUE;
    yMin = Float.MAX_VALUE;
    yMax = -Float.MAX_VALUE;
    for (DataSet set : dataSets) {
      set.calcMinMax();
      if (set.getEntryCount() == 0) {
        continue;
      }
      xMin = Math.min(xMin, set.xMin);
      xMax = Math.max(xMax, set.xMax);
      yMin = Math.min(yMin, set.yMin);
      yMax = Math.max(yMax, set.yMax);
    }
  }
}
