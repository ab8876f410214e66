/*
 * Turns each text change in the place picker's search field into an autocomplete request and shows
 * the returned predictions in the fragment's adapter. Only onTextChanged does work. The request
 * reuses the fragment's session token. The fragment's client and adapter are read at call time,
 * and if either is null nothing is sent or shown.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher

import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.RectangularBounds
import android.util.Log
import app.places.CustomPlace
import com.google.android.libraries.places.api.model.PlaceTypes
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.alveza.mhcpanel.common_ui.placepicker.PlacePickerFragment


class PlaceSearchWatcher(private val fragment: PlacePickerFragment) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {}

    override fun onTextChanged(textInTypingProgress: CharSequence?, start: Int, before: Int, count: Int) {
        val searchText = textInTypingProgress.toString()// text typed by the user
        // Only a location bias: a fixed rectangle given as southwest then northeast corners, so
        // results outside it may still come back.
        val bounds = RectangularBounds.newInstance(
            LatLng(6.5546079, 68.14712),
            LatLng(37.090000, 97.395561)
        )

        // Results are restricted to three country codes and to region-type places.
        val request =
            FindAutocompletePredictionsRequest.builder()
                .setLocationBias(bounds)
                .setCountries(listOf("IN", "NP", "BT"))
                .setTypesFilter(listOf(PlaceTypes.REGIONS))
                .setSessionToken(fragment.sessionToken)
                .setQuery(searchText)
                .build()

        // The predictions replace the adapter's rows; on failure the rows stay and the error is
        // logged.
        fragment.placesClient?.findAutocompletePredictions(request)?.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val places = task.result?.autocompletePredictions.orEmpty().map {
                    // Each prediction becomes a CustomPlace of id, full, primary and secondary
                    // text; passing null yields plain text without highlight spans.
                    CustomPlace(it.placeId, it.getFullText(null).toString(), it.getPrimaryText(null).toString(), it.getSecondaryText(null).toString())
                }
                fragment.placesAdapter?.run {
                    items = ArrayList(places)
                    notifyDataSetChanged()
                }
            } else {
                Log.e(PlaceSearchWatcher::class.java.simpleName, "Place predictions failed", task.exception)
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

}
