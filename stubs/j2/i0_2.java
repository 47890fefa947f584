// Stand-in for Play Billing's BillingClient.Builder (j2.i0_2).
package j2;

public final class i0_2 {
  /** enablePendingPurchases */
  public boolean a;
}
