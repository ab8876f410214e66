package io.realm;

/**
 * The field accessors of BodyTagHindiTranslation that Realm's proxy of that class implements: generated code that
 * the first commit lacks, written from BodyTagHindiTranslation.
 */
public interface j0_2 {
    String realmGet$name();
    String realmGet$section();
    String realmGet$sub_section();
    void realmSet$name(String name);
    void realmSet$section(String section);
    void realmSet$sub_section(String sub_section);
}
