// Stand-in for MPAndroidChart's BarDataProvider, as the highlighter sees it.
package provider;

public interface BarDataProvider {
  data.BarData getBarData();
}
