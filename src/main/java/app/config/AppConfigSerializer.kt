package app.config

import javax.inject.Inject

/**
 * Receives an AppConfigDataSet, which the config caches read, and declares no further members.
 */
class AppConfigSerializer @Inject constructor(val appConfigDataSet: AppConfigDataSet) {
}
