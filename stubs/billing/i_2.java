// Stand-in for Play Billing's table of fixed results (billing.i_2).
package billing;

public final class i_2 {
  public static final BillingResult i = new BillingResult(0, "");
  public static final BillingResult b = new BillingResult(3, "Billing service unavailable on device.");
  public static final BillingResult c = new BillingResult(5, "Client is already in the process of connecting to billing service.");
  public static final BillingResult f = new BillingResult(5, "Invalid product type.");
  public static final BillingResult h = new BillingResult(-3, "Timeout communicating with service.");
  public static final BillingResult j = new BillingResult(-1, "Service connection is disconnected.");
  static final BillingResult canceled = new BillingResult(1, "The purchase was not paid.");

  private i_2() {}
}
