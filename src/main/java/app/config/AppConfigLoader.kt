package app.config

/**
 * Has only a private AppConfigDataSet property and an empty body.
 */
class AppConfigLoader(private val appConfigDataSet: AppConfigDataSet) {
}
