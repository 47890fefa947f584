// Stand-in for MPAndroidChart's CombinedDataProvider, as the highlighter sees it.
package provider;

public interface CombinedChartProvider extends BarLineChartProvider {
  data.CombinedData getCombinedData();
}
