// Stand-in for Play Billing's BillingClient: the product types, and the products this device owns: none, unless a test sets one paid.
package com.android.billingclient.api;

import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public abstract class BillingClient {
  static final Set<String> paidSkus = new CopyOnWriteArraySet<>();

  public static final class SkuType {
    public static final String INAPP = "inapp";

    private SkuType() {}
  }

  /** For tests only: the stand-in then answers that these products are bought (none clears it). */
  public static void setPaidForTests(String... skus) {
    paidSkus.clear();
    paidSkus.addAll(Arrays.asList(skus));
  }

  /** The purchases owned of the given type: one per paid product, none in a normal run. */
  public static java.util.List<Purchase> ownedPurchases(String skuType) {
    java.util.List<Purchase> owned = new java.util.ArrayList<>();
    if (SkuType.INAPP.equals(skuType)) {
      for (String sku : paidSkus) {
        owned.add(Purchase.bought(sku));
      }
    }
    return owned;
  }
}
