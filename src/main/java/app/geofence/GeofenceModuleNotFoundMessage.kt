/*
 * Supplies the log text reported when the geofence implementation cannot be loaded.
 */
package app.geofence

object GeofenceModuleNotFoundMessage : () -> String {
    override fun invoke(): String = "Core_GeoManager loadHandler() :  Geofence module not found."
}
