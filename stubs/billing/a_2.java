// Stand-in for Play Billing's client (billing.a_2): no Play Store to bind, so it is connected from the start; it lists the products asked for and answers unpaid unless a test set a product paid.
package billing;

import android.app.Activity;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class a_2 {
  /** Client state: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
  public int a = 2;
  /** Library version sent with a bind. */
  public final String b = "stand-in";
  /** Keeps the purchases-updated receiver (c) and the context (b). */
  public final g5.i_2 d = new g5.i_2();
  public final Context e;
  /** The billing log. */
  public final g5.i_2 f = new g5.i_2();
  public ServiceConnection h;
  private final Function2<BillingResult, List<Purchase>, Unit> purchasesUpdated;
  private final Handler main = new Handler(Looper.getMainLooper());

  public a_2(Context context, Function2<BillingResult, List<Purchase>, Unit> purchasesUpdated) {
    this.e = context.getApplicationContext();
    this.purchasesUpdated = purchasesUpdated;
    d.b = e;
    d.c = new j_2(d);
  }

  /** Whether the client is connected. */
  public boolean a() {
    return a == 2;
  }

  public Handler c() {
    return main;
  }

  /** Runs the call at once (the stand-in has no service to wait for); the timeout never fires. */
  public Future<?> e(Callable<?> call, long timeoutMillis, Runnable onTimeout, Handler handler) {
    FutureTask<?> task = new FutureTask<>(call);
    task.run();
    return task;
  }

  /** The store's product list: the course product's price in micros of US dollars. */
  private static final java.util.Map<String, Long> PRICES = Collections.singletonMap("test_inapp", 9_990_000L);

  /** Lists each product id asked for that the store sells, with its price, on the main thread. */
  public void queryDetails(SkuDetailsParams params, SkuDetailsResponseListener listener) {
    main.post(() -> {
      if (!a()) {
        listener.onSkuDetailsResponse(i_2.j, null);
        return;
      }
      List<SkuDetails> details = new ArrayList<>();
      for (String sku : params.getSkusList()) {
        if (PRICES.containsKey(sku)) {
          details.add(new SkuDetails(sku, params.getSkuType(), PRICES.get(sku), "USD"));
        }
      }
      listener.onSkuDetailsResponse(i_2.i, details);
    });
  }

  /** Shows no payment screen: the flow ends unpaid, or with the purchase when a test set the product paid. */
  public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
    if (!a()) {
      return i_2.j;
    }
    String sku = params.getSkuDetails().getSku();
    List<Purchase> bought = new ArrayList<>();
    for (Purchase purchase : BillingClient.ownedPurchases(params.getSkuDetails().getType())) {
      if (purchase.getSkus().contains(sku)) {
        bought.add(purchase);
      }
    }
    main.post(() -> {
      if (bought.isEmpty()) {
        purchasesUpdated.invoke(i_2.canceled, null);
      } else {
        purchasesUpdated.invoke(i_2.i, Collections.unmodifiableList(bought));
      }
    });
    return i_2.i;
  }
}
