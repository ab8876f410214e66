package app.geofence

import app.logging2.Logger2

internal object GeofenceHandlerLoader {

    /**
     * Stays null when loading fails for any reason; callers must check it.
     */
    var handler: GeofenceHandler? = null

    init {
        // The geofence module is optional; its implementation is loaded reflectively when present.
        try {
            handler = Class.forName("com.moengage.geofence.internal.GeofenceHandlerImpl").newInstance() as GeofenceHandler
        } catch (e: Exception) {
            Logger2.log(3, null, GeofenceModuleNotFoundMessage)
        }
    }
}
