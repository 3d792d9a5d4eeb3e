/*
 * Holds the process-wide SQLite helper, whose single notifications table is created at version 1,
 * and hands out the DAO that reads and writes that table. getInstance builds the one instance
 * lazily with double-checked locking. The instance field is public, and tests close it and set it
 * to null between runs.
 */
package com.akdev.radnetvpn.data.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The app's SQLite database, one per process. */
public final class AppDB extends SQLiteOpenHelper {

    public static volatile AppDB instance;
    public static final Object lock = new Object();
    private final NotificationDao notificationDao = new NotificationDao(this);

    private AppDB(Context context) {
        // Using the application context keeps the singleton from holding an activity or service
        // alive.
        super(context.getApplicationContext(), "app.db", null, 1);
    }

    public static AppDB getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppDB(context);
                }
            }
        }
        return instance;
    }

    public NotificationDao notificationDao() {
        return notificationDao;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE notifications (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, body TEXT,"
                + " receive_time INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
