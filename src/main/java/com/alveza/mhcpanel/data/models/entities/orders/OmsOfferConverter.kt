/*
 * Lets ObjectBox keep an OmsOffer in one String column by writing it as JSON and parsing it back.
 */
package com.alveza.mhcpanel.data.models.entities.orders

import androidx.emoji2.text.AppHelpers

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.objectbox.converter.PropertyConverter

class OmsOfferConverter : PropertyConverter<OmsOffer, String> {
    override fun convertToEntityProperty(databaseValue: String?): OmsOffer? {
        // Null or blank text yields null before parsing, so Gson only sees non-blank input.
        return if (databaseValue == null || databaseValue.isBlank()) null
        else Gson().fromJson(databaseValue, object : TypeToken<OmsOffer?>() {}.type)
    }

    override fun convertToDatabaseValue(entityProperty: OmsOffer?): String? {
        // Null stays null; other values go through AppHelpers.toJson.
        return if (entityProperty == null) null else AppHelpers.toJson(entityProperty)
    }
}
