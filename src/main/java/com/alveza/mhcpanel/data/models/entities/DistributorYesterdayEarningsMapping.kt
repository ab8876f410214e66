/*
 * Maps a yesterday-earnings response into the ObjectBox entity. JvmName sets the Java class that
 * holds this top-level function to DistributorYesterdayEarningsKt.
 */
@file:JvmName("DistributorYesterdayEarningsKt")

package com.alveza.mhcpanel.data.models.entities

import com.alveza.mhcpanel.data.models.response.ResponseWelviVikYesterdayEarnings

fun ResponseWelviVikYesterdayEarnings.toDistributorYesterdayEarnings(): DistributorYesterdayEarnings {
    // obId keeps its default of 0, so the result is a new, unsaved entity with dts, commission and
    // cardsSold taken from the response.
    return DistributorYesterdayEarnings(
        dts = this.dts,
        commission = this.commission,
        cardsSold = this.cardsSold
    )
}
