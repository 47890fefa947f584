// Stand-in for Play Billing's success log entry (zzff) and its builder: zzv() starts one, zzj sets its type, zzc() builds it.
package com.google.android.gms.internal.play_billing;

public final class zzff {
  private int type;

  public static zzff zzv() {
    return new zzff();
  }

  public zzff zzj(int type) {
    this.type = type;
    return this;
  }

  public Object zzc() {
    return this;
  }

  @Override
  public String toString() {
    return "success, type " + type;
  }
}
