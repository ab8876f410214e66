/*
 * Gson-serialized body for registering a patient, where @SerializedName maps each Kotlin property
 * to its JSON key, so patientName is written as "name" and apiVersion as "APIVersion".
 */
package com.alveza.mhcpanel.data.models.request.customerauth

import com.google.gson.annotations.SerializedName

/**
 * The seven leading fields must be given, while dob and age default to null, city and state to
 * empty strings, subscriptionTerm to 12 and apiVersion to 3; dob is the only var, so it can be
 * changed after construction.
 */
data class RequestRegisterPatient(
    @SerializedName("name")
    val patientName: String,
    @SerializedName("livingPlaceId")
    val livingPlaceId: String,
    @SerializedName("photo")
    val photo: String,
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("familyManagementToken")
    val familyManagementToken: String,
    @SerializedName("relation")
    val relation: String,
    @SerializedName("dob")
    var dob: Long? = null,
    @SerializedName("age")
    val age: Int? = null,
    @SerializedName("city")
    val city: String = "",
    @SerializedName("state")
    val state: String = "",
    @SerializedName("subscriptionTerm")
    val subscriptionTerm: Int = 12,
    @SerializedName("APIVersion")
    val apiVersion: Int = 3
)
