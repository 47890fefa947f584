// Stand-in for MPAndroidChart's MPPointD: a pair of doubles taken from and given back to a pool.
package com.github.mikephil.charting.utils;

import java.util.ArrayDeque;

public final class MPPointD {
  public static final Pool pool = new Pool();
  public double x;
  public double y;

  private MPPointD() {
  }

  public static MPPointD getInstance(double x, double y) {
    MPPointD point = pool.take();
    point.x = x;
    point.y = y;
    return point;
  }

  public static final class Pool {
    private final ArrayDeque<MPPointD> free = new ArrayDeque<>();

    synchronized MPPointD take() {
      MPPointD point = free.poll();
      return point != null ? point : new MPPointD();
    }

    public synchronized void recycle(MPPointD point) {
      if (point != null && free.size() < 64) {
        free.push(point);
      }
    }
  }
}
