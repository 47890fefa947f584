// Stand-in for MPAndroidChart's BarLineScatterCandleBubbleDataProvider, as the highlighter sees it.
package com.github.mikephil.charting.interfaces.dataprovider;

public interface BarLineScatterCandleBubbleDataProvider {
  float getMaxHighlightDistance();

  data.BarData getData();
}
