package io.realm;

import com.alveza.mhcpanel.patient_old_flow.data.model.Hospital;

/**
 * The field accessors of VisitInPersonData that Realm's proxy of that class implements: generated code that
 * the first commit lacks, written from VisitInPersonData.
 */
public interface b1_2 {
    String realmGet$date();
    Hospital realmGet$hospital();
    String realmGet$reason();
    RealmList realmGet$timeSlot();
    void realmSet$reason(String reason);
    boolean realmGet$visitNearbyHospital();
    void realmSet$date(String date);
    void realmSet$hospital(Hospital hospital);
    void realmSet$timeSlot(RealmList timeSlot);
    void realmSet$visitNearbyHospital(boolean visitNearbyHospital);
}
