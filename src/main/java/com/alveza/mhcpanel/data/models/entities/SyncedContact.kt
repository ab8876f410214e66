package com.alveza.mhcpanel.data.models.entities

import io.objectbox.annotation.Entity

/**
 * The default obId of 0 lets ObjectBox assign the id on put.
 */
@Entity
data class SyncedContact(
    override var obId: Long = 0,
    val phone: String,
    val invited: Boolean
): SehatSathiEntity
