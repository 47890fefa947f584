// Stand-in for Firebase Analytics' internal service (zzgd): zzaA() is its log, zzd() the debug level, zza writes to Logcat.
package com.google.android.gms.measurement.internal;

import android.util.Log;

public final class zzgd {
  public zzgd zzaA() {
    return this;
  }

  public zzgd zzd() {
    return this;
  }

  public void zza(String message) {
    Log.d("FA", message);
  }
}
