/*
 * Robolectric tests of LocalAddActivity, started either with a place picker result under
 * EXTRA_PLACE or with a saved row id under EXTRA_ADDRESS_ID. They check the filled-in form, the
 * row written through the location table wrappers, place type suggestions, field errors, and that
 * the activity finishes with a toast when neither extra yields data. pickedPlace and insertPlace
 * are also used by MainActivityTest.
 */
package com.dorrivio.distancefinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dorrivio.distancefinder.provider.locationtable.LocationtableContentValues;
import com.dorrivio.distancefinder.provider.locationtable.LocationtableCursor;
import com.dorrivio.distancefinder.provider.locationtable.LocationtableSelection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LocalAddActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The result Intent the place picker hands back, with the extras PlacePicker reads.
     */
    static Intent pickedPlace(String name, String attributions, Integer... types) {
        // The id extra is "place-" plus the name, so a stored placeid of "place-Dosa Hut" comes
        // from here; a null types array gives a null list, and no types gives an empty one.
        return new Intent().putExtra("id", "place-" + name).putExtra("name", name)
                .putExtra("address", name + " Road").putExtra("phone", "+91 80 1234")
                .putExtra("website", "http://example.com/" + name)
                .putExtra("latitude", 12.345678).putExtra("longitude", 77.5)
                .putExtra("attributions", attributions)
                .putIntegerArrayListExtra("types", types == null ? null : new ArrayList<>(Arrays.asList(types)));
    }

    static LocalAddActivity start(Intent intent) {
        // setup drives the activity through create, start and resume, so the form is filled before
        // the test reads it.
        return Robolectric.buildActivity(LocalAddActivity.class, intent).setup().get();
    }

    static LocalAddActivity startWithPlace(Intent place) {
        return start(new Intent(RuntimeEnvironment.getApplication(), LocalAddActivity.class)
                .putExtra(LocalAddActivity.EXTRA_PLACE, place));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsPickedPlace() {
        LocalAddActivity activity = startWithPlace(pickedPlace("Dosa Hut", "By <b>Maps</b>", 79, 15));
        assertEquals("Dosa Hut", text(activity, R.id.etName));
        assertEquals("Dosa Hut Road", text(activity, R.id.etAddress));
        assertEquals("+91 80 1234", text(activity, R.id.etPhone));
        assertEquals("http://example.com/Dosa Hut", text(activity, R.id.etWebsite));
        // The label shows the coordinates in scientific form: 12.345678 becomes 1.23457E1 and 77.5
        // becomes 7.75E1, while the saved row keeps the full strings.
        assertEquals("Latitude,Longitude: 1.23457E1, 7.75E1", text(activity, R.id.tvLatLng));
        assertEquals("Restaurant", text(activity, R.id.etPlaceType));
        // The attributions HTML is shown as text with its tags removed: "By <b>Maps</b>" becomes
        // "By Maps".
        assertEquals("By Maps", text(activity, R.id.tvThirdParty));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvThirdParty).getVisibility());
    }

    @Test
    public void unknownOrMissingTypeIsOtherAndNoAttributionsStayHidden() {
        // Type 5000 is not a known type; a null types list and an empty one also fall back to
        // "Other".
        LocalAddActivity activity = startWithPlace(pickedPlace("A", null, 5000));
        assertEquals("Other", text(activity, R.id.etPlaceType));
        // Null attributions leave the attribution view hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.tvThirdParty).getVisibility());
        assertEquals("Other", text(startWithPlace(pickedPlace("B", null, (Integer[]) null)), R.id.etPlaceType));
        assertEquals("Other", text(startWithPlace(pickedPlace("C", null)), R.id.etPlaceType));
    }

    @Test
    public void savesPickedPlacesAfterTheExistingOnes() {
        LocalAddActivity activity = startWithPlace(pickedPlace("Dosa Hut", null, 79));
        // Continue saves the place and finishes the activity.
        activity.findViewById(R.id.btnContinue).performClick();
        assertTrue(activity.isFinishing());
        startWithPlace(pickedPlace("Second", null, 2)).findViewById(R.id.btnContinue).performClick();

        // Ordered by id, so the first row is the first place saved.
        LocationtableCursor cursor = new LocationtableSelection().orderById().query(context);
        assertEquals(2, cursor.getCount());
        cursor.moveToFirst();
        assertEquals("Dosa Hut", cursor.getName());
        assertEquals("Dosa Hut Road", cursor.getAddress());
        assertEquals("+91 80 1234", cursor.getPhone());
        assertEquals("http://example.com/Dosa Hut", cursor.getWebsite());
        assertEquals("place-Dosa Hut", cursor.getPlaceid());
        assertEquals("12.345678", cursor.getLatitude());
        assertEquals("77.5", cursor.getLongitude());
        // The stored addresstype is not the picker's type number: 79 is saved as 44, and 2 as 0.
        assertEquals(44, (int) cursor.getAddresstype()); // "Restaurant"
        // Each new place takes the next position: 0 for the first saved, 1 for the second.
        assertEquals(0, (int) cursor.getPositionindex());
        cursor.moveToNext();
        assertEquals(0, (int) cursor.getAddresstype()); // "Airport"
        assertEquals(1, (int) cursor.getPositionindex());
        cursor.close();
    }

    static long insertPlace(String name, String phone, String website) {
        // Appends a row the same way: positionindex is the current row count, so the first insert
        // gets 0; the id is parsed from the last segment of the uri insert returns.
        return Long.parseLong(new LocationtableContentValues().putName(name).putAddress(name + " Road")
                .putPhone(phone).putWebsite(website).putLatitude("12.345678").putLongitude("77.5")
                .putPlaceid("p1").putAddresstype(9)
                .putPositionindex(new LocationtableSelection().count(RuntimeEnvironment.getApplication().getContentResolver()))
                .insert(RuntimeEnvironment.getApplication()).getLastPathSegment());
    }

    @Test
    public void editsSavedPlace() {
        long id = insertPlace("Old Name", "123", null);
        // Passed as an int, the same way MainActivity.onEdit passes it.
        LocalAddActivity activity = start(new Intent(context, LocalAddActivity.class)
                .putExtra(LocalAddActivity.EXTRA_ADDRESS_ID, (int) id));
        assertEquals("Old Name", text(activity, R.id.etName));
        assertEquals("Old Name Road", text(activity, R.id.etAddress));
        assertEquals("123", text(activity, R.id.etPhone));
        // A null website shows as empty text, and addresstype 9 shows as "Bakery".
        assertEquals("", text(activity, R.id.etWebsite));
        assertEquals("Bakery", text(activity, R.id.etPlaceType));
        assertEquals("Update", ((Button) activity.findViewById(R.id.btnContinue)).getText().toString());

        ((EditText) activity.findViewById(R.id.etName)).setText("New Name");
        ((EditText) activity.findViewById(R.id.etPlaceType)).setText("Park"); // typed, not chosen
        // The type is typed in rather than picked from the list, and is still saved because it
        // matches a known name.
        activity.findViewById(R.id.btnContinue).performClick();
        assertTrue(activity.isFinishing());
        LocationtableCursor cursor = new LocationtableSelection().query(context);
        // Still one row with the same id, so editing updates the row instead of inserting a new
        // one.
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        assertEquals(id, cursor.getId());
        assertEquals("New Name", cursor.getName());
        assertEquals(52, (int) cursor.getAddresstype()); // "Park"
        cursor.close();
    }

    @Test
    public void choosesPlaceTypeFromSuggestions() {
        LocalAddActivity activity = startWithPlace(pickedPlace("Dosa Hut", null, 79));
        AutoCompleteTextView type = activity.findViewById(R.id.etPlaceType);
        type.requestFocus();
        // Only "Zoo" matches "Z", so the list checked below holds one suggestion.
        type.setText("Z");
        for (Looper looper : ShadowLooper.getAllLoopers()) shadowOf(looper).idle(); // the filter's thread
        // The main looper then delivers the filter results to the text view.
        shadowOf(Looper.getMainLooper()).idle();
        type.showDropDown(); // Robolectric's window reports GONE, which holds the list back
        // The suggestion list is the content of the most recent popup window.
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        assertEquals("Zoo", type.getText().toString());
        activity.findViewById(R.id.btnContinue).performClick();

        LocationtableCursor cursor = new LocationtableSelection().query(context);
        cursor.moveToFirst();
        // Choosing "Zoo" from the list saves it as 32.
        assertEquals(32, (int) cursor.getAddresstype()); // "Zoo"
        cursor.close();
    }

    @Test
    public void refusesInvalidFormAndMissingRecords() {
        LocalAddActivity activity = startWithPlace(pickedPlace("Dosa Hut", null, 79));
        EditText type = activity.findViewById(R.id.etPlaceType);
        // Each click below fixes the last error and shows the next one; none of the three clicks
        // saves a row or finishes.
        type.setText("Nowhere");
        activity.findViewById(R.id.btnContinue).performClick();
        assertEquals("Select Place Type!", String.valueOf(type.getError()));

        type.setText("Park");
        EditText address = activity.findViewById(R.id.etAddress);
        address.setText("");
        activity.findViewById(R.id.btnContinue).performClick();
        assertEquals("Address can not be empty!", address.getError().toString());

        address.setText("Somewhere");
        EditText name = activity.findViewById(R.id.etName);
        name.setText("");
        activity.findViewById(R.id.btnContinue).performClick();
        assertEquals("Place Name can not be Empty!", name.getError().toString());

        assertFalse(activity.isFinishing());
        assertEquals(0, new LocationtableSelection().count(context.getContentResolver()));

        // An id with no row finishes with one toast, and no extra at all finishes with another.
        assertTrue(start(new Intent(context, LocalAddActivity.class).putExtra(LocalAddActivity.EXTRA_ADDRESS_ID, 42)).isFinishing());
        assertEquals("Can not load record!", ShadowToast.getTextOfLatestToast());
        assertTrue(start(new Intent(context, LocalAddActivity.class)).isFinishing());
        assertEquals("Error fetching details!", ShadowToast.getTextOfLatestToast());
    }
}
