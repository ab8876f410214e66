package com.alveza.mhcpanel.data.models.entities.servicetransactions

import androidx.emoji2.text.AppHelpers
import com.google.gson.Gson
import io.objectbox.converter.PropertyConverter

class RewardsConverter: PropertyConverter<Rewards, String>{
    override fun convertToDatabaseValue(entityProperty: Rewards?): String? {
        // Reads parse this text with Gson, so whatever AppHelpers.toJson writes must stay JSON that maps back
        // onto Rewards.
        return entityProperty?.let {AppHelpers.toJson(it)}
    }

    override fun convertToEntityProperty(databaseValue: String?): Rewards? {
        return databaseValue?.let{
            // Null or blank columns map to null; only non-blank text reaches Gson.
            if(!databaseValue.isBlank())
            {
                Gson().fromJson<Rewards>(databaseValue, RewardsTypeRef().type)
            }
            else
            {
                null
            }
        }
    }
}
