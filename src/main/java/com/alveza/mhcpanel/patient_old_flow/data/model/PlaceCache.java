/*
 * Holds one cached place entry (name, id, address, a last-access time in milliseconds and an
 * integer score) as a plain mutable object. Each setter returns the same instance, so values can
 * be set in one chain, e.g. new PlaceCache().setPlaceId(id).setScore(3); score starts at 0 and
 * last access at 0 until set.
 */
package com.alveza.mhcpanel.patient_old_flow.data.model;

public class PlaceCache {

    private String placeName;
    private String placeId;
    private String placeAddress;
    private long lastAccessedMillis;
    private int score;

    public long getLastAccessedMillis() {
        return lastAccessedMillis;
    }

    public String getPlaceAddress() {
        return placeAddress;
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getPlaceName() {
        return placeName;
    }

    public int getScore() {
        return score;
    }

    /**
     * Setters return this rather than void so calls can chain; none of them validates, so null
     * strings are stored as given.
     */
    public PlaceCache setLastAccessedMillis(long lastAccessedMillis) {
        this.lastAccessedMillis = lastAccessedMillis;
        return this;
    }

    public PlaceCache setPlaceAddress(String placeAddress) {
        this.placeAddress = placeAddress;
        return this;
    }

    public PlaceCache setPlaceId(String placeId) {
        this.placeId = placeId;
        return this;
    }

    public PlaceCache setPlaceName(String placeName) {
        this.placeName = placeName;
        return this;
    }

    public PlaceCache setScore(int score) {
        this.score = score;
        return this;
    }
}
