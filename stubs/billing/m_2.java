// Stand-in for Play Billing's purchases query (billing.m_2): hands the owned purchases of a type to the listener.
package billing;

import app.dialog.r_2;
import com.android.billingclient.api.BillingClient;
import java.util.concurrent.Callable;

public final class m_2 implements Callable<Void> {
  private final String skuType;
  private final r_2 listener;

  public m_2(a_2 client, String skuType, r_2 listener, int kind) {
    this.skuType = skuType;
    this.listener = listener;
  }

  @Override
  public Void call() {
    listener.q(i_2.i, BillingClient.ownedPurchases(skuType));
    return null;
  }
}
