/*
 * Converts a list of Benefits to and from a JSON string so ObjectBox can keep it in one column.
 */
package com.alveza.mhcpanel.data.models.entities.website

import com.google.gson.Gson
import io.objectbox.converter.PropertyConverter
import com.google.gson.reflect.TypeToken

private class BenefitsConverter : PropertyConverter<List<StoreWebsiteConfig.Benefits>, String> {
    override fun convertToDatabaseValue(entityProperty: List<StoreWebsiteConfig.Benefits>?): String? {
        return entityProperty?.let { Gson().toJson(it) }
    }

    override fun convertToEntityProperty(databaseValue: String?): List<StoreWebsiteConfig.Benefits>? {
        // Null or blank text yields null, not an empty list, and the TypeToken keeps the element
        // type for Gson.
        return if (databaseValue.isNullOrBlank()) null
        else Gson().fromJson(databaseValue, object : TypeToken<List<StoreWebsiteConfig.Benefits>>() {}.type)
    }
}
