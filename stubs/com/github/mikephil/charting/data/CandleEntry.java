// Stand-in for MPAndroidChart's CandleEntry: one candle, high, low, open and close at an x.
package com.github.mikephil.charting.data;

public class CandleEntry extends Entry {
  public float high;
  public float low;
  public float open;
  public float close;

  public CandleEntry(float x, float high, float low, float open, float close) {
    super(x, (high + low) / 2f);
    this.high = high;
    this.low = low;
    this.open = open;
    this.close = close;
  }
}
