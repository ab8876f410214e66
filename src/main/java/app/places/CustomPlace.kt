/*
 * Serializable value holding a place's id, full and split address lines, and coordinates that may
 * be set after construction.
 */
package app.places

import com.google.android.gms.maps.model.LatLng
import java.io.Serializable

data class CustomPlace(
    val placeId: String,
    val fullAddress: String,
    @JvmField val primaryAddress: String,
    @JvmField val secondaryAddress: String,
    var latLng: LatLng? = null
) : Serializable
