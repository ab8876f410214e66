/*
 * Maps a stored inventory item to a ProductViewState, and JvmName fixes the Java class name to
 * DealViewStateKt.
 */
@file:JvmName("DealViewStateKt")

package com.alveza.mhcpanel.domain.viewstate.deals

import com.alveza.mhcpanel.data.models.entities.inventory.StoreInventoryItem

fun StoreInventoryItem.toProductTypeViewState() = ProductViewState(
    id = this.storeProductId,
    name = this.name,
    mrp = this.mrp.toInt(),
    offer = if ((this.discount) > 0) this.retainPrice.toInt() else 0,
    imageUrl = this.images?.cover ?: ""
)
