/*
 * Adds an ErxData, read from the data key, to what BaseResponse supplies.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.followup.models

import com.google.gson.annotations.SerializedName

import com.alveza.mhcpanel.patient_old_flow.data.model.BaseResponse

data class ErxVO(@SerializedName("data") val data: ErxData): BaseResponse()
