// Stand-in for MPAndroidChart's ChartData, as the highlighter sees it (package data): a list of data sets.
package data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public class ChartData {
  private final List<IDataSet> dataSets = new ArrayList<>();

  public ChartData(IDataSet... sets) {
    for (IDataSet set : sets) {
      dataSets.add(set);
    }
  }

  public int getDataSetCount() {
    return dataSets.size();
  }

  public IDataSet getDataSetByIndex(int index) {
    return index < 0 || index >= dataSets.size() ? null : dataSets.get(index);
  }
}
