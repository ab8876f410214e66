package app.timer2

import android.content.Context
import android.location.LocationManager
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient

class LocationSettingsHelper(val context: Context) {

    val locationManager: LocationManager = context.getSystemService(
        Context.LOCATION_SERVICE
    ) as LocationManager
    val settingsClient: SettingsClient = LocationServices.getSettingsClient(context)
    val settingsRequest: LocationSettingsRequest =
        LocationSettingsRequest.Builder().apply {
            val locationRequest = LocationRequest()
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            locationRequest.setInterval(10000)
            locationRequest.setFastestInterval(2000)
            addLocationRequest(locationRequest)
        }.build()

    interface ResultCallback {
        fun onResult(granted: Boolean)
    }
}
