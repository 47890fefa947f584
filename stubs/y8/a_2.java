// Stand-in for Play Billing's failure-log builder (y8.a_2.Q0).
package y8;

import billing.BillingResult;

public final class a_2 {
  private a_2() {}

  public static String Q0(int reason, int apiType, BillingResult result) {
    return "reason " + reason + ", api " + apiType + ", response " + result.getResponseCode()
        + ": " + result.getDebugMessage();
  }
}
