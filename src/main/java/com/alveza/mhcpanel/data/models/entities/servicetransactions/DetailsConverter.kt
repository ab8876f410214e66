/*
 * Stores Details in an ObjectBox string column as JSON, written by AppHelpers.toJson and read back
 * with Gson.
 */
package com.alveza.mhcpanel.data.models.entities.servicetransactions

import androidx.emoji2.text.AppHelpers
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter

class DetailsConverter : PropertyConverter<Details, String> {
    override fun convertToDatabaseValue(entityProperty: Details?): String? {
        // A null Details leaves the column null rather than storing JSON text.
        return if (entityProperty == null) null else AppHelpers.toJson(entityProperty)
    }

    override fun convertToEntityProperty(databaseValue: String?): Details? {
        return if (databaseValue.isNullOrBlank()) null else Gson().fromJson<Details>(databaseValue, object : TypeToken<Details>() {}.type)
    }
}
