package com.alveza.mhcpanel.data.models.request

import com.google.gson.annotations.SerializedName as JsonField

/**
 * entityId may be null, and entityType defaults to 5.
 */
data class RequestOmsAuthentication(
    @JsonField("entity_id") var entityId: Int?,
    @JsonField("entity_type") var entityType: Int = 5,
    @JsonField("family_id") var familyId: Int = 0 // Initially keeping it 0
)
