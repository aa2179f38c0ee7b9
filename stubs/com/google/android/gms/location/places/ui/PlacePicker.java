/*
 * Stand-in for Google Play services' place picker, which is not served from a registry. The
 * picker screen belongs to Play services on a device and is not rebuilt: IntentBuilder gives the
 * Intent that opens it, and getPlace / getAttributions read the Intent it hands back, whose
 * extras are "id", "name", "address", "phone", "website" (Strings), "latitude", "longitude"
 * (doubles), "types" (an int ArrayList of type codes) and "attributions" (a String).
 */
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.model.LatLng;

public class PlacePicker {

    /**
     * Builds the place the user picked from the picker's result Intent.
     */
    public static Place getPlace(Context context, Intent intent) {
        String website = intent.getStringExtra("website");
        return new Place(intent.getStringExtra("id"),
                new LatLng(intent.getDoubleExtra("latitude", 0), intent.getDoubleExtra("longitude", 0)),
                intent.getStringExtra("name"), intent.getStringExtra("address"), intent.getStringExtra("phone"),
                website == null ? null : Uri.parse(website), intent.getIntegerArrayListExtra("types"));
    }

    /**
     * The third-party attributions of the picked place, as HTML, or null when it has none.
     */
    public static CharSequence getAttributions(Intent intent) {
        return intent.getStringExtra("attributions");
    }

    public static class IntentBuilder {
        /**
         * Ignores activity; Play services' build instead throws when Play services are unavailable
         * or need repair.
         */
        public Intent build(Activity activity) {
            return new Intent(PlacePicker.class.getName() + ".PICK_PLACE");
        }
    }
}
