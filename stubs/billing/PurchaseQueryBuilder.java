// Stand-in for Play Billing's SkuDetailsParams.Builder (billing.PurchaseQueryBuilder).
package billing;

import com.android.billingclient.api.SkuDetailsParams;
import java.util.ArrayList;

public final class PurchaseQueryBuilder {
  public ArrayList<String> skus;
  public String type;

  /**
   * No check that skus and type are set, unlike Play Billing, which throws.
   */
  public SkuDetailsParams build() {
    return new SkuDetailsParams(skus, type);
  }
}
