package app.callbacks

import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationCallback as d_2

class EmptyLocationCallback : d_2() {
        /**
         * Every location result is discarded.
         */
        override fun onLocationResult(locationResult: LocationResult) {
            /*do-nothing*/
        }
    }
