package app.config

/**
 * Keeps a private AppConfigDataSet reference; the class body is empty.
 */
class AppConfigWrapper(private val appConfigDataSet: AppConfigDataSet) {
}
