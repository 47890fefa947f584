// Stand-in for MPAndroidChart's MPPointD: a pair of doubles taken from and given back to a pool.
package transform;

import java.util.ArrayDeque;

public final class ChartPoint {
  public static final Pool pool = new Pool();
  public double x;
  public double y;

  private ChartPoint() {
  }

  public static ChartPoint getInstance(double x, double y) {
    ChartPoint point = pool.take();
    point.x = x;
    point.y = y;
    return point;
  }

  public static final class Pool {
    private final ArrayDeque<ChartPoint> free = new ArrayDeque<>();

    synchronized ChartPoint take() {
      ChartPoint point = free.poll();
      return point != null ? point : new ChartPoint();
    }

    public synchronized void recycle(ChartPoint point) {
      if (point != null && free.size() < 64) {
        free.push(point);
      }
    }
  }
}
