/*
 * Stores the CTA text for one resourceId and locale pair in ObjectBox, and all three fields must
 * be given on construction.
 */
package com.alveza.mhcpanel.data.models.entities.lanretia

import com.alveza.mhcpanel.data.models.entities.SehatSathiEntity
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class CtaString(
    @Id
    override var obId: Long = 0,
    val resourceId:String,
    val locale:String,
    val ctaText : String
) : SehatSathiEntity
