/*
 * Carries a body section id with an English and a Hindi label, built in code or filled from JSON
 * by Gson, and hands callers the label that matches the app language.
 */
package com.alveza.mhcpanel.patient_old_flow.data.model;

import app.locale.LocaleHelper;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

public class BodySection {
    @SerializedName("id")
    private int id;
    @SerializedName("englishLabel")
    private String englishLabel;
    @SerializedName("hindiLabel")
    private String hindiLabel;

    public BodySection(int id, String englishLabel, String hindiLabel) {
        this.id = id;
        this.englishLabel = englishLabel;
        this.hindiLabel = hindiLabel;
    }

    private String getEnglishLabel() {
        return englishLabel;
    }

    private String getHindiLabel() {
        return hindiLabel;
    }

    public int getId() {
        return id;
    }

    /**
     * Any locale for which LocaleHelper.isEnglish is false gets the Hindi label, so a third
     * language also falls back to Hindi.
     */
    public String getLabel(Context context) {
        if (LocaleHelper.isEnglish(context)) {
            return getEnglishLabel();
        } else {
            return getHindiLabel();
        }
    }
}
