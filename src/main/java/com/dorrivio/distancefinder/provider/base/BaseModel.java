package com.dorrivio.distancefinder.provider.base;

/**
 * Supertype of the table models: every row has a primary key.
 */
public interface BaseModel {
    /**
     * Primary key.
     */
    long getId();
}
