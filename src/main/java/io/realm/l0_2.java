package io.realm;

import com.alveza.mhcpanel.patient_old_flow.ui.rmc_package.model.Translation;
import com.alveza.mhcpanel.patient_old_flow.data.model.Doctor;
import com.alveza.mhcpanel.patient_old_flow.data.model.VisitInPersonData;

/**
 * The field accessors of Consultation that Realm's proxy of that class implements: generated code that
 * the first commit lacks, written from Consultation.
 */
public interface l0_2 {
    String realmGet$category();
    Translation realmGet$categoryTranslation();
    long realmGet$createdOn();
    Doctor realmGet$doctor();
    int realmGet$doctorId();
    int realmGet$id();
    boolean realmGet$medSoldStatusReported();
    int realmGet$medicationSoldStatus();
    int realmGet$patientId();
    long realmGet$respondedOn();
    String realmGet$serviceName();
    String realmGet$status();
    VisitInPersonData realmGet$visitInPersonData();
    void realmSet$category(String category);
    void realmSet$categoryTranslation(Translation categoryTranslation);
    void realmSet$createdOn(long createdOn);
    void realmSet$doctor(Doctor doctor);
    void realmSet$doctorId(int doctorId);
    void realmSet$id(int id);
    void realmSet$medSoldStatusReported(boolean medSoldStatusReported);
    void realmSet$medicationSoldStatus(int medicationSoldStatus);
    void realmSet$patientId(int patientId);
    void realmSet$respondedOn(long respondedOn);
    void realmSet$serviceName(String serviceName);
    void realmSet$status(String status);
    void realmSet$visitInPersonData(VisitInPersonData visitInPersonData);
}
