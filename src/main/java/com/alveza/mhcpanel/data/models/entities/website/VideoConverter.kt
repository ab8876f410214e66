/*
 * Converts a Video to and from a JSON string so ObjectBox can keep it in one column, making a new
 * Gson on each call.
 */
package com.alveza.mhcpanel.data.models.entities.website

import com.google.gson.Gson
import io.objectbox.converter.PropertyConverter
import com.google.gson.reflect.TypeToken

private class VideoConverter : PropertyConverter<StoreWebsiteConfig.Video, String> {
    override fun convertToDatabaseValue(entityProperty: StoreWebsiteConfig.Video?): String? {
        return entityProperty?.let { Gson().toJson(it) }
    }

    override fun convertToEntityProperty(databaseValue: String?): StoreWebsiteConfig.Video? {
        // Null or blank text reads back as null.
        return if (databaseValue.isNullOrBlank()) null
        else Gson().fromJson(databaseValue, object : TypeToken<StoreWebsiteConfig.Video>() {}.type)
    }
}
