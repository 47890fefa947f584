// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService and RemoteMessage: the service base the app overrides.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class FirebaseMessagingService : Service() {
    open fun onMessageReceived(message: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    override fun onBind(intent: Intent?): IBinder? = null
}

class RemoteMessage
