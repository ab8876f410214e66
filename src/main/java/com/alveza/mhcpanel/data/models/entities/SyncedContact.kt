/*
 * ObjectBox entity pairing a phone number with whether it was invited.
 */
package com.alveza.mhcpanel.data.models.entities

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class SyncedContact(
    @Id override var obId: Long = 0,
    val phone: String,
    val invited: Boolean
): SehatSathiEntity
