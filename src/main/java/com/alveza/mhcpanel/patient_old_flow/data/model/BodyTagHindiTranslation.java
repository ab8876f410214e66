/*
 * Holds a name, section and sub-section triple that Gson fills from the JSON keys name, section
 * and sub_section, kept as a Realm object. The public getters read only through the realmGet$
 * methods, so a Realm proxy subclass that overrides those accessors controls what callers see.
 * There are no public setters, so values arrive through deserialization or the realmSet$ methods.
 */
package com.alveza.mhcpanel.patient_old_flow.data.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.j0_2;

import com.google.gson.annotations.SerializedName;

public class BodyTagHindiTranslation extends RealmObject implements j0_2 {
    @SerializedName("name")
    private String name;

    @SerializedName("section")
    private String section;

    @SerializedName("sub_section")
    private String sub_section;

    /**
     * Only a RealmObjectProxy instance gets its object context injected; a plain instance skips
     * this step and keeps values in its own fields.
     */
    public BodyTagHindiTranslation() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getName() {
        return realmGet$name();
    }

    public String getSection() {
        return realmGet$section();
    }

    public String getSubsection() {
        return realmGet$sub_section();
    }

    public String realmGet$name() {
        return name;
    }

    public String realmGet$section() {
        return section;
    }

    public String realmGet$sub_section() {
        return sub_section;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public void realmSet$section(String section) {
        this.section = section;
    }

    public void realmSet$sub_section(String sub_section) {
        this.sub_section = sub_section;
    }
}
