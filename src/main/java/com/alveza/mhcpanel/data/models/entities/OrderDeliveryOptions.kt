/*
 * Defines a delivery option entity keyed by locale and option. Its nested ListConverter turns a
 * List<Int> such as hourRange into JSON text and back.
 */
package com.alveza.mhcpanel.data.models.entities

import androidx.emoji2.text.AppHelpers
import com.google.gson.Gson
import io.objectbox.annotation.Entity
import io.objectbox.converter.PropertyConverter
import com.google.gson.reflect.TypeToken

@Entity
data class OrderDeliveryOptions(
    override var obId: Long = 0,
    val locale: String,
    val option: String,
    val deliveryId: String,
    val delta: Int,
    val hourRange: List<Int>?,
    var deliveryTime: String = ""
) : SehatSathiEntity {
    class ListConverter : PropertyConverter<List<Int>, String> {

        override fun convertToDatabaseValue(entityProperty: List<Int>?): String? {
            return if (entityProperty == null) null else AppHelpers.toJson(entityProperty)
        }

        override fun convertToEntityProperty(databaseValue: String?): List<Int>? {
            // Null or blank text gives a null list, never an empty one.
            return if (databaseValue.isNullOrBlank()) {
                null
            } else {
                // The TypeToken keeps the Int element type, so Gson rebuilds integers instead of
                // its default floating-point numbers.
                Gson().fromJson(
                    databaseValue,
                    object : TypeToken<List<Int>>() {}.type
                )
            }
        }
    }
}
