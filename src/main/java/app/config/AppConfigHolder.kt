package app.config

/**
 * Holds only an AppConfigDataSet reference, which the config caches read, and declares no members.
 */
class AppConfigHolder(
    val appConfigDataSet: AppConfigDataSet
) {
}
