package app.config

/**
 * Keeps an AppConfigDataSet reference, which the config caches read; the class body is empty.
 */
class AppConfigWrapper(val appConfigDataSet: AppConfigDataSet) {
}
