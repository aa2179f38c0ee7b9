/*
 * Creates distancefinder.db at version 1 with two tables built from the column constants: saved
 * places with a position index and attributions, and requests with a status. Both keep latitude
 * and longitude as TEXT, so a value like "12.345678" reads back as the same string. onUpgrade does
 * nothing, so raising DATABASE_VERSION alone leaves tables already on the device unchanged.
 */
package com.dorrivio.distancefinder.provider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dorrivio.distancefinder.provider.locationtable.LocationtableColumns;
import com.dorrivio.distancefinder.provider.requesttable.RequesttableColumns;

/**
 * Creates the database that DistanceFinderProvider serves: one table for saved places and one
 * for requests.
 */
public class DistanceFinderSQLiteOpenHelper extends SQLiteOpenHelper {
    public static final String DATABASE_FILE_NAME = "distancefinder.db";
    /**
     * SQLiteOpenHelper compares this with the version stored in the file; a higher value triggers
     * onUpgrade.
     */
    private static final int DATABASE_VERSION = 1;

    // @formatter:off
    public static final String SQL_CREATE_TABLE_LOCATIONTABLE = "CREATE TABLE IF NOT EXISTS "
            + LocationtableColumns.TABLE_NAME + " ( "
            + LocationtableColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + LocationtableColumns.LATITUDE + " TEXT, "
            + LocationtableColumns.LONGITUDE + " TEXT, "
            + LocationtableColumns.ADDRESS + " TEXT, "
            + LocationtableColumns.NAME + " TEXT, "
            + LocationtableColumns.PHONE + " TEXT, "
            + LocationtableColumns.WEBSITE + " TEXT, "
            + LocationtableColumns.ADDRESSTYPE + " INTEGER, "
            + LocationtableColumns.POSITIONINDEX + " INTEGER, "
            + LocationtableColumns.PLACEID + " TEXT, "
            + LocationtableColumns.ATTRIBUTIONS + " TEXT "
            + " );";

    /**
     * IF NOT EXISTS keeps the statement from failing where the table already exists.
     */
    public static final String SQL_CREATE_TABLE_REQUESTTABLE = "CREATE TABLE IF NOT EXISTS "
            + RequesttableColumns.TABLE_NAME + " ( "
            + RequesttableColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + RequesttableColumns.LATITUDE + " TEXT, "
            + RequesttableColumns.LONGITUDE + " TEXT, "
            + RequesttableColumns.ADDRESS + " TEXT, "
            + RequesttableColumns.NAME + " TEXT, "
            + RequesttableColumns.PHONE + " TEXT, "
            + RequesttableColumns.WEBSITE + " TEXT, "
            + RequesttableColumns.ADDRESSTYPE + " INTEGER, "
            + RequesttableColumns.PLACEID + " TEXT, "
            + RequesttableColumns.STATUS + " INTEGER "
            + " );";
    // @formatter:on

    public DistanceFinderSQLiteOpenHelper(Context context) {
        // A null factory makes the database use the default cursor factory.
        super(context, DATABASE_FILE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file is first created; both tables are made in the same
        // call.
        db.execSQL(SQL_CREATE_TABLE_LOCATIONTABLE);
        db.execSQL(SQL_CREATE_TABLE_REQUESTTABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Version 1 is the only version so far.
    }
}
