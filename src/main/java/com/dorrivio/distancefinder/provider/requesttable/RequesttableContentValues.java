/*
 * Collects column values for requesttable rows and writes them through a ContentResolver update.
 * Each put method stores one value under its column constant in the inherited mContentValues and
 * returns this, so calls chain, and each ...Null method stores an explicit null for its column. A
 * caller chains puts, then calls update with an optional RequesttableSelection whose where clause
 * and arguments limit the rows; uri() points every update at the table's content URI.
 */
package com.dorrivio.distancefinder.provider.requesttable;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import com.dorrivio.distancefinder.provider.base.AbstractContentValues;

/**
 * Content values wrapper for the {@code requesttable} table.
 */
public class RequesttableContentValues extends AbstractContentValues {
    /**
     * Both update methods below send their values to this URI.
     */
    @Override
    public Uri uri() {
        return RequesttableColumns.CONTENT_URI;
    }

    /**
     * Update row(s) using the values stored by this object and the given selection.
     *
     * @param contentResolver The content resolver to use.
     * @param where The selection to use (can be {@code null}).
     */
    public int update(ContentResolver contentResolver, RequesttableSelection where) {
        // A null selection sends a null where clause and null arguments, which leaves row matching
        // to the provider. Otherwise sel() and args() are read at call time, so the selection must
        // be complete before this call. Returns the row count that the resolver reports.
        return contentResolver.update(uri(), values(), where == null ? null : where.sel(), where == null ? null : where.args());
    }

    /**
     * Update row(s) using the values stored by this object and the given selection.
     *
     * @param context The context to use.
     * @param where The selection to use (can be {@code null}).
     */
    public int update(Context context, RequesttableSelection where) {
        // Same flow as the resolver form, but it goes through the context's resolver.
        return context.getContentResolver().update(uri(), values(), where == null ? null : where.sel(), where == null ? null : where.args());
    }

    /**
     * Latitude is stored as a String. Passing null stores a null entry, which has the same effect
     * as putLatitudeNull.
     */
    public RequesttableContentValues putLatitude(String value) {
        mContentValues.put(RequesttableColumns.LATITUDE, value);
        return this;
    }

    /**
     * Writes an explicit null, which an update sets as NULL in the column. Leaving the put out
     * entirely leaves the column untouched.
     */
    public RequesttableContentValues putLatitudeNull() {
        mContentValues.putNull(RequesttableColumns.LATITUDE);
        return this;
    }

    public RequesttableContentValues putLongitude(String value) {
        mContentValues.put(RequesttableColumns.LONGITUDE, value);
        return this;
    }

    public RequesttableContentValues putLongitudeNull() {
        mContentValues.putNull(RequesttableColumns.LONGITUDE);
        return this;
    }

    /**
     * Like latitude, each String column below has a value setter and a null setter under its own
     * column key.
     */
    public RequesttableContentValues putAddress(String value) {
        mContentValues.put(RequesttableColumns.ADDRESS, value);
        return this;
    }

    public RequesttableContentValues putAddressNull() {
        mContentValues.putNull(RequesttableColumns.ADDRESS);
        return this;
    }

    public RequesttableContentValues putName(String value) {
        mContentValues.put(RequesttableColumns.NAME, value);
        return this;
    }

    public RequesttableContentValues putNameNull() {
        mContentValues.putNull(RequesttableColumns.NAME);
        return this;
    }

    public RequesttableContentValues putPhone(String value) {
        mContentValues.put(RequesttableColumns.PHONE, value);
        return this;
    }

    public RequesttableContentValues putPhoneNull() {
        mContentValues.putNull(RequesttableColumns.PHONE);
        return this;
    }

    public RequesttableContentValues putWebsite(String value) {
        mContentValues.put(RequesttableColumns.WEBSITE, value);
        return this;
    }

    public RequesttableContentValues putWebsiteNull() {
        mContentValues.putNull(RequesttableColumns.WEBSITE);
        return this;
    }

    /**
     * Takes a boxed Integer, so null is accepted here, unlike the int range filters in the
     * selection class.
     */
    public RequesttableContentValues putAddresstype(Integer value) {
        mContentValues.put(RequesttableColumns.ADDRESSTYPE, value);
        return this;
    }

    public RequesttableContentValues putAddresstypeNull() {
        mContentValues.putNull(RequesttableColumns.ADDRESSTYPE);
        return this;
    }

    public RequesttableContentValues putPlaceid(String value) {
        mContentValues.put(RequesttableColumns.PLACEID, value);
        return this;
    }

    public RequesttableContentValues putPlaceidNull() {
        mContentValues.putNull(RequesttableColumns.PLACEID);
        return this;
    }

    /**
     * Status is an Integer column like addressType, and a null value or putStatusNull clears it.
     */
    public RequesttableContentValues putStatus(Integer value) {
        mContentValues.put(RequesttableColumns.STATUS, value);
        return this;
    }

    public RequesttableContentValues putStatusNull() {
        mContentValues.putNull(RequesttableColumns.STATUS);
        return this;
    }
}
