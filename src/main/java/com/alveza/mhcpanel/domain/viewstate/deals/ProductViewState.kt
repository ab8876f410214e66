/*
 * Implements DealViewState for plain products, so only id, name, prices and image must be given.
 */
package com.alveza.mhcpanel.domain.viewstate.deals

data class ProductViewState(
    override val id: Int,
    override val name: String,
    override val mrp: Int,
    override val offer: Int,
    override val expireAt: Long = -1L,
    override val orderCount: Int = -1,
    override val seenByCount: Int = -1,
    override val createdOn: String = "",
    override val description: String = "",
    override val dealStatus: Int = -1,
    override val imageUrl:String
) : DealViewState
