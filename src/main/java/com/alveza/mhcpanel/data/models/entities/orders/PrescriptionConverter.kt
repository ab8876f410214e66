/*
 * Lets ObjectBox store a Prescription as a string. Writing passes the object to AppHelpers.toJson,
 * and reading parses the string back with Gson.
 */
package com.alveza.mhcpanel.data.models.entities.orders

import androidx.emoji2.text.AppHelpers
import com.google.gson.Gson
import io.objectbox.converter.PropertyConverter
import com.google.gson.reflect.TypeToken

class PrescriptionConverter : PropertyConverter<Prescription?, String?> {

    override fun convertToDatabaseValue(entityProperty: Prescription?): String? {
        return when (entityProperty) {
            null -> null
            else ->  AppHelpers.toJson(entityProperty)
        }
    }

    override fun convertToEntityProperty(databaseValue: String?): Prescription? {
        return when {
            databaseValue == null -> null
            // A blank stored string is treated like null, so it reads back as no prescription
            // without being parsed.
            databaseValue.isBlank() -> null
            else -> Gson().fromJson(databaseValue, object :  TypeToken<Prescription?>() {}.type)
        }
    }
}
