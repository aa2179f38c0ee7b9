/*
 * Lists the saved places from the location table in a RecyclerView, ordered by position index, and
 * handles each item's buttons through the LocalAddressAdapter.Callback methods. The Add button
 * starts the place picker; an OK result is passed whole to LocalAddActivity, which shows the form
 * and saves the place. onResume queries the table again, and onDelete does too after deleting, so
 * the list reflects the table. Share and View each read one row by id into an outgoing Intent.
 */
package com.dorrivio.distancefinder;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivio.distancefinder.provider.locationtable.LocationtableCursor;
import com.dorrivio.distancefinder.provider.locationtable.LocationtableSelection;
import com.google.android.gms.location.places.ui.PlacePicker;
import com.phoneutils.admobsdk.AppBaseActivity;

/**
 * The start screen: lists the saved places, opens the place picker to add one, and acts on an
 * item's Edit, Delete, Share and View buttons.
 */
public class MainActivity extends AppBaseActivity implements LocalAddressAdapter.Callback {

    /**
     * Lets onActivityResult tell the picker's result apart from any other result that reaches this
     * activity.
     */
    private static final int REQUEST_PLACE_PICKER = 1;

    private LocalAddressAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        RecyclerView rvPlaces = findViewById(R.id.rvPlaces);
        rvPlaces.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no cursor; the first rows arrive in onResume, which runs after onCreate on
        // every start.
        adapter = new LocalAddressAdapter(this, null);
        adapter.setCallback(this);
        rvPlaces.setAdapter(adapter);

        findViewById(R.id.btnAdd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new PlacePicker.IntentBuilder().build(MainActivity.this), REQUEST_PLACE_PICKER);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again each time, so a place added or edited on the add screen shows at once.
        showPlaces();
    }

    @Override
    protected void onDestroy() {
        // Hands the adapter a null cursor before the activity goes away, so it no longer holds the
        // last query's rows.
        adapter.changeCursor(null);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_PLACE_PICKER && resultCode == RESULT_OK) {
            // The picker's result Intent is nested unchanged under EXTRA_PLACE, and
            // LocalAddActivity reads the place from it.
            startActivity(new Intent(this, LocalAddActivity.class).putExtra(LocalAddActivity.EXTRA_PLACE, data));
        } else {
            // Other request codes, and a cancelled picker, go to the base class.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onEdit(int id) {
        startActivity(new Intent(this, LocalAddActivity.class).putExtra(LocalAddActivity.EXTRA_ADDRESS_ID, id));
    }

    @Override
    public void onDelete(int id) {
        // Deletes by id only, then queries again; without showPlaces the list would keep showing
        // the old cursor.
        new LocationtableSelection().id(id).delete(getContentResolver());
        showPlaces();
    }

    private void showPlaces() {
        // Asking for positionindex order here overrides the provider's default order for this
        // table.
        adapter.changeCursor(new LocationtableSelection().orderByPositionindex().query(this));
    }

    @Override
    public void onShare(int id) {
        LocationtableCursor cursor = new LocationtableSelection().id(id).query(this);
        cursor.moveToFirst();
        // Three lines: name, address, then "latitude,longitude", e.g. "Dosa Hut\nDosa Hut
        // Road\n12.345678,77.5".
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT,
                cursor.getName() + "\n" + cursor.getAddress() + "\n" + cursor.getLatitude() + "," + cursor.getLongitude());
        cursor.close();
        startActivity(Intent.createChooser(share, "Share place"));
    }

    @Override
    public void onView(int id) {
        LocationtableCursor cursor = new LocationtableSelection().id(id).query(this);
        cursor.moveToFirst();
        String latLng = cursor.getLatitude() + "," + cursor.getLongitude();
        // The coordinates go both in the geo path and the query, with the URL-encoded name in
        // parentheses as the label: "geo:12.345678,77.5?q=12.345678,77.5(Dosa%20Hut)".
        Uri geo = Uri.parse("geo:" + latLng + "?q=" + latLng + "(" + Uri.encode(cursor.getName()) + ")");
        cursor.close();
        startActivity(new Intent(Intent.ACTION_VIEW, geo));
    }
}
