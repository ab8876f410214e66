package com.alveza.mhcpanel.data.models.entities.brironex

import com.alveza.mhcpanel.data.models.entities.SehatSathiEntity
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import com.google.gson.annotations.SerializedName as BriroNexNudgeKey

/**
 * obId 0 marks a row not yet stored; ObjectBox assigns the id on put. displayOrder may be null.
 */
@Entity
data class BriroNexSection(
    @Id override var obId: Long = 0,
    @BriroNexNudgeKey("en") val en: String,
    @BriroNexNudgeKey("hi") val hi: String,
    @BriroNexNudgeKey("sid") val sid: String,
    @BriroNexNudgeKey("do") val displayOrder: Int? = null
) : SehatSathiEntity
