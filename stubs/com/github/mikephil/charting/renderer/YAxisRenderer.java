// Stand-in for MPAndroidChart's YAxisRenderer: draws a y axis's labels, line and grid lines, plainly.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class YAxisRenderer {
  protected final ViewPortHandler viewPortHandler;
  protected final Transformer trans;
  protected final Paint limitLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  /** Scratch path, point and clip rectangle for limit lines. */
  protected final Path renderLimitLinesPath = new Path();
  protected final float[] renderLimitLinesBuffer = new float[2];
  protected final RectF limitLineClippingRect = new RectF();
  protected final YAxis axis;
  private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public YAxisRenderer(ViewPortHandler viewPort, YAxis axis, Transformer transformer) {
    this.viewPortHandler = viewPort;
    this.axis = axis;
    this.trans = transformer;
    limitLinePaint.setStyle(Paint.Style.STROKE);
  }

  /** One label per axis entry at its pixel y. */
  protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {
    for (int index = 0; index < axis.entries.length; index++) {
      c.drawText(axis.label(axis.entries[index]), fixedPosition, positions[index * 2 + 1] + offset, labelPaint);
    }
  }

  public void renderAxisLabels(Canvas c) {
    if (!axis.enabled || !axis.drawLabels) {
      return;
    }
    float[] positions = positions();
    labelPaint.setTypeface(axis.typeface);
    labelPaint.setTextSize(axis.textSize);
    labelPaint.setColor(axis.textColor);
    boolean right = axis.side == 2;
    boolean outside = axis.position == 1;
    labelPaint.setTextAlign(right == outside ? Paint.Align.LEFT : Paint.Align.RIGHT);
    float x = right ? viewPortHandler.contentRect.right + (outside ? axis.xOffset : -axis.xOffset) : viewPortHandler.contentRect.left + (outside ? -axis.xOffset : axis.xOffset);
    drawYLabels(c, x, positions, Utils.calcTextHeight(labelPaint, "A") / 2.5f + axis.yOffset);
  }

  public void renderAxisLine(Canvas c) {
    if (!axis.enabled || !axis.drawAxisLine) {
      return;
    }
    linePaint.setColor(axis.axisLineColor);
    linePaint.setStrokeWidth(1f);
    float x = axis.side == 2 ? viewPortHandler.contentRect.right : viewPortHandler.contentRect.left;
    c.drawLine(x, viewPortHandler.contentRect.top, x, viewPortHandler.contentRect.bottom, linePaint);
  }

  public void renderGridLines(Canvas c) {
    if (!axis.enabled || !axis.drawGridLines) {
      return;
    }
    float[] positions = positions();
    linePaint.setColor(axis.gridColor);
    linePaint.setStrokeWidth(1f);
    for (int index = 1; index < positions.length; index += 2) {
      c.drawLine(viewPortHandler.contentRect.left, positions[index], viewPortHandler.contentRect.right, positions[index], linePaint);
    }
  }

  /** The stand-in's axes keep no limit lines of their own. */
  public void renderLimitLines(Canvas c) {
  }

  /** Label values over the visible value range, as pixel pairs. */
  private float[] positions() {
    MPPointD bottom = MPPointD.getInstance(0, 0);
    MPPointD top = MPPointD.getInstance(0, 0);
    trans.getValuesByTouchPoint(viewPortHandler.contentRect.left, viewPortHandler.contentRect.bottom, bottom);
    trans.getValuesByTouchPoint(viewPortHandler.contentRect.left, viewPortHandler.contentRect.top, top);
    // The library fills entries in computeAxis with rounded intervals; here each labels or grid
    // pass spreads them evenly over the range currently visible between the content bottom and
    // top.
    axis.computeEntries((float) bottom.y, (float) top.y);
    MPPointD.pool.recycle(bottom);
    MPPointD.pool.recycle(top);
    float[] positions = new float[axis.entries.length * 2];
    for (int index = 0; index < axis.entries.length; index++) {
      positions[index * 2 + 1] = axis.entries[index];
    }
    trans.pointValuesToPixel(positions);
    return positions;
  }
}
