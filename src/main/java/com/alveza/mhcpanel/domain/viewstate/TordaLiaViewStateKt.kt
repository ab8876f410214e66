/*
 * Maps Customer and SessionUser to the same TordaLiaViewState, copying each field one-to-one, with
 * url becoming profilePicUrl; JvmName fixes the Java class name.
 */
@file:JvmName("TordaLiaViewStateKt")

package com.alveza.mhcpanel.domain.viewstate

import com.alveza.mhcpanel.data.models.response.customers.Customer
import com.alveza.mhcpanel.data.models.response.sessionUser.SessionUser

fun Customer.toServeAndEarnCustomerViewState() = TordaLiaViewState(
      id = id,
      name = name,
      relation = relation,
      profilePicUrl = url,
      age = age,
      gender = gender,
      phoneNumber = phoneNumber,
)

/**
 * Same name as the Customer mapper, so the receiver's static type picks which one runs.
 */
fun SessionUser.toServeAndEarnCustomerViewState() = TordaLiaViewState(
      id = id,
      name = name,
      relation = relation,
      profilePicUrl = url,
      age = age,
      gender = gender,
      phoneNumber = phoneNumber,
)
