/*
 * Stores ProfileTimings in ObjectBox as a JSON string, written with AppHelpers.toJson and parsed
 * back with a new Gson instance.
 */
package com.alveza.mhcpanel.data.models.entities

import androidx.emoji2.text.AppHelpers
import com.google.gson.Gson
import io.objectbox.converter.PropertyConverter
import com.google.gson.reflect.TypeToken

class OmsProfileTimingConverter : PropertyConverter<ProfileTimings, String> {

    override fun convertToDatabaseValue(entityProperty: ProfileTimings?): String? {
        return if (entityProperty == null) null else AppHelpers.toJson(entityProperty)
    }

    override fun convertToEntityProperty(databaseValue: String?): ProfileTimings? {
        // Null, empty or whitespace-only column values give null timings without calling Gson.
        return if (databaseValue.isNullOrBlank()) {
            null
        } else {
            Gson().fromJson(
                databaseValue,
                object : TypeToken<ProfileTimings>() {}.type
            )
        }
    }
}
