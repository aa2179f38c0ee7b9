/*
 * Names the requesttable table of a content provider: its content URI, the column-name constants
 * that the values, cursor and selection classes use as keys, a default sort order and the full
 * column list. hasColumns reports whether a projection asks for any column other than _id.
 */
package com.dorrivio.distancefinder.provider.requesttable;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Columns for the {@code requesttable} table.
 */
public class RequesttableColumns implements BaseColumns {
    public static final String TABLE_NAME = "requesttable";
    /**
     * The table name is appended to the provider authority, and both the values class and the
     * selection class target this URI.
     */
    public static final Uri CONTENT_URI = Uri.parse("content://com.mango.gps.route.finder.provider/" + TABLE_NAME);

    public static final String _ID = "_id";

    public static final String LATITUDE = "latitude";

    public static final String LONGITUDE = "longitude";

    public static final String ADDRESS = "address";

    public static final String NAME = "name";

    public static final String PHONE = "phone";

    public static final String WEBSITE = "website";

    public static final String ADDRESSTYPE = "addressType";

    public static final String PLACEID = "placeid";

    public static final String STATUS = "status";

    /**
     * Qualified with the table name, giving "requesttable._id", the same form the selection uses
     * for its id filters and id ordering.
     */
    public static final String DEFAULT_ORDER = TABLE_NAME + "." +_ID;

    /**
     * _id comes first, followed by the nine data columns in declaration order.
     */
    public static final String[] ALL_COLUMNS =
            {
                    _ID,
                    LATITUDE,
                    LONGITUDE,
                    ADDRESS,
                    NAME,
                    PHONE,
                    WEBSITE,
                    ADDRESSTYPE,
                    PLACEID,
                    STATUS,
            };

    /**
     * A null projection means all columns, so it counts as true. Otherwise the result is true on
     * the first entry that equals a data column or contains "." plus its name, as
     * "requesttable.phone" does. _id is never checked, so {"_id"} and an empty array both give
     * false, and a null entry fails at c.equals.
     */
    public static boolean hasColumns(String[] projection) {
        if (projection == null) return true;
        for (String c : projection) {
            if (c.equals(LATITUDE) || c.contains("." + LATITUDE)) return true;
            if (c.equals(LONGITUDE) || c.contains("." + LONGITUDE)) return true;
            if (c.equals(ADDRESS) || c.contains("." + ADDRESS)) return true;
            if (c.equals(NAME) || c.contains("." + NAME)) return true;
            if (c.equals(PHONE) || c.contains("." + PHONE)) return true;
            if (c.equals(WEBSITE) || c.contains("." + WEBSITE)) return true;
            if (c.equals(ADDRESSTYPE) || c.contains("." + ADDRESSTYPE)) return true;
            if (c.equals(PLACEID) || c.contains("." + PLACEID)) return true;
            if (c.equals(STATUS) || c.contains("." + STATUS)) return true;
        }
        return false;
    }

}
