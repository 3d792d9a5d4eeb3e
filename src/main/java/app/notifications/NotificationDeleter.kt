/*
 * Removes the stored notification row with the given id from the app database when invoked.
 */
package app.notifications

import android.content.Context
import com.akdev.radnetvpn.data.db.AppDB

internal class NotificationDeleter(
    private val context: Context,
    private val notificationId: Long
){

    suspend operator fun invoke() {

        AppDB.getInstance(context).notificationDao().delete(notificationId)
    }
}
