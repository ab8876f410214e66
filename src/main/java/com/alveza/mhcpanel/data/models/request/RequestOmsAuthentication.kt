/*
 * Gson request body that identifies an entity for OMS authentication.
 */
package com.alveza.mhcpanel.data.models.request

import com.google.gson.annotations.SerializedName

/**
 * A default Gson instance leaves out a null entityId. entityType defaults to 5 and familyId to 0.
 */
data class RequestOmsAuthentication(
    @SerializedName("entity_id") var entityId: Int?,
    @SerializedName("entity_type") var entityType: Int = 5,
    @SerializedName("family_id") var familyId: Int = 0 // Initially keeping it 0
)
