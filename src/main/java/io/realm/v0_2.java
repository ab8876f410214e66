package io.realm;

/**
 * The field accessors of Patient that Realm's proxy of that class implements: generated code that
 * the first commit lacks, written from Patient.
 */
public interface v0_2 {
    int realmGet$age();
    String realmGet$city();
    String realmGet$gender();
    int realmGet$id();
    String realmGet$livingPlaceId();
    String realmGet$name();
    String realmGet$phoneNumber();
    String realmGet$profilePicture();
    String realmGet$relation();
    String realmGet$state();
    String realmGet$url();
    void realmSet$age(int age);
    void realmSet$city(String city);
    void realmSet$gender(String gender);
    void realmSet$id(int id);
    void realmSet$livingPlaceId(String livingPlaceId);
    void realmSet$name(String name);
    void realmSet$phoneNumber(String phoneNumber);
    void realmSet$profilePicture(String profilePicture);
    void realmSet$relation(String relation);
    void realmSet$state(String state);
    void realmSet$url(String url);
}
