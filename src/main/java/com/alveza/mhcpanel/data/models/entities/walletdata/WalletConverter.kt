/*
 * Maps a Wallet to and from a JSON string column for ObjectBox, writing with AppHelpers.toJson and
 * parsing with Gson.
 */
package com.alveza.mhcpanel.data.models.entities.walletdata

import androidx.emoji2.text.AppHelpers


import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.response.wallet.Wallet

import io.objectbox.converter.PropertyConverter

import com.google.gson.reflect.TypeToken

class WalletConverter : PropertyConverter<Wallet, String> {
    override fun convertToDatabaseValue(entityProperty: Wallet?): String? {
        return if (entityProperty == null) null else AppHelpers.toJson(entityProperty)
    }

    override fun convertToEntityProperty(databaseValue: String?): Wallet? {
        // Unlike the reward points converter, an empty string also reads back as null instead of
        // reaching Gson.
        return if (databaseValue == null || databaseValue.isEmpty()) null
        else Gson().fromJson(databaseValue, object : TypeToken<Wallet>() {}.type)
    }
}
