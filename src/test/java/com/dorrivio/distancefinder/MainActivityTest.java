/*
 * Robolectric tests of MainActivity: the list built from rows inserted with
 * LocalAddActivityTest.insertPlace, the add flow from picker result through LocalAddActivity back
 * to the list, and each item's Edit, Share, View and Delete buttons. The 400x1200 dp screen gives
 * the list room to lay out the items the tests read.
 */
package com.dorrivio.distancefinder;

import static com.dorrivio.distancefinder.LocalAddActivityTest.insertPlace;
import static com.dorrivio.distancefinder.LocalAddActivityTest.pickedPlace;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrivio.distancefinder.provider.locationtable.LocationtableSelection;
import com.google.android.gms.location.places.ui.PlacePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class MainActivityTest {

    /**
     * Built but not yet set up, so a test can insert rows first and have them shown by the first
     * onResume.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);

    private View item(int position) {
        RecyclerView list = controller.get().findViewById(R.id.rvPlaces);
        // Measuring and laying out binds holders for the rows that fit;
        // findViewHolderForAdapterPosition returns null for a position with no bound holder.
        list.measure(0, 0);
        list.layout(0, 0, 400, 1200);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        // A hidden field reads as null, so assertNull checks that an item hides an empty phone or
        // website.
        return view.findViewById(id).getVisibility() == View.GONE ? null
                : ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void listsSavedPlaces() {
        insertPlace("First", "123", "http://first.example");
        insertPlace("Second", null, null);
        controller.setup();
        assertEquals(2, ((RecyclerView) controller.get().findViewById(R.id.rvPlaces)).getAdapter().getItemCount());
        View first = item(0);
        assertEquals("First", text(first, R.id.tvName));
        assertEquals("First Road", text(first, R.id.tvAddress));
        assertEquals("123", text(first, R.id.tvPhone));
        assertEquals("http://first.example", text(first, R.id.tvWebsite));
        // Each item shows the coordinates in the same scientific form as the add screen.
        assertEquals("1.23457E1, 7.75E1", text(first, R.id.tvLatLng));
        View second = item(1);
        assertEquals("Second", text(second, R.id.tvName));
        assertNull(text(second, R.id.tvPhone));
        assertNull(text(second, R.id.tvWebsite));
    }

    @Test
    public void addsPickedPlace() {
        MainActivity activity = controller.setup().get();
        activity.findViewById(R.id.btnAdd).performClick();
        ShadowActivity shadow = shadowOf(activity);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        // Only the action is compared, against an Intent from the same builder.
        assertEquals(new PlacePicker.IntentBuilder().build(activity).getAction(), picker.getAction());

        Intent result = pickedPlace("Dosa Hut", null, 79);
        shadow.receiveResult(picker, Activity.RESULT_OK, result);
        Intent add = shadow.getNextStartedActivity();
        assertEquals(LocalAddActivity.class.getName(), add.getComponent().getClassName());
        // The very Intent the picker returned is what LocalAddActivity receives.
        assertSame(result, add.getParcelableExtra(LocalAddActivity.EXTRA_PLACE));

        Robolectric.buildActivity(LocalAddActivity.class, add).setup().get().findViewById(R.id.btnContinue).performClick();
        // Pausing and resuming runs onResume again, which queries the table again, as when
        // returning from the add screen.
        controller.pause().resume();
        assertEquals("Dosa Hut", text(item(0), R.id.tvName));
    }

    @Test
    public void itemButtonsActOnTheirRow() {
        insertPlace("Other Place", null, null);
        // Inserted second, so it gets position index 1 and shows as item 1.
        long id = insertPlace("Dosa Hut", null, null);
        MainActivity activity = controller.setup().get();
        ShadowActivity shadow = shadowOf(activity);

        item(1).findViewById(R.id.btnEdit).performClick();
        Intent edit = shadow.getNextStartedActivity();
        assertEquals(LocalAddActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals((int) id, edit.getIntExtra(LocalAddActivity.EXTRA_ADDRESS_ID, -1));

        item(1).findViewById(R.id.btnShare).performClick();
        // The chooser wraps the share Intent, which it carries as EXTRA_INTENT.
        Intent share = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("Dosa Hut\nDosa Hut Road\n12.345678,77.5", share.getStringExtra(Intent.EXTRA_TEXT));

        item(1).findViewById(R.id.btnView).performClick();
        Intent view = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The space in the name is encoded as %20 in the label.
        assertEquals("geo:12.345678,77.5?q=12.345678,77.5(Dosa%20Hut)", view.getDataString());

        item(1).findViewById(R.id.btnDelete).performClick();
        // Delete refreshes the list at once, without a pause and resume.
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rvPlaces)).getAdapter().getItemCount());
        assertEquals("Other Place", text(item(0), R.id.tvName));
        assertEquals(0, new LocationtableSelection().id(id).count(activity.getContentResolver()));
    }
}
