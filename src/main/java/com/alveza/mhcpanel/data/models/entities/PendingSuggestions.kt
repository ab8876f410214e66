/*
 * ObjectBox entity storing one suggestion string per row, identified by obId.
 */
package com.alveza.mhcpanel.data.models.entities

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class PendingSuggestions(
    @Id
    override var obId: Long = 0,
    val suggestion: String
) : SehatSathiEntity
