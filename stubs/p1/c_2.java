// Stand-in for Play Billing's receiver registration (p1.c_2.r): the Play Store is another app, so the receiver is exported.
package p1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public final class c_2 {
  private c_2() {}

  public static void r(Context context, BroadcastReceiver receiver, IntentFilter filter) {
    context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
  }
}
