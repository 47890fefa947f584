// Stand-in for MPAndroidChart's BarDataProvider, as the highlighter sees it.
package com.github.mikephil.charting.interfaces.dataprovider;

public interface BarDataProvider {
  data.BarData getBarData();
}
