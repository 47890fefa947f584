// Stand-in for Play Billing's SkuDetailsParams: the product ids and type of a product query.
package com.android.billingclient.api;

import java.util.List;

public final class SkuDetailsParams {
  private final List<String> skusList;
  private final String skuType;

  public SkuDetailsParams(List<String> skusList, String skuType) {
    this.skusList = skusList;
    this.skuType = skuType;
  }

  public List<String> getSkusList() {
    return skusList;
  }

  public String getSkuType() {
    return skuType;
  }
}
