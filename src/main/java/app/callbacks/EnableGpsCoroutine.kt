/*
 * Checks that GPS is on for the map fragment and reports the outcome through a GpsCallback, which
 * stores the flag on the fragment and may request the current location. When the provider is off,
 * the settings client checks the helper's request: success reports true, and failure goes to
 * GpsSettingsFailureListener along with the callback, fragment and helper.
 */
package app.callbacks

import android.app.Activity
import com.alveza.mhcpanel.common_ui.maps.MapFragment
import app.timer2.GpsSettingsFailureListener
import app.timer2.LocationSettingsHelper

class EnableGpsCoroutine(private val fragment: MapFragment) {

    suspend operator fun invoke() {
        val gpsSettingResolver = LocationSettingsHelper(fragment.requireContext())
        val callback: LocationSettingsHelper.ResultCallback = GpsCallback(fragment)
        // GPS already on: report it at once, otherwise ask the location settings API.
        if (gpsSettingResolver.locationManager.isProviderEnabled("gps")) {
            callback.onResult(true)
        } else {
            // Nothing is awaited here, so invoke returns before the settings task completes and
            // the listeners run later.
            gpsSettingResolver.settingsClient
                .checkLocationSettings(gpsSettingResolver.settingsRequest)
                .addOnSuccessListener(
                    gpsSettingResolver.context as Activity,
                ) { callback.onResult(true) }
                .addOnFailureListener(
                    gpsSettingResolver.context,
                    GpsSettingsFailureListener(callback, fragment, gpsSettingResolver)
                )
        }
    }
}
