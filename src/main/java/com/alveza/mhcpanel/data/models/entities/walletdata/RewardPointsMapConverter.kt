/*
 * Lets ObjectBox store a list of reward point maps as one JSON string column, written with
 * AppHelpers.toJson and read back with Gson; null passes through unchanged both ways.
 */
package com.alveza.mhcpanel.data.models.entities.walletdata

import androidx.emoji2.text.AppHelpers

import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.response.wallet.RewardPointsMap

import io.objectbox.converter.PropertyConverter

import com.google.gson.reflect.TypeToken

class RewardPointsMapConverter : PropertyConverter<List<RewardPointsMap>,String> {
    override fun convertToDatabaseValue(entityProperty: List<RewardPointsMap>?): String? {
        return if (entityProperty == null) null else AppHelpers.toJson(entityProperty)
    }
    override fun convertToEntityProperty(databaseValue: String?): List<RewardPointsMap>? {
        if (databaseValue==null){
            return null
        }
        // The anonymous TypeToken keeps the List element type, so Gson builds RewardPointsMap
        // items.
        return Gson().fromJson(databaseValue, object : TypeToken<List<RewardPointsMap>>() {}.type)
    }
}
