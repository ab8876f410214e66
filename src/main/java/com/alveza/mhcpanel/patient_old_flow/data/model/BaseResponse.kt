/*
 * Gson-mapped status, message and error code that other response models can inherit.
 */
package com.alveza.mhcpanel.patient_old_flow.data.model

import com.google.gson.annotations.SerializedName

open class BaseResponse {

    @SerializedName("status")
    var code: Int = 0

    @SerializedName("msg")
    var message: String = ""

    @SerializedName("errCode")
    var errCode: Int = -1
}
