/*
 * Stores one yesterday-earnings record in ObjectBox. obId defaults to 0, so the store gives the
 * record a new id on its first put.
 */
package com.alveza.mhcpanel.data.models.entities

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class DistributorYesterdayEarnings(
    @Id override var obId: Long = 0L,
    var dts: Long,
    var commission: Int,
    var cardsSold: Int,
) : SehatSathiEntity
