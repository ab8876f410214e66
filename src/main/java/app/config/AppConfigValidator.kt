package app.config

/**
 * Only stores an AppConfigDataSet; the class body declares nothing.
 */
class AppConfigValidator(val appConfigDataSet: AppConfigDataSet) {
}
