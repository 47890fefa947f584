// Stand-in for MPAndroidChart's CandleEntry: one candle, high, low, open and close at an x.
package com.github.mikephil.charting.data;

public class CandleEntry extends Entry {
  /** High. */
  public float d;
  /** Low. */
  public float e;
  /** Open. */
  public float z;
  /** Close. */
  public float f;

  public CandleEntry(float x, float high, float low, float open, float close) {
    super(x, (high + low) / 2f);
    d = high;
    e = low;
    z = open;
    f = close;
  }
}
