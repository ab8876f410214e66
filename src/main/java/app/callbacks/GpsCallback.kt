/*
 * Stores the GPS result on the map fragment and, when GPS is enabled and no place is selected yet,
 * requests the current location.
 */
package app.callbacks

import com.alveza.mhcpanel.common_ui.maps.MapFragment
import app.timer2.LocationSettingsHelper

class GpsCallback(private val fragment: MapFragment) : LocationSettingsHelper.ResultCallback {
    override fun onResult(enabled: Boolean) {
        fragment.locationEnabled = enabled
        if (enabled && fragment.viewModel.selectedPlace == null) {
            fragment.requestCurrentLocation()
        }
    }
}
