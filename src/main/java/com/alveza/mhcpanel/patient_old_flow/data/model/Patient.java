/*
 * Holds one patient record that Realm stores and Gson reads from or writes to JSON. Every public
 * getter and setter goes through the matching realmGet$/realmSet$ accessor instead of touching a
 * field. On an unmanaged instance those accessors read and write the plain fields, and a Realm
 * proxy subclass overrides them to work against the database. Both constructors inject the proxy
 * context first and start name as an empty string. The field annotations, using the MemberKeys
 * strings, fix the JSON key of each column.
 */
package com.alveza.mhcpanel.patient_old_flow.data.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.v0_2;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Patient extends RealmObject implements Serializable, v0_2 {

    /**
     * Same text as the simple class name.
     */
    public static final String RealmTableName = "Patient";

    /**
     * Gson calls a no-arg constructor when one exists, so a JSON object with no name key leaves
     * name as an empty string instead of null.
     */
    public Patient() {
        // Injection comes first so that, on a proxy, the realmSet$name call below already has its
        // object context.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$name("");
    }

    public int getAge() {
        return realmGet$age();
    }

    public String getCity() {
        return realmGet$city();
    }

    public String getGender() {
        return realmGet$gender();
    }

    /**
     * Returns the value Gson read from either the id key or the uid key.
     */
    public int getId() {
        return realmGet$id();
    }

    public String getLivingPlaceId() {
        return realmGet$livingPlaceId();
    }

    /**
     * Empty after either no-arg construction or until a name is set; setName(null) or an explicit
     * JSON null still makes it null.
     */
    public String getName() {
        return realmGet$name();
    }

    public String getPhoneNumber() {
        return realmGet$phoneNumber();
    }

    public String getProfilePicture() {
        return realmGet$profilePicture();
    }

    public String getRelation() {
        return realmGet$relation();
    }

    public String getState() {
        return realmGet$state();
    }

    /**
     * Setters that return this allow chains such as new Patient().setId(5).setAge(30);
     * setProfilePicture and setUrl return void and so end a chain.
     */
    public Patient setAge(int age) {
        realmSet$age(age);
        return this;
    }

    public Patient setCity(String city) {
        realmSet$city(city);
        return this;
    }

    public Patient setGender(String gender) {
        realmSet$gender(gender);
        return this;
    }

    public Patient setId(int id) {
        realmSet$id(id);
        return this;
    }

    public Patient setLivingPlaceId(String livingPlaceId) {
        realmSet$livingPlaceId(livingPlaceId);
        return this;
    }

    public Patient setName(String name) {
        realmSet$name(name);
        return this;
    }

    public Patient setPhoneNumber(String phoneNumber) {
        realmSet$phoneNumber(phoneNumber);
        return this;
    }

    public void setProfilePicture(String pp) {
        realmSet$profilePicture(pp);
    }

    public Patient setRelation(String relation) {
        realmSet$relation(relation);
        return this;
    }

    public Patient setState(String state) {
        realmSet$state(state);
        return this;
    }

    /**
     * url and profilePicture are separate columns with separate JSON keys, so setting one leaves
     * the other unchanged.
     */
    public String getUrl() {
        return realmGet$url();
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    /**
     * Clears name to empty as the no-arg constructor does, then overwrites it, so a null argument
     * still ends as null; age, city, gender, state, livingPlaceId, profilePicture and url keep
     * their Java defaults of 0 or null.
     */
    public Patient(String name, int id, String relation, String phoneNumber) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$name("");
        realmSet$name(name);
        realmSet$id(id);
        realmSet$relation(relation);
        realmSet$phoneNumber(phoneNumber);
    }

    /**
     * The public methods call these accessors rather than the fields so that a proxy's overrides
     * take effect; calling a field directly would bypass the database on a managed object.
     */
    @Override
    public int realmGet$age() {
        return age;
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public String realmGet$gender() {
        return gender;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$livingPlaceId() {
        return livingPlaceId;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$phoneNumber() {
        return phoneNumber;
    }

    @Override
    public String realmGet$profilePicture() {
        return profilePicture;
    }

    @Override
    public String realmGet$relation() {
        return relation;
    }

    @Override
    public String realmGet$state() {
        return state;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$age(int age) {
        this.age = age;
    }

    @Override
    public void realmSet$city(String city) {
        this.city = city;
    }

    @Override
    public void realmSet$gender(String gender) {
        this.gender = gender;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$livingPlaceId(String livingPlaceId) {
        this.livingPlaceId = livingPlaceId;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$phoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void realmSet$profilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    @Override
    public void realmSet$relation(String relation) {
        this.relation = relation;
    }

    @Override
    public void realmSet$state(String state) {
        this.state = state;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    /**
     * Key strings shared with the field annotations below, so the JSON key and the constant cannot
     * drift apart; changing a value changes the JSON format read and written.
     */
    public interface MemberKeys {

        String AGE = "age";
        String CITY = "city";
        String GENDER = "gender";
        String ID = "id";
        String LIVING_PLACE_ID = "livingPlaceId";
        String NAME = "name";
        String PHONE_NUMBER = "phoneNumber";
        String PROFILE_PICTURE = "profilePicture";
        String RELATION = "relation";
        String STATE = "state";
        String URL = "url";

    }

    @SerializedName(MemberKeys.AGE)
    private int age;

    @SerializedName(MemberKeys.CITY)
    private String city;

    @SerializedName(MemberKeys.GENDER)
    private String gender;

    /**
     * Gson accepts either id or uid when reading but always writes the value back under id.
     */
    @SerializedName(value = MemberKeys.ID, alternate = "uid")
    private int id;

    @SerializedName(MemberKeys.LIVING_PLACE_ID)
    private String livingPlaceId;

    /**
     * userName is accepted as the name key when reading; name is the key written.
     */
    @SerializedName(value = MemberKeys.NAME, alternate = "userName")
    private String name;

    @SerializedName(MemberKeys.PHONE_NUMBER)
    private String phoneNumber;

    @SerializedName(MemberKeys.PROFILE_PICTURE)
    private String profilePicture;

    @SerializedName(MemberKeys.RELATION)
    private String relation;

    @SerializedName(MemberKeys.STATE)
    private String state;

    @SerializedName(MemberKeys.URL)
    private String url;
}
