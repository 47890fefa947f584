// Stand-in for MPAndroidChart's BarLineScatterCandleBubbleDataProvider, as the highlighter sees it.
package provider;

public interface BarLineChartProvider {
  float getMaxHighlightDistance();

  data.BarData getData();
}
