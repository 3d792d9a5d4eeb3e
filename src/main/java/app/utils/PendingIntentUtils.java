package app.utils;

import android.app.PendingIntent;

public final class PendingIntentUtils {

    /** Extras of a later intent replace those of a pending one; the intent can't be changed by its sender. */
    public static final int FLAGS = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
}
