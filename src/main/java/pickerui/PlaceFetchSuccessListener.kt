package pickerui

import android.os.Bundle
import app.places.CustomPlace
import app.ui3.navigateBackWithResult
import com.alveza.mhcpanel.common_ui.placepicker.PlacePickerFragment
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.libraries.places.api.net.FetchPlaceResponse

/**
 * Completes the chosen place with the coordinates that Places fetched and hands it back to the
 * map screen under PLACES_RESULT_KEY.
 */
class PlaceFetchSuccessListener(
    private val customPlace: CustomPlace,
    private val fragment: PlacePickerFragment
) : OnSuccessListener<FetchPlaceResponse> {
    override fun onSuccess(response: FetchPlaceResponse) {
        customPlace.latLng = response.place.location
        val result = Bundle()
        result.putSerializable("PLACES_RESULT_KEY", customPlace)
        fragment.navigateBackWithResult(result)
    }
}
