// Stand-in for MPAndroidChart's CombinedDataProvider, as the highlighter sees it.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.CombinedData;

public interface CombinedDataProvider extends BarLineScatterCandleBubbleDataProvider {
  CombinedData getCombinedData();
}
