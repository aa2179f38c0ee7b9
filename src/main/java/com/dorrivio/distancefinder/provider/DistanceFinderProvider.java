/*
 * Serves both tables from one SQLite database, picking the table from the uri's first path segment
 * and refusing any other uri with IllegalArgumentException. Queries fill in the table's default
 * order when none is given and register the uri for change notifications. Insert always notifies
 * that uri, and update and delete notify it when at least one row changed, so cursors registered
 * on it can reload.
 */
package com.dorrivio.distancefinder.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.dorrivio.distancefinder.provider.locationtable.LocationtableColumns;
import com.dorrivio.distancefinder.provider.requesttable.RequesttableColumns;

/**
 * Serves the locationtable and requesttable tables at their CONTENT_URIs, to which the
 * wrappers in the table packages send every query and change.
 */
public class DistanceFinderProvider extends ContentProvider {
    private DistanceFinderSQLiteOpenHelper mSqLiteOpenHelper;

    @Override
    public boolean onCreate() {
        mSqLiteOpenHelper = new DistanceFinderSQLiteOpenHelper(getContext());
        // The database itself is opened lazily, on the helper's first getReadableDatabase or
        // getWritableDatabase call.
        return true;
    }

    /**
     * The table named by the first path segment of the uri.
     */
    private static String table(Uri uri) {
        // Only the first segment counts, so a uri like locationtable/5 still names the table, but
        // the 5 filters nothing; the selection must carry the id.
        String table = uri.getPathSegments().isEmpty() ? null : uri.getPathSegments().get(0);
        if (!LocationtableColumns.TABLE_NAME.equals(table) && !RequesttableColumns.TABLE_NAME.equals(table))
            throw new IllegalArgumentException("Unknown URI: " + uri);
        return table;
    }

    @Override
    public String getType(Uri uri) {
        // Every accepted uri reports a directory type, even one with a row id appended.
        return "vnd.android.cursor.dir/" + table(uri);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String table = table(uri);
        if (sortOrder == null) {
            // Applies only when the caller passes null, which a selection does when no orderBy
            // method was called.
            sortOrder = table.equals(LocationtableColumns.TABLE_NAME) ? LocationtableColumns.DEFAULT_ORDER : RequesttableColumns.DEFAULT_ORDER;
        }
        Cursor res = mSqLiteOpenHelper.getReadableDatabase().query(table, projection, selection, selectionArgs, null, null, sortOrder);
        res.setNotificationUri(getContext().getContentResolver(), uri);
        return res;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // insertOrThrow throws SQLException on failure instead of returning -1; the returned uri
        // ends in the new row id, which callers parse with getLastPathSegment.
        long rowId = mSqLiteOpenHelper.getWritableDatabase().insertOrThrow(table(uri), null, values);
        getContext().getContentResolver().notifyChange(uri, null);
        return ContentUris.withAppendedId(uri, rowId);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int res = mSqLiteOpenHelper.getWritableDatabase().update(table(uri), values, selection, selectionArgs);
        // No notification when nothing matched, so observers do not reload for a no-op.
        if (res != 0) getContext().getContentResolver().notifyChange(uri, null);
        return res;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int res = mSqLiteOpenHelper.getWritableDatabase().delete(table(uri), selection, selectionArgs);
        if (res != 0) getContext().getContentResolver().notifyChange(uri, null);
        return res;
    }
}
