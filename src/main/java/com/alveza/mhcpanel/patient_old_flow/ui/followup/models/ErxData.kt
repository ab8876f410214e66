/*
 * Holds the response list as raw Gson JsonObjects, read from the responses key.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.followup.models

import com.google.gson.annotations.SerializedName

import com.google.gson.JsonObject

data class ErxData(@SerializedName("responses") var responses : List<JsonObject>)
