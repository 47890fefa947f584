// Stand-in for MPAndroidChart's BarData, as the highlighter sees it (package data).
package data;

public class BarData extends ChartData {
  public BarData(dataset.IDataSet... sets) {
    super(sets);
  }
}
