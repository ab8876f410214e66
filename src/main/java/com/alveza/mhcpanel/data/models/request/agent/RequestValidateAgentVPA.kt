package com.alveza.mhcpanel.data.models.request.agent

import app.annotation.b_2

/**
 * The name property is tagged "customerName", not "name".
 */
data class RequestValidateAgentVPA(
    @b_2("vpa")
    val vpa: String,
    @b_2("customerName")
    val name: String,
)
