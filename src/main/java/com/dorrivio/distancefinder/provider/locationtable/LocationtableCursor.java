package com.dorrivio.distancefinder.provider.locationtable;

import android.database.Cursor;

import com.dorrivio.distancefinder.provider.base.AbstractCursor;

/**
 * Cursor wrapper for the {@code locationtable} table.
 */
public class LocationtableCursor extends AbstractCursor implements LocationtableModel {
    /**
     * Wraps the given cursor; reads go by column name, so the projection used must include any
     * column read.
     */
    public LocationtableCursor(Cursor cursor) {
        super(cursor);
    }

    /**
     * Get the {@code _id} value.
     * Cannot be {@code null}.
     */
    public long getId() {
        // The id is read as a nullable Long first so that a NULL can be reported instead of
        // silently read as 0.
        Long res = getLongOrNull(LocationtableColumns._ID);
        // A row with a NULL id breaks the model, so this fails loudly rather than returning a
        // made-up value.
        if (res == null)
            throw new NullPointerException("The value of '_id' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code latitude} value.
     * Can be {@code null}.
     */
    public String getLatitude() {
        // Returns the text as stored; callers must parse it themselves to get a number.
        String res = getStringOrNull(LocationtableColumns.LATITUDE);
        return res;
    }

    /**
     * Get the {@code longitude} value.
     * Can be {@code null}.
     */
    public String getLongitude() {
        String res = getStringOrNull(LocationtableColumns.LONGITUDE);
        return res;
    }

    /**
     * Get the {@code address} value.
     * Can be {@code null}.
     */
    public String getAddress() {
        String res = getStringOrNull(LocationtableColumns.ADDRESS);
        return res;
    }

    /**
     * Get the {@code name} value.
     * Can be {@code null}.
     */
    public String getName() {
        String res = getStringOrNull(LocationtableColumns.NAME);
        return res;
    }

    /**
     * Get the {@code phone} value.
     * Can be {@code null}.
     */
    public String getPhone() {
        String res = getStringOrNull(LocationtableColumns.PHONE);
        return res;
    }

    /**
     * Get the {@code website} value.
     * Can be {@code null}.
     */
    public String getWebsite() {
        String res = getStringOrNull(LocationtableColumns.WEBSITE);
        return res;
    }

    /**
     * Get the {@code addressType} value.
     * Can be {@code null}.
     */
    public Integer getAddresstype() {
        // Boxed Integer so a NULL column comes back as null rather than 0.
        Integer res = getIntegerOrNull(LocationtableColumns.ADDRESSTYPE);
        return res;
    }

    /**
     * Get the {@code positionIndex} value.
     * Can be {@code null}.
     */
    public Integer getPositionindex() {
        // Boxed Integer so a NULL column comes back as null rather than 0.
        Integer res = getIntegerOrNull(LocationtableColumns.POSITIONINDEX);
        return res;
    }

    /**
     * Get the {@code placeid} value.
     * Can be {@code null}.
     */
    public String getPlaceid() {
        String res = getStringOrNull(LocationtableColumns.PLACEID);
        return res;
    }

    /**
     * Get the {@code attributions} value.
     * Can be {@code null}.
     */
    public String getAttributions() {
        String res = getStringOrNull(LocationtableColumns.ATTRIBUTIONS);
        return res;
    }
}
