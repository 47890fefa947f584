// Stand-in for Play Billing's SkuDetailsResponseListener: receives the products a query found.
package com.android.billingclient.api;

import billing.BillingResult;
import java.util.List;

public interface SkuDetailsResponseListener {
  void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
