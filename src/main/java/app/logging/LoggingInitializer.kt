/*
 * Application initializer that calls init on the injected logger at startup.
 */
package app.logging

import android.app.Application
import app.init.ApplicationInitializer
import app.util3.Logger2 as Logger

class LoggingInitializer(private val logger: Logger) : ApplicationInitializer {
    override fun initialize(application: Application) {
        logger.init()
    }
}
