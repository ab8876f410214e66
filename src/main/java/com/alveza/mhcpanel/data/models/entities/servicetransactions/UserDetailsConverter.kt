/*
 * Lets ObjectBox keep a UserDetails property as one JSON string column. It turns the value into
 * text on write and parses it back with Gson on read.
 */
package com.alveza.mhcpanel.data.models.entities.servicetransactions

import androidx.emoji2.text.AppHelpers
import com.google.gson.Gson
import io.objectbox.converter.PropertyConverter
import com.google.gson.reflect.TypeToken

class UserDetailsConverter : PropertyConverter<UserDetails, String> {
    override fun convertToDatabaseValue(entityProperty: UserDetails?): String? =
        if (entityProperty == null) null else AppHelpers.toJson(entityProperty)

    /**
     * Blank text, such as "" or "  ", is treated like a missing value and yields null.
     */
    override fun convertToEntityProperty(databaseValue: String?): UserDetails? =
        if (databaseValue == null || databaseValue.isBlank()) null else Gson().fromJson(
            databaseValue,
            object : TypeToken<UserDetails>() {}.type
        ) as UserDetails
}
