/*
 * ObjectBox entity for a card record that Gson also reads from and writes to JSON. Each property
 * except obId pins its JSON key with SerializedName, so renaming a Kotlin property leaves the JSON
 * key unchanged. The same class is both the stored row and the parsed response object. It
 * implements SehatSathiEntity through obId.
 */
package com.alveza.mhcpanel.data.models.entities.brironex

import com.alveza.mhcpanel.data.models.entities.SehatSathiEntity

import com.google.gson.annotations.SerializedName

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * dateLabel, dateLabelOrder, shareTemplateId, uiConfiguration and showFooter are nullable. Only
 * showFooter has a default (null), so Kotlin callers may omit it, while every other non-id
 * argument must be given. sectionTags is a plain list of strings.
 */
@Entity
data class BriroNexData (
    @Id
    override var obId : Long = 0,
    @SerializedName("cardId")
    val cardId : String,
    @SerializedName("dateLabel")
    val dateLabel : String?,
    @SerializedName("dateLabelOrder")
    val dateLabelOrder : String?,
    @SerializedName("description")
    val description : String,
    @SerializedName("editable")
    val editable : Boolean,
    @SerializedName("imageUrl")
    val imageUrl : String,
    @SerializedName("locked")
    val locked : Boolean,
    @SerializedName("locale")
    val locale : String,
    @SerializedName("displayPosition")
    val displayPosition : Int,
    @SerializedName("sectionTags")
    val sectionTags : List<String>,
    @SerializedName("shareTemplateId")
    val shareTemplateId : String?,
    @SerializedName("showOnWebsite")
    val showOnWebsite : Boolean,
    @SerializedName("showOnWebsiteTill")
    val showOnWebsiteTill : Int,
    @SerializedName("thumbnail")
    val thumbnail : String,
    @SerializedName("title")
    val title : String,
    @SerializedName("uiConfiguration")
    val uiConfiguration: UiConfiguration?,
    @SerializedName("validFrom")
    val validFrom : String,
    @SerializedName("showFooter")
    val showFooter: Boolean? = null

) : SehatSathiEntity
