/*
 * Lets ObjectBox keep a MedicineMrp in a string column: writing passes it to AppHelpers.toJson,
 * and reading parses it back with Gson.
 */
package com.alveza.mhcpanel.data.models.entities.medicines

import androidx.emoji2.text.AppHelpers
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter

class MedicineMrpConverter : PropertyConverter<MedicineMrp?, String?> {

  override fun convertToDatabaseValue(entityProperty: MedicineMrp?): String? {
    return if (entityProperty == null) null else AppHelpers.toJson(entityProperty)
  }

  override fun convertToEntityProperty(databaseValue: String?): MedicineMrp? {
    // Null or blank text maps back to null, so Gson never sees an empty column.
    return if (databaseValue == null || databaseValue.isBlank()) {
      null
    } else {
      Gson().fromJson(databaseValue, object : TypeToken<MedicineMrp>() {}.type)
    }
  }
}
