// Stand-in for MPAndroidChart's Transformer: turns chart values into pixels and back.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;

public class Transformer {
  private final ViewPortHandler viewPort;
  private final Matrix valueToPx = new Matrix();
  private final Matrix offset = new Matrix();

  public Transformer(ViewPortHandler viewPort) {
    this.viewPort = viewPort;
  }

  /** Maps the value range onto the content area (y grows upwards). */
  public void prepare(float xMin, float xRange, float yMin, float yRange) {
    float scaleX = xRange > 0f ? viewPort.contentRect.width() / xRange : 0f;
    float scaleY = yRange > 0f ? viewPort.contentRect.height() / yRange : 0f;
    valueToPx.reset();
    valueToPx.postTranslate(-xMin, -yMin);
    valueToPx.postScale(scaleX, -scaleY);
    offset.reset();
    offset.postTranslate(viewPort.contentRect.left, viewPort.contentRect.bottom);
  }

  /** Pairs of x, y values become pixels in place. */
  public void pointValuesToPixel(float[] pts) {
    valueToPx.mapPoints(pts);
    viewPort.matrixTouch.mapPoints(pts);
    offset.mapPoints(pts);
  }

  public MPPointD getPixelForValues(float x, float y) {
    float[] pt = {x, y};
    pointValuesToPixel(pt);
    return MPPointD.getInstance(pt[0], pt[1]);
  }

  public void getValuesByTouchPoint(float x, float y, MPPointD out) {
    Matrix all = new Matrix(valueToPx);
    all.postConcat(viewPort.matrixTouch);
    all.postConcat(offset);
    Matrix inverse = new Matrix();
    float[] pt = {x, y};
    if (all.invert(inverse)) {
      inverse.mapPoints(pt);
    } else {
      pt[0] = Float.NaN;
      pt[1] = Float.NaN;
    }
    out.x = pt[0];
    out.y = pt[1];
  }
}
