/*
 * Converts a SessionUser into a Customer, copying its profile fields one-to-one.
 */
@file:JvmName("CustomerValidationResponseKt")

package com.alveza.mhcpanel.data.models.response.customers

import com.alveza.mhcpanel.data.models.response.sessionUser.SessionUser

/**
 * Fields not listed here keep Customer's defaults, if it has any.
 */
fun SessionUser.sessionUserToCustomer() = Customer(
    name = name,
    phoneNumber = phoneNumber,
    id = id,
    relation = relation,
    gender = gender,
    city = city,
    livingPlaceId = livingPlaceId,
    age = age,
    profilePicture = profilePicture,
)
