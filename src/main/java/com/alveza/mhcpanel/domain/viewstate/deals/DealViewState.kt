/*
 * Declares the fields shared by deal and product rows; being sealed, its implementations must sit
 * in this package and module.
 */
package com.alveza.mhcpanel.domain.viewstate.deals

sealed interface DealViewState {
    val id: Int
    val name: String
    val mrp: Int
    val offer: Int
    val expireAt: Long
    val orderCount: Int
    val seenByCount: Int
    val createdOn: String
    val description: String
    val dealStatus: Int
    val imageUrl:String
}
