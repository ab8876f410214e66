/*
 * Lets ObjectBox keep an AgentPayoutData property in a String column as JSON, written with
 * AppHelpers.toJson and read back by a fresh Gson instance on each call.
 */
package com.alveza.mhcpanel.data.models.entities.agent

import androidx.emoji2.text.AppHelpers
import com.google.gson.Gson
import io.objectbox.converter.PropertyConverter
import com.google.gson.reflect.TypeToken

class AgentPayoutDataConverter : PropertyConverter<AgentPayoutData, String> {
    override fun convertToDatabaseValue(entityProperty: AgentPayoutData?): String? {
        return if (entityProperty == null) null else AppHelpers.toJson(entityProperty)
    }

    override fun convertToEntityProperty(databaseValue: String?): AgentPayoutData? {
        return if (databaseValue == null) null else {
            // Null and blank strings both yield null, so an empty column never reaches Gson.
            if (databaseValue.isBlank()) null else Gson().fromJson(
                databaseValue,
                object : TypeToken<AgentPayoutData?>() {

                }.type
            )
        }
    }
}
