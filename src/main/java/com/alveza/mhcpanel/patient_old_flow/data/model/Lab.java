package com.alveza.mhcpanel.patient_old_flow.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * The agent's default lab, stored as JSON under AGENT_DEFAULT_LAB and read by AppPreference.
 */
public class Lab {

    @SerializedName(value = "id")
    private int id;

    @SerializedName(value = "name")
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
