package io.realm;

/**
 * The field accessors of Doctor that Realm's proxy of that class implements: generated code that
 * the first commit lacks, written from Doctor.
 */
public interface n0_2 {
    String realmGet$bio();
    int realmGet$category();
    String realmGet$city();
    String realmGet$degrees();
    int realmGet$id();
    String realmGet$name();
    boolean realmGet$onLeave();
    int realmGet$patientsConsulted();
    String realmGet$profilePicture();
    String realmGet$registrationCouncil();
    String realmGet$registrationNumber();
    String realmGet$signature();
    String realmGet$specialization();
    String realmGet$state();
    String realmGet$status();
    int realmGet$yearsOfExperience();
    void realmSet$bio(String bio);
    void realmSet$category(int category);
    void realmSet$city(String city);
    void realmSet$degrees(String degrees);
    void realmSet$id(int id);
    void realmSet$name(String name);
    void realmSet$onLeave(boolean onLeave);
    void realmSet$patientsConsulted(int patientsConsulted);
    void realmSet$profilePicture(String profilePicture);
    void realmSet$registrationCouncil(String registrationCouncil);
    void realmSet$registrationNumber(String registrationNumber);
    void realmSet$signature(String signature);
    void realmSet$specialization(String specialization);
    void realmSet$state(String state);
    void realmSet$status(String status);
    void realmSet$yearsOfExperience(int yearsOfExperience);
}
