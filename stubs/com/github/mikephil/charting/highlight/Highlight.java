// Stand-in for MPAndroidChart's Highlight: a touched entry, its pixels, data set and axis.
package com.github.mikephil.charting.highlight;

public class Highlight {
  public final float x;
  public final float y;
  public final float xPx;
  public final float yPx;
  public final int dataSetIndex;
  /** Axis dependency: 1 left, 2 right. */
  public final int axis;
  /** Index of the data object within combined data. */
  public int dataIndex = -1;

  public Highlight(float x, float y, float xPx, float yPx, int dataSetIndex, int axis) {
    this.x = x;
    this.y = y;
    this.xPx = xPx;
    this.yPx = yPx;
    this.dataSetIndex = dataSetIndex;
    this.axis = axis;
  }
}
