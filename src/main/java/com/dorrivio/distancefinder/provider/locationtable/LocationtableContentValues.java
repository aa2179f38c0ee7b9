/*
 * Collects column-to-value pairs for locationtable rows through chained put calls, then writes
 * them with update, which sends the collected values and an optional LocationtableSelection to the
 * resolver at CONTENT_URI. Each putX stores one value under its column constant, and each putXNull
 * stores an explicit null for that column. Values must be put before update is called, since
 * update reads them at that moment.
 */
package com.dorrivio.distancefinder.provider.locationtable;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import com.dorrivio.distancefinder.provider.base.AbstractContentValues;

/**
 * Content values wrapper for the {@code locationtable} table.
 */
public class LocationtableContentValues extends AbstractContentValues {
    /**
     * Tells the base class which content URI these values are written to.
     */
    @Override
    public Uri uri() {
        return LocationtableColumns.CONTENT_URI;
    }

    /**
     * Update row(s) using the values stored by this object and the given selection.
     *
     * @param contentResolver The content resolver to use.
     * @param where The selection to use (can be {@code null}).
     */
    public int update(ContentResolver contentResolver, LocationtableSelection where) {
        // A null where passes both the selection string and its arguments as null, leaving row
        // filtering to the provider; otherwise sel() and args() come from the same object, so
        // placeholders and their values stay paired. Returns the row count that
        // ContentResolver.update reports.
        return contentResolver.update(uri(), values(), where == null ? null : where.sel(), where == null ? null : where.args());
    }

    /**
     * Update row(s) using the values stored by this object and the given selection.
     *
     * @param context The context to use for the update call.
     * @param where The selection to use (can be {@code null}).
     */
    public int update(Context context, LocationtableSelection where) {
        // Same as the resolver overload, except that the resolver is obtained from the context on
        // every call.
        return context.getContentResolver().update(uri(), values(), where == null ? null : where.sel(), where == null ? null : where.args());
    }

    /**
     * Latitude is stored as a String, matching the String getter in LocationtableCursor and the
     * String filters in LocationtableSelection; returning this allows chains such as
     * putLatitude(lat).putLongitude(lng).update(context, sel).
     */
    public LocationtableContentValues putLatitude(String value) {
        mContentValues.put(LocationtableColumns.LATITUDE, value);
        return this;
    }

    /**
     * Records the column with a null value, so an update sets it to NULL, whereas a column never
     * put is absent from the values and left unchanged.
     */
    public LocationtableContentValues putLatitudeNull() {
        mContentValues.putNull(LocationtableColumns.LATITUDE);
        return this;
    }

    public LocationtableContentValues putLongitude(String value) {
        mContentValues.put(LocationtableColumns.LONGITUDE, value);
        return this;
    }

    public LocationtableContentValues putLongitudeNull() {
        mContentValues.putNull(LocationtableColumns.LONGITUDE);
        return this;
    }

    /**
     * Same pattern as latitude: a String value under the address column, returned for chaining.
     */
    public LocationtableContentValues putAddress(String value) {
        mContentValues.put(LocationtableColumns.ADDRESS, value);
        return this;
    }

    public LocationtableContentValues putAddressNull() {
        mContentValues.putNull(LocationtableColumns.ADDRESS);
        return this;
    }

    public LocationtableContentValues putName(String value) {
        mContentValues.put(LocationtableColumns.NAME, value);
        return this;
    }

    public LocationtableContentValues putNameNull() {
        mContentValues.putNull(LocationtableColumns.NAME);
        return this;
    }

    public LocationtableContentValues putPhone(String value) {
        mContentValues.put(LocationtableColumns.PHONE, value);
        return this;
    }

    public LocationtableContentValues putPhoneNull() {
        mContentValues.putNull(LocationtableColumns.PHONE);
        return this;
    }

    public LocationtableContentValues putWebsite(String value) {
        mContentValues.put(LocationtableColumns.WEBSITE, value);
        return this;
    }

    public LocationtableContentValues putWebsiteNull() {
        mContentValues.putNull(LocationtableColumns.WEBSITE);
        return this;
    }

    /**
     * Uses the Integer overload of ContentValues.put; passing a null Integer also stores a null
     * entry, the same result as putAddresstypeNull.
     */
    public LocationtableContentValues putAddresstype(Integer value) {
        mContentValues.put(LocationtableColumns.ADDRESSTYPE, value);
        return this;
    }

    public LocationtableContentValues putAddresstypeNull() {
        mContentValues.putNull(LocationtableColumns.ADDRESSTYPE);
        return this;
    }

    /**
     * positionIndex is stored as an Integer, which lets LocationtableSelection compare it with the
     * Gt, GtEq, Lt and LtEq filters.
     */
    public LocationtableContentValues putPositionindex(Integer value) {
        mContentValues.put(LocationtableColumns.POSITIONINDEX, value);
        return this;
    }

    public LocationtableContentValues putPositionindexNull() {
        mContentValues.putNull(LocationtableColumns.POSITIONINDEX);
        return this;
    }

    /**
     * placeid is kept as text, and the selection offers only equality and text-matching filters
     * for it.
     */
    public LocationtableContentValues putPlaceid(String value) {
        mContentValues.put(LocationtableColumns.PLACEID, value);
        return this;
    }

    public LocationtableContentValues putPlaceidNull() {
        mContentValues.putNull(LocationtableColumns.PLACEID);
        return this;
    }

    public LocationtableContentValues putAttributions(String value) {
        mContentValues.put(LocationtableColumns.ATTRIBUTIONS, value);
        return this;
    }

    /**
     * Last of the null setters; each column constant appears in exactly one put and one putNull
     * method.
     */
    public LocationtableContentValues putAttributionsNull() {
        mContentValues.putNull(LocationtableColumns.ATTRIBUTIONS);
        return this;
    }
}
