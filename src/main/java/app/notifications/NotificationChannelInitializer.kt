/*
 * Registers a high-importance notification channel with the id "push_notif", named from a string
 * resource, when the startup runner invokes this initializer. It declares no dependencies, so it
 * can run without waiting on other initializers.
 */
package app.notifications

import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import androidx.startup.Initializer
import com.akdev.radnetvpn.R

/**
 * Creates the "push_notif" channel that NotificationPoster posts to. Registered in the manifest's
 * startup provider.
 */
class NotificationChannelInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        val channel = NotificationChannelCompat.Builder("push_notif", NotificationManagerCompat.IMPORTANCE_HIGH)
            .setName(context.getString(R.string.push_notif_channel))
            .build()
        // If a channel with this id already exists, no second channel is added, so running this
        // again does no harm.
        NotificationManagerCompat.from(context).createNotificationChannel(channel)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
