// Stand-in for Firebase Analytics' internal argument check (zzh.zzh): the list must hold the given count.
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class zzh {
  private zzh() {}

  public static void zzh(String name, int count, List<?> items) {
    if (items.size() != count) {
      throw new IllegalArgumentException(name + " operation requires " + count + " parameters found " + items.size());
    }
  }
}
