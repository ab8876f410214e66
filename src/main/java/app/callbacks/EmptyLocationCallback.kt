/*
 * Location callback that ignores every result, for location requests whose updates need no
 * handling.
 */
package app.callbacks

import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationCallback

class EmptyLocationCallback : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            /*do-nothing*/
        }
    }
