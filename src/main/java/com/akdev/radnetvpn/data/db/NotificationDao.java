/*
 * Reads and writes rows of the notifications table through the shared helper, opening the writable
 * or readable database on each call. insert maps a Notification's three fields to columns and
 * returns the new row id. delete removes one row by id, and getAll turns every row into a
 * Notification without its id.
 */
package com.akdev.radnetvpn.data.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import com.akdev.radnetvpn.data.models.Notification;

import java.util.ArrayList;
import java.util.List;

public final class NotificationDao {

    private final SQLiteOpenHelper db;

    NotificationDao(SQLiteOpenHelper db) {
        this.db = db;
    }

    /** Stores the notification and returns its row id. */
    public long insert(Notification notification) {
        ContentValues values = new ContentValues();
        values.put("title", notification.getTitle());
        values.put("body", notification.getBody());
        values.put("receive_time", notification.getReceiveTime());
        // insertOrThrow throws SQLException when the insert fails, so no -1 row id is ever
        // returned.
        return db.getWritableDatabase().insertOrThrow("notifications", null, values);
    }

    public void delete(long id) {
        db.getWritableDatabase().delete("notifications", "id = ?", new String[]{String.valueOf(id)});
    }

    /** The stored notifications, newest first. */
    public List<Notification> getAll() {
        List<Notification> notifications = new ArrayList<>();
        try (Cursor cursor = db.getReadableDatabase().query("notifications",
                new String[]{"title", "body", "receive_time"}, null, null, null, null, "receive_time DESC, id DESC")) {
            while (cursor.moveToNext()) {
                Notification notification = new Notification();
                notification.setTitle(cursor.getString(0));
                notification.setBody(cursor.getString(1));
                notification.setReceiveTime(cursor.getLong(2));
                notifications.add(notification);
            }
        }
        return notifications;
    }
}
