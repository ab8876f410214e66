/*
 * Round-trips DoctorDetails through an ObjectBox string column: null stays null in both
 * directions, and any other value becomes JSON on write and is parsed by Gson on read.
 */
package com.alveza.mhcpanel.data.models.entities.servicetransactions

import androidx.emoji2.text.AppHelpers
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter

class DoctorDetailsConverter : PropertyConverter<DoctorDetails, String> {
    override fun convertToDatabaseValue(entityProperty: DoctorDetails?): String? {
        return if (entityProperty == null) null else AppHelpers.toJson(entityProperty)
    }

    override fun convertToEntityProperty(databaseValue: String?): DoctorDetails? {
        // Malformed JSON makes Gson throw here rather than return null.
        return if (databaseValue.isNullOrBlank()) null else Gson().fromJson<DoctorDetails>(databaseValue, object : TypeToken<DoctorDetails>() {}.type)
    }
}
