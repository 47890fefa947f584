// Stand-in for MPAndroidChart's CombinedChart.DrawOrder (renamed r6.c_2).
package r6;

public enum c_2 {
  CANDLE,
  LINE
}
