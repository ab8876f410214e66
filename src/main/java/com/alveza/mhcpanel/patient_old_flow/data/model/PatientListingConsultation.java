/*
 * Stores one row of a patient listing as a Realm object filled from JSON. Patient details, the
 * handling agent, a timestamp, the gen and rank values and a list of Consultation rows all sit on
 * one flat object. Each public accessor goes through the matching realmGet$/realmSet$ method so
 * that a Realm proxy can serve it, while Gson fills the private fields from short keys such as
 * eid, ts, uid and r, taken from MemberKeys or written inline. The constructor sets nothing, so
 * every field starts at its Java default until JSON or a setter supplies it.
 */
package com.alveza.mhcpanel.patient_old_flow.data.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.t0_2;
import io.realm.RealmList;

import com.google.gson.annotations.SerializedName;

public class PatientListingConsultation extends RealmObject implements t0_2 {

    public static final String RealmTableName = "PatientListingConsultation";

    /**
     * Returns its own copy of the literal rather than RealmTableName, so changing one does not
     * change the other.
     */
    public static String getRealmTableName() {
        return "PatientListingConsultation";
    }
    /**
     * Only injects the proxy context; unlike Patient it sets no default, so on a fresh instance
     * consultations and the strings are null, the numbers 0 and the booleans false.
     */
    public PatientListingConsultation() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getAgentId() {
        return realmGet$agentId();
    }

    public int getAgentType() {
        return realmGet$agentType();
    }

    /**
     * chatAddress has no public setter; only Gson or realmSet$chatAddress fills it.
     */
    public String getChatAddress() {
        return realmGet$chatAddress();
    }

    /**
     * Null when neither the JSON nor setConsultations supplied a list.
     */
    public RealmList<Consultation> getConsultations() {
        return realmGet$consultations();
    }

    /**
     * Read from the ts key and held as a long, so epoch values beyond the int range fit.
     */
    public long getCreatedAtEpoch() {
        return realmGet$createdAtEpoch();
    }

    /**
     * familyId, like chatAddress, has no public setter.
     */
    public int getFamilyId() {
        return realmGet$familyId();
    }

    /**
     * gen and rank come from the gen and r keys as longs; nothing in this class compares or sorts
     * by them.
     */
    public long getGen() {
        return realmGet$gen();
    }

    public int getPatientAge() {
        return realmGet$patientAge();
    }

    public String getPatientCity() {
        return realmGet$patientCity();
    }

    public String getPatientGender() {
        return realmGet$patientGender();
    }

    public int getPatientId() {
        return realmGet$patientId();
    }

    public String getPatientMobile() {
        return realmGet$patientMobile();
    }

    public String getPatientName() {
        return realmGet$patientName();
    }

    public String getPatientProfilePicture() {
        return realmGet$patientProfilePicture();
    }

    public String getPatientState() {
        return realmGet$patientState();
    }

    public long getRank() {
        return realmGet$rank();
    }

    public boolean isChatSupported() {
        return realmGet$chatSupported();
    }

    /**
     * Backed by the isLoyalCustomer field, which Gson reads from the loyalCustomer key.
     */
    public boolean isLoyalCustomer() {
        return realmGet$isLoyalCustomer();
    }

    public void setAgentId(int agentId) {
        realmSet$agentId(agentId);
    }

    public void setAgentType(int agentType) {
        realmSet$agentType(agentType);
    }

    public void setChatSupported(boolean chatSupported) {
        realmSet$chatSupported(chatSupported);
    }

    public void setConsultations(RealmList<Consultation> consultations) {
        realmSet$consultations(consultations);
    }

    public void setCreatedAtEpoch(long createdAtEpoch) {
        realmSet$createdAtEpoch(createdAtEpoch);
    }

    public void setGen(long gen) {
        realmSet$gen(gen);
    }

    public void setLoyalCustomer(boolean loyalCustomer) {
        realmSet$isLoyalCustomer(loyalCustomer);
    }

    public void setPatientAge(int patientAge) {
        realmSet$patientAge(patientAge);
    }

    public void setPatientCity(String patientCity) {
        realmSet$patientCity(patientCity);
    }

    public void setPatientGender(String patientGender) {
        realmSet$patientGender(patientGender);
    }

    public void setPatientId(int patientId) {
        realmSet$patientId(patientId);
    }

    public void setPatientMobile(String patientMobile) {
        realmSet$patientMobile(patientMobile);
    }

    public void setPatientName(String patientName) {
        realmSet$patientName(patientName);
    }

    public void setPatientProfilePicture(String patientProfilePicture) {
        realmSet$patientProfilePicture(patientProfilePicture);
    }

    public void setPatientState(String patientState) {
        realmSet$patientState(patientState);
    }

    /**
     * The only public setter here that returns this; the others return void and cannot be chained.
     */
    public PatientListingConsultation setRank(long rank) {
        realmSet$rank(rank);
        return this;
    }

    @Override
    public int realmGet$agentId() {
        return agentId;
    }

    @Override
    public int realmGet$agentType() {
        return agentType;
    }

    @Override
    public String realmGet$chatAddress() {
        return chatAddress;
    }

    @Override
    public boolean realmGet$chatSupported() {
        return chatSupported;
    }

    /**
     * Raw RealmList in the accessor, typed RealmList<Consultation> in the public getter, setter
     * and field.
     */
    @Override
    public RealmList realmGet$consultations() {
        return consultations;
    }

    @Override
    public long realmGet$createdAtEpoch() {
        return createdAtEpoch;
    }

    @Override
    public int realmGet$familyId() {
        return familyId;
    }

    @Override
    public long realmGet$gen() {
        return gen;
    }

    @Override
    public boolean realmGet$isLoyalCustomer() {
        return isLoyalCustomer;
    }

    @Override
    public int realmGet$patientAge() {
        return patientAge;
    }

    @Override
    public String realmGet$patientCity() {
        return patientCity;
    }

    @Override
    public String realmGet$patientGender() {
        return patientGender;
    }

    @Override
    public int realmGet$patientId() {
        return patientId;
    }

    @Override
    public String realmGet$patientMobile() {
        return patientMobile;
    }

    @Override
    public String realmGet$patientName() {
        return patientName;
    }

    @Override
    public String realmGet$patientProfilePicture() {
        return patientProfilePicture;
    }

    @Override
    public String realmGet$patientState() {
        return patientState;
    }

    @Override
    public long realmGet$rank() {
        return rank;
    }

    @Override
    public void realmSet$agentId(int agentId) {
        this.agentId = agentId;
    }

    @Override
    public void realmSet$agentType(int agentType) {
        this.agentType = agentType;
    }

    @Override
    public void realmSet$chatAddress(String chatAddress) {
        this.chatAddress = chatAddress;
    }

    @Override
    public void realmSet$chatSupported(boolean chatSupported) {
        this.chatSupported = chatSupported;
    }

    @Override
    public void realmSet$consultations(RealmList consultations) {
        this.consultations = consultations;
    }

    @Override
    public void realmSet$createdAtEpoch(long createdAtEpoch) {
        this.createdAtEpoch = createdAtEpoch;
    }

    @Override
    public void realmSet$familyId(int familyId) {
        this.familyId = familyId;
    }

    @Override
    public void realmSet$gen(long gen) {
        this.gen = gen;
    }

    @Override
    public void realmSet$isLoyalCustomer(boolean isLoyalCustomer) {
        this.isLoyalCustomer = isLoyalCustomer;
    }

    @Override
    public void realmSet$patientAge(int patientAge) {
        this.patientAge = patientAge;
    }

    @Override
    public void realmSet$patientCity(String patientCity) {
        this.patientCity = patientCity;
    }

    @Override
    public void realmSet$patientGender(String patientGender) {
        this.patientGender = patientGender;
    }

    @Override
    public void realmSet$patientId(int patientId) {
        this.patientId = patientId;
    }

    @Override
    public void realmSet$patientMobile(String patientMobile) {
        this.patientMobile = patientMobile;
    }

    @Override
    public void realmSet$patientName(String patientName) {
        this.patientName = patientName;
    }

    @Override
    public void realmSet$patientProfilePicture(String patientProfilePicture) {
        this.patientProfilePicture = patientProfilePicture;
    }

    @Override
    public void realmSet$patientState(String patientState) {
        this.patientState = patientState;
    }

    @Override
    public void realmSet$rank(long rank) {
        this.rank = rank;
    }

    /**
     * The patient keys age, city, gender, phoneNumber, name, url and state are the same strings
     * Patient uses, and uid is Patient's alternate id key, so both classes read these values from
     * identically named JSON keys. One difference: url fills Patient.url but fills
     * patientProfilePicture here.
     */
    public interface MemberKeys {

        /**
         * The agent id and type use the short keys eid and etype, not the getter names.
         */
        String AGENT_ID = "eid";
        String AGENT_TYPE = "etype";
        String CHAT_ADDRESS = "chatAddress";
        String CONSULTATIONS = "consultations";
        String CREATED_AT_EPOCH = "ts";
        String FAMILY_ID = "familyId";
        String IS_LOYAL_CUSTOMER = "loyalCustomer";
        String PATIENT = "patient";
        String PATIENT_AGE = "age";
        String PATIENT_CITY = "city";
        String PATIENT_GENDER = "gender";
        /**
         * uid is read into patientId.
         */
        String PATIENT_ID = "uid";
        String PATIENT_MOBILE = "phoneNumber";
        String PATIENT_NAME = "name";
        String PATIENT_PROFILE_PICTURE = "url";
        String PATIENT_STATE = "state";

    }

    @SerializedName(MemberKeys.AGENT_ID)
    private int agentId;

    @SerializedName(MemberKeys.AGENT_TYPE)
    private int agentType;

    @SerializedName(MemberKeys.CHAT_ADDRESS)
    private String chatAddress;

    @SerializedName(MemberKeys.CONSULTATIONS)
    private RealmList<Consultation> consultations;

    @SerializedName(MemberKeys.CREATED_AT_EPOCH)
    private long createdAtEpoch;

    @SerializedName(MemberKeys.FAMILY_ID)
    private int familyId;

    /**
     * Because the field name starts with is, the Realm accessors are realmGet$isLoyalCustomer and
     * realmSet$isLoyalCustomer, while the public pair is isLoyalCustomer and setLoyalCustomer.
     */
    @SerializedName(MemberKeys.IS_LOYAL_CUSTOMER)
    private boolean isLoyalCustomer;

    @SerializedName(MemberKeys.PATIENT_AGE)
    private int patientAge;

    @SerializedName(MemberKeys.PATIENT_CITY)
    private String patientCity;

    @SerializedName(MemberKeys.PATIENT_GENDER)
    private String patientGender;

    @SerializedName(MemberKeys.PATIENT_ID)
    private int patientId;

    @SerializedName(MemberKeys.PATIENT_MOBILE)
    private String patientMobile;

    @SerializedName(MemberKeys.PATIENT_NAME)
    private String patientName;

    @SerializedName(MemberKeys.PATIENT_PROFILE_PICTURE)
    private String patientProfilePicture;

    @SerializedName(MemberKeys.PATIENT_STATE)
    private String patientState;

    /**
     * gen, r and chatSupported use inline key strings instead of MemberKeys constants.
     */
    @SerializedName("gen")
    private long gen;

    @SerializedName("r")
    private long rank;

    @SerializedName("chatSupported")
    private boolean chatSupported;

}
