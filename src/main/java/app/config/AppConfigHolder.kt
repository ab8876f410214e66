package app.config

/**
 * Holds only a private AppConfigDataSet reference and declares no members.
 */
class AppConfigHolder(
    private val appConfigDataSet: AppConfigDataSet
) {
}
