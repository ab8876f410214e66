package io.realm;

import com.alveza.mhcpanel.patient_old_flow.data.model.BodyTagHindiTranslation;

/**
 * The field accessors of PatientBodyTag that Realm's proxy of that class implements: generated code that
 * the first commit lacks, written from PatientBodyTag.
 */
public interface r0_2 {
    boolean realmGet$editable();
    String realmGet$friendly_name();
    String realmGet$gender();
    int realmGet$minimum_age();
    String realmGet$name();
    RealmList realmGet$recom_tags();
    String realmGet$section();
    String realmGet$sub_section();
    int realmGet$tid();
    BodyTagHindiTranslation realmGet$tr_hi();
    void realmSet$editable(boolean editable);
    void realmSet$friendly_name(String friendly_name);
    void realmSet$gender(String gender);
    void realmSet$minimum_age(int minimum_age);
    void realmSet$name(String name);
    void realmSet$recom_tags(RealmList recom_tags);
    void realmSet$section(String section);
    void realmSet$sub_section(String sub_section);
    void realmSet$tid(int tid);
    void realmSet$tr_hi(BodyTagHindiTranslation tr_hi);
}
