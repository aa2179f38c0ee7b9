/*
 * Stand-in for Google Play services' Place, which is not served from a registry: the details of
 * a place that the picker hands back, read by PlacePicker.getPlace from its result Intent.
 */
package com.google.android.gms.location.places;

import android.net.Uri;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * Play services declares Place as an interface; this stub is a final class with a public
 * constructor.
 */
public final class Place {
    private final String id;
    private final LatLng latLng;
    private final CharSequence name;
    private final CharSequence address;
    private final CharSequence phoneNumber;
    private final Uri websiteUri;
    private final List<Integer> placeTypes;

    public Place(String id, LatLng latLng, CharSequence name, CharSequence address, CharSequence phoneNumber,
                 Uri websiteUri, List<Integer> placeTypes) {
        this.id = id;
        this.latLng = latLng;
        this.name = name;
        this.address = address;
        this.phoneNumber = phoneNumber;
        this.websiteUri = websiteUri;
        this.placeTypes = placeTypes;
    }

    public String getId() {
        return id;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public CharSequence getName() {
        return name;
    }

    public CharSequence getAddress() {
        return address;
    }

    public CharSequence getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Null when the place has no website.
     */
    public Uri getWebsiteUri() {
        return websiteUri;
    }

    /**
     * The place's type codes, most specific first; null or empty when none is known.
     */
    public List<Integer> getPlaceTypes() {
        return placeTypes;
    }
}
