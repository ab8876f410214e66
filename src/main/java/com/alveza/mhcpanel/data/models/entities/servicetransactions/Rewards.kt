/*
 * Holds a reward breakdown that Gson maps to and from JSON, with each SerializedName key matching
 * the property of the same name.
 */
package com.alveza.mhcpanel.data.models.entities.servicetransactions

import com.google.gson.annotations.SerializedName

/**
 * Only inr and total are non-null; every other field may be missing from the JSON and is then
 * null.
 */
data class Rewards(
    @field:SerializedName("bp") val bp: Int?,
    @field:SerializedName("habits") val habits: Int?,
    @field:SerializedName("imgUpload") val imgUpload: Int?,
    @field:SerializedName("inr") val inr: Double,
    @field:SerializedName("laref") val laref: Int?,
    @field:SerializedName("msRewards") val msRewards: Int?,
    @field:SerializedName("newAccount") val newAccount: Int?,
    @field:SerializedName("ppoints") val ppoints: Int?,
    @field:SerializedName("pptotal") val pptotal: Int?,
    @field:SerializedName("prvData") val prvData: Int?,
    @field:SerializedName("revisits") val revisits: Int?,
    @field:SerializedName("rnd") val rnd: Double?,
    @field:SerializedName("sugar") val sugar: Int?,
    @field:SerializedName("total") val total: Int
)
