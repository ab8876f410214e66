/*
 * Supplies the fixed set of family relations a patient can have, each with an English label, a
 * Hindi label and an optional gender. getRelationsList parses that set once from embedded JSON and
 * caches it in a static list that every lookup reuses. Callers find a relation by its label in
 * either language, or ask for the labels allowed for a gender, with the label language taken from
 * the app's locale setting.
 */
package com.alveza.mhcpanel.patient_old_flow.data.model;

import app.locale.LocaleHelper;
import app.patient.data.AppPreference;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.google.gson.reflect.TypeToken;
import com.google.gson.annotations.SerializedName;

public class PatientRelation {
    /**
     * Null until getRelationsList first runs. After that the same list is returned to every
     * caller, so a change made by one caller is seen by all.
     */
    private static List<PatientRelation> allRelationsList;
    @SerializedName("englishLabel") private String englishLabel;
    @SerializedName("gender") private String gender;
    @SerializedName("hindiLabel") private String hindiLabel;
    @SerializedName("id") private int id;

    private String getHindiLabel() {
        return this.hindiLabel;
    }

    /**
     * Returns the first relation whose English label matches exactly, with case counting, or null
     * if none does. The getRelationsList call fills the cache before the loop reads the field.
     */
    public static PatientRelation getRelationByEnglishLabel(String englishLabel) {
        getRelationsList();
        for (PatientRelation relation : allRelationsList) {
            if (relation.englishLabel.contentEquals(englishLabel)) {
                return relation;
            }
        }

        return null;
    }

    private static PatientRelation getRelationByHindiLabel(String hindiLabel) {
        getRelationsList();
        for (PatientRelation relation : allRelationsList) {
            if (relation.hindiLabel.contentEquals(hindiLabel)) {
                return relation;
            }
        }

        return null;
    }

    /**
     * Picks the lookup language from LocaleHelper.isEnglish, while getLabel(Context) reads the
     * stored "selected_locale" preference. A label shown by one therefore finds its relation
     * through the other only when both sources agree.
     */
    public static PatientRelation getRelationByLabel(String label, Activity activity) {
        return LocaleHelper.isEnglish(activity) ? getRelationByEnglishLabel(label) : getRelationByHindiLabel(label);
    }

    /**
     * Builds display labels in list order. When both genders are known, a relation is kept if its
     * gender equals the given one, or if the given gender is "other". Relations without a gender,
     * and every relation when the given gender is null, are kept unless they are "Self" and
     * selfSelectable is false. Example: "male" with selfSelectable false gives the eight male
     * relations plus Cousin.
     */
    public static ArrayList<String> getRelationsForGender(String gender, boolean selfSelectable, Context context) {
        ArrayList<String> filteredList = new ArrayList();
        Iterator<PatientRelation> it = getRelationsList().iterator();
        while (true) {
            if (it.hasNext()) {
                PatientRelation relation = it.next();
                if (gender != null && relation.getGender() != null) {
                    if (relation.getGender().contentEquals(gender)) {
                        filteredList.add(relation.getLabel(context));
                    } else if (gender.equals("other")) {
                        filteredList.add(relation.getLabel(context));
                    }
                } else if (selfSelectable || !relation.englishLabel.contentEquals("Self")) {
                    filteredList.add(relation.getLabel(context));
                }
            } else {
                break;
            }
        }
        return filteredList;
    }

    /**
     * Parses the embedded JSON on the first call only; later calls return the cached list.
     */
    public static List<PatientRelation> getRelationsList() {
        if (allRelationsList == null) {

            // Hardcoded JSON string
            String relationshipJson =
                        "[\n{\n\"id\":0,\n\"englishLabel\":\"Self\",\n\"hindiLabel\":\"स्वयं\"\n},\n" +
                        "{\n\"id\":0,\n\"englishLabel\":\"Mother\",\n\"hindiLabel\":\"माता\",\n\"gender\":\"female\"\n},\n" +
                        "{\n\"id\":0,\n\"englishLabel\":\"Mother-in-law\",\n\"hindiLabel\":\"सास\",\n\"gender\":\"female\"\n},\n" +
                        "{\n\"id\":0,\n\"englishLabel\":\"Daughter-in-law\",\n\"hindiLabel\":\"बहु\",\n\"gender\":\"female\"\n},\n" +
                        "{\n\"id\":0,\n\"englishLabel\":\"Sister\",\n\"hindiLabel\":\"बहन\",\n\"gender\":\"female\"\n},\n" +
                        "{\n\"id\":0,\n\"englishLabel\":\"Wife\",\n\"hindiLabel\":\"पत्नी\",\n\"gender\":\"female\"\n},\n" +
                        "{\n\"id\":0,\n\"englishLabel\":\"Sister-in-law\",\n\"hindiLabel\":\"भाभी\",\n\"gender\":\"female\"\n},\n" +
                        "{\n\"id\":0,\n\"englishLabel\":\"Aunt\",\n\"hindiLabel\":\"चाची / ताई\",\n\"gender\":\"female\"\n},\n" +
                        "{\n\"id\":1,\n\"englishLabel\":\"Daughter\",\n\"hindiLabel\":\"पुत्री\",\n\"gender\":\"female\"\n},\n" +
                        "{\n\"id\":2,\n\"englishLabel\":\"Grand Mother\",\n\"hindiLabel\":\"नानी / दादी\",\n\"gender\":\"female\"\n},\n" +
                        "{\n\"id\":3,\n\"englishLabel\":\"Grand Daughter\",\n\"hindiLabel\":\"पोती / नातिन\",\n\"gender\":\"female\"\n},\n" +
                        "{\n\"id\":4,\n\"englishLabel\":\"Father\",\n\"hindiLabel\":\"पिता\",\n\"gender\":\"male\"\n},\n" +
                        "{\n\"id\":5,\n\"englishLabel\":\"Father-in-law\",\n\"hindiLabel\":\"ससुर\",\n\"gender\":\"male\"\n},\n" +
                        "{\n\"id\":6,\n\"englishLabel\":\"Husband\",\n\"hindiLabel\":\"पति\",\n\"gender\":\"male\"\n},\n" +
                        "{\n\"id\":7,\n\"englishLabel\":\"Brother\",\n\"hindiLabel\":\"भाई\",\n\"gender\":\"male\"\n},\n" +
                        "{\n\"id\":8,\n\"englishLabel\":\"Uncle\",\n\"hindiLabel\":\"चाचा / ताऊ\",\n\"gender\":\"male\"\n},\n" +
                        "{\n\"id\":9,\n\"englishLabel\":\"Son\",\n\"hindiLabel\":\"पुत्र\",\n\"gender\":\"male\"\n},\n" +
                        "{\n\"id\":10,\n\"englishLabel\":\"Grand Father\",\n\"hindiLabel\":\"नाना / दादा\",\n\"gender\":\"male\"\n},\n" +
                        "{\n\"id\":11,\n\"englishLabel\":\"Grand Son\",\n\"hindiLabel\":\"पोता / नाता\",\n\"gender\":\"male\"\n},\n" +
                        "{\n\"id\":12,\n\"englishLabel\":\"Cousin\",\n\"hindiLabel\":\"भांजा/भांजी/भतीजा/भतीजी\"\n}\n]";

            // Parse JSON string into List<PatientRelation>
            Gson gson = new Gson();
            // Gson fills each entry from keys matching the @SerializedName names. Entries with no
            // "gender" key get a null gender, which getRelationsForGender treats as fitting any
            // gender. Several entries share id 0, so an id does not single out one relation; the
            // lookups here match labels instead.
            allRelationsList = gson.fromJson(
                    relationshipJson,
                    new TypeToken<List<PatientRelation>>() {}.getType()
            );
        }

        return allRelationsList;
    }


    public String getEnglishLabel() {
        return this.englishLabel;
    }

    public String getGender() {
        return this.gender;
    }

    public int getId() {
        return this.id;
    }

    /**
     * Returns the English label when the stored "selected_locale" preference is "en" or absent,
     * and the Hindi label for any other value.
     */
    public String getLabel(Context context) {
        if (AppPreference.getInstance().prefs.getString("selected_locale", "en").equals("en")) {
            return getEnglishLabel();
        }
        return getHindiLabel();
    }

    /**
     * A null Boolean throws NullPointerException when it is unboxed.
     */
    public String getLabel(Boolean isEng) {
        if (isEng.booleanValue()) {
            return getEnglishLabel();
        }
        return getHindiLabel();
    }
}
