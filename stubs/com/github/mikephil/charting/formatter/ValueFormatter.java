// Stand-in for MPAndroidChart's ValueFormatter: turns axis values and candles into label text.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.CandleEntry;

public abstract class ValueFormatter {
  public String getAxisLabel(float value, AxisBase axis) {
    return String.valueOf(value);
  }

  /** The candle's high, as in the library. */
  public String getCandleLabel(CandleEntry entry) {
    return getAxisLabel(entry.high, null);
  }
}
