/*
 * Defines the locationtable schema as constants: the content URI that the selection and
 * content-values classes target, one name per column, the default sort key and the full
 * projection. hasColumns reports whether a projection asks for any column other than _id.
 */
package com.dorrivio.distancefinder.provider.locationtable;

import android.net.Uri;
import android.provider.BaseColumns;

public class LocationtableColumns implements BaseColumns {
    public static final String TABLE_NAME = "locationtable";
    /**
     * Built by appending the table name to the provider authority; LocationtableSelection.baseUri
     * and LocationtableContentValues.uri both return this value.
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

    public static final String POSITIONINDEX = "positionIndex";

    public static final String PLACEID = "placeid";

    public static final String ATTRIBUTIONS = "attributions";

    /**
     * Table-qualified, giving "locationtable._id", the same prefixed form that the id filters and
     * orderById in LocationtableSelection use.
     */
    public static final String DEFAULT_ORDER = TABLE_NAME + "." +_ID;

    // @formatter:off
    public static final String[] ALL_COLUMNS = new String[] {
            _ID,
            LATITUDE,
            LONGITUDE,
            ADDRESS,
            NAME,
            PHONE,
            WEBSITE,
            ADDRESSTYPE,
            POSITIONINDEX,
            PLACEID,
            ATTRIBUTIONS
    };
    // @formatter:on

    public static boolean hasColumns(String[] projection) {
        // A null projection stands for all columns, so it counts as including them.
        if (projection == null) return true;
        for (String c : projection) {
            // Accepts a bare or table-qualified name: "locationtable.name" contains ".name" and
            // returns true, while a projection holding only "_id" passes every test and reaches
            // false; a null entry makes c.equals throw NullPointerException.
            if (c.equals(LATITUDE) || c.contains("." + LATITUDE)) return true;
            if (c.equals(LONGITUDE) || c.contains("." + LONGITUDE)) return true;
            if (c.equals(ADDRESS) || c.contains("." + ADDRESS)) return true;
            if (c.equals(NAME) || c.contains("." + NAME)) return true;
            if (c.equals(PHONE) || c.contains("." + PHONE)) return true;
            if (c.equals(WEBSITE) || c.contains("." + WEBSITE)) return true;
            if (c.equals(ADDRESSTYPE) || c.contains("." + ADDRESSTYPE)) return true;
            if (c.equals(POSITIONINDEX) || c.contains("." + POSITIONINDEX)) return true;
            if (c.equals(PLACEID) || c.contains("." + PLACEID)) return true;
            if (c.equals(ATTRIBUTIONS) || c.contains("." + ATTRIBUTIONS)) return true;
        }
        return false;
    }

}
