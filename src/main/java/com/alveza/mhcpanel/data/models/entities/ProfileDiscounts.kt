/*
 * Plain value pairing an mtype string with an integer discount.
 */
package com.alveza.mhcpanel.data.models.entities

data class ProfileDiscounts(
    val mtype: String,
    val discount: Int

)
