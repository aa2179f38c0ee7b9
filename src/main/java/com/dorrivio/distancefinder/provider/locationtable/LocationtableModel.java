package com.dorrivio.distancefinder.provider.locationtable;

import com.dorrivio.distancefinder.provider.base.BaseModel;

/**
 * Data model for the {@code locationtable} table.
 */
public interface LocationtableModel extends BaseModel {

    /**
     * Get the {@code latitude} value.
     * Can be {@code null}.
     */
    String getLatitude();

    /**
     * Get the {@code longitude} value.
     * Can be {@code null}.
     */
    String getLongitude();

    /**
     * Get the {@code address} value.
     * Can be {@code null}.
     */
    String getAddress();

    /**
     * Get the {@code name} value.
     * Can be {@code null}.
     */
    String getName();

    /**
     * Get the {@code phone} value.
     * Can be {@code null}.
     */
    String getPhone();

    /**
     * Get the {@code website} value.
     * Can be {@code null}.
     */
    String getWebsite();

    /**
     * Get the {@code addressType} value.
     * Can be {@code null}.
     */
    Integer getAddresstype();

    /**
     * Get the {@code positionIndex} value.
     * Can be {@code null}.
     */
    Integer getPositionindex();

    /**
     * Get the {@code placeid} value.
     * Can be {@code null}.
     */
    String getPlaceid();

    /**
     * Get the {@code attributions} value.
     * Can be {@code null}.
     */
    String getAttributions();
}
