/*
 * Accumulates a filter and sort order for the requesttable table and runs it as a ContentResolver
 * query, returning the rows wrapped in a RequesttableCursor. Every filter and order method hands a
 * column constant and its values to a helper inherited from AbstractSelection and returns this, so
 * calls chain; query then reads sel(), args() and order() from that accumulated state. Id filters
 * and id ordering use the table-qualified "requesttable._id", while the rest use bare column
 * names. Text columns offer equality, like, contains, prefix and suffix tests, and the Integer
 * columns addressType and status offer equality and range comparisons.
 */
package com.dorrivio.distancefinder.provider.requesttable;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.dorrivio.distancefinder.provider.base.AbstractSelection;

/**
 * Selection for the {@code requesttable} table.
 */
public class RequesttableSelection extends AbstractSelection<RequesttableSelection> {
    /**
     * Supplies the table's content URI to the base class, and query sends its request to the
     * inherited uri().
     */
    @Override
    protected Uri baseUri() {
        return RequesttableColumns.CONTENT_URI;
    }

    /**
     * Query the given content resolver using this selection.
     *
     * @param contentResolver The content resolver to query.
     * @param projection A list of which columns to return. Passing null will return all columns, which is inefficient.
     * @return A {@code RequesttableCursor} object, which is positioned before the first entry, or null.
     */
    public RequesttableCursor query(ContentResolver contentResolver, String[] projection) {
        // The clause, arguments and order are read at this point, so every filter must be added
        // before querying. A null projection asks for all columns.
        Cursor cursor = contentResolver.query(uri(), projection, sel(), args(), order());
        // The resolver may return null, and that null is passed on rather than wrapped.
        if (cursor == null) return null;
        return new RequesttableCursor(cursor);
    }

    /**
     * Query the given content resolver using this selection.
     *
     * Equivalent to {@code query(contentResolver, null)}.
     * @param contentResolver The content resolver to query.
     * @return A {@code RequesttableCursor} object, which is positioned before the first entry, or null.
     */
    public RequesttableCursor query(ContentResolver contentResolver) {
        // Delegates with a null projection, so every column is returned.
        return query(contentResolver, null);
    }

    /**
     * Query the given content resolver using this selection.
     *
     * @param context The context to use for the query.
     * @param projection A list of which columns to return. Passing null will return all columns, which is inefficient.
     * @return A {@code RequesttableCursor} object, which is positioned before the first entry, or null.
     */
    public RequesttableCursor query(Context context, String[] projection) {
        // Same flow as the resolver form, using the context's resolver, and a null cursor is again
        // returned as null.
        Cursor cursor = context.getContentResolver().query(uri(), projection, sel(), args(), order());
        if (cursor == null) return null;
        return new RequesttableCursor(cursor);
    }

    /**
     * Query the given content resolver using this selection.
     *
     * Equivalent to {@code query(context, null)}.
     * @param context The context to use for the query.
    * @return A {@code RequesttableCursor} object, which is positioned before the first entry, or null.
     */
    public RequesttableCursor query(Context context) {
        // Delegates with a null projection.
        return query(context, null);
    }

    /**
     * toObjectArray turns the primitive longs into an object array for addEquals, so id(3, 7)
     * passes both ids at once. The column name is qualified with the table name.
     */
    public RequesttableSelection id(long... value) {
        addEquals("requesttable." + RequesttableColumns._ID, toObjectArray(value));
        return this;
    }

    /**
     * Uses the same conversion as id, but adds a not-equals test for the given ids instead.
     */
    public RequesttableSelection idNot(long... value) {
        addNotEquals("requesttable." + RequesttableColumns._ID, toObjectArray(value));
        return this;
    }

    /**
     * desc true sorts descending. The table-qualified name matches DEFAULT_ORDER.
     */
    public RequesttableSelection orderById(boolean desc) {
        orderBy("requesttable." + RequesttableColumns._ID, desc);
        return this;
    }

    /**
     * Sorts ascending.
     */
    public RequesttableSelection orderById() {
        return orderById(false);
    }

    /**
     * Latitude values are Strings here, as in the content values class, so they are compared as
     * text and not as numbers.
     */
    public RequesttableSelection latitude(String... value) {
        addEquals(RequesttableColumns.LATITUDE, value);
        return this;
    }

    public RequesttableSelection latitudeNot(String... value) {
        addNotEquals(RequesttableColumns.LATITUDE, value);
        return this;
    }

    /**
     * The pattern goes to addLike as given. Contains, StartsWith and EndsWith below each use their
     * own base helper for partial matches.
     */
    public RequesttableSelection latitudeLike(String... value) {
        addLike(RequesttableColumns.LATITUDE, value);
        return this;
    }

    public RequesttableSelection latitudeContains(String... value) {
        addContains(RequesttableColumns.LATITUDE, value);
        return this;
    }

    public RequesttableSelection latitudeStartsWith(String... value) {
        addStartsWith(RequesttableColumns.LATITUDE, value);
        return this;
    }

    public RequesttableSelection latitudeEndsWith(String... value) {
        addEndsWith(RequesttableColumns.LATITUDE, value);
        return this;
    }

    /**
     * Sorts by the bare column name, unlike id ordering.
     */
    public RequesttableSelection orderByLatitude(boolean desc) {
        orderBy(RequesttableColumns.LATITUDE, desc);
        return this;
    }

    /**
     * Calls orderBy itself with false instead of delegating, which has the same effect as
     * orderByLatitude(false).
     */
    public RequesttableSelection orderByLatitude() {
        orderBy(RequesttableColumns.LATITUDE, false);
        return this;
    }

    /**
     * The longitude filters mirror the latitude ones, method for method.
     */
    public RequesttableSelection longitude(String... value) {
        addEquals(RequesttableColumns.LONGITUDE, value);
        return this;
    }

    public RequesttableSelection longitudeNot(String... value) {
        addNotEquals(RequesttableColumns.LONGITUDE, value);
        return this;
    }

    public RequesttableSelection longitudeLike(String... value) {
        addLike(RequesttableColumns.LONGITUDE, value);
        return this;
    }

    public RequesttableSelection longitudeContains(String... value) {
        addContains(RequesttableColumns.LONGITUDE, value);
        return this;
    }

    public RequesttableSelection longitudeStartsWith(String... value) {
        addStartsWith(RequesttableColumns.LONGITUDE, value);
        return this;
    }

    public RequesttableSelection longitudeEndsWith(String... value) {
        addEndsWith(RequesttableColumns.LONGITUDE, value);
        return this;
    }

    public RequesttableSelection orderByLongitude(boolean desc) {
        orderBy(RequesttableColumns.LONGITUDE, desc);
        return this;
    }

    public RequesttableSelection orderByLongitude() {
        orderBy(RequesttableColumns.LONGITUDE, false);
        return this;
    }

    public RequesttableSelection address(String... value) {
        addEquals(RequesttableColumns.ADDRESS, value);
        return this;
    }

    public RequesttableSelection addressNot(String... value) {
        addNotEquals(RequesttableColumns.ADDRESS, value);
        return this;
    }

    public RequesttableSelection addressLike(String... value) {
        addLike(RequesttableColumns.ADDRESS, value);
        return this;
    }

    public RequesttableSelection addressContains(String... value) {
        addContains(RequesttableColumns.ADDRESS, value);
        return this;
    }

    public RequesttableSelection addressStartsWith(String... value) {
        addStartsWith(RequesttableColumns.ADDRESS, value);
        return this;
    }

    public RequesttableSelection addressEndsWith(String... value) {
        addEndsWith(RequesttableColumns.ADDRESS, value);
        return this;
    }

    public RequesttableSelection orderByAddress(boolean desc) {
        orderBy(RequesttableColumns.ADDRESS, desc);
        return this;
    }

    public RequesttableSelection orderByAddress() {
        orderBy(RequesttableColumns.ADDRESS, false);
        return this;
    }

    public RequesttableSelection name(String... value) {
        addEquals(RequesttableColumns.NAME, value);
        return this;
    }

    public RequesttableSelection nameNot(String... value) {
        addNotEquals(RequesttableColumns.NAME, value);
        return this;
    }

    public RequesttableSelection nameLike(String... value) {
        addLike(RequesttableColumns.NAME, value);
        return this;
    }

    public RequesttableSelection nameContains(String... value) {
        addContains(RequesttableColumns.NAME, value);
        return this;
    }

    public RequesttableSelection nameStartsWith(String... value) {
        addStartsWith(RequesttableColumns.NAME, value);
        return this;
    }

    public RequesttableSelection nameEndsWith(String... value) {
        addEndsWith(RequesttableColumns.NAME, value);
        return this;
    }

    public RequesttableSelection orderByName(boolean desc) {
        orderBy(RequesttableColumns.NAME, desc);
        return this;
    }

    public RequesttableSelection orderByName() {
        orderBy(RequesttableColumns.NAME, false);
        return this;
    }

    /**
     * Each String column from here on has the same set of methods: equality, negation, like,
     * contains, prefix, suffix and two order methods.
     */
    public RequesttableSelection phone(String... value) {
        addEquals(RequesttableColumns.PHONE, value);
        return this;
    }

    public RequesttableSelection phoneNot(String... value) {
        addNotEquals(RequesttableColumns.PHONE, value);
        return this;
    }

    public RequesttableSelection phoneLike(String... value) {
        addLike(RequesttableColumns.PHONE, value);
        return this;
    }

    public RequesttableSelection phoneContains(String... value) {
        addContains(RequesttableColumns.PHONE, value);
        return this;
    }

    public RequesttableSelection phoneStartsWith(String... value) {
        addStartsWith(RequesttableColumns.PHONE, value);
        return this;
    }

    public RequesttableSelection phoneEndsWith(String... value) {
        addEndsWith(RequesttableColumns.PHONE, value);
        return this;
    }

    public RequesttableSelection orderByPhone(boolean desc) {
        orderBy(RequesttableColumns.PHONE, desc);
        return this;
    }

    public RequesttableSelection orderByPhone() {
        orderBy(RequesttableColumns.PHONE, false);
        return this;
    }

    public RequesttableSelection website(String... value) {
        addEquals(RequesttableColumns.WEBSITE, value);
        return this;
    }

    public RequesttableSelection websiteNot(String... value) {
        addNotEquals(RequesttableColumns.WEBSITE, value);
        return this;
    }

    public RequesttableSelection websiteLike(String... value) {
        addLike(RequesttableColumns.WEBSITE, value);
        return this;
    }

    public RequesttableSelection websiteContains(String... value) {
        addContains(RequesttableColumns.WEBSITE, value);
        return this;
    }

    public RequesttableSelection websiteStartsWith(String... value) {
        addStartsWith(RequesttableColumns.WEBSITE, value);
        return this;
    }

    public RequesttableSelection websiteEndsWith(String... value) {
        addEndsWith(RequesttableColumns.WEBSITE, value);
        return this;
    }

    public RequesttableSelection orderByWebsite(boolean desc) {
        orderBy(RequesttableColumns.WEBSITE, desc);
        return this;
    }

    public RequesttableSelection orderByWebsite() {
        orderBy(RequesttableColumns.WEBSITE, false);
        return this;
    }

    /**
     * Takes boxed Integers, so several values can be given at once: addresstype(1, 2) passes both
     * to addEquals.
     */
    public RequesttableSelection addresstype(Integer... value) {
        addEquals(RequesttableColumns.ADDRESSTYPE, value);
        return this;
    }

    public RequesttableSelection addresstypeNot(Integer... value) {
        addNotEquals(RequesttableColumns.ADDRESSTYPE, value);
        return this;
    }

    /**
     * Range tests take a single primitive int, so null cannot be passed. addresstypeGt(2) keeps
     * rows whose addressType is above 2.
     */
    public RequesttableSelection addresstypeGt(int value) {
        addGreaterThan(RequesttableColumns.ADDRESSTYPE, value);
        return this;
    }

    /**
     * This bound is inclusive: addresstypeGtEq(2) also keeps rows equal to 2.
     */
    public RequesttableSelection addresstypeGtEq(int value) {
        addGreaterThanOrEquals(RequesttableColumns.ADDRESSTYPE, value);
        return this;
    }

    /**
     * This bound is exclusive: addresstypeLt(3) keeps only values below 3.
     */
    public RequesttableSelection addresstypeLt(int value) {
        addLessThan(RequesttableColumns.ADDRESSTYPE, value);
        return this;
    }

    /**
     * This bound is inclusive: addresstypeLtEq(3) keeps 3 and everything below it.
     */
    public RequesttableSelection addresstypeLtEq(int value) {
        addLessThanOrEquals(RequesttableColumns.ADDRESSTYPE, value);
        return this;
    }

    /**
     * desc true sorts by addressType in descending order, using the bare column name.
     */
    public RequesttableSelection orderByAddresstype(boolean desc) {
        orderBy(RequesttableColumns.ADDRESSTYPE, desc);
        return this;
    }

    public RequesttableSelection orderByAddresstype() {
        orderBy(RequesttableColumns.ADDRESSTYPE, false);
        return this;
    }

    /**
     * Place ids are matched as text, with the same set of tests as the other String columns.
     */
    public RequesttableSelection placeid(String... value) {
        addEquals(RequesttableColumns.PLACEID, value);
        return this;
    }

    public RequesttableSelection placeidNot(String... value) {
        addNotEquals(RequesttableColumns.PLACEID, value);
        return this;
    }

    public RequesttableSelection placeidLike(String... value) {
        addLike(RequesttableColumns.PLACEID, value);
        return this;
    }

    public RequesttableSelection placeidContains(String... value) {
        addContains(RequesttableColumns.PLACEID, value);
        return this;
    }

    public RequesttableSelection placeidStartsWith(String... value) {
        addStartsWith(RequesttableColumns.PLACEID, value);
        return this;
    }

    public RequesttableSelection placeidEndsWith(String... value) {
        addEndsWith(RequesttableColumns.PLACEID, value);
        return this;
    }

    public RequesttableSelection orderByPlaceid(boolean desc) {
        orderBy(RequesttableColumns.PLACEID, desc);
        return this;
    }

    public RequesttableSelection orderByPlaceid() {
        orderBy(RequesttableColumns.PLACEID, false);
        return this;
    }

    /**
     * The status filters mirror the addressType ones, with boxed equality and primitive int range
     * tests.
     */
    public RequesttableSelection status(Integer... value) {
        addEquals(RequesttableColumns.STATUS, value);
        return this;
    }

    public RequesttableSelection statusNot(Integer... value) {
        addNotEquals(RequesttableColumns.STATUS, value);
        return this;
    }

    /**
     * statusGt(0) keeps rows whose status is above 0.
     */
    public RequesttableSelection statusGt(int value) {
        addGreaterThan(RequesttableColumns.STATUS, value);
        return this;
    }

    public RequesttableSelection statusGtEq(int value) {
        addGreaterThanOrEquals(RequesttableColumns.STATUS, value);
        return this;
    }

    /**
     * statusLt(1) keeps status values under 1, such as 0.
     */
    public RequesttableSelection statusLt(int value) {
        addLessThan(RequesttableColumns.STATUS, value);
        return this;
    }

    public RequesttableSelection statusLtEq(int value) {
        addLessThanOrEquals(RequesttableColumns.STATUS, value);
        return this;
    }

    /**
     * desc true sorts by status in descending order.
     */
    public RequesttableSelection orderByStatus(boolean desc) {
        orderBy(RequesttableColumns.STATUS, desc);
        return this;
    }

    /**
     * Sorts ascending by status, the same as orderByStatus(false).
     */
    public RequesttableSelection orderByStatus() {
        orderBy(RequesttableColumns.STATUS, false);
        return this;
    }
}
