package com.alveza.mhcpanel.data.models.entities

import io.objectbox.annotation.Entity

/**
 * Stores commission and cardsSold for one dts value.
 */
@Entity
data class DistributorYesterdayEarnings(
    override var obId: Long = 0L,
    var dts: Long,
    var commission: Int,
    var cardsSold: Int,
) : SehatSathiEntity
