// Stand-in for androidx.startup's InitializationProvider: on creation it runs the app's AppInitializer.
package androidx.startup;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import app.startup.AppInitializer;

public class InitializationProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        AppInitializer.getInstance(getContext()).discoverAndInitialize();
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // Returns null, whereas androidx's provider throws IllegalStateException from query,
        // getType, insert, delete and update.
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
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
