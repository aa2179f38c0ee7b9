/*
 * Shows an add-or-edit form for a saved location and writes it to the location table through the
 * generated content-values and selection helpers. onCreate fills the form from a Place passed in
 * EXTRA_PLACE or from the stored row whose id is in EXTRA_ADDRESS_ID, and closes the screen if
 * neither extra is present. The Continue button only asks the base activity for an interstitial
 * with code 123. The save runs in onActionAfterInterstitial for that code: it checks the fields,
 * then updates the row or inserts a new one. The chosen place type is kept as an index into places
 * in addressType, and both the form and the stored record use that index.
 */
package com.dorrivio.distancefinder;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrivio.distancefinder.provider.locationtable.LocationtableContentValues;
import com.dorrivio.distancefinder.provider.locationtable.LocationtableCursor;
import com.dorrivio.distancefinder.provider.locationtable.LocationtableSelection;
import com.bumptech.glide.Glide;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlacePicker;
import com.phoneutils.admobsdk.AppBaseActivity;

import java.text.DecimalFormat;

public class LocalAddActivity extends AppBaseActivity {

    /**
     * Intent key for a Place parcel, read back with PlacePicker.getPlace and getAttributions;
     * without EXTRA_ADDRESS_ID the save inserts a new row.
     */
    public static final String EXTRA_PLACE = "extra_place";
    /**
     * Intent key for the integer row id of a stored location; its presence puts the screen in edit
     * mode, and the same key decides update versus insert when saving.
     */
    public static final String EXTRA_ADDRESS_ID = "extra_address_id";

    private EditText etName;
    private EditText etAddress;
    private EditText etPhone;
    private EditText etWebsite;
    private AutoCompleteTextView etAddressType;
    private TextView tvLatLng;
    private TextView tvThirdParty;
    private ImageView ivMap;
    private Button btnContinue;

    /**
     * Location data with no editable field: taken from the Place or the stored row in onCreate and
     * written back unchanged on save. Coordinates are kept as decimal strings and parsed with
     * Double.parseDouble wherever they are formatted.
     */
    private String placeId;
    private String latitude;
    private String longitude;

    /**
     * Labels offered as place type suggestions. Index i here matches placeCodes[i], and the stored
     * address type is this index, so reordering or inserting entries changes what saved records
     * mean; Other must stay last because addressType defaults to places.length - 1.
     */
    private String[] places = {
            "Airport",
            "Car Repair",
            "Car Wash",
            "Church",
            "Liquor Store",
            "ATM",
            "Bank",
            "Hospital",
            "Accounting",
            "Bakery",
            "Bar",
            "Aquarium",
            "Beauty Salon",
            "Book Store",
            "Bus Station",
            "Car Dealer",
            "Cafe",
            "Casino",
            "Clothing Store",
            "Court House",
            "Dentist",
            "Department Store",
            "Electrician",
            "Doctor",
            "Embassy",
            "Fire Station",
            "Gas Station",
            "Gym",
            "Hair Care",
            "Hardware Store",
            "Hindu Temple",
            "Home Goods Store",
            "Zoo",
            "University",
            "Travel Agency",
            "Train Station",
            "Taxi Stand",
            "Subway Station",
            "Store",
            "Stadium",
            "Spa",
            "Shopping Mall",
            "Shoe Store",
            "School",
            "Restaurant",
            "Real Estate Agency",
            "Post Office",
            "Police",
            "Plumber",
            "Pharmacy",
            "Pet Store",
            "Parking",
            "Park",
            "Painter",
            "Night Club",
            "Museum",
            "Movie Theater",
            "Mosque",
            "Meal Takeaway",
            "Library",
            "Lawyer",
            "Laundry",
            "Jewelry Store",
            "Insurance Agency",
            "Other"
    };

    /**
     * Type codes compared with the first entry of Place.getPlaceTypes(), parallel to places: both
     * arrays hold 65 entries and must keep the same length and order.
     */
    private int[] placeCodes = {
            2, //airport
            19, //car_repair
            20, //car_wash
            23, //church
            56, // liquor_store
            6, // atm
            8, // bank
            50, // hospital
            1, // accounting
            7, // bakery
            9, // bar
            4, // aquarium
            10, // beauty_salon
            12, // book_store
            14, // bus_station
            17, // car_dealer
            15, // cafe
            21, // casino
            25, // clothing_store
            27, // courthouse
            28, // dentist
            29, // department_store
            31, // electrician
            30, // doctor
            33, // embassy
            36, // fire_station
            41, // gas_station
            44, // gym
            45, // hair_care
            46, // hardware_store
            48, // hindu_temple
            49, // home_goods_store
            96, // zoo
            94, // university
            93, // travel_agency
            92, // train_station
            91, // taxi_stand
            89, // subway_station
            88, // store
            86, // stadium
            85, // spa
            84, // shopping_mall
            83, // shoe_store
            82, // school
            79, // restaurant
            78, // real_estate_agency
            77, // post_office
            76, // police
            75, // plumber
            72, // pharmacy
            71, // pet_store
            70, // parking
            69, // park
            68, // painter
            67, // night_club
            66, // museum
            64, // movie_theater
            62, // mosque
            61, // meal_takeaway
            55, // library
            54, // lawyer
            53, // laundry
            52, // jewelry_store
            51, // insurance_agency
            1013  //Other
    };

    /**
     * Index into places of the chosen type, 64 (Other) until onCreate or a save sets it;
     * getPosition returns -1 when the text matches no label.
     */
    private int addressType = places.length - 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_local);

        etName = findViewById(R.id.etName);
        etAddress = findViewById(R.id.etAddress);
        etPhone = findViewById(R.id.etPhone);
        etWebsite = findViewById(R.id.etWebsite);
        etAddressType = findViewById(R.id.etPlaceType);
        tvLatLng = findViewById(R.id.tvLatLng);
        tvThirdParty = findViewById(R.id.tvThirdParty);
        ivMap = findViewById(R.id.ivMap);
        btnContinue = findViewById(R.id.btnContinue);

        // The click does not save directly; saving waits for onActionAfterInterstitial with the
        // same code 123.
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitialBeforeAction(123);
            }
        });

        // Suggestions appear after a single typed character.
        etAddressType.setThreshold(1);

        // If both extras are present, the Place extra wins, because this branch is tested first.
        if (getIntent() != null && getIntent().hasExtra(EXTRA_PLACE)) {
            Place place = PlacePicker.getPlace(this, getIntent().getParcelableExtra(EXTRA_PLACE));
            final CharSequence thirdPartyAttributions = PlacePicker.getAttributions(getIntent().getParcelableExtra(EXTRA_PLACE));
            // The attributions view is changed only when the picker supplies attributions;
            // otherwise it keeps the visibility set by the layout.
            if (!TextUtils.isEmpty(thirdPartyAttributions)) {
                tvThirdParty.setVisibility(View.VISIBLE);
                tvThirdParty.setText(Html.fromHtml((String) thirdPartyAttributions));
            }

            placeId = place.getId();
            latitude = String.valueOf(place.getLatLng().latitude);
            longitude = String.valueOf(place.getLatLng().longitude);

            // Each optional field is filled only when the place has a value, so a missing value
            // leaves the input blank.
            if (!TextUtils.isEmpty(place.getName()))
                etName.setText(place.getName());

            if (!TextUtils.isEmpty(place.getAddress()))
                etAddress.setText(place.getAddress());

            if (!TextUtils.isEmpty(place.getPhoneNumber()))
                etPhone.setText(place.getPhoneNumber());

            if (place.getWebsiteUri() != null)
                etWebsite.setText(String.valueOf(place.getWebsiteUri()));

            // The pattern gives one integer digit and up to five fraction digits in scientific
            // form, so 37.4219983 is shown as 3.7422E1.
            DecimalFormat formatter = new DecimalFormat("0.#####E0");
            tvLatLng.setText(Html.fromHtml("<strong>Latitude,Longitude:</strong> " + formatter.format(place.getLatLng().latitude) + ", " + formatter.format(place.getLatLng().longitude)));
            // Besides returning the label, this call sets addressType to the matching index, which
            // setListSelection uses further down.
            etAddressType.setText(getPlaceTypeToString(place));

            // Glide loads a static map image into ivMap, centred on the place with a red marker at
            // the same coordinates.
            Glide.with(this).load("https://maps.google.com/maps/api/staticmap?center=" + place.getLatLng().latitude + "," + place.getLatLng().longitude
                    + "&zoom=16&size=400x300&key=YOUR_API_KEY&sensor=false&markers=size:mid|color:0xff0000|label:|" + place.getLatLng().latitude + "," + place.getLatLng().longitude).into(ivMap);

        } else if (getIntent() != null && getIntent().hasExtra(EXTRA_ADDRESS_ID)) {
            // The -1 default is never used here, because this branch runs only when the extra
            // exists.
            LocationtableCursor cursor = new LocationtableSelection().id(getIntent().getIntExtra(EXTRA_ADDRESS_ID, -1)).query(this);

            if (cursor != null && cursor.moveToFirst()) {
                placeId = cursor.getPlaceid();
                latitude = cursor.getLatitude();
                longitude = cursor.getLongitude();
                // The stored index picks the label below, so it must be a valid index into places.
                addressType = cursor.getAddresstype();

                etName.setText(cursor.getName());
                etAddress.setText(cursor.getAddress());

                if (!TextUtils.isEmpty(cursor.getPhone()))
                    etPhone.setText(cursor.getPhone());

                if (!TextUtils.isEmpty(cursor.getWebsite()))
                    etWebsite.setText(String.valueOf(cursor.getWebsite()));

                DecimalFormat formatter = new DecimalFormat("0.#####E0");
                tvLatLng.setText(Html.fromHtml("<strong>Latitude,Longitude:</strong> " + formatter.format(Double.parseDouble(cursor.getLatitude())) + ", " + formatter.format(Double.parseDouble(cursor.getLongitude()))));
                etAddressType.setText(places[addressType]);

                Glide.with(this).load("https://maps.google.com/maps/api/staticmap?center=" + cursor.getLatitude() + "," + cursor.getLongitude()
                        + "&zoom=16&size=400x300&sensor=false&markers=size:mid|color:0xff0000|label:|" + cursor.getLatitude() + "," + cursor.getLongitude() + "&key=YOUR_API_KEY").into(ivMap);
                // The button is relabelled for edit mode; the save path still picks update by the
                // intent extra, not by this text.
                btnContinue.setText("Update");
                // The cursor has no use after the fields are filled.
                cursor.close();
            } else {
                // finish() does not stop onCreate, so the return keeps the adapter setup below
                // from running on a closing screen.
                if (cursor != null) cursor.close();
                showToast("Can not load record!");
                finish();
                return;
            }


        } else {
            // Neither extra was supplied, so there is nothing to show.
            showToast("Error fetching details!");
            finish();
            return;
        }

        // Both successful branches reach this point with addressType already set.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.simple_spinner_item, places);
        etAddressType.setAdapter(adapter);
        // Moves the suggestion list to the stored type.
        etAddressType.setListSelection(addressType);

        etAddressType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a suggestion puts its label in the text box; converting that label back
                // with getPosition keeps addressType in step with it.
                addressType = getPosition(etAddressType.getText().toString());
            }
        });
    }

    @Override
    protected void onActionAfterInterstitial(int actionCode) {
        // Codes other than 123 are passed to the base class unchanged.
        if (actionCode == 123) {
            // The type is read from the text, which may be typed without choosing a suggestion.
            addressType = getPosition(etAddressType.getText().toString());
            // The checks run in the order type, address, name. Each failure shows an error on its
            // field and leaves the screen open without saving.
            if (addressType == -1) {
                etAddressType.setError("Select Place Type!");
                return;
            }


            if (TextUtils.isEmpty(etAddress.getText())) {
                etAddress.setError("Address can not be empty!");
                return;
            }

            if (TextUtils.isEmpty(etName.getText())) {
                etName.setError("Place Name can not be Empty!");
                return;
            }

            // Phone and website are stored as their current text, which is an empty string when
            // the field is blank.
            LocationtableContentValues values = new LocationtableContentValues();
            values.putName(String.valueOf(etName.getText()));
            values.putAddress(String.valueOf(etAddress.getText()));
            values.putLatitude(latitude);
            values.putLongitude(longitude);
            values.putPlaceid(placeId);
            values.putPhone(String.valueOf(etPhone.getText()));
            values.putWebsite(String.valueOf(etWebsite.getText()));
            values.putAddresstype(addressType);

            if(getIntent().hasExtra(EXTRA_ADDRESS_ID)){
                // Edit mode rewrites the row with the original id using the same values.
                values.update(this, new LocationtableSelection().id(getIntent().getIntExtra(EXTRA_ADDRESS_ID, -1)));
            }else {
                // The position index is the current row count, so a new record goes after the
                // existing ones. An update keeps the record's position.
                values.putPositionindex(new LocationtableSelection().count(getContentResolver()));
                values.insert(this);
            }
            // The screen closes after the update or insert call returns.
            finish();
        } else {
            super.onActionAfterInterstitial(actionCode);
        }
    }

    /**
     * Linear search for an exact, case-sensitive label match: "Cafe" gives 16 and "cafe" gives -1.
     */
    private int getPosition(String str) {
        int pos = -1;
        for (int i = 0; i < places.length; i++) {
            if (places[i].equals(str)) {
                pos = i;
                break;
            }
        }
        return pos;
    }

    /**
     * Only the first type the place reports is used; a null or empty list maps straight to Other.
     */
    private String getPlaceTypeToString(Place place) {
        if (place.getPlaceTypes() != null && place.getPlaceTypes().size() != 0) {
            return getPlaceTypeToString(place.getPlaceTypes().get(0));
        } else {
            return "Other";
        }

    }

    /**
     * Maps a type code to its label and also sets addressType. For example, code 79 is found at
     * index 44, which gives Restaurant and addressType 44; an unknown code gives Other and index
     * 64.
     */
    private String getPlaceTypeToString(int placeCode) {
        int pos = -1;
        for (int i = 0; i < placeCodes.length; i++) {
            if (placeCodes[i] == placeCode) {
                pos = i;
                addressType = i;
                break;
            }
        }

        if(pos != -1){
            return places[pos];
        }
        else {
            addressType = places.length - 1; //Other's index
            return "Other";
        }

    }
}
