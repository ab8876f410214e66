/*
 * Holds one string field with a default, so it needs no constructor arguments.
 */
package com.alveza.mhcpanel.data.models.request.onemg

data class MedicineSubstituteRequest(val dummy: String = "")
