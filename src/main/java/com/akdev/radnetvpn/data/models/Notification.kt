package com.akdev.radnetvpn.data.models

/** A received push notification as stored in AppDB. */
class Notification {
    var title: String? = null
    var body: String? = null
    var receiveTime: Long = 0
}
