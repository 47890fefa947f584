// Stand-in for Play Billing's purchases-updated receiver (billing.j_2): no store sends it anything here.
package billing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class j_2 extends BroadcastReceiver {
  /** Whether it is registered. */
  public boolean c;
  /** Its owner, which holds it in c. */
  public final g5.i_2 d;

  public j_2(g5.i_2 owner) {
    this.d = owner;
  }

  @Override
  public void onReceive(Context context, Intent intent) {}
}
