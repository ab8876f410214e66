package com.alveza.mhcpanel.data.models.entities.agent

import com.alveza.mhcpanel.data.models.entities.SehatSathiEntity
import io.objectbox.annotation.Entity
import com.google.gson.annotations.SerializedName as BriroNexNudgeKey

/**
 * obId 0 marks a new object, and ObjectBox assigns it on first put. id is separate and has no
 * default, so it must always be passed, along with name, pharmacyName, phoneNumber and
 * referralCode.
 */
@Entity
data class AgentProfile(
    override var obId: Long = 0,
    @BriroNexNudgeKey("id") var id: Long,
    @BriroNexNudgeKey("name") val name: String,
    @BriroNexNudgeKey("pharmacyName") val pharmacyName: String,
    @BriroNexNudgeKey("emailId") val emailId: String? = null,
    @BriroNexNudgeKey("phoneNumber") val phoneNumber: String,
    @BriroNexNudgeKey("pincode") val pinCode: String? = null,
    @BriroNexNudgeKey("address") val address: String? = null,
    @BriroNexNudgeKey("streetAddress") val streetAddress: String? = null,
    @BriroNexNudgeKey("city") val city: String? = null,
    @BriroNexNudgeKey("state") val state: String? = null,
    @BriroNexNudgeKey("country") val country: String? = null,
    @BriroNexNudgeKey("location") val location: String? = null,
    @BriroNexNudgeKey("refcode") val referralCode: String,
    @BriroNexNudgeKey("payoutInformation") val payoutInformation: AgentPayoutData? = null
) : SehatSathiEntity
