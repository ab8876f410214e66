package io.realm;

import java.util.Date;

/**
 * The field accessors of PatientRecord that Realm's proxy of that class implements: generated code that
 * the first commit lacks, written from PatientRecord.
 */
public interface z0_2 {
    String realmGet$bodyTagsJSON();
    Date realmGet$date();
    int realmGet$doctorID();
    Date realmGet$followUpDate();
    boolean realmGet$followupDateSet();
    int realmGet$hospitalID();
    int realmGet$id();
    RealmList realmGet$imageList();
    int realmGet$labId();
    String realmGet$name();
    String realmGet$originDescription();
    int realmGet$patientId();
    String realmGet$recordId();
    String realmGet$recordName();
    int realmGet$recordType();
    String realmGet$recordUploadOperationId();
    long realmGet$timeStamp();
    int realmGet$updateDoctorMap();
    String realmGet$uploadOperationID();
    void realmSet$bodyTagsJSON(String value);
    void realmSet$date(Date value);
    void realmSet$doctorID(int value);
    void realmSet$followUpDate(Date value);
    void realmSet$followupDateSet(boolean value);
    void realmSet$hospitalID(int value);
    void realmSet$id(int value);
    void realmSet$imageList(RealmList value);
    void realmSet$labId(int value);
    void realmSet$name(String value);
    void realmSet$originDescription(String value);
    void realmSet$patientId(int value);
    void realmSet$recordId(String value);
    void realmSet$recordName(String value);
    void realmSet$recordType(int value);
    void realmSet$recordUploadOperationId(String value);
    void realmSet$timeStamp(long value);
    void realmSet$updateDoctorMap(int value);
    void realmSet$uploadOperationID(String value);
}
