/*
 * Stores a body tag as a Realm row read from JSON whose keys equal the field names, and picks the
 * text to show for it by locale. Fields are reached only through realmGet$/realmSet$ so that a
 * Realm proxy can serve them. getLocalisedName and getLocalisedSubsection use the Hindi
 * translation object when the context's locale is not English and the translated text is not
 * blank; otherwise they fall back to the stored name or sub_section. A new instance starts
 * editable.
 */
package com.alveza.mhcpanel.patient_old_flow.data.model;

import app.locale.LocaleHelper;

import android.content.Context;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.r0_2;
import io.realm.RealmList;

import com.google.gson.annotations.SerializedName;

public class PatientBodyTag extends RealmObject implements r0_2 {

    public static final String RealmTableName = "PatientBodyTag";

    public String getFriendlyName() {
        return realmGet$friendly_name();
    }

    public String getGender() {
        return realmGet$gender();
    }

    /**
     * Null when the JSON carried no tr_hi object; both localised getters check for that before
     * using it.
     */
    public BodyTagHindiTranslation getHindiTranslation() {
        return realmGet$tr_hi();
    }

    /**
     * The id lives in the tid column and JSON key.
     */
    public int getId() {
        return realmGet$tid();
    }

    /**
     * Uses the Hindi name only when all four checks pass: a non-English locale, a translation
     * object, a non-null name, and a name that is not blank after trimming. A translated name of
     * three spaces fails the last check, so the stored name is used. Either result has each
     * newline turned into a space, so "Lower\nBack" becomes "Lower Back".
     */
    public String getLocalisedName(Context context) {
        if (!LocaleHelper.isEnglish(context)) {
            if (realmGet$tr_hi() != null) {
                if (realmGet$tr_hi().getName() != null) {
                    if (!realmGet$tr_hi().getName().trim().isEmpty()) {
                        return realmGet$tr_hi().getName().replaceAll("\n", " ");
                    }
                }
            }
        }
        // The fallback calls replaceAll on name directly, so a null name throws
        // NullPointerException here.
        return realmGet$name().replaceAll("\n", " ");
    }

    /**
     * Makes the same choice as getLocalisedName, but returns the text unchanged with newlines
     * kept, and a null sub_section comes back as null.
     */
    public String getLocalisedSubsection(Context context) {
        if (!LocaleHelper.isEnglish(context)) {
            if (realmGet$tr_hi() != null) {
                if (realmGet$tr_hi().getSubsection() != null) {
                    if (!realmGet$tr_hi().getSubsection().trim().isEmpty()) {
                        return realmGet$tr_hi().getSubsection();
                    }
                }
            }
        }
        return realmGet$sub_section();
    }

    public int getMinimumAge() {
        return realmGet$minimum_age();
    }

    public String getName() {
        return realmGet$name();
    }

    /**
     * The integers are whatever the recom_tags key held; this class does not resolve them.
     */
    public RealmList<Integer> getRecommendedTags() {
        return realmGet$recom_tags();
    }

    public String getSection() {
        return realmGet$section();
    }

    public String getSubSection() {
        return realmGet$sub_section();
    }

    public boolean isEditable() {
        return realmGet$editable();
    }

    public PatientBodyTag setId(int id) {
        realmSet$tid(id);
        return this;
    }

    public void setMinimumAge(int minimumAge) {
        realmSet$minimum_age(minimumAge);
    }

    public void setSection(String section) {
        realmSet$section(section);
    }

    public void setSubsection(String subsection) {
        realmSet$sub_section(subsection);
    }

    public PatientBodyTag setEditable(boolean editable) {
        realmSet$editable(editable);
        return this;
    }

    /**
     * editable starts true, and because Gson uses this constructor, a JSON object with no editable
     * key keeps it true; an explicit false still overrides it.
     */
    public PatientBodyTag() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$editable(true);
    }

    @Override
    public boolean realmGet$editable() {
        return editable;
    }

    @Override
    public String realmGet$friendly_name() {
        return friendly_name;
    }

    @Override
    public String realmGet$gender() {
        return gender;
    }

    @Override
    public int realmGet$minimum_age() {
        return minimum_age;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    /**
     * Declared with a raw RealmList while the field is RealmList<Integer>; getRecommendedTags
     * hands the same list back under the typed signature.
     */
    @Override
    public RealmList realmGet$recom_tags() {
        return recom_tags;
    }

    @Override
    public String realmGet$section() {
        return section;
    }

    @Override
    public String realmGet$sub_section() {
        return sub_section;
    }

    @Override
    public int realmGet$tid() {
        return tid;
    }

    @Override
    public BodyTagHindiTranslation realmGet$tr_hi() {
        return tr_hi;
    }

    @Override
    public void realmSet$editable(boolean editable) {
        this.editable = editable;
    }

    @Override
    public void realmSet$friendly_name(String friendly_name) {
        this.friendly_name = friendly_name;
    }

    @Override
    public void realmSet$gender(String gender) {
        this.gender = gender;
    }

    @Override
    public void realmSet$minimum_age(int minimum_age) {
        this.minimum_age = minimum_age;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$recom_tags(RealmList recom_tags) {
        this.recom_tags = recom_tags;
    }

    @Override
    public void realmSet$section(String section) {
        this.section = section;
    }

    @Override
    public void realmSet$sub_section(String sub_section) {
        this.sub_section = sub_section;
    }

    @Override
    public void realmSet$tid(int tid) {
        this.tid = tid;
    }

    @Override
    public void realmSet$tr_hi(BodyTagHindiTranslation tr_hi) {
        this.tr_hi = tr_hi;
    }

    @SerializedName("editable")
    private boolean editable;
    @SerializedName("friendly_name")
    private String friendly_name;
    @SerializedName("gender")
    private String gender;
    @SerializedName("minimum_age")
    private int minimum_age;
    @SerializedName("name")
    private String name;
    @SerializedName("recom_tags")
    private RealmList<Integer> recom_tags;
    @SerializedName("section")
    private String section;
    @SerializedName("sub_section")
    private String sub_section;
    @SerializedName("tid")
    private int tid;
    @SerializedName("tr_hi")
    private BodyTagHindiTranslation tr_hi;
}
