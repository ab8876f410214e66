package com.alveza.mhcpanel.data.models.request.customerauth

import com.google.gson.annotations.SerializedName as b_2

/**
 * dob and age default to null, and city and state to empty. Unless given, subscriptionTerm is 12
 * and apiVersion 3. dob alone can be reassigned after construction.
 */
data class RequestRegisterPatient(
    @b_2("name")
    val patientName: String,
    @b_2("livingPlaceId")
    val livingPlaceId: String,
    @b_2("photo")
    val photo: String,
    @b_2("phoneNumber")
    val phoneNumber: String,
    @b_2("gender")
    val gender: String,
    @b_2("familyManagementToken")
    val familyManagementToken: String,
    @b_2("relation")
    val relation: String,
    @b_2("dob")
    var dob: Long? = null,
    @b_2("age")
    val age: Int? = null,
    @b_2("city")
    val city: String = "",
    @b_2("state")
    val state: String = "",
    @b_2("subscriptionTerm")
    val subscriptionTerm: Int = 12,
    @b_2("APIVersion")
    val apiVersion: Int = 3
)
