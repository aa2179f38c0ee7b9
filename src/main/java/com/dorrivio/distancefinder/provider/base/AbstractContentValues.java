package com.dorrivio.distancefinder.provider.base;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

/**
 * Base of the table content values wrappers.
 */
public abstract class AbstractContentValues {
    /**
     * values() hands out this same instance, so changes made through it change what insert writes.
     */
    protected final ContentValues mContentValues = new ContentValues();

    /**
     * The content URI of the table these values are written to.
     */
    public abstract Uri uri();

    public ContentValues values() {
        return mContentValues;
    }

    /**
     * Inserts a row with these values.
     *
     * @return the Uri of the new row.
     */
    public Uri insert(Context context) {
        // The table uri with the new row id appended, such as ".../5". The id is its last path
        // segment.
        return context.getContentResolver().insert(uri(), values());
    }
}
