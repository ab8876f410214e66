/*
 * ObjectBox entity holding one card plan: its price, validity, commission, consultation count,
 * locale, two colors and image fields. obId implements the SehatSathiEntity member and is the
 * ObjectBox id.
 */
package com.alveza.mhcpanel.data.models.entities.aayucards

import com.alveza.mhcpanel.data.models.entities.SehatSathiEntity

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * Because obId defaults to 0, ObjectBox treats the object as new and assigns an id when it is
 * first put.
 */
@Entity
data class WelviVikItem(
    @Id
    override var obId: Long = 0,
    var plan: String,
    var price: Int,
    var validity: Int,
    var commission: Int,
    var consultations: Int,
    var locale: String,
    var colorSeconday:String,
    var colorPrimary:String,
    var welviVikImage:String,
    var planDisplayName:String?,
    val welviVikImageURL:String?
): SehatSathiEntity {
}
