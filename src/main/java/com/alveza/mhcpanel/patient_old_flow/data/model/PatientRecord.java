/*
 * Holds one patient record for Realm storage and Gson exchange, with every public getter and
 * setter going through the realmGet$/realmSet$ accessors so that a Realm proxy subclass can
 * redirect reads and writes to managed storage. Body tags are kept as one string holding a JSON
 * array of tag ids. addBodyTag, removeBodyTag, both setBodyTags overloads and setBodyTagsJSONArray
 * rewrite that string, and getBodyTagsJSONArray parses it back. Attached images live in a
 * RealmList of PatientRecordImage that getImageList creates on demand. Most setters return this so
 * calls can be chained, though a few return void.
 */
package com.alveza.mhcpanel.patient_old_flow.data.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.z0_2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;

import com.google.gson.annotations.SerializedName;

public class PatientRecord extends RealmObject implements z0_2 {
    /**
     * Name of the Realm table, spelled the same as the class.
     */
    public static final String RealmTableName = "PatientRecord";
    /**
     * Text of a JSON array of tag ids, such as "[4,9]". null means no tags were ever set, and
     * getBodyTagsJSONArray then returns null rather than an empty array.
     */
    @SerializedName(MemberNames.BODY_TAG_JSON) private String bodyTagsJSON;
    @SerializedName(MemberNames.DATE) private Date date;
    @SerializedName(MemberNames.DOCTOR_ID) private int doctorID;
    @SerializedName(MemberNames.FOLLOW_UP_DATE) private Date followUpDate;
    /**
     * Kept apart from followUpDate: setFollowUpDate does not touch this flag, so callers that set
     * a date must set the flag as well.
     */
    @SerializedName(MemberNames.FOLLOW_UP_DATE_SET) private boolean followupDateSet;
    @SerializedName(MemberNames.HOSPITAL_ID) private int hospitalID;
    @SerializedName(MemberNames.ID) private int id;
    /**
     * May be null until getImageList or setImageList fills it.
     */
    @SerializedName(MemberNames.IMAGE_LIST) private RealmList<PatientRecordImage> imageList;
    @SerializedName(MemberNames.LAB_ID) private int labId;
    @SerializedName(MemberNames.NAME) private String name;
    @SerializedName(MemberNames.ORIGIN_DESCRIPTION) private String originDescription;
    @SerializedName(MemberNames.PATIENT_ID) private int patientId;
    @SerializedName(MemberNames.RECORD_ID) private String recordId;
    @SerializedName(MemberNames.RECORD_NAME) private String recordName;
    @SerializedName(MemberNames.RECORD_TYPE) private int recordType;
    @SerializedName(MemberNames.RECORD_UPLOAD_OPERATION_ID) private String recordUploadOperationId;
    @SerializedName(MemberNames.TIME_STAMP) private long timeStamp;
    @SerializedName(MemberNames.UPDATE_DOCTOR_MAP) private int updateDoctorMap;
    @SerializedName(MemberNames.UPLOAD_OPERATION_ID) private String uploadOperationID;

    public String getName() {
        // Always a placeholder; the stored name is not returned here.
        return "NA";
    }

    /**
     * Writes through realmSet$name so a managed proxy stores the value; read it back with
     * realmGet$name, since getName does not return it.
     */
    public PatientRecord setName(String realmGet$name) {
        realmSet$name(realmGet$name);
        return this;
    }

    public interface MemberNames {
        public static final String BODY_TAG_JSON = "bodyTagsJSON";
        public static final String DATE = "date";
        public static final String DOCTOR_ID = "doctorID";
        public static final String FOLLOW_UP_DATE = "followUpDate";
        public static final String FOLLOW_UP_DATE_SET = "followupDateSet";
        public static final String HOSPITAL_ID = "hospitalID";
        public static final String ID = "id";
        public static final String IMAGE_LIST = "imageList";
        public static final String LAB_ID = "labId";
        public static final String NAME = "name";
        public static final String ORIGIN_DESCRIPTION = "originDescription";
        public static final String PATIENT_ID = "patientId";
        public static final String RECORD_ID = "recordId";
        public static final String RECORD_NAME = "recordName";
        public static final String RECORD_TYPE = "recordType";
        public static final String RECORD_UPLOAD_OPERATION_ID = "recordUploadOperationId";
        public static final String TIME_STAMP = "timeStamp";
        public static final String UPDATE_DOCTOR_MAP = "updateDoctorMap";
        public static final String UPLOAD_OPERATION_ID = "uploadOperationID";
    }

    /**
     * Realm proxy subclasses get their object context injected here before any accessor runs; a
     * plain new PatientRecord() skips this and stays an unmanaged object.
     */
    public PatientRecord() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Appends the tag's id to the stored array and keeps duplicates, so adding id 5 to "[5]" gives
     * "[5,5]".
     */
    public PatientRecord addBodyTag(PatientBodyTag tag) {
        // Runs before the null-tag check, so even addBodyTag(null) turns a null field into "[]".
        if (realmGet$bodyTagsJSON() == null) {
            realmSet$bodyTagsJSON(new JSONArray().toString());
        }

        if (tag == null) {
            return this;
        }

        // If the stored text does not parse, the error is printed and the field keeps its old
        // value.
        try {
            JSONArray bodyTagsArray = new JSONArray(realmGet$bodyTagsJSON());
            bodyTagsArray.put(tag.getId());
            realmSet$bodyTagsJSON(bodyTagsArray.toString());
        } catch (JSONException e2) {
            e2.printStackTrace();
        }

        return this;
    }

    /**
     * Parses a new array on each call, so editing the result does not change the record until it
     * is passed to setBodyTagsJSONArray. Returns null when the field is null or is not a JSON
     * array.
     */
    public JSONArray getBodyTagsJSONArray() {
        if (realmGet$bodyTagsJSON() == null) {
            return null;
        }

        try {
            return new JSONArray(realmGet$bodyTagsJSON());
        } catch (JSONException e2) {
            e2.printStackTrace();
            return null;
        }
    }

    public Date getDate() {
        return realmGet$date();
    }

    public int getDoctorID() {
        return realmGet$doctorID();
    }

    public Date getFollowUpDate() {
        return realmGet$followUpDate();
    }

    public int getHospitalID() {
        return realmGet$hospitalID();
    }

    public int getId() {
        return realmGet$id();
    }

    /**
     * Counts without creating a list, so a record whose list is null reports 0 and the field stays
     * null.
     */
    public int getImageCount() {
        return realmGet$imageList() == null ? 0 : realmGet$imageList().size();
    }

    /**
     * On the first call this stores an empty RealmList, so callers can add images straight into
     * the returned list.
     */
    public RealmList<PatientRecordImage> getImageList() {
        if (realmGet$imageList() == null) {
            realmSet$imageList(new RealmList());
        }

        return realmGet$imageList();
    }

    public int getLabId() {
        return realmGet$labId();
    }

    public String getOriginDescription() {
        return realmGet$originDescription();
    }

    public int getPatientId() {
        return realmGet$patientId();
    }

    /**
     * Formats the date as year-month-day in the device's default time zone, so the same instant
     * can give a different day in another zone. Locale.ENGLISH keeps the digits ASCII whatever the
     * device locale is.
     */
    public String getRecordDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(realmGet$date());
    }

    public String getRecordId() {
        return realmGet$recordId();
    }

    public int getRecordType() {
        return realmGet$recordType();
    }

    public String getRecordUploadOperationId() {
        return realmGet$recordUploadOperationId();
    }

    public long getTimeStamp() {
        return realmGet$timeStamp();
    }

    public int getUpdateDoctorMap() {
        return realmGet$updateDoctorMap();
    }

    /**
     * Reports only the stored flag, whether or not followUpDate is null.
     */
    public boolean isFollowupDateSet() {
        return realmGet$followupDateSet();
    }

    /**
     * Removes every entry equal to the tag's id, not just the first. Null or empty stored text, or
     * a null tag, leaves the record unchanged.
     */
    public PatientRecord removeBodyTag(PatientBodyTag tag) {
        if (realmGet$bodyTagsJSON() == null || realmGet$bodyTagsJSON().isEmpty() || tag == null) {
            return this;
        }

        // If parsing or getInt fails, for example on an entry that is not an integer, the
        // exception is printed and the stored text is not rewritten.
        try {
            JSONArray bodyTagsArray = new JSONArray(realmGet$bodyTagsJSON());

            // Example: in [3,5,5,7], removing 5 at index 1 shifts the second 5 into index 1. The
            // i-- makes the loop check that slot again, leaving [3,7]. Without it the second 5
            // would be skipped.
            for (int i = 0; i < bodyTagsArray.length(); i++) {
                if (bodyTagsArray.getInt(i) == tag.getId()) {
                    bodyTagsArray.remove(i);
                    i--;
                }
            }

            realmSet$bodyTagsJSON(bodyTagsArray.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return this;
    }

    /**
     * Replaces the tags with the list's ids in order. A null list clears the field to null, while
     * an empty list stores "[]".
     */
    public PatientRecord setBodyTags(List<PatientBodyTag> bodyTags) {
        // Cleared first so that a null argument leaves no stale tags behind.
        realmSet$bodyTagsJSON(null);
        if (bodyTags != null) {
            JSONArray bodyTagsArray = new JSONArray();
            for (int i = 0; i < bodyTags.size(); i++) {
                bodyTagsArray.put(bodyTags.get(i).getId());
            }
            realmSet$bodyTagsJSON(bodyTagsArray.toString());
        }
        return this;
    }

    /**
     * Stores the array's text as given, with no check that the entries are integer ids; null
     * clears the field.
     */
    public void setBodyTagsJSONArray(JSONArray tagsJsonArray) {
        if (tagsJsonArray == null) {
            realmSet$bodyTagsJSON(null);
        } else {
            realmSet$bodyTagsJSON(tagsJsonArray.toString());
        }
    }

    public PatientRecord setDate(Date date) {
        realmSet$date(date);
        return this;
    }

    public void setDoctorID(int doctorID) {
        realmSet$doctorID(doctorID);
    }

    public void setFollowUpDate(Date followUpDate) {
        realmSet$followUpDate(followUpDate);
    }

    public void setFollowupDateSet(boolean followupDateSet) {
        realmSet$followupDateSet(followupDateSet);
    }

    public void setHospitalID(int hospitalID) {
        realmSet$hospitalID(hospitalID);
    }

    public PatientRecord setId(int id) {
        realmSet$id(id);
        return this;
    }

    public PatientRecord setImageList(RealmList<PatientRecordImage> imageList) {
        realmSet$imageList(imageList);
        return this;
    }

    public PatientRecord setLabId(int labId) {
        realmSet$labId(labId);
        return this;
    }

    public void setOriginDescription(String originDescription) {
        realmSet$originDescription(originDescription);
    }

    public PatientRecord setPatientId(int patientId) {
        realmSet$patientId(patientId);
        return this;
    }

    public PatientRecord setRecordId(String recordId) {
        realmSet$recordId(recordId);
        return this;
    }

    public PatientRecord setRecordType(int recordType) {
        realmSet$recordType(recordType);
        return this;
    }

    public PatientRecord setRecordUploadOperationId(String recordUploadOperationId) {
        realmSet$recordUploadOperationId(recordUploadOperationId);
        return this;
    }

    public PatientRecord setTimeStamp(long timeStamp) {
        realmSet$timeStamp(timeStamp);
        return this;
    }

    public PatientRecord setUpdateDoctorMap(int updateDoctorMap) {
        realmSet$updateDoctorMap(updateDoctorMap);
        return this;
    }

    /**
     * Same effect as setBodyTagsJSONArray, but returns this for chaining.
     */
    public PatientRecord setBodyTags(JSONArray tags) {
        realmSet$bodyTagsJSON(null);
        if (tags != null) {
            realmSet$bodyTagsJSON(tags.toString());
        }
        return this;
    }

    @Override
    public String realmGet$bodyTagsJSON() {
        return this.bodyTagsJSON;
    }

    @Override
    public Date realmGet$date() {
        return this.date;
    }

    @Override
    public int realmGet$doctorID() {
        return this.doctorID;
    }

    @Override
    public Date realmGet$followUpDate() {
        return this.followUpDate;
    }

    @Override
    public boolean realmGet$followupDateSet() {
        return this.followupDateSet;
    }

    @Override
    public int realmGet$hospitalID() {
        return this.hospitalID;
    }

    @Override
    public int realmGet$id() {
        return this.id;
    }

    /**
     * Returns the raw list, which may be null; getImageList is the null-safe path.
     */
    @Override
    public RealmList realmGet$imageList() {
        return this.imageList;
    }

    @Override
    public int realmGet$labId() {
        return this.labId;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public String realmGet$originDescription() {
        return this.originDescription;
    }

    @Override
    public int realmGet$patientId() {
        return this.patientId;
    }

    @Override
    public String realmGet$recordId() {
        return this.recordId;
    }

    @Override
    public String realmGet$recordName() {
        return this.recordName;
    }

    @Override
    public int realmGet$recordType() {
        return this.recordType;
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
    public int realmGet$updateDoctorMap() {
        return this.updateDoctorMap;
    }

    @Override
    public String realmGet$uploadOperationID() {
        return this.uploadOperationID;
    }

    @Override
    public void realmSet$bodyTagsJSON(String value) {
        this.bodyTagsJSON = value;
    }

    @Override
    public void realmSet$date(Date value) {
        this.date = value;
    }

    @Override
    public void realmSet$doctorID(int value) {
        this.doctorID = value;
    }

    @Override
    public void realmSet$followUpDate(Date value) {
        this.followUpDate = value;
    }

    @Override
    public void realmSet$followupDateSet(boolean value) {
        this.followupDateSet = value;
    }

    @Override
    public void realmSet$hospitalID(int value) {
        this.hospitalID = value;
    }

    @Override
    public void realmSet$id(int value) {
        this.id = value;
    }

    @Override
    public void realmSet$imageList(RealmList value) {
        this.imageList = value;
    }

    @Override
    public void realmSet$labId(int value) {
        this.labId = value;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public void realmSet$originDescription(String value) {
        this.originDescription = value;
    }

    @Override
    public void realmSet$patientId(int value) {
        this.patientId = value;
    }

    @Override
    public void realmSet$recordId(String value) {
        this.recordId = value;
    }

    @Override
    public void realmSet$recordName(String value) {
        this.recordName = value;
    }

    @Override
    public void realmSet$recordType(int value) {
        this.recordType = value;
    }

    @Override
    public void realmSet$recordUploadOperationId(String value) {
        this.recordUploadOperationId = value;
    }

    @Override
    public void realmSet$timeStamp(long value) {
        this.timeStamp = value;
    }

    @Override
    public void realmSet$updateDoctorMap(int value) {
        this.updateDoctorMap = value;
    }

    @Override
    public void realmSet$uploadOperationID(String value) {
        this.uploadOperationID = value;
    }
}
