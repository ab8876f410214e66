/*
 * Wraps the list of store inventory items that Gson reads from a JSON "results" array.
 */
package com.alveza.mhcpanel.data.models.response.inventory

import com.google.gson.annotations.SerializedName
import com.alveza.mhcpanel.data.models.entities.inventory.StoreInventoryItem

data class ListStoreInventoryResponse(@SerializedName("results") val results: List<StoreInventoryItem>)
