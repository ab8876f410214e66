/*
 * Turns a list of ProfileDiscounts into a JSON string and back, so that ObjectBox can keep the
 * whole list in one string property.
 */
package com.alveza.mhcpanel.data.models.entities

import androidx.emoji2.text.AppHelpers
import com.google.gson.Gson
import io.objectbox.converter.PropertyConverter
import com.google.gson.reflect.TypeToken

class DiscountProfileMapConverter : PropertyConverter<List<ProfileDiscounts>, String> {
    override fun convertToDatabaseValue(entityProperty: List<ProfileDiscounts>?): String? {
        return if (entityProperty == null) null else AppHelpers.toJson(entityProperty)
    }

    override fun convertToEntityProperty(databaseValue: String?): List<ProfileDiscounts>? {
        // Only null is turned away here, so a blank string still goes to Gson. The TypeToken keeps
        // the element type, so Gson builds ProfileDiscounts objects and not generic maps.
        return if (databaseValue == null) null else Gson().fromJson(databaseValue, object :
            TypeToken<List<ProfileDiscounts?>?>() {}.type)
    }
}
