/*
 * Converts a Configuration to and from a JSON string so ObjectBox can keep it in one column.
 */
package com.alveza.mhcpanel.data.models.entities.website

import com.google.gson.Gson
import io.objectbox.converter.PropertyConverter
import com.google.gson.reflect.TypeToken

private class ConfigConverter : PropertyConverter<StoreWebsiteConfig.Configuration, String> {
    override fun convertToDatabaseValue(entityProperty: StoreWebsiteConfig.Configuration?): String? {
        return entityProperty?.let { Gson().toJson(it) }
    }

    override fun convertToEntityProperty(databaseValue: String?): StoreWebsiteConfig.Configuration? {
        // A null or blank column reads back as null, and a null Configuration is written as null.
        return if (databaseValue.isNullOrBlank()) null
        else Gson().fromJson(databaseValue, object : TypeToken<StoreWebsiteConfig.Configuration>() {}.type)
    }
}
