/*
 * Hooks into process start: the system creates this content provider early, and onCreate reads
 * this provider's own manifest meta-data. It passes that meta-data to the process-wide
 * StartupInitializer, which runs the initializers listed there. The provider serves no data: its
 * query, type, insert, delete and update methods return null or zero.
 */
package app.startup;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;

import androidx.startup.StartupException;

/**
 * Started by the system before the application's components; hands its manifest meta-data to
 * StartupInitializer, which runs the initializers named there.
 */
public final class StartupProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        Context context = getContext();
        try {
            // The provider looks itself up by its own class, so the meta-data that is read is the
            // block declared under this provider's manifest entry.
            ComponentName provider = new ComponentName(context, StartupProvider.class);
            StartupInitializer.getInstance(context).discoverInitializers(
                    context.getPackageManager().getProviderInfo(provider, PackageManager.GET_META_DATA).metaData);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package manager cannot find this provider, startup fails with
            // StartupException instead of going on with no initializers run.
            throw new StartupException(e);
        }
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
