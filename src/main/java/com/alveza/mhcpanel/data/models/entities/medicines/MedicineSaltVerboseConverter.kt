/*
 * Lets ObjectBox keep a list of MedicineSaltVerbose in one string column, written via
 * AppHelpers.toJson and read back with Gson.
 */
package com.alveza.mhcpanel.data.models.entities.medicines

import androidx.emoji2.text.AppHelpers
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter

class MedicineSaltVerboseConverter : PropertyConverter<List<MedicineSaltVerbose>?, String?> {
  override fun convertToDatabaseValue(entityProperty: List<MedicineSaltVerbose>?): String? {
    return if (entityProperty == null) null else AppHelpers.toJson(entityProperty)
  }

  override fun convertToEntityProperty(databaseValue: String?): List<MedicineSaltVerbose>? {
    return if (databaseValue == null || databaseValue.isBlank()) {
      null
    } else {
      // The anonymous TypeToken keeps the List element type that erasure would drop, so Gson
      // builds MedicineSaltVerbose items rather than generic maps.
      Gson().fromJson(databaseValue, object : TypeToken<List<MedicineSaltVerbose>>() {}.type)
    }
  }
}
