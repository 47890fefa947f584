// Stand-in for MPAndroidChart's ValueFormatter: turns axis values and candles into label text.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.CandleEntry;

public abstract class ValueFormatter {
  /** getAxisLabel. */
  public String a(float value, AxisBase axis) {
    return String.valueOf(value);
  }

  /** getCandleLabel: the candle's high, as in the library. */
  public String b(CandleEntry entry) {
    return a(entry.high, null);
  }
}
