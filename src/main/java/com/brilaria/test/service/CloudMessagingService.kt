/*
 * Handles push messaging callbacks: incoming messages go straight to the base class, and each
 * newly issued registration token is written to the log.
 */
package com.brilaria.test.service

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.util.Logger

class CloudMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Logger.log("newFirebaseToken: $token")
    }

}
