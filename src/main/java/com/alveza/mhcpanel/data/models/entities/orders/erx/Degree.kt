/*
 * Describes one degree entry as eleven nullable properties with generated equality and copy.
 */
package com.alveza.mhcpanel.data.models.entities.orders.erx

/**
 * Property names mix snake_case and camelCase; keep them unchanged when renaming.
 */
data class Degree(
    val abbreviation: String?,
    val degree_id: Int?,
    val degreeName: String?,
    val dr_prefix: String?,
    val education_type: String?,
    val frequency: String?,
    val level: Int?,
    val specialization: String?,
    val specialty: String?,
    val verified: String?,
    val year: Int?
)
