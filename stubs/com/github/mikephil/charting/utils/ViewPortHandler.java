// Stand-in for MPAndroidChart's ViewPortHandler: a chart's content area and its pan and zoom matrix.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

public class ViewPortHandler {
  /** The pan and zoom matrix (getMatrixTouch). */
  public final Matrix a = new Matrix();
  /** The content area (getContentRect). */
  public final RectF b = new RectF();
  /** Largest x zoom (setMaximumScaleX). */
  public float h = Float.MAX_VALUE;
  /** Largest y zoom (setMaximumScaleY). */
  public float f = Float.MAX_VALUE;
  private float chartWidth;
  private float chartHeight;
  private final float[] values = new float[9];

  public void setChartDimens(float width, float height) {
    chartWidth = width;
    chartHeight = height;
  }

  /** Sets the content area from the four offsets. */
  public void restrainViewPort(float left, float top, float right, float bottom) {
    b.set(left, top, Math.max(left, chartWidth - right), Math.max(top, chartHeight - bottom));
  }

  /** offsetRight. */
  public float f() {
    return chartWidth - b.right;
  }

  /** limitTransAndScale: keeps the zoom between 1 and the maximum and the pan inside the content. */
  public void e(Matrix matrix, RectF content) {
    matrix.getValues(values);
    float scaleX = Math.min(Math.max(1f, values[Matrix.MSCALE_X]), h);
    float scaleY = Math.min(Math.max(1f, values[Matrix.MSCALE_Y]), f);
    float maxTransX = -content.width() * (scaleX - 1f);
    float maxTransY = content.height() * (scaleY - 1f);
    values[Matrix.MTRANS_X] = Math.min(Math.max(values[Matrix.MTRANS_X], maxTransX), 0f);
    values[Matrix.MTRANS_Y] = Math.max(Math.min(values[Matrix.MTRANS_Y], maxTransY), 0f);
    values[Matrix.MSCALE_X] = scaleX;
    values[Matrix.MSCALE_Y] = scaleY;
    matrix.setValues(values);
  }

  /** refresh: takes the new matrix, limits it and redraws the chart. */
  public Matrix g(Matrix newMatrix, View chart, boolean invalidate) {
    a.set(newMatrix);
    e(a, b);
    if (invalidate) {
      chart.invalidate();
    }
    newMatrix.set(a);
    return newMatrix;
  }
}
