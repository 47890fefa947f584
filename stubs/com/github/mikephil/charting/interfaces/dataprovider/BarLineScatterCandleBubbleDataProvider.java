// Stand-in for MPAndroidChart's BarLineScatterCandleBubbleDataProvider, as the highlighter sees it.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.BarData;

public interface BarLineScatterCandleBubbleDataProvider {
  float getMaxHighlightDistance();

  BarData getData();
}
