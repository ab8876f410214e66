/*
 * Describes a hospital or facility record that Gson fills from JSON and Realm can persist,
 * covering identity, address and location, registration, category, verification and facility type.
 * Public getters and setters forward to realmGet$ and realmSet$ methods, so a Realm proxy subclass
 * that overrides those accessors changes every access; only the denied flag bypasses them. Most
 * setters return the Hospital so a record can be built in one chained expression, while setLatLng
 * and setCategory return nothing.
 */
package com.alveza.mhcpanel.patient_old_flow.data.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.p0_2;

import com.google.gson.annotations.SerializedName;

public class Hospital extends RealmObject implements p0_2 {

    /**
     * Unannotated flag outside the Realm accessor path, written by updateDenied and read by
     * getDenied.
     */
    private boolean denied;

    @SerializedName(value = "id")
    private int id;

    /**
     * When reading, Gson accepts either name or hospitalName as the JSON key; it writes name.
     */
    @SerializedName(alternate = "hospitalName", value = "name")
    private String name;

    @SerializedName(value = "country")
    private String country;

    @SerializedName(value = "city")
    private String city;

    @SerializedName(value = "state")
    private String state;

    @SerializedName(value = "pincode")
    private String pincode;

    @SerializedName(value = "registrationNumber")
    private String registrationNumber;

    /**
     * Location is kept as one string rather than two numbers, and this class neither parses it nor
     * checks its format.
     */
    @SerializedName(value = "latLng")
    private String latLng;

    @SerializedName(value = "address")
    private String address;

    /**
     * Any int is accepted. Category below lists the codes 1 to 3, but nothing enforces them.
     */
    @SerializedName(value = "category")
    private int category;

    @SerializedName(value = "verified")
    private boolean verified;

    @SerializedName(value = "facilityCategory")
    private String facilityCategory;

    /**
     * Context injection happens only for a RealmObjectProxy instance. No field defaults are set,
     * so unset strings are null, ints are 0 and verified is false.
     */
    public Hospital() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getId() {
        return realmGet$id();
    }

    /**
     * Chainable, e.g. new Hospital().setId(7).setName(n).setCity(c).setState(s) sets four fields
     * and returns the same object.
     */
    public Hospital setId(int id) {
        realmSet$id(id);
        return this;
    }

    public Hospital setName(String name) {
        realmSet$name(name);
        return this;
    }

    public Hospital setAddress(String address) {
        realmSet$address(address);
        return this;
    }

    public String getCountry() {
        return realmGet$country();
    }

    public Hospital setCountry(String country) {
        realmSet$country(country);
        return this;
    }

    public Hospital setFacilityCategory(String facilityCategory) {
        realmSet$facilityCategory(facilityCategory);
        return this;
    }

    public String getName() {
        return realmGet$name();
    }

    public String getAddress() {
        return realmGet$address();
    }

    public String getPincode() {
        return realmGet$pincode();
    }

    public String getState() {
        return realmGet$state();
    }

    public String getCity() {
        return realmGet$city();
    }

    public Hospital setCity(String city) {
        realmSet$city(city);
        return this;
    }

    public String getLatLng() {
        return realmGet$latLng();
    }

    /**
     * Unlike most setters here, this returns nothing, so it cannot sit inside a chain.
     */
    public void setLatLng(String latLng) {
        realmSet$latLng(latLng);
    }

    public void setCategory(int category) {
        realmSet$category(category);
    }

    public int getCategory() {
        return realmGet$category();
    }

    public Hospital setPincode(String pincode) {
        realmSet$pincode(pincode);
        return this;
    }

    public boolean isVerified() {
        return realmGet$verified();
    }

    public Hospital setVerified(boolean verified) {
        realmSet$verified(verified);
        return this;
    }

    public String getFacilityCategory() {
        return realmGet$facilityCategory();
    }

    public Hospital setState(String state) {
        realmSet$state(state);
        return this;
    }

    public String getRegistrationNumber() {
        return realmGet$registrationNumber();
    }

    public Hospital setRegistrationNumber(String registrationNumber) {
        realmSet$registrationNumber(registrationNumber);
        return this;
    }

    public void updateDenied(boolean v) {
        denied = v;
    }

    /**
     * Boxes the primitive, so the result is never null; it is false until updateDenied(true) is
     * called.
     */
    public Boolean getDenied() {
        return denied;
    }

    /**
     * Only these accessors touch the fields directly. A new persisted field follows the same
     * pattern: a realmGet$/realmSet$ pair used by its public getter and setter.
     */
    public String realmGet$address() {
        return this.address;
    }

    public int realmGet$category() {
        return this.category;
    }

    public String realmGet$city() {
        return this.city;
    }

    public String realmGet$country() {
        return this.country;
    }

    public String realmGet$facilityCategory() {
        return this.facilityCategory;
    }

    public int realmGet$id() {
        return this.id;
    }

    public String realmGet$latLng() {
        return this.latLng;
    }

    public String realmGet$name() {
        return this.name;
    }

    public String realmGet$pincode() {
        return this.pincode;
    }

    public String realmGet$registrationNumber() {
        return this.registrationNumber;
    }

    public String realmGet$state() {
        return this.state;
    }

    public boolean realmGet$verified() {
        return this.verified;
    }

    public void realmSet$address(String address) {
        this.address = address;
    }

    public void realmSet$category(int category) {
        this.category = category;
    }

    public void realmSet$city(String city) {
        this.city = city;
    }

    public void realmSet$country(String country) {
        this.country = country;
    }

    public void realmSet$facilityCategory(String facilityCategory) {
        this.facilityCategory = facilityCategory;
    }

    public void realmSet$id(int id) {
        this.id = id;
    }

    public void realmSet$latLng(String latLng) {
        this.latLng = latLng;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public void realmSet$pincode(String pincode) {
        this.pincode = pincode;
    }

    public void realmSet$registrationNumber(String registrationNumber) {
        this.registrationNumber = registrationNumber;
    }

    public void realmSet$state(String state) {
        this.state = state;
    }

    public void realmSet$verified(boolean verified) {
        this.verified = verified;
    }

    /**
     * Same codes as Doctor.Category but defined again here, so the two must be edited together to
     * stay aligned.
     */
    public interface Category {
        int PATIENT_LISTING = 3;
        int AROUND_AGENT_LOCATION = 2;
        int PATIENT_RECENTLY_VISITED = 1;
    }
}
