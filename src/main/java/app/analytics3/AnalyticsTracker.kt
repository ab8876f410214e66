package app.analytics3

import org.json.JSONObject

/**
 * Simple analytics tracking interface.
 */
interface AnalyticsTracker {

    /**
     * Log an analytics event.
     *
     * @param eventName The name of the event
     * @param properties Key-value properties attached to the event
     */
    fun logEvent(eventName: String, properties: JSONObject?)

    /**
     * Flush pending analytics data.
     */
    fun flush()
}
