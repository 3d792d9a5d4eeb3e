/*
 * Runs Robolectric tests that drive the app end to end. A push is simulated by starting the
 * Messaging service with title and body extras. The tests then check the stored rows, the posted
 * notifications, the activity's list and the startup path. AppDB and StartupInitializer are
 * process-wide singletons, so each test closes and clears them afterwards and the next test starts
 * fresh.
 */
package app

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.widget.ListView
import androidx.startup.Initializer
import androidx.startup.StartupException
import app.startup.StartupInitializer
import app.startup.StartupProvider
import com.akdev.radnetvpn.R
import com.akdev.radnetvpn.activities.MainActivity
import com.akdev.radnetvpn.data.db.AppDB
import com.akdev.radnetvpn.services.Messaging
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val notifications = context.getSystemService(NotificationManager::class.java)!!

    @After
    fun resetSingletons() {
        // Without this reset, getInstance in the next test would return this same instance.
        AppDB.instance?.close()
        AppDB.instance = null
        StartupInitializer.instance = null
    }

    private fun push(title: String, body: String) {
        val intent = Intent(context, Messaging::class.java).putExtra("title", title).putExtra("body", body)
        // startCommand calls onStartCommand, which turns the intent's string extras into the
        // message passed to onMessageReceived.
        Robolectric.buildService(Messaging::class.java, intent).create().startCommand(0, 1)
    }

    private fun stored() = AppDB.getInstance(context).notificationDao().getAll()

    @Test
    fun pushMessageIsStoredAndPostedWithActions() {
        push("Hello", "World")
        val row = stored().single()
        assertEquals("Hello" to "World", row.title to row.body)
        val posted = shadowOf(notifications).allNotifications.single()
        assertEquals("push_notif", posted.channelId)
        // Delete is action 0 and Details is action 1; the delete test relies on this order.
        assertEquals(listOf("Delete", "Details"), posted.actions.map { it.title.toString() })
    }

    @Test
    fun deleteActionRemovesRowAndNotification() {
        push("Older", "one")
        push("Newer", "two")
        val older = shadowOf(notifications).allNotifications.single { it.extras.getString("android.title") == "Older" }
        // Sending action 0 delivers the Delete broadcast. Idling the main looper runs the
        // receiver, so the checks below see its effects.
        older.actions[0].actionIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Newer"), stored().map { it.title })
        assertEquals(listOf("Newer"), shadowOf(notifications).allNotifications.map { it.extras.getString("android.title") })
    }

    @Test
    fun mainActivityShowsStoredNotifications() {
        push("First", "one")
        push("Second", "two")
        val list = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            .findViewById<ListView>(R.id.notifications)!!
        // Second was pushed last, so it comes first; if both pushes share a receive_time, the id
        // tie-break still puts it first.
        assertEquals(listOf("Second\ntwo", "First\none"), (0 until list.adapter.count).map { list.adapter.getItem(it) })
    }

    @Test
    fun appStartRunsRegisteredInitializer() {
        // Setting up the provider runs its onCreate; the channel can only exist if the registered
        // channel initializer ran.
        Robolectric.setupContentProvider(StartupProvider::class.java)
        assertNotNull(notifications.getNotificationChannel("push_notif"))
    }

    class Dependency : Initializer<String> {
        override fun create(context: Context) = "dependency"
        override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
    }

    class Dependent : Initializer<String> {
        override fun create(context: Context) = "dependent"
        override fun dependencies(): List<Class<out Initializer<*>>> = listOf(Dependency::class.java)
    }

    class Cyclic : Initializer<Unit> {
        override fun create(context: Context) {}
        override fun dependencies(): List<Class<out Initializer<*>>> = listOf(Cyclic::class.java)
    }

    @Test
    fun startupRunsDependenciesFirstAndReportsCycles() {
        val startup = StartupInitializer(context)
        startup.discoverInitializers(Bundle().apply {
            // Only the entry whose value is "androidx.startup" is expected to run. Dependent pulls
            // in Dependency first, while Cyclic, with another value, is skipped, which gives
            // exactly two entries.
            putString(Dependent::class.java.name, "androidx.startup")
            putString(Cyclic::class.java.name, "not a startup entry")
        })
        assertEquals(mapOf(Dependency::class.java to "dependency", Dependent::class.java to "dependent"), startup.initializedValues)
        // Cyclic names itself as a dependency, so initializing it with an empty in-progress set
        // must fail on the cycle.
        val cycle = assertThrows(StartupException::class.java) { startup.initialize(Cyclic::class.java, HashSet<Any>()) }
        assertTrue(cycle.cause!!.message!!.contains("Cycle detected"))
        assertThrows(StartupException::class.java) {
            // A listed class that cannot be loaded must also end in StartupException.
            startup.discoverInitializers(Bundle().apply { putString("app.Missing", "androidx.startup") })
        }
    }
}
