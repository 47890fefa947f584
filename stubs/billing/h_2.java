// Stand-in for Play Billing's service connection (billing.h_2): marks the client connected or disconnected.
package billing;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class h_2 implements ServiceConnection {
  private final a_2 client;
  /** The state listener the connection was made for. */
  public final Object listener;

  public h_2(a_2 client, Object listener) {
    this.client = client;
    this.listener = listener;
  }

  @Override
  public void onServiceConnected(ComponentName name, IBinder service) {
    client.a = 2;
  }

  @Override
  public void onServiceDisconnected(ComponentName name) {
    client.a = 0;
  }
}
