/*
 * Once billing reports ready, stores the connector on the fragment and starts the purchase for the
 * given course index; a false flag does nothing.
 */
package welnorex

import app.billing.BillingConnector

class PurchaseHandler(
    private val fragment: CourseDetailFragment,
    private val courseIndex: Int
) : (Boolean, BillingConnector) -> Unit {
    override fun invoke(booleanValue: Boolean, billing: BillingConnector) {
        if (booleanValue) {
            fragment.state = billing
            fragment.startPurchase(courseIndex)
        }
    }
}
