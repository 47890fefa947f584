// Stand-in for MPAndroidChart's CombinedDataProvider, as the highlighter sees it.
package com.github.mikephil.charting.interfaces.dataprovider;

public interface CombinedDataProvider extends BarLineScatterCandleBubbleDataProvider {
  data.CombinedData getCombinedData();
}
