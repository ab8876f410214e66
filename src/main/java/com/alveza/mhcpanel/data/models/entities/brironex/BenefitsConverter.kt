/*
 * Maps the benefits list to one String column for ObjectBox: AppHelpers.toJson writes it and Gson
 * parses it back.
 */
package com.alveza.mhcpanel.data.models.entities.brironex

import androidx.emoji2.text.AppHelpers
import com.google.gson.Gson
import io.objectbox.converter.PropertyConverter
import com.google.gson.reflect.TypeToken

internal class BenefitsConverter :
    PropertyConverter<List<AdPostersBenefitsConfig.Benefits>, String> {

    override fun convertToDatabaseValue(entityProperty: List<AdPostersBenefitsConfig.Benefits>?): String? {
        return entityProperty?.let { AppHelpers.toJson(it) }
    }

    override fun convertToEntityProperty(databaseValue: String?): List<AdPostersBenefitsConfig.Benefits>? {
        // A null, empty or whitespace-only column yields null without reaching Gson.
        if (databaseValue.isNullOrBlank()) return null
        // The TypeToken keeps the generic element type, so Gson builds Benefits objects rather
        // than plain maps.
        val type = object : TypeToken<List<AdPostersBenefitsConfig.Benefits>>() {}.type
        return Gson().fromJson(databaseValue, type)
    }
}
