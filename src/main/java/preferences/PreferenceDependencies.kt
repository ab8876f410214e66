/*
 * Bundles a required preference store with a config and an analytics tracker that may be null.
 */
package preferences

import app.analytics.AnalyticsTracker
import app.config.AppConfigDataSet as AppConfig
import app.prefs.PreferenceStore

class PreferenceDependencies(
    val preference: PreferenceStore,
    val config: AppConfig?,
    val analytics: AnalyticsTracker?
)
