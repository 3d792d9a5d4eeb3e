package com.akdev.radnetvpn.services

import app.notifications.NotificationPoster
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking

/** Receives push messages and posts each one, with its "title" and "body", as a notification. */
class Messaging : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        runBlocking { NotificationPoster(this@Messaging, data["title"].orEmpty(), data["body"].orEmpty())() }
    }
}
