// Stand-in for MPAndroidChart's Entry: one point of a chart, x and y.
package com.github.mikephil.charting.data;

public class Entry {
  /** x value. */
  public float c;
  /** y value. */
  public float a;

  public Entry(float x, float y) {
    c = x;
    a = y;
  }

  /** getY. */
  public float a() {
    return a;
  }
}
