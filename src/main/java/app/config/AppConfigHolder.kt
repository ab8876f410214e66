package app.config

import javax.inject.Inject

/**
 * Holds only an AppConfigDataSet reference, which the config caches read, and declares no members.
 */
class AppConfigHolder @Inject constructor(
    val appConfigDataSet: AppConfigDataSet
) {
}
