/*
 * Default purchase-update listener for BillingConnector; it logs each update and ignores both
 * arguments.
 */
package app.billing

import com.android.billingclient.api.Purchase
import billing.c_2
import app.util.Logger.log

internal object PurchaseUpdateLogger : (c_2, List<Purchase>?) -> Unit {
    override fun invoke(billingResult: c_2, purchases: List<Purchase>?){
        log("onUpdate")
    }
}
