/*
 * Shows the stored notifications as a plain list, with each row's title and body on two lines. The
 * list is reloaded from the database on every resume, so rows added or deleted elsewhere appear on
 * return.
 */
package com.akdev.radnetvpn.activities

import android.Manifest
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import com.akdev.radnetvpn.R
import com.akdev.radnetvpn.data.db.AppDB

/** Shows the stored notifications, newest first. */
class MainActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        if (Build.VERSION.SDK_INT >= 33) {
            // On Android 13 and later, posting notifications needs this runtime permission; the
            // request result is not handled in this class.
            requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 0)
        }
    }

    override fun onResume() {
        super.onResume()
        val rows = AppDB.getInstance(this).notificationDao().getAll().map { "${it.title}\n${it.body}" }
        findViewById<ListView>(R.id.notifications)!!.adapter =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, rows)
    }
}
