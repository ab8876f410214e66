/*
 * Value holding a start and an end as Long, with no check that start precedes end.
 */
package com.alveza.mhcpanel.data.models.entities

data class ProfileTimings(
    val start: Long,
    val end: Long
)
