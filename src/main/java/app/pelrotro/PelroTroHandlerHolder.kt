package app.pelrotro

import logging.Logger

import com.moengage.core.internal.push.pushamp.PushAmpHandler

object PelroTroHandlerHolder {

    /**
     * Remains null when the module class is absent or cannot be instantiated, so callers must
     * handle null.
     */
    var handler: PushAmpHandler? = null

    // The Push Amp module is optional; it is loaded by reflection when present
    init {
        // Runs once, on first access to this object.
        try {
            val className = "com.moengage.pelrotro.internal.PelroTroHandlerImpl"
            val clazz = Class.forName(className)
            handler = clazz.newInstance() as PushAmpHandler
        } catch (e: Throwable) {
            Logger.print(3, message = PelroTroNotFoundMessage)
        }
    }
}
