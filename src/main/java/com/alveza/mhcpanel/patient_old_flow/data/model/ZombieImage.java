/*
 * Records an image path with a timestamp and a deleted flag as a Realm object that Gson maps by
 * the same field names. Setters return this, so a record can be built in one chain, and like the
 * getters they route through the realmGet$/realmSet$ accessors. A Realm proxy can override those
 * accessors to read and write stored values instead of the plain fields.
 */
package com.alveza.mhcpanel.patient_old_flow.data.model;

import io.realm.RealmObject;
import io.realm.d1_2;
import io.realm.internal.RealmObjectProxy;

import com.google.gson.annotations.SerializedName;

public class ZombieImage extends RealmObject implements d1_2 {

    @SerializedName("imagePath")
    private String imagePath;

    @SerializedName("timeStamp")
    private long timeStamp;

    @SerializedName("isDeleted")
    private boolean isDeleted;

    /**
     * When the instance is a Realm proxy, its object context is injected at construction so the
     * accessors work as soon as the object exists.
     */
    public ZombieImage() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public ZombieImage setTimeStamp(long timeStamp) {
        realmSet$timeStamp(timeStamp);
        return this;
    }

    public ZombieImage setImagePath(String imagePath) {
        realmSet$imagePath(imagePath);
        return this;
    }

    /**
     * Setting true only flips the flag; the path and timestamp are left as they were.
     */
    public ZombieImage setDeleted(boolean deleted) {
        realmSet$isDeleted(deleted);
        return this;
    }


    public String getImagePath() {
        return realmGet$imagePath();
    }

    public long getTimeStamp() {
        return realmGet$timeStamp();
    }

    public boolean isDeleted() {
        return realmGet$isDeleted();
    }

    @Override
    public String realmGet$imagePath() {
        return imagePath;
    }

    @Override
    public long realmGet$timeStamp() {
        return timeStamp;
    }

    @Override
    public boolean realmGet$isDeleted() {
        return isDeleted;
    }

    @Override
    public void realmSet$imagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    @Override
    public void realmSet$timeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    public void realmSet$isDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }
}
