package com.dorrivio.distancefinder.provider.requesttable;

import android.database.Cursor;

import com.dorrivio.distancefinder.provider.base.AbstractCursor;

/**
 * Cursor wrapper for the {@code requesttable} table.
 */
public class RequesttableCursor extends AbstractCursor implements RequesttableModel {
    /**
     * The getters read the row at the wrapped cursor's current position. They look columns up by
     * name, so the query's projection must include any column that is read.
     */
    public RequesttableCursor(Cursor cursor) {
        super(cursor);
    }

    /**
     * Primary key.
     */
    @Override
    public long getId() {
        // The model does not allow a null _id. A null value throws here instead of returning 0, so
        // a bad row cannot be mistaken for a row whose id is 0.
        Long res = getLongOrNull(RequesttableColumns._ID);
        if (res == null)
            throw new NullPointerException("The value of '_id' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Can be {@code null}.
     */
    @Override
    public String getLatitude() {
        return getStringOrNull(RequesttableColumns.LATITUDE);
    }

    /**
     * Can be {@code null}.
     */
    @Override
    public String getLongitude() {
        return getStringOrNull(RequesttableColumns.LONGITUDE);
    }

    /**
     * Can be {@code null}.
     */
    @Override
    public String getAddress() {
        return getStringOrNull(RequesttableColumns.ADDRESS);
    }

    /**
     * Can be {@code null}.
     */
    @Override
    public String getName() {
        return getStringOrNull(RequesttableColumns.NAME);
    }

    /**
     * Can be {@code null}.
     */
    @Override
    public String getPhone() {
        return getStringOrNull(RequesttableColumns.PHONE);
    }

    /**
     * Can be {@code null}.
     */
    @Override
    public String getWebsite() {
        return getStringOrNull(RequesttableColumns.WEBSITE);
    }

    /**
     * Can be {@code null}.
     */
    @Override
    public Integer getAddresstype() {
        // The getter returns a boxed Integer so a NULL in the column stays distinct from 0.
        return getIntegerOrNull(RequesttableColumns.ADDRESSTYPE);
    }

    /**
     * Can be {@code null}.
     */
    @Override
    public String getPlaceid() {
        return getStringOrNull(RequesttableColumns.PLACEID);
    }

    /**
     * Can be {@code null}.
     */
    @Override
    public Integer getStatus() {
        // The getter returns a boxed Integer so a NULL status stays distinct from a status of 0.
        return getIntegerOrNull(RequesttableColumns.STATUS);
    }
}
