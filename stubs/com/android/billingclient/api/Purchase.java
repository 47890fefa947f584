// Stand-in for Play Billing's Purchase: a purchase read from its JSON (productIds, purchaseState).
package com.android.billingclient.api;

import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
  /** The purchase's JSON. */
  public final JSONObject c;

  public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
    c = new JSONObject(jsonPurchaseInfo);
  }

  static Purchase bought(String sku) {
    try {
      return new Purchase(new JSONObject().put("productIds", new JSONArray().put(sku))
          .put("purchaseState", 0).put("purchaseTime", System.currentTimeMillis()).toString(), "");
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
  }

  public ArrayList<String> getSkus() {
    ArrayList<String> skus = new ArrayList<>();
    JSONArray ids = c.optJSONArray("productIds");
    for (int i = 0; ids != null && i < ids.length(); i++) {
      skus.add(ids.optString(i));
    }
    return skus;
  }

  /** 4 in the JSON is a pending purchase; any other state is a completed one. */
  public int getPurchaseState() {
    return c.optInt("purchaseState", 1) == 4 ? PurchaseState.PENDING : PurchaseState.PURCHASED;
  }

  public static final class PurchaseState {
    public static final int PURCHASED = 1;
    public static final int PENDING = 2;

    private PurchaseState() {}
  }
}
