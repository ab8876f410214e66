package io.realm;

/**
 * The field accessors of Hospital that Realm's proxy of that class implements: generated code that
 * the first commit lacks, written from Hospital.
 */
public interface p0_2 {
    String realmGet$address();
    int realmGet$category();
    String realmGet$city();
    String realmGet$country();
    String realmGet$facilityCategory();
    int realmGet$id();
    String realmGet$latLng();
    String realmGet$name();
    String realmGet$pincode();
    String realmGet$registrationNumber();
    String realmGet$state();
    boolean realmGet$verified();
    void realmSet$address(String address);
    void realmSet$category(int category);
    void realmSet$city(String city);
    void realmSet$country(String country);
    void realmSet$facilityCategory(String facilityCategory);
    void realmSet$id(int id);
    void realmSet$latLng(String latLng);
    void realmSet$name(String name);
    void realmSet$pincode(String pincode);
    void realmSet$registrationNumber(String registrationNumber);
    void realmSet$state(String state);
    void realmSet$verified(boolean verified);
}
