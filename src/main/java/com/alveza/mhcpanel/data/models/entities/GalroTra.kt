/*
 * Defines an ObjectBox entity holding one localized item (description, title, category, locale and
 * icon URL) together with a nested Visibility block. The entity saves that block as a single JSON
 * String column through VisibilityConverter, converting on every write and every read.
 */
package com.alveza.mhcpanel.data.models.entities

import androidx.emoji2.text.AppHelpers

import com.google.gson.Gson

import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.converter.PropertyConverter

import com.google.gson.reflect.TypeToken

@Entity
data class GalroTra(
    @Id
    override var obId: Long = 0,
    val desc: String,
    val title: String,
    val category: String,
    val locale: String,
    @Convert(converter = GalroTra.VisibilityConverter::class, dbType = String::class)
    val visibility: Visibility,
    val iconUrl: String,
) : SehatSathiEntity {
    data class Visibility(
        val title: String,
        val propositions: List<Proposition>,
        val videoId: String,
    ) {
        data class Proposition(
            val desc: String,
            val color: String,
            val iconUrl: String,
        )
    }

    /**
     * Visibility is stored as one String column. Reading uses Gson with an anonymous TypeToken
     * subclass so the nested List<Proposition> type is kept.
     */
    class VisibilityConverter : PropertyConverter<Visibility, String> {
        /**
         * Writes go through AppHelpers.toJson while reads go through Gson, so both must agree on
         * the same JSON field names. Otherwise stored rows cannot be read back.
         */
        override fun convertToDatabaseValue(entityProperty: Visibility): String {
            return AppHelpers.toJson(entityProperty)
        }

        override fun convertToEntityProperty(databaseValue: String): Visibility {
            // Gson throws on malformed stored text, so a corrupt column fails the entity load.
            return Gson().fromJson<Visibility>(databaseValue, object : TypeToken<Visibility>() {}.type)
        }
    }
}
