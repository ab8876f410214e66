/*
 * Stores an English and a Hindi string as a Realm object. The JSON keys "en" and "hi" are kept in
 * MemberKeys, so the Gson annotations and other code share one spelling.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.rmc_package.model;

import io.realm.RealmObject;

import com.google.gson.annotations.SerializedName;

public class Translation extends RealmObject {

    public static final String RealmTableName = "Translation";

    public interface MemberKeys {
        String ENGLISH = "en";
        String HINDI = "hi";
    }

    @SerializedName(MemberKeys.ENGLISH)
    public String english;

    @SerializedName(MemberKeys.HINDI)
    public String hindi;

    public String getEnglishTranslation(){
        return english;
    }

    public String getHindiTranslation(){
        return hindi;
    }
}
