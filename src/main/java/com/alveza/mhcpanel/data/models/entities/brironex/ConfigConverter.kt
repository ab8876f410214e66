/*
 * Stores the optional pricing Config as one String column for ObjectBox. AppHelpers.toJson writes
 * it and Gson parses it back.
 */
package com.alveza.mhcpanel.data.models.entities.brironex

import androidx.emoji2.text.AppHelpers
import com.google.gson.Gson
import io.objectbox.converter.PropertyConverter
import com.google.gson.reflect.TypeToken

internal class ConfigConverter : PropertyConverter<AdPostersBenefitsConfig.Config?, String?> {

    override fun convertToDatabaseValue(entityProperty: AdPostersBenefitsConfig.Config?): String? {
        return entityProperty?.let { AppHelpers.toJson(it) }
    }

    override fun convertToEntityProperty(databaseValue: String?): AdPostersBenefitsConfig.Config? {
        // A null or blank column gives a null Config, which matches the null default of the
        // entity's controls field.
        if (databaseValue.isNullOrBlank()) return null
        val type = object : TypeToken<AdPostersBenefitsConfig.Config>() {}.type
        return Gson().fromJson(databaseValue, type)
    }
}
