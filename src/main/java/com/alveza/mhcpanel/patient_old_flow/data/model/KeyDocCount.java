/*
 * Read-only pair of a key and its doc_count, filled by Gson; docCount reads 0 when the JSON omits
 * it.
 */
package com.alveza.mhcpanel.patient_old_flow.data.model;

import com.google.gson.annotations.SerializedName;

public class KeyDocCount {

    @SerializedName(value = "key")
    private String key;

    @SerializedName(value = "doc_count")
    private int docCount;


    public int getDocCount() {
        return docCount;
    }

    public String getKey() {
        return key;
    }
}
