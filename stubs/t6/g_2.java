// Stand-in for MPAndroidChart's CandleEntry (renamed t6.g_2): one candle, high, low, open and close at an x.
package t6;

public class g_2 extends Entry {
  /** High. */
  public float d;
  /** Low. */
  public float e;
  /** Open. */
  public float z;
  /** Close. */
  public float f;

  public g_2(float x, float high, float low, float open, float close) {
    super(x, (high + low) / 2f);
    d = high;
    e = low;
    z = open;
    f = close;
  }
}
