/*
 * ObjectBox entity for one section, read from JSON keys en, hi, sid and do. The do key fills
 * displayOrder, which is null when the key is absent.
 */
package com.alveza.mhcpanel.data.models.entities.brironex

import com.alveza.mhcpanel.data.models.entities.SehatSathiEntity
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import com.google.gson.annotations.SerializedName

@Entity
data class BriroNexSection(
    @Id override var obId: Long = 0,
    @SerializedName("en") val en: String,
    @SerializedName("hi") val hi: String,
    @SerializedName("sid") val sid: String,
    @SerializedName("do") val displayOrder: Int? = null
) : SehatSathiEntity
