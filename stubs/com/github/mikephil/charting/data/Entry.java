// Stand-in for MPAndroidChart's Entry: one point of a chart, x and y.
package com.github.mikephil.charting.data;

public class Entry {
  public float x;
  public float y;

  public Entry(float x, float y) {
    this.x = x;
    this.y = y;
  }

  public float getY() {
    return y;
  }
}
