// Stand-in for MPAndroidChart's BarDataProvider, as the highlighter sees it.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.BarData;

public interface BarDataProvider {
  BarData getBarData();
}
