package app.timer2

import android.content.Context
import android.location.LocationManager
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import sd.h_2

class LocationSettingsHelper(val context: Context) {

    val locationManager: LocationManager = context.getSystemService(
        Context.LOCATION_SERVICE
    ) as LocationManager
    val settingsClient: h_2 = h_2(context)
    val settingsRequest: LocationSettingsRequest =
        LocationSettingsRequest.Builder().apply {
            val locationRequest = LocationRequest()
            locationRequest.m1(LocationRequest.PRIORITY_HIGH_ACCURACY)
            locationRequest.k1(10000)
            locationRequest.j1(2000)
            addLocationRequest(locationRequest)
        }.build()

    interface ResultCallback {
        fun onResult(granted: Boolean)
    }
}
