package app.billing

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.text.TextUtils
import app.dialog.r_2
import com.android.billingclient.api.Purchase
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.internal.play_billing.zzff
import com.google.android.gms.internal.play_billing.zzu
import j2.i0_2
import kotlinx.coroutines.CompletableDeferred as s
import billing.a_2
import billing.c_2
import billing.e_2
import billing.h_2
import billing.i_2
import billing.j_2
import billing.m_2
import app.util.Logger.log

/**
 * Construction starts the connection at once. Every path except a successful bind calls onReady
 * synchronously, so onReady can run before the constructor returns.
 */
class BillingConnector(
    context: Context,
    internal val onReady: (Boolean, BillingConnector) -> Unit) {


    /**
     * Updates delivered before this is replaced go to PurchaseUpdateLogger.
     */
    internal var listener: (c_2, List<Purchase>?) -> Unit = PurchaseUpdateLogger

    val billingClient: a_2

    init {
        val builder = i0_2()
        builder.a = true
        if (context == null) {
            throw IllegalArgumentException("Please provide a valid Context.")
        }
        // Every update reaches listener, a refused purchase too.
        billingClient = a_2(context) { billingResult, purchases ->
            listener.invoke(billingResult, purchases)
        }
        // Must stay after billingClient is assigned, since the connection reads it.
        startGooglePlayConnection()
    }

    /**
     * Every path except a successful bindService reports through billingResultListener before
     * returning; after a bind, the result comes later through the h_2 built with that listener.
     */
    private fun startGooglePlayConnection() {
        log("startGooglePlayConnection")
        val billingResultListener: BillingResultCallback = BillingResultCallback(this)
        // An existing connection is reported at once and not bound again.
        if (billingClient.a()) {
            zzb.zzi("BillingClient", "Service connection is valid. No need to re-initialize.")
            val logger: g5.i_2 = billingClient.f
            val builder = zzff.zzv()
            builder.zzj(6)
            logger.E(builder.zzc() as zzff)
            billingResultListener.onBillingResult(i_2.i)
        } else {
            // Switch statement to check the value of "clientState"
            when (billingClient.a) {
                // Case for when the client is in the closed state
                3 -> {
                    // Log a warning message about the closed state
                    zzb.zzj("BillingClient", "Client was already closed and can't be reused. Please create another instance.")
                    // Record the failure with the billing logger
                    val logger: g5.i_2 = billingClient.f
                    val logEntry = y8.a_2.Q0(38, 6, i_2.j)
                    logger.D(logEntry)
                    // Execute the billingResultListener with the already closed flag
                    billingResultListener.onBillingResult(i_2.j)
                }
                // Case for when the client is in the connecting state
                1 -> {
                    // Log a warning message about the connecting state
                    zzb.zzj("BillingClient", "Client is already in the process of connecting to billing service.")
                    // Record the failure with the billing logger
                    val logger: g5.i_2 = billingClient.f
                    val logEntry = y8.a_2.Q0(37, 6, i_2.c)
                    logger.D(logEntry)
                    // Execute the billingResultListener with the connecting flag
                    billingResultListener.onBillingResult(i_2.c)
                }
                // Case for when the client is disconnected
                else -> {
                    // Change the state of the client to "connecting"
                    billingClient.a = 1
                    // State 1 is set before registering and binding, so a repeat call in the
                    // meantime takes the branch for 1 instead of binding a second time.
                    val d: g5.i_2 = billingClient.d
                    // Store the intent filter as a local variable
                    val purchasesUpdatedIntentFilter = IntentFilter("com.android.vending.billing.PURCHASES_UPDATED")

                    // One receiver handles both broadcast actions.
                    purchasesUpdatedIntentFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING")
                    val c: j_2 = d.c as j_2
                    var applicationContext: Context = d.b as Context
                    // c.c keeps the receiver from being registered twice across reconnects; it is
                    // set only after registration.
                    if (!c.c) {
                        // API 33 and above go through p1.c_2.r; lower levels use the two-argument
                        // registerReceiver.
                        if (Build.VERSION.SDK_INT >= 33) {
                            p1.c_2.r(applicationContext, c.d.c  as j_2, purchasesUpdatedIntentFilter)
                            // Register the receiver with the context
                        } else {
                            applicationContext.registerReceiver(c.d.c as j_2, purchasesUpdatedIntentFilter)
                            // Register the receiver with the context
                        }
                        c.c = true
                    }
                    zzb.zzi("BillingClient", "Starting in-app billing setup.")
                    // Create the service connection for this client
                    billingClient.h = h_2(billingClient, billingResultListener)
                    // Create an intent to bind to the Play Store billing service
                    val billingServiceIntent = Intent("com.android.vending.billing.InAppBillingService.BIND")
                    // Set the package for the intent
                    billingServiceIntent.setPackage("com.android.vending")
                    // Query the package manager for services that handle the intent
                    val queryIntentServices = billingClient.e.getPackageManager().queryIntentServices(billingServiceIntent, 0)
                    // Check whether any service was found
                    if (queryIntentServices != null && !queryIntentServices.isEmpty()) {
                        // Get the service information from the response
                        val serviceInfo = queryIntentServices[0].serviceInfo
                        // Check if the service information is not null
                        if (serviceInfo != null) {
                            // Get the package name and class name from the service information
                            val packageName = serviceInfo.packageName
                            // Only the first matching service is considered, and it is bound only
                            // if it lives in com.android.vending and has a class name.
                            val className = serviceInfo.name
                            // Check if the package name and class name are valid for Play Store
                            if ("com.android.vending" == packageName && className != null) {
                                // Create a component name object with the package name and class name
                                val componentName = ComponentName(packageName, className)
                                // Create a new intent with the component name
                                val connectionIntent = Intent(billingServiceIntent)
                                // Set the component name for the intent
                                connectionIntent.setComponent(componentName)
                                // Put extra information into the intent about the library version
                                connectionIntent.putExtra("playBillingLibraryVersion", billingClient.b)
                                // Try to bind to the Google Play Store
                                if (billingClient.e.bindService(connectionIntent, billingClient.h, 1)) {
                                    // Log that the service was successfully bound to
                                    zzb.zzi("BillingClient", "Service was bonded successfully.")
                                    // Binding succeeded, nothing more to do here
                                    return
                                }
                                // Log that there was a problem binding to the Google Play Store
                                zzb.zzj("BillingClient", "Connection to Billing service is blocked.")
                                // Resetting to 0 lets a later call take the disconnected branch
                                // and try binding again; the three unavailable paths below reset
                                // it the same way.
                                billingClient.a = 0
                                zzb.zzi("BillingClient", "Billing service unavailable on device.")
                                // Record the failure with the billing logger
                                val logger: g5.i_2 = billingClient.f
                                // The four unavailable paths report the same i_2.b and differ only
                                // in the first Q0 argument: 39, 40, 1 and 41.
                                val logEntry = y8.a_2.Q0(39, 6, i_2.b)
                                logger.D(logEntry)
                                // Execute the billingResultListener with the unavailable flag
                                billingResultListener.onBillingResult(i_2.b)
                            } else {
                                zzb.zzj("BillingClient", "The device doesn't have valid Play Store.")

                                billingClient.a = 0
                                zzb.zzi("BillingClient", "Billing service unavailable on device.")
                                // Record the failure with the billing logger
                                val logger: g5.i_2 = billingClient.f
                                val logEntry = y8.a_2.Q0(40, 6, i_2.b)
                                logger.D(logEntry)
                                // Execute the billingResultListener with the unavailable flag
                                billingResultListener.onBillingResult(i_2.b)
                            }
                        } else {
                            billingClient.a = 0
                            zzb.zzi("BillingClient", "Billing service unavailable on device.")
                            val logger: g5.i_2 = billingClient.f
                            val logEntry = y8.a_2.Q0(1, 6, i_2.b)
                            logger.D(logEntry)
                            // Execute the billingResultListener with the unavailable flag
                            billingResultListener.onBillingResult(i_2.b)
                        }
                    } else {
                        // No billing service was found
                        billingClient.a = 0
                        zzb.zzi("BillingClient", "Billing service unavailable on device.")
                        val logger: g5.i_2 = billingClient.f
                        val logEntry = y8.a_2.Q0(41, 6, i_2.b)
                        logger.D(logEntry)
                        // Execute the billingResultListener with the unavailable flag
                        billingResultListener.onBillingResult(i_2.b)
                    }
                }
            }
        }
    }

    /**
     * Returns true if at least one in-app purchase lists sku and has a purchaseState other than 4;
     * false when no item qualifies, including when the query yields none.
     */
    internal suspend fun  hasPurchase(sku: String): Boolean {
        var hasPuchased = false
        val queryItems = s<e_2>(null)
        val listener = r_2(queryItems, 12)
        // Query in-app purchases; every failure path completes the listener with an empty list
        if (!billingClient.a()) {
            val result = i_2.j
            billingClient.f.D(y8.a_2.Q0(2, 9, result))
            listener.q(result, zzu.zzk())
        } else if (TextUtils.isEmpty("inapp")) {
            zzb.zzj("BillingClient", "Please provide a valid product type.")
            val result = i_2.f
            billingClient.f.D(y8.a_2.Q0(50, 9, result))
            listener.q(result, zzu.zzk())
        } else if (billingClient.e(
                m_2(billingClient, "inapp", listener, 0),
                30000L,
                androidx.appcompat.widget.j_2(billingClient, listener, 13),
                billingClient.c()
            ) == null
        ) {
            // State 0 or 3 reports i_2.j; any other state reports i_2.h.
            val result = if (billingClient.a != 0 && billingClient.a != 3) i_2.h else i_2.j
            billingClient.f.D(y8.a_2.Q0(25, 9, result))
            listener.q(result, zzu.zzk())
        }

        (queryItems.await() as e_2).purchasesList.let {
            val purchasedItems = it
            purchasedItems.forEach { item ->
                val material = if (item.c.optInt("purchaseState", 1) != 4) 1 else 2
                // Several matching items still give true; an item whose skus lack sku is ignored.
                if (material == 1 && item.skus.contains(sku))
                    hasPuchased = true
            }
        }

        return hasPuchased
    }
}
