// Stand-in for billing-ktx's purchases listener (app.dialog.r_2, kind 12): completes the awaited PurchasesResult.
package app.dialog

import billing.BillingResult
import billing.PurchasesResult
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CompletableDeferred

class r_2(private val deferred: CompletableDeferred<PurchasesResult>, kind: Int) {
    fun q(result: BillingResult, purchases: List<Purchase>) {
        deferred.complete(PurchasesResult(result, purchases.toMutableList()))
    }
}
