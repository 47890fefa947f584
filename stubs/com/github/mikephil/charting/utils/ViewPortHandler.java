// Stand-in for MPAndroidChart's ViewPortHandler: a chart's content area and its pan and zoom matrix.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

public class ViewPortHandler {
  /** The pan and zoom matrix. */
  public final Matrix matrixTouch = new Matrix();
  public final RectF contentRect = new RectF();
  /** Largest x zoom. */
  public float maxScaleX = Float.MAX_VALUE;
  /** Largest y zoom. */
  public float maxScaleY = Float.MAX_VALUE;
  private float chartWidth;
  private float chartHeight;
  private final float[] values = new float[9];

  public void setChartDimens(float width, float height) {
    chartWidth = width;
    chartHeight = height;
  }

  /** Sets the content area from the four offsets. */
  public void restrainViewPort(float left, float top, float right, float bottom) {
    contentRect.set(left, top, Math.max(left, chartWidth - right), Math.max(top, chartHeight - bottom));
  }

  public float offsetRight() {
    return chartWidth - contentRect.right;
  }

  /** Keeps the zoom between 1 and the maximum and the pan inside the content. */
  public void limitTransAndScale(Matrix matrix, RectF content) {
    matrix.getValues(values);
    float scaleX = Math.min(Math.max(1f, values[Matrix.MSCALE_X]), maxScaleX);
    float scaleY = Math.min(Math.max(1f, values[Matrix.MSCALE_Y]), maxScaleY);
    float maxTransX = -content.width() * (scaleX - 1f);
    float maxTransY = content.height() * (scaleY - 1f);
    values[Matrix.MTRANS_X] = Math.min(Math.max(values[Matrix.MTRANS_X], maxTransX), 0f);
    values[Matrix.MTRANS_Y] = Math.max(Math.min(values[Matrix.MTRANS_Y], maxTransY), 0f);
    values[Matrix.MSCALE_X] = scaleX;
    values[Matrix.MSCALE_Y] = scaleY;
    matrix.setValues(values);
  }

  /** Takes the new matrix, limits it and redraws the chart. */
  public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
    matrixTouch.set(newMatrix);
    limitTransAndScale(matrixTouch, contentRect);
    if (invalidate) {
      chart.invalidate();
    }
    newMatrix.set(matrixTouch);
    return newMatrix;
  }
}
