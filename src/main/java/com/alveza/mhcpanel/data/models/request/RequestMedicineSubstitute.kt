package com.alveza.mhcpanel.data.models.request

import com.google.gson.annotations.SerializedName as JsonField

/**
 * The property mmId is sent under the lowercase key mmid, so keep both in step when renaming.
 */
data class RequestMedicineSubstitute(
    @JsonField("appGUID") val appGUID: String,
    @JsonField("mmid") val mmId: String,
    @JsonField("drugName") var drugName: String, // Name of the medicine to return its substitutes
    @JsonField("drugCls") var drugCls: String // Class of the drug
)
