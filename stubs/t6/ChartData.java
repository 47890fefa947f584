// Stand-in for MPAndroidChart's ChartData: the data sets of a chart and their joint bounds.
package t6;

import java.util.ArrayList;
import java.util.List;

public class ChartData {
  /** The data sets. */
  public final List<j_2> i = new ArrayList<>();
  public float xMin;
  public float xMax;
  public float yMin;
  public float yMax;

  public ChartData() {
    calcMinMax();
  }

  public ChartData(j_2 set) {
    a(set);
  }

  /** addDataSet. */
  public void a(j_2 set) {
    if (set != null) {
      i.add(set);
    }
    calcMinMax();
  }

  /** getDataSetCount. */
  public int e() {
    return i.size();
  }

  /** getDataSetByIndex, or null past the ends. */
  public x6.a_2 d(int index) {
    return index < 0 || index >= i.size() ? null : i.get(index);
  }

  public int entryCount() {
    int count = 0;
    for (j_2 set : i) {
      count += set.e();
    }
    return count;
  }

  public void calcMinMax() {
    xMin = Float.MAX_VALUE;
    xMax = -Float.MAX_VALUE;
    yMin = Float.MAX_VALUE;
    yMax = -Float.MAX_VALUE;
    for (j_2 set : i) {
      set.calcMinMax();
      if (set.e() == 0) {
        continue;
      }
      xMin = Math.min(xMin, set.xMin);
      xMax = Math.max(xMax, set.xMax);
      yMin = Math.min(yMin, set.yMin);
      yMax = Math.max(yMax, set.yMax);
    }
  }
}
