// Stand-in for Play Billing's internal log (zzb): zzi verbose, zzj warning.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class zzb {
  private zzb() {}

  public static void zzi(String tag, String message) {
    Log.v(tag, message);
  }

  public static void zzj(String tag, String message) {
    Log.w(tag, message);
  }
}
