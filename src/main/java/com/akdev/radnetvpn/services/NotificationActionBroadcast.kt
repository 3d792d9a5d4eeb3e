/*
 * Handles a notification's delete action: it removes the stored row named by the "notif_id" extra,
 * then cancels the posted notification that has the same id.
 */
package com.akdev.radnetvpn.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import app.notifications.NotificationDeleter
import kotlinx.coroutines.runBlocking

/** Handles the actions of a posted notification. */
class NotificationActionBroadcast : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == "delete_notification_action") {
            // If the extra is missing, the id is -1.
            val notifId = intent.getLongExtra("notif_id", -1)
            runBlocking { NotificationDeleter(context, notifId)() }
            // The row id also serves as the notification id, so it is narrowed to Int for cancel.
            NotificationManagerCompat.from(context).cancel(notifId.toInt())
        }
    }
}
