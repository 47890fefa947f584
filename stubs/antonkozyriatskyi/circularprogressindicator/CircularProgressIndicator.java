// Stand-in for antonkozyriatskyi's CircularProgressIndicator: a plain view drawing a ring filled to progress / max.
package antonkozyriatskyi.circularprogressindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircularProgressIndicator extends View {
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF ring = new RectF();
  private double progress;
  private double maxProgress = 100.0;

  public CircularProgressIndicator(Context context) {
    this(context, null);
  }

  public CircularProgressIndicator(Context context, AttributeSet attrs) {
    super(context, attrs);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeCap(Paint.Cap.ROUND);
  }

  public void setProgress(double current, double max) {
    maxProgress = max;
    progress = Math.max(0.0, Math.min(current, max));
    invalidate();
  }

  public double getProgress() {
    return progress;
  }

  /**
   * Draws only the two arcs. Unlike the library, it shows no progress text in the middle and does
   * not animate progress changes.
   */
  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    float stroke = Math.max(4f, Math.min(getWidth(), getHeight()) / 12f);
    ring.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
    paint.setStrokeWidth(stroke);
    paint.setColor(Color.LTGRAY);
    canvas.drawArc(ring, 0f, 360f, false, paint);
    paint.setColor(Color.rgb(46, 125, 235));
    float sweep = maxProgress > 0 ? (float) (360.0 * progress / maxProgress) : 0f;
    canvas.drawArc(ring, -90f, sweep, false, paint);
  }
}
