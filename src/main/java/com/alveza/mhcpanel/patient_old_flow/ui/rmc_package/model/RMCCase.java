/*
 * Holds one case entry read from JSON through Gson's SerializedName keys. Each entry carries
 * display names, an enabled flag, an age range, a gender, an icon, two Translation mappings and a
 * list of subcases of the same type, so cases can nest into a tree. After loading, only the name,
 * gender, icon, enabled flag and image URI can be changed, through setters.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.rmc_package.model;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RMCCase{
    @SerializedName("name")
    private String name;

    @SerializedName("caseCode")
    private String caseCode;

    @SerializedName("friendlyName")
    private String friendlyName;

    @SerializedName("isEnabled")
    private boolean isEnabled;

    @SerializedName("ageRange")
    private List<Integer> ageRange;

    @SerializedName("gender")
    private String gender;

    @SerializedName("icon")
    private String icon;

    /**
     * The JSON keys "cm" and "gm" are short; in code they become caseMapping and groupMapping.
     */
    @SerializedName("cm")
    private Translation caseMapping;

    @SerializedName("gm")
    private Translation groupMapping;

    @SerializedName("impl")
    private String impl;

    @SerializedName("subcaseList")
    private ArrayList<RMCCase> subcaseList;

    @SerializedName("imageUri")
    private Uri imageUri;

    /**
     * True only when impl is exactly "yes". The comparison is case-sensitive, so "Yes" gives
     * false, and a missing impl (null) also gives false.
     */
    public boolean isImplemented() {
        return impl != null && impl.contentEquals("yes");
    }

    public String getName() {
        return name;
    }

    public String getCaseCode(){
        return caseCode;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public Translation getCaseMapping(){
        return caseMapping;
    }

    public Translation getGroupMapping(){
        return groupMapping;
    }

    public List<Integer> getAgeRange(){
        return ageRange;
    }

    public String getGender(){
        return gender;
    }

    public String getIcon(){
        return icon;
    }

    public String getFriendlyName(){
        return friendlyName;
    }

    /**
     * Creates and keeps an empty list on first call when JSON had no subcaseList. Callers
     * therefore never get null, and items they add to the returned list stay on this case.
     */
    public ArrayList<RMCCase> getSubcaseList() {
        if(subcaseList==null){
            subcaseList = new ArrayList<>();
        }
        return subcaseList;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIsEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public void setName(String name) {
        this.name = name;
    }
}
