// Stand-in for Play Billing's logger and broadcast holder (g5.i_2): writes billing log entries to Logcat.
package g5;

import android.util.Log;

public final class i_2 {
  /** The context the receiver is registered with. */
  public Object b;
  /** The purchases-updated receiver. */
  public Object c;

  /** Logs a failure entry. */
  public void D(Object entry) {
    Log.w("BillingClient", String.valueOf(entry));
  }

  /** Logs a success entry. */
  public void E(Object entry) {
    Log.v("BillingClient", String.valueOf(entry));
  }
}
