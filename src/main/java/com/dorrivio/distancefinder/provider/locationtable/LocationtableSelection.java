/*
 * Builds filters and a sort order for locationtable and runs them through a content resolver. Each
 * column method hands its column constant and values to an inherited helper and returns this, so a
 * query is assembled by chaining, for example new
 * LocationtableSelection().addresstype(1).orderByPositionindex().query(context). query reads
 * sel(), args() and order() when it runs, so every filter and ordering must be added before it is
 * called; the same object can also serve as the where of LocationtableContentValues.update. String
 * columns get equality, not-equal and four text-matching filters, Integer columns get equality and
 * numeric comparisons, and every column gets ascending or descending ordering.
 */
package com.dorrivio.distancefinder.provider.locationtable;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.dorrivio.distancefinder.provider.base.AbstractSelection;

/**
 * Selection for the {@code locationtable} table.
 */
public class LocationtableSelection extends AbstractSelection<LocationtableSelection> {
    /**
     * Supplies the table's content URI to the base class.
     */
    @Override
    protected Uri baseUri() {
        return LocationtableColumns.CONTENT_URI;
    }

    /**
     * Query the given content resolver using this selection.
     *
     * @param contentResolver The content resolver to query.
     * @param projection A list of which columns to return. Passing null will return all columns, which is inefficient.
     * @return A {@code LocationtableCursor} object, which is positioned before the first entry, or null.
     */
    public LocationtableCursor query(ContentResolver contentResolver, String[] projection) {
        // All five resolver arguments come from this object's current state: the URI, the
        // accumulated selection string, its arguments and the sort order.
        Cursor cursor = contentResolver.query(uri(), projection, sel(), args(), order());
        // ContentResolver.query may return null; that null is passed back instead of being
        // wrapped, so callers must check it before reading rows.
        if (cursor == null) return null;
        // Wrapping adds typed getters such as getName and getPositionindex; getId throws
        // NullPointerException if a row's _id is null.
        return new LocationtableCursor(cursor);
    }

    /**
     * Query the given content resolver using this selection.
     *
     * @param contentResolver The content resolver to query.
     * @return A {@code LocationtableCursor} object, which is positioned before the first entry, or null.
     */
    public LocationtableCursor query(ContentResolver contentResolver) {
        // A null projection requests every column, the case that LocationtableColumns.hasColumns
        // also treats as including all columns.
        return query(contentResolver, null);
    }

    /**
     * Query the given content resolver using this selection.
     *
     * @param context The context to use for the query.
     * @param projection A list of which columns to return. Passing null will return all columns, which is inefficient.
     * @return A {@code LocationtableCursor} object, which is positioned before the first entry, or null.
     */
    public LocationtableCursor query(Context context, String[] projection) {
        // Identical to the resolver overload, with the resolver taken from the context.
        Cursor cursor = context.getContentResolver().query(uri(), projection, sel(), args(), order());
        if (cursor == null) return null;
        // Like the resolver overload, a null cursor is returned as null rather than wrapped.
        return new LocationtableCursor(cursor);
    }

    /**
     * Query the given content resolver using this selection.
     *
     * @param context The context to use for the query.
     * @return A {@code LocationtableCursor} object, which is positioned before the first entry, or null.
     */
    public LocationtableCursor query(Context context) {
        // Delegates with a null projection, so every column is returned.
        return query(context, null);
    }

    /**
     * The column is qualified as "locationtable._id", matching DEFAULT_ORDER; the primitive values
     * go through toObjectArray because a long[] is not an Object[], unlike the String and Integer
     * arrays the other filters pass directly, so id(3, 7) hands over the boxed values 3 and 7.
     */
    public LocationtableSelection id(long... value) {
        addEquals(LocationtableColumns.TABLE_NAME + "." + LocationtableColumns._ID, toObjectArray(value));
        return this;
    }

    /**
     * Uses the same qualified column name and boxing as id, but passes the values to the not-equal
     * helper.
     */
    public LocationtableSelection idNot(long... value) {
        addNotEquals(LocationtableColumns.TABLE_NAME + "." + LocationtableColumns._ID, toObjectArray(value));
        return this;
    }

    /**
     * Sorts on the same table-qualified name as the id filters; desc true requests descending
     * order.
     */
    public LocationtableSelection orderById(boolean desc) {
        orderBy(LocationtableColumns.TABLE_NAME + "." + LocationtableColumns._ID, desc);
        return this;
    }

    /**
     * Sorts ascending by delegating with desc false; the other no-argument orderBy methods call
     * orderBy with false directly, with the same effect.
     */
    public LocationtableSelection orderById() {
        return orderById(false);
    }

    /**
     * Takes String values, the type putLatitude stores; no numeric comparison filters exist for
     * this column, only equality and text matching.
     */
    public LocationtableSelection latitude(String... value) {
        addEquals(LocationtableColumns.LATITUDE, value);
        return this;
    }

    public LocationtableSelection latitudeNot(String... value) {
        addNotEquals(LocationtableColumns.LATITUDE, value);
        return this;
    }

    /**
     * Latitude has four text-matching variants, Like, Contains, StartsWith and EndsWith, each
     * passing the column and values to a differently named inherited helper.
     */
    public LocationtableSelection latitudeLike(String... value) {
        addLike(LocationtableColumns.LATITUDE, value);
        return this;
    }

    public LocationtableSelection latitudeContains(String... value) {
        addContains(LocationtableColumns.LATITUDE, value);
        return this;
    }

    public LocationtableSelection latitudeStartsWith(String... value) {
        addStartsWith(LocationtableColumns.LATITUDE, value);
        return this;
    }

    public LocationtableSelection latitudeEndsWith(String... value) {
        addEndsWith(LocationtableColumns.LATITUDE, value);
        return this;
    }

    /**
     * desc true sorts latitude descending and false ascending; the column is named without the
     * table prefix, unlike _id.
     */
    public LocationtableSelection orderByLatitude(boolean desc) {
        orderBy(LocationtableColumns.LATITUDE, desc);
        return this;
    }

    public LocationtableSelection orderByLatitude() {
        orderBy(LocationtableColumns.LATITUDE, false);
        return this;
    }

    /**
     * Longitude mirrors latitude: String values, equality, not-equal and text matching, with no
     * numeric comparisons.
     */
    public LocationtableSelection longitude(String... value) {
        addEquals(LocationtableColumns.LONGITUDE, value);
        return this;
    }

    public LocationtableSelection longitudeNot(String... value) {
        addNotEquals(LocationtableColumns.LONGITUDE, value);
        return this;
    }

    public LocationtableSelection longitudeLike(String... value) {
        addLike(LocationtableColumns.LONGITUDE, value);
        return this;
    }

    public LocationtableSelection longitudeContains(String... value) {
        addContains(LocationtableColumns.LONGITUDE, value);
        return this;
    }

    public LocationtableSelection longitudeStartsWith(String... value) {
        addStartsWith(LocationtableColumns.LONGITUDE, value);
        return this;
    }

    public LocationtableSelection longitudeEndsWith(String... value) {
        addEndsWith(LocationtableColumns.LONGITUDE, value);
        return this;
    }

    /**
     * Passing true sorts longitude descending.
     */
    public LocationtableSelection orderByLongitude(boolean desc) {
        orderBy(LocationtableColumns.LONGITUDE, desc);
        return this;
    }

    public LocationtableSelection orderByLongitude() {
        orderBy(LocationtableColumns.LONGITUDE, false);
        return this;
    }

    /**
     * Address filters follow the same String pattern; several values can be given in one call,
     * such as address(a, b).
     */
    public LocationtableSelection address(String... value) {
        addEquals(LocationtableColumns.ADDRESS, value);
        return this;
    }

    public LocationtableSelection addressNot(String... value) {
        addNotEquals(LocationtableColumns.ADDRESS, value);
        return this;
    }

    public LocationtableSelection addressLike(String... value) {
        addLike(LocationtableColumns.ADDRESS, value);
        return this;
    }

    public LocationtableSelection addressContains(String... value) {
        addContains(LocationtableColumns.ADDRESS, value);
        return this;
    }

    public LocationtableSelection addressStartsWith(String... value) {
        addStartsWith(LocationtableColumns.ADDRESS, value);
        return this;
    }

    public LocationtableSelection addressEndsWith(String... value) {
        addEndsWith(LocationtableColumns.ADDRESS, value);
        return this;
    }

    /**
     * Sorts by address; the no-argument form below is ascending.
     */
    public LocationtableSelection orderByAddress(boolean desc) {
        orderBy(LocationtableColumns.ADDRESS, desc);
        return this;
    }

    public LocationtableSelection orderByAddress() {
        orderBy(LocationtableColumns.ADDRESS, false);
        return this;
    }

    /**
     * Name filters use the bare column name "name", which LocationtableColumns.hasColumns also
     * matches inside qualified names such as "locationtable.name".
     */
    public LocationtableSelection name(String... value) {
        addEquals(LocationtableColumns.NAME, value);
        return this;
    }

    public LocationtableSelection nameNot(String... value) {
        addNotEquals(LocationtableColumns.NAME, value);
        return this;
    }

    public LocationtableSelection nameLike(String... value) {
        addLike(LocationtableColumns.NAME, value);
        return this;
    }

    public LocationtableSelection nameContains(String... value) {
        addContains(LocationtableColumns.NAME, value);
        return this;
    }

    public LocationtableSelection nameStartsWith(String... value) {
        addStartsWith(LocationtableColumns.NAME, value);
        return this;
    }

    public LocationtableSelection nameEndsWith(String... value) {
        addEndsWith(LocationtableColumns.NAME, value);
        return this;
    }

    public LocationtableSelection orderByName(boolean desc) {
        orderBy(LocationtableColumns.NAME, desc);
        return this;
    }

    public LocationtableSelection orderByName() {
        orderBy(LocationtableColumns.NAME, false);
        return this;
    }

    /**
     * Phone is a String column and gets the same six filter variants as the other text columns.
     */
    public LocationtableSelection phone(String... value) {
        addEquals(LocationtableColumns.PHONE, value);
        return this;
    }

    public LocationtableSelection phoneNot(String... value) {
        addNotEquals(LocationtableColumns.PHONE, value);
        return this;
    }

    public LocationtableSelection phoneLike(String... value) {
        addLike(LocationtableColumns.PHONE, value);
        return this;
    }

    public LocationtableSelection phoneContains(String... value) {
        addContains(LocationtableColumns.PHONE, value);
        return this;
    }

    public LocationtableSelection phoneStartsWith(String... value) {
        addStartsWith(LocationtableColumns.PHONE, value);
        return this;
    }

    public LocationtableSelection phoneEndsWith(String... value) {
        addEndsWith(LocationtableColumns.PHONE, value);
        return this;
    }

    public LocationtableSelection orderByPhone(boolean desc) {
        orderBy(LocationtableColumns.PHONE, desc);
        return this;
    }

    public LocationtableSelection orderByPhone() {
        orderBy(LocationtableColumns.PHONE, false);
        return this;
    }

    /**
     * Website filters follow the same String pattern as phone and name.
     */
    public LocationtableSelection website(String... value) {
        addEquals(LocationtableColumns.WEBSITE, value);
        return this;
    }

    public LocationtableSelection websiteNot(String... value) {
        addNotEquals(LocationtableColumns.WEBSITE, value);
        return this;
    }

    public LocationtableSelection websiteLike(String... value) {
        addLike(LocationtableColumns.WEBSITE, value);
        return this;
    }

    public LocationtableSelection websiteContains(String... value) {
        addContains(LocationtableColumns.WEBSITE, value);
        return this;
    }

    public LocationtableSelection websiteStartsWith(String... value) {
        addStartsWith(LocationtableColumns.WEBSITE, value);
        return this;
    }

    public LocationtableSelection websiteEndsWith(String... value) {
        addEndsWith(LocationtableColumns.WEBSITE, value);
        return this;
    }

    public LocationtableSelection orderByWebsite(boolean desc) {
        orderBy(LocationtableColumns.WEBSITE, desc);
        return this;
    }

    public LocationtableSelection orderByWebsite() {
        orderBy(LocationtableColumns.WEBSITE, false);
        return this;
    }

    /**
     * addressType is an Integer column; equality takes Integer varargs, so addresstype(1, 2)
     * passes both values to the same helper call.
     */
    public LocationtableSelection addresstype(Integer... value) {
        addEquals(LocationtableColumns.ADDRESSTYPE, value);
        return this;
    }

    /**
     * Not-equal counterpart of addresstype, taking the same Integer varargs.
     */
    public LocationtableSelection addresstypeNot(Integer... value) {
        addNotEquals(LocationtableColumns.ADDRESSTYPE, value);
        return this;
    }

    /**
     * Comparison filters take a single primitive int rather than varargs; addresstypeGt(0)
     * followed by addresstypeLt(5) adds two separate bounds to this selection.
     */
    public LocationtableSelection addresstypeGt(int value) {
        addGreaterThan(LocationtableColumns.ADDRESSTYPE, value);
        return this;
    }

    public LocationtableSelection addresstypeGtEq(int value) {
        addGreaterThanOrEquals(LocationtableColumns.ADDRESSTYPE, value);
        return this;
    }

    public LocationtableSelection addresstypeLt(int value) {
        addLessThan(LocationtableColumns.ADDRESSTYPE, value);
        return this;
    }

    public LocationtableSelection addresstypeLtEq(int value) {
        addLessThanOrEquals(LocationtableColumns.ADDRESSTYPE, value);
        return this;
    }

    /**
     * Sorts by the addressType column, descending when desc is true.
     */
    public LocationtableSelection orderByAddresstype(boolean desc) {
        orderBy(LocationtableColumns.ADDRESSTYPE, desc);
        return this;
    }

    public LocationtableSelection orderByAddresstype() {
        orderBy(LocationtableColumns.ADDRESSTYPE, false);
        return this;
    }

    /**
     * positionIndex equality takes Integer varargs, the type putPositionindex stores.
     */
    public LocationtableSelection positionindex(Integer... value) {
        addEquals(LocationtableColumns.POSITIONINDEX, value);
        return this;
    }

    public LocationtableSelection positionindexNot(Integer... value) {
        addNotEquals(LocationtableColumns.POSITIONINDEX, value);
        return this;
    }

    /**
     * Numeric bounds on positionIndex, each a single int, e.g. positionindexGtEq(2) for values
     * from 2 upward.
     */
    public LocationtableSelection positionindexGt(int value) {
        addGreaterThan(LocationtableColumns.POSITIONINDEX, value);
        return this;
    }

    public LocationtableSelection positionindexGtEq(int value) {
        addGreaterThanOrEquals(LocationtableColumns.POSITIONINDEX, value);
        return this;
    }

    public LocationtableSelection positionindexLt(int value) {
        addLessThan(LocationtableColumns.POSITIONINDEX, value);
        return this;
    }

    public LocationtableSelection positionindexLtEq(int value) {
        addLessThanOrEquals(LocationtableColumns.POSITIONINDEX, value);
        return this;
    }

    /**
     * Orders rows by positionIndex, descending when desc is true.
     */
    public LocationtableSelection orderByPositionindex(boolean desc) {
        orderBy(LocationtableColumns.POSITIONINDEX, desc);
        return this;
    }

    /**
     * Ascending positionIndex order, as in the chained example above.
     */
    public LocationtableSelection orderByPositionindex() {
        orderBy(LocationtableColumns.POSITIONINDEX, false);
        return this;
    }

    /**
     * placeid is a String column and gets equality, not-equal and text-matching filters.
     */
    public LocationtableSelection placeid(String... value) {
        addEquals(LocationtableColumns.PLACEID, value);
        return this;
    }

    public LocationtableSelection placeidNot(String... value) {
        addNotEquals(LocationtableColumns.PLACEID, value);
        return this;
    }

    public LocationtableSelection placeidLike(String... value) {
        addLike(LocationtableColumns.PLACEID, value);
        return this;
    }

    public LocationtableSelection placeidContains(String... value) {
        addContains(LocationtableColumns.PLACEID, value);
        return this;
    }

    public LocationtableSelection placeidStartsWith(String... value) {
        addStartsWith(LocationtableColumns.PLACEID, value);
        return this;
    }

    public LocationtableSelection placeidEndsWith(String... value) {
        addEndsWith(LocationtableColumns.PLACEID, value);
        return this;
    }

    public LocationtableSelection orderByPlaceid(boolean desc) {
        orderBy(LocationtableColumns.PLACEID, desc);
        return this;
    }

    public LocationtableSelection orderByPlaceid() {
        orderBy(LocationtableColumns.PLACEID, false);
        return this;
    }

    /**
     * Attributions filters follow the same String pattern as the other text columns.
     */
    public LocationtableSelection attributions(String... value) {
        addEquals(LocationtableColumns.ATTRIBUTIONS, value);
        return this;
    }

    public LocationtableSelection attributionsNot(String... value) {
        addNotEquals(LocationtableColumns.ATTRIBUTIONS, value);
        return this;
    }

    public LocationtableSelection attributionsLike(String... value) {
        addLike(LocationtableColumns.ATTRIBUTIONS, value);
        return this;
    }

    public LocationtableSelection attributionsContains(String... value) {
        addContains(LocationtableColumns.ATTRIBUTIONS, value);
        return this;
    }

    public LocationtableSelection attributionsStartsWith(String... value) {
        addStartsWith(LocationtableColumns.ATTRIBUTIONS, value);
        return this;
    }

    public LocationtableSelection attributionsEndsWith(String... value) {
        addEndsWith(LocationtableColumns.ATTRIBUTIONS, value);
        return this;
    }

    /**
     * desc true sorts attributions descending.
     */
    public LocationtableSelection orderByAttributions(boolean desc) {
        orderBy(LocationtableColumns.ATTRIBUTIONS, desc);
        return this;
    }

    /**
     * Ascending attributions order, the last of the no-argument ordering shortcuts.
     */
    public LocationtableSelection orderByAttributions() {
        orderBy(LocationtableColumns.ATTRIBUTIONS, false);
        return this;
    }
}
