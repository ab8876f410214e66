/*
 * ObjectBox entity holding a string payload for each id and locale, with a refresh timeout in
 * milliseconds that defaults to 600,000 (10 × 60 × 1000).
 */
package com.alveza.mhcpanel.data.models.entities.uncertainitems

import com.alveza.mhcpanel.data.models.entities.SehatSathiEntity

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class UncertainCommonItem(
    @Id
    override var obId: Long = 0,
    val id: String,
    val locale: String,
    val data: String,
    val refreshTimeOut: Long = 10 * 60 * 1000L,// default is 10 minutes
) : SehatSathiEntity {
    /**
     * String constants that no property of this entity reads.
     */
    companion object {
        const val STORE_INVENTORY_ITEM = "STORE_INVENTORY_ITEM"
        const val COUPON_PLANS = "COUPON_PLANS"
    }
}
