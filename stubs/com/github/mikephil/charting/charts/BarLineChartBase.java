// Stand-in for MPAndroidChart's BarLineChartBase: axes, drag and pinch zoom, and a plain drawing of candles and lines.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

public abstract class BarLineChartBase extends Chart implements charts.ChartBase {
  protected final YAxis axisLeft = new YAxis(1);
  protected final YAxis axisRight = new YAxis(2);
  protected final XAxis xAxis = new XAxis();
  /** Both y axes span all data sets, so one transformer serves both sides. */
  protected final Transformer transformer = new Transformer(viewPort);
  protected final YAxisRenderer rendererLeft = new YAxisRenderer(viewPort, axisLeft, transformer);
  protected YAxisRenderer rendererRight = new YAxisRenderer(viewPort, axisRight, transformer);
  protected CombinedChart.DrawOrder[] drawOrder = {CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.LINE};
  private boolean drawBorders;
  private int borderColor = Color.BLACK;
  private float borderWidth = Utils.convertDpToPixel(1f);
  private boolean drawGridBackground;
  private int gridBackgroundColor = Color.rgb(240, 240, 240);
  private boolean autoScaleMinMax;
  private boolean pinchZoom;
  private boolean doubleTapToZoom = true;
  private boolean dragEnabled = true;
  private boolean scaleXEnabled = true;
  private boolean scaleYEnabled = true;
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final ScaleGestureDetector scaleDetector;
  private final GestureDetector tapDetector;
  private boolean dragging;
  private float lastX;
  private float lastY;

  protected BarLineChartBase(Context context, AttributeSet attrs) {
    super(context, attrs);
    scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
      @Override
      public boolean onScale(ScaleGestureDetector detector) {
        float factor = detector.getScaleFactor();
        float scaleX = pinchZoom ? factor : ratio(detector.getCurrentSpanX(), detector.getPreviousSpanX());
        float scaleY = pinchZoom ? factor : ratio(detector.getCurrentSpanY(), detector.getPreviousSpanY());
        zoom(null, scaleXEnabled ? scaleX : 1f, scaleYEnabled ? scaleY : 1f, detector.getFocusX(), detector.getFocusY());
        return true;
      }
    });
    tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onDoubleTap(MotionEvent e) {
        if (doubleTapToZoom) {
          zoom(e, scaleXEnabled ? 1.4f : 1f, scaleYEnabled ? 1.4f : 1f, e.getX(), e.getY());
        }
        return doubleTapToZoom;
      }
    });
  }

  private static float ratio(float current, float previous) {
    return previous > 0f && current > 0f ? current / previous : 1f;
  }

  public YAxis getAxisLeft() {
    return axisLeft;
  }

  public YAxis getAxisRight() {
    return axisRight;
  }

  public XAxis getXAxis() {
    return xAxis;
  }

  public void setRendererRightYAxis(YAxisRenderer renderer) {
    rendererRight = renderer;
  }

  /** Both axes share it. */
  @Override
  public Transformer getTransformer(int axis) {
    // MPAndroidChart keeps one transformer per y axis and returns the one asked for; here the axis
    // argument is ignored, and the single transformer, scaled to the right axis's range, serves
    // both sides.
    return transformer;
  }

  public void setDrawBorders(boolean enabled) {
    drawBorders = enabled;
  }

  public void setBorderColor(int color) {
    borderColor = color;
  }

  public void setBorderWidth(float width) {
    borderWidth = Utils.convertDpToPixel(width);
  }

  public void setDrawGridBackground(boolean enabled) {
    drawGridBackground = enabled;
  }

  public void setGridBackgroundColor(int color) {
    gridBackgroundColor = color;
  }

  /** With auto scale the y range follows the entries in view. */
  public void setAutoScaleMinMaxEnabled(boolean enabled) {
    autoScaleMinMax = enabled;
  }

  public void setPinchZoom(boolean enabled) {
    pinchZoom = enabled;
  }

  public void setDoubleTapToZoomEnabled(boolean enabled) {
    doubleTapToZoom = enabled;
  }

  public void setDragEnabled(boolean enabled) {
    dragEnabled = enabled;
  }

  public void setScaleXEnabled(boolean enabled) {
    scaleXEnabled = enabled;
  }

  public void setScaleYEnabled(boolean enabled) {
    scaleYEnabled = enabled;
  }

  /** No zoom, no pan. */
  public void fitScreen() {
    viewPort.matrixTouch.reset();
    viewPort.refresh(viewPort.matrixTouch, this, true);
  }

  @Override
  public void notifyDataSetChanged() {
    if (data != null) {
      data.calcMinMax();
      if (data.getDataSetCount() > 0 && data.xMin <= data.xMax) {
        xAxis.calculate(data.xMin, data.xMax);
        float yMin = data.yMin;
        float yMax = data.yMax;
        if (autoScaleMinMax) {
          float[] visible = visibleYRange();
          yMin = visible[0];
          yMax = visible[1];
        }
        axisLeft.calculate(yMin, yMax);
        axisRight.calculate(yMin, yMax);
      }
    }
    calculateOffsets();
  }

  private float[] visibleYRange() {
    float low = getLowestVisibleX();
    float high = getHighestVisibleX();
    float[] range = {Float.MAX_VALUE, -Float.MAX_VALUE};
    for (DataSet set : data.dataSets) {
      for (int index = 0; index < set.getEntryCount(); index++) {
        Entry entry = set.getEntryForIndex(index);
        if (entry.x >= low && entry.x <= high) {
          range[0] = Math.min(range[0], entry instanceof CandleEntry ? ((CandleEntry) entry).low : entry.y);
          range[1] = Math.max(range[1], entry instanceof CandleEntry ? ((CandleEntry) entry).high : entry.y);
        }
      }
    }
    return range[0] <= range[1] ? range : new float[] {data.yMin, data.yMax};
  }

  /** The content area left by the offsets and the axis labels. */
  public void calculateOffsets() {
    float left = Utils.convertDpToPixel(extraLeft) + axisLeft.requiredWidth(paint);
    float right = Utils.convertDpToPixel(extraRight) + axisRight.requiredWidth(paint);
    float top = Utils.convertDpToPixel(extraTop);
    float bottom = Utils.convertDpToPixel(extraBottom);
    if (xAxis.enabled && xAxis.drawLabels) {
      paint.setTypeface(xAxis.typeface);
      paint.setTextSize(xAxis.textSize);
      float height = Utils.calcTextHeight(paint, "Q") + xAxis.yOffset;
      if (xAxis.position == 1) {
        top += height;
      } else {
        bottom += height;
      }
    }
    float min = Utils.convertDpToPixel(minOffset);
    viewPort.restrainViewPort(Math.max(min, left), Math.max(min, top), Math.max(min, right), Math.max(min, bottom));
    // Only the right axis's range is set, so left-axis values map by it too; MPAndroidChart
    // prepares a left and a right transformer, each from its own axis.
    transformer.prepare(xAxis.axisMinimum, xAxis.axisRange, axisRight.axisMinimum, axisRight.axisRange);
  }

  /** Pans so that the value sits at the left edge (as far as the data allows). */
  public void moveViewToX(float xValue) {
    // This pans at once, even while the view has no size yet; MPAndroidChart queues the move as a
    // job that waits until the chart has its dimensions.
    float[] point = {xValue, 0f};
    transformer.pointValuesToPixel(point);
    viewPort.matrixTouch.postTranslate(viewPort.contentRect.left - point[0], 0f);
    viewPort.refresh(viewPort.matrixTouch, this, true);
  }

  public float getXChartMax() {
    return xAxis.axisMaximum;
  }

  public float getXRange() {
    return xAxis.axisRange;
  }

  public float getVisibleXRange() {
    return Math.abs(getHighestVisibleX() - getLowestVisibleX());
  }

  public float getLowestVisibleX() {
    return Math.max(xAxis.axisMinimum, xAt(viewPort.contentRect.left));
  }

  public float getHighestVisibleX() {
    return Math.min(xAxis.axisMaximum, xAt(viewPort.contentRect.right));
  }

  private float xAt(float pixelX) {
    MPPointD point = MPPointD.getInstance(0, 0);
    transformer.getValuesByTouchPoint(pixelX, viewPort.contentRect.bottom, point);
    float x = (float) point.x;
    MPPointD.pool.recycle(point);
    return x;
  }

  private void zoom(MotionEvent event, float scaleX, float scaleY, float pixelX, float pixelY) {
    viewPort.matrixTouch.postScale(scaleX, scaleY, pixelX - viewPort.contentRect.left, pixelY - viewPort.contentRect.bottom);
    viewPort.refresh(viewPort.matrixTouch, this, true);
    if (gestureListener != null) {
      gestureListener.onChartScale(event, scaleX, scaleY);
    }
  }

  /**
   * Only drag, pinch and double tap are handled here; MPAndroidChart's touch listener also
   * highlights the entry under a single tap and by default lets a drag coast on after the finger
   * lifts.
   */
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (!touchEnabled || data == null) {
      return false;
    }
    scaleDetector.onTouchEvent(event);
    tapDetector.onTouchEvent(event);
    int action = event.getActionMasked();
    if (action == MotionEvent.ACTION_MOVE && dragEnabled && event.getPointerCount() == 1
        && !scaleDetector.isInProgress()) {
      if (dragging) {
        float dX = event.getX() - lastX;
        float dY = event.getY() - lastY;
        viewPort.matrixTouch.postTranslate(dX, dY);
        viewPort.refresh(viewPort.matrixTouch, this, true);
        if (gestureListener != null) {
          gestureListener.onChartTranslate(event, dX, dY);
        }
      }
      dragging = true;
      lastX = event.getX();
      lastY = event.getY();
    } else if (action != MotionEvent.ACTION_MOVE) {
      dragging = action == MotionEvent.ACTION_DOWN;
      lastX = event.getX();
      lastY = event.getY();
    }
    return true;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    long start = System.currentTimeMillis();
    super.onDraw(canvas);
    if (data == null) {
      return;
    }
    // Entries change in place (the live candle), so the bounds are taken again on each draw.
    notifyDataSetChanged();
    RectF content = viewPort.contentRect;
    if (drawGridBackground) {
      paint.setStyle(Paint.Style.FILL);
      paint.setColor(gridBackgroundColor);
      canvas.drawRect(content, paint);
    }
    drawXAxis(canvas);
    rendererLeft.renderGridLines(canvas);
    rendererRight.renderGridLines(canvas);
    rendererLeft.renderAxisLine(canvas);
    rendererRight.renderAxisLine(canvas);
    int save = canvas.save();
    canvas.clipRect(content);
    for (CombinedChart.DrawOrder kind : drawOrder) {
      for (DataSet set : data.dataSets) {
        if (kind == CombinedChart.DrawOrder.CANDLE && set instanceof CandleDataSet) {
          drawCandles(canvas, (CandleDataSet) set);
        } else if (kind == CombinedChart.DrawOrder.LINE && set instanceof LineDataSet) {
          drawLine(canvas, (LineDataSet) set);
        }
      }
    }
    canvas.restoreToCount(save);
    drawValues(canvas);
    rendererLeft.renderLimitLines(canvas);
    rendererRight.renderLimitLines(canvas);
    rendererLeft.renderAxisLabels(canvas);
    rendererRight.renderAxisLabels(canvas);
    if (drawBorders) {
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeWidth(borderWidth);
      paint.setColor(borderColor);
      canvas.drawRect(content, paint);
    }
    drawCycles++;
    totalTime += System.currentTimeMillis() - start;
  }

  private void drawXAxis(Canvas canvas) {
    if (!xAxis.enabled || data.getDataSetCount() == 0) {
      return;
    }
    RectF content = viewPort.contentRect;
    xAxis.computeEntries(getLowestVisibleX(), getHighestVisibleX());
    float[] positions = new float[xAxis.entries.length * 2];
    for (int index = 0; index < xAxis.entries.length; index++) {
      positions[index * 2] = xAxis.entries[index];
    }
    transformer.pointValuesToPixel(positions);
    paint.setStyle(Paint.Style.FILL);
    paint.setStrokeWidth(1f);
    paint.setTypeface(xAxis.typeface);
    paint.setTextSize(xAxis.textSize);
    float textHeight = Utils.calcTextHeight(paint, "Q");
    float labelY = xAxis.position == 1 ? content.top - xAxis.yOffset : content.bottom + xAxis.yOffset + textHeight;
    for (int index = 0; index < xAxis.entries.length; index++) {
      float x = positions[index * 2];
      if (xAxis.drawGridLines) {
        paint.setColor(xAxis.gridColor);
        canvas.drawLine(x, content.top, x, content.bottom, paint);
      }
      if (xAxis.drawLabels) {
        String label = xAxis.label(xAxis.entries[index]);
        float width = paint.measureText(label);
        float labelX = x - width / 2f;
        // Every label is kept inside the view here; MPAndroidChart moves only the first and last
        // labels inward.
        if (xAxis.avoidFirstLastClipping) {
          labelX = Math.max(0f, Math.min(labelX, getWidth() - width));
        }
        paint.setColor(xAxis.textColor);
        canvas.drawText(label, labelX, labelY, paint);
      }
    }
    if (xAxis.drawAxisLine) {
      paint.setColor(xAxis.axisLineColor);
      float y = xAxis.position == 1 ? content.top : content.bottom;
      canvas.drawLine(content.left, y, content.right, y, paint);
    }
  }

  private void drawLine(Canvas canvas, LineDataSet set) {
    int count = set.getEntryCount();
    if (count == 0) {
      return;
    }
    float[] points = new float[count * 2];
    for (int index = 0; index < count; index++) {
      points[index * 2] = set.getEntryForIndex(index).x;
      points[index * 2 + 1] = set.getEntryForIndex(index).y;
    }
    transformer.pointValuesToPixel(points);
    Path path = new Path();
    path.moveTo(points[0], points[1]);
    for (int index = 1; index < count; index++) {
      path.lineTo(points[index * 2], points[index * 2 + 1]);
    }
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(set.getLineWidth());
    paint.setColor(set.getColor());
    canvas.drawPath(path, paint);
    if (set.drawCircles) {
      paint.setStyle(Paint.Style.FILL);
      for (int index = 0; index < count; index++) {
        paint.setColor(set.circleColors.isEmpty() ? set.getColor() : set.circleColors.get(index % set.circleColors.size()));
        canvas.drawCircle(points[index * 2], points[index * 2 + 1], set.circleRadius, paint);
        paint.setColor(set.circleHoleColor);
        canvas.drawCircle(points[index * 2], points[index * 2 + 1], set.circleHoleRadius, paint);
      }
    }
  }

  private void drawCandles(Canvas canvas, CandleDataSet set) {
    for (int index = 0; index < set.getEntryCount(); index++) {
      if (!(set.getEntryForIndex(index) instanceof CandleEntry)) {
        continue;
      }
      CandleEntry candle = (CandleEntry) set.getEntryForIndex(index);
      float[] points = {
          candle.x, candle.high, candle.x, candle.low,
          candle.x - 0.5f + set.barSpace, candle.open, candle.x + 0.5f - set.barSpace, candle.close};
      transformer.pointValuesToPixel(points);
      int color;
      Paint.Style style;
      if (candle.close > candle.open) {
        color = set.increasingColor;
        style = set.increasingPaintStyle;
      } else if (candle.close < candle.open) {
        color = set.decreasingColor;
        style = set.decreasingPaintStyle;
      } else {
        color = set.neutralColor;
        style = Paint.Style.STROKE;
      }
      color = color == CandleDataSet.COLOR_SKIP ? set.getColor() : color;
      int shadowColor = set.shadowColorSameAsCandle ? color : set.shadowColor == CandleDataSet.COLOR_SKIP ? set.getColor() : set.shadowColor;
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeWidth(set.shadowWidth);
      paint.setColor(shadowColor);
      canvas.drawLine(points[0], points[1], points[2], points[3], paint);
      if (set.showCandleBar) {
        paint.setStyle(style);
        paint.setStrokeWidth(1f);
        paint.setColor(color);
        float top = Math.min(points[5], points[7]);
        float bottom = Math.max(Math.max(points[5], points[7]), top + 1f);
        canvas.drawRect(points[4], top, points[6], bottom, paint);
      }
    }
  }

  /** Value labels, only while few enough entries are in view. */
  private void drawValues(Canvas canvas) {
    float[] scale = new float[9];
    viewPort.matrixTouch.getValues(scale);
    if (data.entryCount() >= maxVisibleValueCount * scale[android.graphics.Matrix.MSCALE_X]) {
      return;
    }
    paint.setStyle(Paint.Style.FILL);
    paint.setTextAlign(Paint.Align.CENTER);
    for (DataSet set : data.dataSets) {
      if (!set.drawValues) {
        continue;
      }
      paint.setTextSize(set.valueTextSize);
      ValueFormatter formatter = set.valueFormatter != null ? set.valueFormatter : new ValueFormatter() {
      };
      for (int index = 0; index < set.getEntryCount(); index++) {
        Entry entry = set.getEntryForIndex(index);
        float[] point = {entry.x, entry instanceof CandleEntry ? ((CandleEntry) entry).high : entry.y};
        transformer.pointValuesToPixel(point);
        if (!viewPort.contentRect.contains(point[0], point[1])) {
          continue;
        }
        paint.setColor(set.valueColors.isEmpty() ? Color.BLACK : set.valueColors.get(index % set.valueColors.size()));
        String text = entry instanceof CandleEntry ? formatter.getCandleLabel((CandleEntry) entry) : formatter.getAxisLabel(entry.y, null);
        canvas.drawText(text, point[0], point[1] - Utils.convertDpToPixel(5f), paint);
      }
    }
    paint.setTextAlign(Paint.Align.LEFT);
  }
}
