// Stand-in for Play Billing's BillingResult (also named billing.c_2): a response code and its debug message.
package billing;

public final class BillingResult {
  /** The response code: 0 OK, 1 user canceled, 3 billing unavailable, 5 developer error, -1 disconnected, -3 timeout. */
  public final int a;
  private final String debugMessage;

  public BillingResult(int responseCode, String debugMessage) {
    this.a = responseCode;
    this.debugMessage = debugMessage;
  }

  public int getResponseCode() {
    return a;
  }

  public String getDebugMessage() {
    return debugMessage;
  }
}
