package app.ui

import android.text.Editable
import android.text.TextWatcher

import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.alveza.mhcpanel.common_ui.placepicker.PlacePickerFragment

import app.callbacks2.MultiTypeCallback

class PlaceSearchWatcher(private val fragment: PlacePickerFragment) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {}

    /**
     * Sends one autocomplete request per text change; nothing is sent when placesClient is null.
     */
    override fun onTextChanged(textInTypingProgress: CharSequence?, start: Int, before: Int, count: Int) {
        val searchText = textInTypingProgress.toString()// text typed by the user
        // Southwest and northeast corners; the bias favours results inside, but only the country
        // list restricts them.
        val bounds = RectangularBounds.newInstance(
            LatLng(6.5546079, 68.14712),
            LatLng(37.090000, 97.395561)
        )

        val request =
            FindAutocompletePredictionsRequest.builder()
                .setLocationBias(bounds)
                .setCountries(listOf("IN", "NP", "BT"))
                .setTypeFilter(TypeFilter.REGIONS)
                .setSessionToken(fragment.sessionToken)
                .setQuery(searchText)
                .build()

        fragment.placesClient?.findAutocompletePredictions(request)?.c(
            MultiTypeCallback(
                fragment,
                8
            )
        )?.e(PlaceSelectListener(fragment))
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

}
