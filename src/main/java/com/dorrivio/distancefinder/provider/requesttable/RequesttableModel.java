package com.dorrivio.distancefinder.provider.requesttable;

import com.dorrivio.distancefinder.provider.base.BaseModel;

/**
 * Data model for the {@code requesttable} table.
 */
public interface RequesttableModel extends BaseModel {

    /**
     * Can be {@code null}.
     */
    String getLatitude();

    /**
     * Can be {@code null}.
     */
    String getLongitude();

    /**
     * Can be {@code null}.
     */
    String getAddress();

    /**
     * Can be {@code null}.
     */
    String getName();

    /**
     * Can be {@code null}.
     */
    String getPhone();

    /**
     * Can be {@code null}.
     */
    String getWebsite();

    /**
     * Can be {@code null}.
     */
    Integer getAddresstype();

    /**
     * Can be {@code null}.
     */
    String getPlaceid();

    /**
     * Can be {@code null}.
     */
    Integer getStatus();
}
