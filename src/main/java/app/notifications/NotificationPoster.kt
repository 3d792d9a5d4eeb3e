/*
 * Stores an incoming push message in the local database and then shows it as a system notification
 * on the "push_notif" channel. The row id returned by insert drives the rest: it is the system
 * notification id and the delete action's request code and notif_id extra. A Details action and a
 * tap on the body open MainActivity, and clearing the notification sends a dismiss broadcast. The
 * insert must finish before the notification is built, because the id is unknown until then.
 */
package app.notifications

import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.utils.PendingIntentUtils
import com.akdev.radnetvpn.R
import com.akdev.radnetvpn.activities.MainActivity
import com.akdev.radnetvpn.data.db.AppDB
import com.akdev.radnetvpn.data.models.Notification
import com.akdev.radnetvpn.services.Messaging
import com.akdev.radnetvpn.services.NotificationActionBroadcast
import yf.d_2

internal class NotificationPoster(
    private val messaging: Messaging,
    private val title: String,
    private val body: String
){

    suspend operator fun invoke() {
        val notificationDAO = AppDB.getInstance(messaging).notificationDao()
        val notification = Notification()

        notification.title = title
        notification.body = body
        notification.receiveTime = System.currentTimeMillis()

        // For row 42, cancel, notify and the delete PendingIntent all use 42 after toInt.
        val notifId = notificationDAO.insert(notification)

        //
        // Prepare notification if a new notification is received.
        // This will be shown on the device's notification panel
        //
        val builder = NotificationCompat.Builder(messaging, "push_notif")

        val notificationManager = NotificationManagerCompat.from(messaging)
        // Clear whatever is still posted under this id before posting the new one
        notificationManager.cancel(notifId.toInt())

        val deleteTitle = messaging.getString(R.string.delete)
        // The action string sets this apart from the dismiss intent below, and notif_id carries
        // the row id.
        val cancelNotifIntent = Intent(messaging, NotificationActionBroadcast::class.java)
        cancelNotifIntent.putExtra("notif_id", notifId)
        cancelNotifIntent.action = "delete_notification_action"

        // The request code is the row id, so each posted notification has its own delete
        // PendingIntent carrying its own notif_id.
        val cancelNotifPendingIntent = PendingIntent.getBroadcast(
            messaging,
            notifId.toInt(),
            cancelNotifIntent,
            PendingIntentUtils.FLAGS
        )
        val cancelNotifAction = NotificationCompat.Action.Builder(
            0,
            deleteTitle,
            cancelNotifPendingIntent
        ).build()

        val dismissIntent = Intent(messaging, NotificationActionBroadcast::class.java)
        dismissIntent.action = "dismiss_notification_action"
        // The request code is fixed and the intent has no extras, so every posted notification
        // shares this one dismiss PendingIntent, and it names no particular notification.
        val dismissPendingIntent = PendingIntent.getBroadcast(
            messaging,
            5,
            dismissIntent,
            PendingIntentUtils.FLAGS
        )

        val detailsTitle = messaging.getString(R.string.details)
        val showDetailsIntent = Intent(messaging, MainActivity::class.java)
        showDetailsIntent.action = "show_notification_action"
        // CLEAR_TASK with NEW_TASK starts MainActivity as a fresh task and replaces the app's
        // existing task stack.
        showDetailsIntent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK
                    or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
        )

        val showDetailsPendingIntent = PendingIntent.getActivity(
            messaging,
            7,
            showDetailsIntent,
            PendingIntentUtils.FLAGS
        )
        val showDetailsAction = NotificationCompat.Action.Builder(
            0,
            detailsTitle,
            showDetailsPendingIntent
        ).build()

        builder.setPriority(NotificationCompat.PRIORITY_MAX)
        builder.setWhen(0)
        builder.setContentTitle(title)
        builder.setContentText(body)
        builder.setSmallIcon(R.drawable.ic_baseline_notifications_24)
        builder.setOnlyAlertOnce(true)
        builder.setOngoing(false)
        builder.setLargeIcon(BitmapFactory.decodeResource(messaging.resources, R.drawable.ic_main))
        builder.addAction(cancelNotifAction)
        builder.addAction(showDetailsAction)
        // This uses request code 0 and an intent with no action, so it is a separate PendingIntent
        // from the Details one.
        builder.setContentIntent(
            PendingIntent.getActivity(
                messaging,
                0,
                Intent(messaging, MainActivity::class.java),
                PendingIntentUtils.FLAGS
            )
        )
        // Sent when the user clears the notification from the panel.
        builder.setDeleteIntent(dismissPendingIntent)

        val systemNotification = builder.build()
        // This is the id cancelled above, so a notification still shown under it is replaced, not
        // duplicated.
        notificationManager.notify(notifId.toInt(), systemNotification)
        d_2.a.a("Notification received. id=$notifId")
    }
}
