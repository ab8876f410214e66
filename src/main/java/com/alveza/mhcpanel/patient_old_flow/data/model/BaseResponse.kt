package com.alveza.mhcpanel.patient_old_flow.data.model

import com.google.gson.annotations.SerializedName as BriroNexNudgeKey

/**
 * Defaults stand when a field is not set: code 0, errCode -1.
 */
open class BaseResponse {

    @BriroNexNudgeKey("status")
    var code: Int = 0

    @BriroNexNudgeKey("msg")
    var message: String = ""

    @BriroNexNudgeKey("errCode")
    var errCode: Int = -1
}
