// Stand-in for MPAndroidChart's ValueFormatter (renamed u6.c_2): turns axis values and candles into label text.
package u6;

public abstract class c_2 {
  /** getAxisLabel. */
  public String a(float value, s6.a_2 axis) {
    return String.valueOf(value);
  }

  /** getCandleLabel: the candle's high, as in the library. */
  public String b(t6.g_2 entry) {
    return a(entry.d, null);
  }
}
