// Stand-in for Google Mobile Ads' internal error log (zzcbn.zzh).
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzcbn {
  private zzcbn() {}

  public static void zzh(String message, Throwable cause) {
    Log.e("Ads", message, cause);
  }
}
