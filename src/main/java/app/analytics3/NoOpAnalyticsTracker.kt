/*
 * Analytics tracker whose logEvent and flush return at once, so callers can use the interface
 * while nothing is recorded.
 */
package app.analytics3

import app.settings.SettingsStore
import org.json.JSONObject
import javax.inject.Inject

/**
 * Implementation that ignores all analytics.
 */
class NoOpAnalyticsTracker @Inject constructor(private val preferences: SettingsStore) : AnalyticsTracker {
    /**
     * Both arguments, including a null properties object, are ignored.
     */
    override fun logEvent(
        eventName: String,
        properties: JSONObject?
    ) {
        // No-op
    }

    override fun flush() {
        // No-op
    }
}
