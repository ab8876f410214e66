/*
 * Holds a deal stored as an ObjectBox entity. Status, template type, counters, timestamps and
 * comments are flat fields, and a nested DealDetails value holds the offer's name, prices, expiry
 * and links.
 */
package com.alveza.mhcpanel.data.models.entities

import io.objectbox.annotation.Entity

@Entity
data class Deal(
    override var obId: Long = 0,
    val dealStatus: Int,
    val templateType: Int,
    val createdAt: Long,
    val updatedAt: Long,
    val pharmacyName: String,
    val type: String,
    val dealId: Int,
    val viewCounter: Int,
    val usageCounter: Int,
    val comments: String,
    val dealDetails: DealDetails
) : SehatSathiEntity {
    /**
     * Callers may omit description and imageUrl because they have defaults. templateUrl may be
     * null but has no default, so it must always be passed.
     */
    data class DealDetails(
        val name: String,
        val description: String = "",
        val mrp: Int,
        val offer: Int,
        val expireAt: Long,
        val templateUrl: String?,
        val imageUrl: String? = null
    )
}
