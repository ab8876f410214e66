/*
 * Keeps each search word as its own ObjectBox row; an obId of zero lets ObjectBox assign the id on
 * insert.
 */
package com.alveza.mhcpanel.data.models.entities.onemg

import com.alveza.mhcpanel.data.models.entities.SehatSathiEntity

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class RecentSearchWords(
    @Id override var obId: Long = 0,
    val searchWord: String
) : SehatSathiEntity
