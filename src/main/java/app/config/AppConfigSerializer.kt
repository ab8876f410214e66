package app.config

/**
 * Receives an AppConfigDataSet, which the config caches read, and declares no further members.
 */
class AppConfigSerializer(val appConfigDataSet: AppConfigDataSet) {
}
