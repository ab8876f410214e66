package io.realm;

/**
 * The field accessors of PatientListingConsultation that Realm's proxy of that class implements: generated code that
 * the first commit lacks, written from PatientListingConsultation.
 */
public interface t0_2 {
    int realmGet$agentId();
    int realmGet$agentType();
    String realmGet$chatAddress();
    boolean realmGet$chatSupported();
    RealmList realmGet$consultations();
    long realmGet$createdAtEpoch();
    int realmGet$familyId();
    long realmGet$gen();
    boolean realmGet$isLoyalCustomer();
    int realmGet$patientAge();
    String realmGet$patientCity();
    String realmGet$patientGender();
    int realmGet$patientId();
    String realmGet$patientMobile();
    String realmGet$patientName();
    String realmGet$patientProfilePicture();
    String realmGet$patientState();
    long realmGet$rank();
    void realmSet$agentId(int agentId);
    void realmSet$agentType(int agentType);
    void realmSet$chatAddress(String chatAddress);
    void realmSet$chatSupported(boolean chatSupported);
    void realmSet$consultations(RealmList consultations);
    void realmSet$createdAtEpoch(long createdAtEpoch);
    void realmSet$familyId(int familyId);
    void realmSet$gen(long gen);
    void realmSet$isLoyalCustomer(boolean isLoyalCustomer);
    void realmSet$patientAge(int patientAge);
    void realmSet$patientCity(String patientCity);
    void realmSet$patientGender(String patientGender);
    void realmSet$patientId(int patientId);
    void realmSet$patientMobile(String patientMobile);
    void realmSet$patientName(String patientName);
    void realmSet$patientProfilePicture(String patientProfilePicture);
    void realmSet$patientState(String patientState);
    void realmSet$rank(long rank);
}
