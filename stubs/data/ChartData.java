// Stand-in for MPAndroidChart's ChartData, as the highlighter sees it (package data): a list of data sets.
package data;

import java.util.ArrayList;
import java.util.List;

public class ChartData {
  private final List<dataset.IDataSet> dataSets = new ArrayList<>();

  public ChartData(dataset.IDataSet... sets) {
    for (dataset.IDataSet set : sets) {
      dataSets.add(set);
    }
  }

  public int getDataSetCount() {
    return dataSets.size();
  }

  public dataset.IDataSet getDataSetByIndex(int index) {
    return index < 0 || index >= dataSets.size() ? null : dataSets.get(index);
  }
}
