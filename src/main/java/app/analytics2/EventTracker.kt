/*
 * Contract for logging a named event, with optional parameters, through a logger.
 */
package app.analytics2

import android.os.Bundle
import com.facebook.appevents.AppEventsLogger

interface EventTracker {

    fun logEvent(logger: AppEventsLogger, event: String, logAction: Bundle?)
}
