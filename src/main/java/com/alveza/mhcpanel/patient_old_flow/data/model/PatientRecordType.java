/*
 * Describes one record type as a plain Gson model, not a Realm object, that can hold child types
 * in subTypesList and so form a tree. Every setter except setSubTypesList returns this for
 * chaining.
 */
package com.alveza.mhcpanel.patient_old_flow.data.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class PatientRecordType {
    @SerializedName("id") private int id;
    @SerializedName("label") private String label;
    @SerializedName("parentCategory") private int parentCategory;
    @SerializedName("subTypesList") private ArrayList<PatientRecordType> subTypesList;

    /**
     * Creates the list on first use, so a type built without children has a null list until this
     * or setSubTypesList is called. Null subtypes are added as given.
     */
    public PatientRecordType addSubType(PatientRecordType subType) {
        if (subTypesList == null) {
            subTypesList = new ArrayList();
        }

        subTypesList.add(subType);
        return this;
    }

    public int getId() {
        return id;
    }

    public String getLabel() {
        return this.label;
    }

    public int getParentCategory() {
        return this.parentCategory;
    }

    /**
     * Returns the live list or null; changes made to it change this type.
     */
    public ArrayList<PatientRecordType> getSubTypesList() {
        return this.subTypesList;
    }

    public PatientRecordType setId(int id) {
        this.id = id;
        return this;
    }

    public PatientRecordType setLabel(String label) {
        this.label = label;
        return this;
    }

    public PatientRecordType setParentCategory(int parentCategory) {
        this.parentCategory = parentCategory;
        return this;
    }

    public void setSubTypesList(ArrayList<PatientRecordType> subTypesList) {
        this.subTypesList = subTypesList;
    }
}
