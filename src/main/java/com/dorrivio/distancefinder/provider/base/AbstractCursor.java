/*
 * Base cursor wrapper whose getters look a column up by name and return a boxed value, or null
 * where the stored value is SQL NULL. An unknown column name makes getColumnIndexOrThrow throw
 * IllegalArgumentException.
 */
package com.dorrivio.distancefinder.provider.base;

import android.database.Cursor;
import android.database.CursorWrapper;

/**
 * Base of the table cursors: typed reads by column name, with SQL NULL read as null.
 */
public abstract class AbstractCursor extends CursorWrapper {
    public AbstractCursor(Cursor cursor) {
        super(cursor);
    }

    public String getStringOrNull(String colName) {
        int index = getColumnIndexOrThrow(colName);
        // Checked before reading, so a NULL comes back as null and is not confused with a stored
        // value.
        if (isNull(index)) return null;
        return getString(index);
    }

    public Integer getIntegerOrNull(String colName) {
        int index = getColumnIndexOrThrow(colName);
        if (isNull(index)) return null;
        return getInt(index);
    }

    public Long getLongOrNull(String colName) {
        int index = getColumnIndexOrThrow(colName);
        if (isNull(index)) return null;
        return getLong(index);
    }
}
