/*
 * Logs a billing result's response code, then hands the connector and its live connection check to
 * the connector's onReady callback.
 */
package app.billing

import billing.c_2
import app.util.Logger.log

internal class BillingResultCallback (val connector: BillingConnector ) {
    fun onBillingResult( billingResult: c_2){
        val responseCode = billingResult.a
        val message = "Response code = $responseCode"
        log(message)
        connector.run {
            // Both branches make the same call, so a code other than 0 reports the same way.
            when (responseCode) {
                // 0 is the OK response code
                0 -> onReady(billingClient.a(), this)
                else -> onReady(billingClient.a(), this)
            }
        }
    }
}
