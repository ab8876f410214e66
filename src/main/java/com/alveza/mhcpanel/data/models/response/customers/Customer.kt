/*
 * Holds one customer record that Gson fills from the JSON keys named in each SerializedName
 * annotation. The optional fields are nullable.
 */
package com.alveza.mhcpanel.data.models.response.customers

import com.google.gson.annotations.SerializedName

/**
 * Only url is a var, so only it can be reassigned after parsing. With no no-arg constructor,
 * Gson's reflective parsing skips Kotlin defaults, so absent keys leave fields null even when
 * typed non-null.
 */
data class Customer(
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("name")
    val name: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("relation")
    val relation: String,
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("livingPlaceId")
    val livingPlaceId: String? = null,
    @SerializedName("age")
    val age: Int,
    @SerializedName("profilePicture")
    val profilePicture: String? = null
)
