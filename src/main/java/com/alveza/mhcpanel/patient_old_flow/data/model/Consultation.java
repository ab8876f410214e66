/*
 * Holds one consultation record that Gson fills from JSON and Realm can persist. It links patient
 * and doctor ids to an embedded Doctor, visit data, timestamps, status, category and a
 * medication-sold state. Each public getter and setter forwards to a matching realmGet$ or
 * realmSet$ method, and only those methods touch the fields, so a Realm proxy subclass that
 * overrides them changes every access at once. JSON key names come from the MemberKeys constants,
 * except for medSoldStatusReported and serviceName, which use literal keys. The medication-sold
 * state is a plain int whose Java default of 0 equals MedicationSoldStatus.STATUS_UNKNOWN.
 */
package com.alveza.mhcpanel.patient_old_flow.data.model;

import com.alveza.mhcpanel.patient_old_flow.ui.rmc_package.model.Translation;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.l0_2;

import com.google.gson.annotations.SerializedName;

public class Consultation extends RealmObject implements l0_2 {

    /**
     * This is the same literal that getRealmTableName returns, but the two are written separately,
     * so renaming the table means changing both.
     */
    public static final String RealmTableName = "Consultation";

    /**
     * Codes for medicationSoldStatus. A Consultation whose status was never set holds 0, which is
     * STATUS_UNKNOWN, because an unset Java int is 0.
     */
    public interface MedicationSoldStatus {
        int STATUS_NOT_BOUGHT = 2;
        int STATUS_UNKNOWN = 0;
        int STATUS_BOUGHT = 1;
    }

    public static String getRealmTableName() {
        return "Consultation";
    }

    /**
     * Keys come from MemberKeys, whose String fields are compile-time constants; that is what lets
     * them appear inside annotations.
     */
    @SerializedName(value = MemberKeys.ID)
    private int id;

    /**
     * The JSON key here is userId, not patientId, as set by MemberKeys.PATIENT_ID.
     */
    @SerializedName(value = MemberKeys.PATIENT_ID)
    private int patientId;

    @SerializedName(value = MemberKeys.DOCTOR_ID)
    private int doctorId;

    @SerializedName(value = MemberKeys.DOCTOR)
    private Doctor doctor;

    @SerializedName(value = MemberKeys.VISIT_IN_PERSON_DATA)
    private VisitInPersonData visitInPersonData;

    /**
     * Both timestamps are plain longs and read as 0 when the JSON lacks them; this class does not
     * fix their unit.
     */
    @SerializedName(value = MemberKeys.CREATED_ON)
    private long createdOn;

    @SerializedName(value = MemberKeys.RESPONDED_ON)
    private long respondedOn;

    @SerializedName(value = MemberKeys.STATUS)
    private String status;

    /**
     * Read from the medSold key. It holds a MedicationSoldStatus code only if the sender supplies
     * one, since any int is accepted.
     */
    @SerializedName(value = MemberKeys.MEDICATION_SOLD)
    private int medicationSoldStatus;

    /**
     * Uses a literal key rather than a MemberKeys constant, so editing MemberKeys does not affect
     * it.
     */
    @SerializedName("medSoldStatusReported")
    private boolean medSoldStatusReported;

    @SerializedName("serviceName")
    private String serviceName;

    @SerializedName(value = MemberKeys.CATEGORY)
    private String category;

    /**
     * Read from the categoryRM key and held as a Translation next to the plain category string.
     * The two are set independently, and nothing here keeps them in step.
     */
    @SerializedName(value = MemberKeys.CATEGORY_TRANSLATION)
    private Translation categoryTranslation;

    /**
     * The context injection runs only when the runtime object is a RealmObjectProxy; a plain
     * instance skips it and stores values in its own fields.
     */
    public Consultation() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Public accessors delegate to realmGet$ and realmSet$, so overriding those methods in a proxy
     * subclass redirects every read and write. Change fields only through them.
     */
    public int getId() {
        return realmGet$id();
    }

    public int getPatientId() {
        return realmGet$patientId();
    }

    public int getDoctorId() {
        return realmGet$doctorId();
    }

    public VisitInPersonData getVisitInPersonData() {
        return realmGet$visitInPersonData();
    }

    public long getCreatedOn() {
        return realmGet$createdOn();
    }

    public long getRespondedOn() {
        return realmGet$respondedOn();
    }

    public String getStatus() {
        return realmGet$status();
    }

    public int getMedicationSoldStatus() {
        return realmGet$medicationSoldStatus();
    }

    public String getCategory() {
        return realmGet$category();
    }

    public void setCategory(String category) {
        realmSet$category(category);
    }

    public void setPatientId(int patientId) {
        realmSet$patientId(patientId);
    }

    public void setDoctorId(int doctorId) {
        realmSet$doctorId(doctorId);
    }

    public void setCreatedOn(long createdOn) {
        realmSet$createdOn(createdOn);
    }

    public void setRespondedOn(long respondedOn) {
        realmSet$respondedOn(respondedOn);
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public Doctor getDoctor() {
        return realmGet$doctor();
    }

    public void setDoctor(Doctor doctor) {
        realmSet$doctor(doctor);
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public void setVisitInPersonData(VisitInPersonData medication) {
        realmSet$visitInPersonData(medication);
    }

    public boolean isMedSoldStatusReported() {
        return realmGet$medSoldStatusReported();
    }

    public void setMedicationSoldStatus(int medicationSoldStatus) {
        realmSet$medicationSoldStatus(medicationSoldStatus);
    }

    public void setMedSoldStatusReported(boolean v) {
        realmSet$medSoldStatusReported(v);
    }

    public Translation getCategoryTranslation() {
        return realmGet$categoryTranslation();
    }

    public void setCategoryTranslation(Translation categoryTranslation) {
        realmSet$categoryTranslation(categoryTranslation);
    }

    public String getServiceName() {
        return realmGet$serviceName();
    }

    public void setServiceName(String serviceName) {
        realmSet$serviceName(serviceName);
    }

    /**
     * Changing any value here changes the JSON key that the matching field is read from and
     * written to, which breaks compatibility with payloads that use the old key.
     */
    public interface MemberKeys {
        String ID = "id";
        String PATIENT_ID = "userId";
        String DOCTOR_ID = "doctorId";
        String DOCTOR = "doctor";
        String CREATED_ON = "createdOn";
        String RESPONDED_ON = "respondedOn";
        String STATUS = "status";
        String CATEGORY = "category";
        String VISIT_IN_PERSON_DATA = "vipData";
        String MEDICATION_SOLD = "medSold";
        String CATEGORY_TRANSLATION = "categoryRM";
    }

    /**
     * These are the only methods that touch the fields directly; every public accessor above
     * routes through them.
     */
    public String realmGet$category() {
        return this.category;
    }

    public Translation realmGet$categoryTranslation() {
        return this.categoryTranslation;
    }

    public long realmGet$createdOn() {
        return this.createdOn;
    }

    public Doctor realmGet$doctor() {
        return this.doctor;
    }

    public int realmGet$doctorId() {
        return this.doctorId;
    }

    public int realmGet$id() {
        return this.id;
    }

    public boolean realmGet$medSoldStatusReported() {
        return this.medSoldStatusReported;
    }

    public int realmGet$medicationSoldStatus() {
        return this.medicationSoldStatus;
    }

    public int realmGet$patientId() {
        return this.patientId;
    }

    public long realmGet$respondedOn() {
        return this.respondedOn;
    }

    public String realmGet$serviceName() {
        return this.serviceName;
    }

    public String realmGet$status() {
        return this.status;
    }

    public VisitInPersonData realmGet$visitInPersonData() {
        return this.visitInPersonData;
    }

    public void realmSet$category(String category) {
        this.category = category;
    }

    public void realmSet$categoryTranslation(Translation categoryTranslation) {
        this.categoryTranslation = categoryTranslation;
    }

    public void realmSet$createdOn(long createdOn) {
        this.createdOn = createdOn;
    }

    public void realmSet$doctor(Doctor doctor) {
        this.doctor = doctor;
    }

    public void realmSet$doctorId(int doctorId) {
        this.doctorId = doctorId;
    }

    public void realmSet$id(int id) {
        this.id = id;
    }

    public void realmSet$medSoldStatusReported(boolean medSoldStatusReported) {
        this.medSoldStatusReported = medSoldStatusReported;
    }

    public void realmSet$medicationSoldStatus(int medicationSoldStatus) {
        this.medicationSoldStatus = medicationSoldStatus;
    }

    public void realmSet$patientId(int patientId) {
        this.patientId = patientId;
    }

    public void realmSet$respondedOn(long respondedOn) {
        this.respondedOn = respondedOn;
    }

    public void realmSet$serviceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void realmSet$status(String status) {
        this.status = status;
    }

    public void realmSet$visitInPersonData(VisitInPersonData visitInPersonData) {
        this.visitInPersonData = visitInPersonData;
    }
}
