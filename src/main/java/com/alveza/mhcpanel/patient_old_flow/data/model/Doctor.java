/*
 * Describes a doctor profile that Gson fills from JSON and Realm can persist, covering identity,
 * location, registration, qualifications, leave and status. Public getters and setters forward to
 * realmGet$ and realmSet$ methods, so a Realm proxy subclass that overrides those accessors
 * changes every access. Only denied and preset skip this path and are read straight from their
 * fields. A few setters return the Doctor so calls can be chained, while the rest return nothing.
 * New instances start with status Active, and the comma-separated degrees string can be read back
 * as a list.
 */
package com.alveza.mhcpanel.patient_old_flow.data.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.n0_2;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Doctor extends RealmObject implements Serializable, n0_2 {

    /**
     * Not annotated and not behind a realmGet$ accessor. Only updateDenied changes it, and
     * getDenied reads it.
     */
    private boolean denied;

    @SerializedName(value = "id")
    private int id;

    @SerializedName(value = "name")
    private String name;

    @SerializedName(value = "bio")
    private String bio;

    @SerializedName(value = "city")
    private String city;

    @SerializedName(value = "state")
    private String state;

    /**
     * Holds any int. Category below lists three codes, but nothing here checks the value against
     * them.
     */
    @SerializedName(value = "category")
    private int category;

    @SerializedName(value = "profilePicURL")
    private String profilePicture;

    @SerializedName(value = "registrationNumber")
    private String registrationNumber;

    @SerializedName(value = "registrationCouncil")
    private String registrationCouncil;

    @SerializedName(value = "specialization")
    private String specialization;

    @SerializedName(value = "degrees")
    private String degrees;

    @SerializedName(value = "onLeave")
    private boolean onLeave;

    @SerializedName(value = "status")
    private String status;

    /**
     * Gson reads this count from either patientsConsulted or consultationCount, and uses
     * patientsConsulted when writing JSON.
     */
    @SerializedName(alternate = "consultationCount", value = "patientsConsulted")
    private int patientsConsulted;

    /**
     * Mapped from the experience key, so the field name differs from the JSON key.
     */
    @SerializedName(value = "experience")
    private int yearsOfExperience;

    @SerializedName(value = "signature")
    private String signature;

    /**
     * Unannotated flag read through getPreset; it defaults to false.
     */
    private boolean preset;

    /**
     * Status is set after the optional proxy context injection, so the Active default goes through
     * realmSet$ like any other write. A later assignment, such as a status value in the JSON,
     * replaces it.
     */
    public Doctor() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$status("Active");
    }

    public String getName() {
        return realmGet$name();
    }

    /**
     * Returns this so calls can chain, e.g. new
     * Doctor().setId(5).setName(name).setSpecialization(spec).
     */
    public Doctor setName(String name) {
        realmSet$name(name);
        return this;
    }

    public String getSpecialization() {
        return realmGet$specialization();
    }

    public Doctor setSpecialization(String specialization) {
        realmSet$specialization(specialization);
        return this;
    }

    public String getDegrees() {
        return realmGet$degrees();
    }

    /**
     * Splits degrees on commas without trimming: "MBBS,MD" gives [MBBS, MD], "MBBS, MD" gives
     * [MBBS, " MD"], and an empty string gives one empty entry. A null degrees string throws
     * inside the try, and the method returns null instead. The list comes from Arrays.asList, so
     * it is fixed-size and add or remove throws.
     */
    public List<String> getQualifications() {
        try {
            return Arrays.asList(realmGet$degrees().split(","));
        } catch (Exception e) {
            return null;
        }
    }

    public void setDegrees(String degrees) {
        realmSet$degrees(degrees);
    }

    public boolean isOnLeave() {
        return realmGet$onLeave();
    }

    public void setOnLeave(boolean onLeave) {
        realmSet$onLeave(onLeave);
    }

    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public int getId() {
        return realmGet$id();
    }

    public Doctor setId(int id) {
        realmSet$id(id);
        return this;
    }

    public String getProfilePicture() {
        return realmGet$profilePicture();
    }

    public void setProfilePicture(String profilePicture) {
        realmSet$profilePicture(profilePicture);
    }

    public String getRegistrationNumber() {
        return realmGet$registrationNumber();
    }

    public void setRegistrationNumber(String registrationNumber) {
        realmSet$registrationNumber(registrationNumber);
    }

    public String getRegistrationCouncil() {
        return realmGet$registrationCouncil();
    }

    public void setRegistrationCouncil(String registrationCouncil) {
        realmSet$registrationCouncil(registrationCouncil);
    }

    /**
     * The name differs from getDenied. The flag lives only in this object's field and never passes
     * through the Realm accessors.
     */
    public void updateDenied(boolean v) {
        denied = v;
    }

    /**
     * Boxes the primitive field, so the result is never null.
     */
    public Boolean getDenied() {
        return denied;
    }

    public void setCity(String city) {
        realmSet$city(city);
    }

    public void setCategory(int category) {
        realmSet$category(category);
    }

    public int getCategory() {
        return realmGet$category();
    }

    public String getCity() {
        return realmGet$city();
    }

    /**
     * Boxes the primitive like getDenied, so it is never null and is false by default.
     */
    public Boolean getPreset() {
        return preset;
    }

    public int getPatientsConsulted() {
        return realmGet$patientsConsulted();
    }

    public void setPatientsConsulted(int patientsConsulted) {
        realmSet$patientsConsulted(patientsConsulted);
    }

    public void setState(String state) {
        realmSet$state(state);
    }

    public String getState() {
        return realmGet$state();
    }

    public String getSignature() {
        return realmGet$signature();
    }

    public int getYearsOfExperience() {
        return realmGet$yearsOfExperience();
    }

    public void setYearsOfExperience(int yearsOfExperience) {
        realmSet$yearsOfExperience(yearsOfExperience);
    }

    public void setSignature(String signature) {
        realmSet$signature(signature);
    }

    public String getBio() {
        return realmGet$bio();
    }

    public void setBio(String bio) {
        realmSet$bio(bio);
    }

    /**
     * Only these realmGet$ and realmSet$ methods touch the fields directly; they are the single
     * access path for persisted data.
     */
    public String realmGet$bio() {
        return this.bio;
    }

    public int realmGet$category() {
        return this.category;
    }

    public String realmGet$city() {
        return this.city;
    }

    public String realmGet$degrees() {
        return this.degrees;
    }

    public int realmGet$id() {
        return this.id;
    }

    public String realmGet$name() {
        return this.name;
    }

    public boolean realmGet$onLeave() {
        return this.onLeave;
    }

    public int realmGet$patientsConsulted() {
        return this.patientsConsulted;
    }

    public String realmGet$profilePicture() {
        return this.profilePicture;
    }

    public String realmGet$registrationCouncil() {
        return this.registrationCouncil;
    }

    public String realmGet$registrationNumber() {
        return this.registrationNumber;
    }

    public String realmGet$signature() {
        return this.signature;
    }

    public String realmGet$specialization() {
        return this.specialization;
    }

    public String realmGet$state() {
        return this.state;
    }

    public String realmGet$status() {
        return this.status;
    }

    public int realmGet$yearsOfExperience() {
        return this.yearsOfExperience;
    }

    public void realmSet$bio(String bio) {
        this.bio = bio;
    }

    public void realmSet$category(int category) {
        this.category = category;
    }

    public void realmSet$city(String city) {
        this.city = city;
    }

    public void realmSet$degrees(String degrees) {
        this.degrees = degrees;
    }

    public void realmSet$id(int id) {
        this.id = id;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public void realmSet$onLeave(boolean onLeave) {
        this.onLeave = onLeave;
    }

    public void realmSet$patientsConsulted(int patientsConsulted) {
        this.patientsConsulted = patientsConsulted;
    }

    public void realmSet$profilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    public void realmSet$registrationCouncil(String registrationCouncil) {
        this.registrationCouncil = registrationCouncil;
    }

    public void realmSet$registrationNumber(String registrationNumber) {
        this.registrationNumber = registrationNumber;
    }

    public void realmSet$signature(String signature) {
        this.signature = signature;
    }

    public void realmSet$specialization(String specialization) {
        this.specialization = specialization;
    }

    public void realmSet$state(String state) {
        this.state = state;
    }

    public void realmSet$status(String status) {
        this.status = status;
    }

    public void realmSet$yearsOfExperience(int yearsOfExperience) {
        this.yearsOfExperience = yearsOfExperience;
    }

    /**
     * Same three names and values as Hospital.Category, but defined separately, so a change in one
     * does not reach the other.
     */
    public interface Category {
        int PATIENT_LISTING = 3;
        int AROUND_AGENT_LOCATION = 2;
        int PATIENT_RECENTLY_VISITED = 1;
    }
}
