// Stand-in for Play Billing's SkuDetails: a product found by its id and type, with its price.
package com.android.billingclient.api;

import java.text.NumberFormat;
import java.util.Currency;

public class SkuDetails {
  private final String sku;
  private final String type;
  private final long priceAmountMicros;
  private final String priceCurrencyCode;

  public SkuDetails(String sku, String type, long priceAmountMicros, String priceCurrencyCode) {
    this.sku = sku;
    this.type = type;
    this.priceAmountMicros = priceAmountMicros;
    this.priceCurrencyCode = priceCurrencyCode;
  }

  /** The price formatted with its currency, as the store shows it. */
  public String getPrice() {
    NumberFormat format = NumberFormat.getCurrencyInstance();
    format.setCurrency(Currency.getInstance(priceCurrencyCode));
    return format.format(priceAmountMicros / 1e6);
  }

  public long getPriceAmountMicros() {
    return priceAmountMicros;
  }

  public String getPriceCurrencyCode() {
    return priceCurrencyCode;
  }

  public String getSku() {
    return sku;
  }

  public String getType() {
    return type;
  }
}
