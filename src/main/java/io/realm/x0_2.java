package io.realm;

/**
 * The field accessors of PatientRecordImage that Realm's proxy of that class implements: generated code that
 * the first commit lacks, written from PatientRecordImage.
 */
public interface x0_2 {
    long realmGet$batchId();
    String realmGet$checksum();
    int realmGet$id();
    int realmGet$isReported();
    boolean realmGet$isUploaded();
    String realmGet$path();
    String realmGet$recordUploadOperationId();
    long realmGet$timeStamp();
    void realmSet$batchId(long value);
    void realmSet$checksum(String value);
    void realmSet$id(int value);
    void realmSet$isReported(int value);
    void realmSet$isUploaded(boolean value);
    void realmSet$path(String value);
    void realmSet$recordUploadOperationId(String value);
    void realmSet$timeStamp(long value);
}
