/*
 * Bundles a billing result with a mutable list of store purchases.
 */
package billing

import com.android.billingclient.api.Purchase

data class PurchasesResult(
    val billingResult: BillingResult,
    val purchasesList: MutableList<Purchase>
)
