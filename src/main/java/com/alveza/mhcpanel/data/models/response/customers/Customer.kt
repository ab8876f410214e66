package com.alveza.mhcpanel.data.models.response.customers

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every wire key matches its property name. Only url is a var; the other fields cannot change
 * after construction. Name, id, relation, phoneNumber, gender and age have no defaults.
 */
data class Customer(
    @b_2("url")
    var url: String? = null,
    @b_2("name")
    val name: String,
    @b_2("id")
    val id: Int,
    @b_2("relation")
    val relation: String,
    @b_2("phoneNumber")
    val phoneNumber: String,
    @b_2("gender")
    val gender: String,
    @b_2("city")
    val city: String? = null,
    @b_2("state")
    val state: String? = null,
    @b_2("livingPlaceId")
    val livingPlaceId: String? = null,
    @b_2("age")
    val age: Int,
    @b_2("profilePicture")
    val profilePicture: String? = null
)
