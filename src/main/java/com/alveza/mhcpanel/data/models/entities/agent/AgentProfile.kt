/*
 * ObjectBox entity for an agent's profile, whose fields also carry Gson names matching the JSON
 * keys. obId comes from SehatSathiEntity, while id holds the value sent under the JSON key id.
 */
package com.alveza.mhcpanel.data.models.entities.agent

import com.alveza.mhcpanel.data.models.entities.SehatSathiEntity
import io.objectbox.annotation.Entity
import com.google.gson.annotations.SerializedName

@Entity
data class AgentProfile(
    override var obId: Long = 0,
    @SerializedName("id") var id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("pharmacyName") val pharmacyName: String,
    @SerializedName("emailId") val emailId: String? = null,
    @SerializedName("phoneNumber") val phoneNumber: String,
    @SerializedName("pincode") val pinCode: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("streetAddress") val streetAddress: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("country") val country: String? = null,
    @SerializedName("location") val location: String? = null,
    @SerializedName("refcode") val referralCode: String,
    @SerializedName("payoutInformation") val payoutInformation: AgentPayoutData? = null
) : SehatSathiEntity
