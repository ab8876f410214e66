/*
 * Stores one image attached to a patient record: its file path, checksum, upload state, batch id,
 * and the upload operation id that PatientRecord also carries. As in PatientRecord, every public
 * getter and setter goes through a realmGet$/realmSet$ pair so a Realm proxy can serve the data,
 * and each setter returns this for chaining. The JSON keys here are literal strings equal to the
 * field names.
 */
package com.alveza.mhcpanel.patient_old_flow.data.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.x0_2;

import com.google.gson.annotations.SerializedName;

public class PatientRecordImage extends RealmObject implements x0_2 {
    public static final String RealmTableName = "PatientRecordImage";
    @SerializedName("batchId") private long batchId;
    @SerializedName("checksum") private String checksum;
    @SerializedName("id") private int id;
    /**
     * An int rather than a boolean, so it holds whatever number the caller or the JSON supplies;
     * no range is checked here.
     */
    @SerializedName("isReported") private int isReported;
    /**
     * The JSON key is "isUploaded", while the public pair is isUploaded() and
     * setUploaded(boolean).
     */
    @SerializedName("isUploaded") private boolean isUploaded;
    @SerializedName("path") private String path;
    @SerializedName("recordUploadOperationId") private String recordUploadOperationId;
    @SerializedName("timeStamp") private long timeStamp;

    /**
     * Injects the Realm object context only when this is a proxy subclass; instances made with new
     * stay plain unmanaged objects.
     */
    public PatientRecordImage() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public long getBatchId() {
        return realmGet$batchId();
    }

    public String getChecksum() {
        return realmGet$checksum();
    }

    public int getId() {
        return realmGet$id();
    }

    public int getIsReported() {
        return realmGet$isReported();
    }

    public String getPath() {
        return realmGet$path();
    }

    public String getRecordUploadOperationId() {
        return realmGet$recordUploadOperationId();
    }

    public long getTimeStamp() {
        return realmGet$timeStamp();
    }

    public boolean isUploaded() {
        return realmGet$isUploaded();
    }

    /**
     * Batch ids are longs, unlike the int image id.
     */
    public PatientRecordImage setBatchId(long batchId) {
        realmSet$batchId(batchId);
        return this;
    }

    public PatientRecordImage setChecksum(String checksum) {
        realmSet$checksum(checksum);
        return this;
    }

    public PatientRecordImage setId(int id) {
        realmSet$id(id);
        return this;
    }

    public PatientRecordImage setIsReported(int isReported) {
        realmSet$isReported(isReported);
        return this;
    }

    public PatientRecordImage setPath(String path) {
        realmSet$path(path);
        return this;
    }

    public PatientRecordImage setRecordUploadOperationId(String recordUploadOperationId) {
        realmSet$recordUploadOperationId(recordUploadOperationId);
        return this;
    }

    public PatientRecordImage setTimeStamp(long timeStamp) {
        realmSet$timeStamp(timeStamp);
        return this;
    }

    public PatientRecordImage setUploaded(boolean uploaded) {
        realmSet$isUploaded(uploaded);
        return this;
    }

    /**
     * The accessors below read and write the fields directly; when the object is managed, the
     * proxy's overrides take their place.
     */
    @Override
    public long realmGet$batchId() {
        return this.batchId;
    }

    @Override
    public String realmGet$checksum() {
        return this.checksum;
    }

    @Override
    public int realmGet$id() {
        return this.id;
    }

    @Override
    public int realmGet$isReported() {
        return this.isReported;
    }

    @Override
    public boolean realmGet$isUploaded() {
        return this.isUploaded;
    }

    @Override
    public String realmGet$path() {
        return this.path;
    }

    @Override
    public String realmGet$recordUploadOperationId() {
        return this.recordUploadOperationId;
    }

    @Override
    public long realmGet$timeStamp() {
        return this.timeStamp;
    }

    @Override
    public void realmSet$batchId(long value) {
        this.batchId = value;
    }

    @Override
    public void realmSet$checksum(String value) {
        this.checksum = value;
    }

    @Override
    public void realmSet$id(int value) {
        this.id = value;
    }

    @Override
    public void realmSet$isReported(int value) {
        this.isReported = value;
    }

    @Override
    public void realmSet$isUploaded(boolean value) {
        this.isUploaded = value;
    }

    @Override
    public void realmSet$path(String value) {
        this.path = value;
    }

    @Override
    public void realmSet$recordUploadOperationId(String value) {
        this.recordUploadOperationId = value;
    }

    @Override
    public void realmSet$timeStamp(long value) {
        this.timeStamp = value;
    }
}
