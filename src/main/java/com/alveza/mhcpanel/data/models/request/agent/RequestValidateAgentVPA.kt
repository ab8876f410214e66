package com.alveza.mhcpanel.data.models.request.agent

import com.google.gson.annotations.SerializedName as b_2

/**
 * The name property is tagged "customerName", not "name".
 */
data class RequestValidateAgentVPA(
    @b_2("vpa")
    val vpa: String,
    @b_2("customerName")
    val name: String,
)
