package io.realm;

/**
 * The field accessors of ZombieImage that Realm's proxy of that class implements: generated code that
 * the first commit lacks, written from ZombieImage.
 */
public interface d1_2 {
    String realmGet$imagePath();
    long realmGet$timeStamp();
    boolean realmGet$isDeleted();
    void realmSet$imagePath(String imagePath);
    void realmSet$timeStamp(long timeStamp);
    void realmSet$isDeleted(boolean isDeleted);
}
