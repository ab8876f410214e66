package app.config

/**
 * Takes an AppConfigDataSet in its constructor and defines nothing else.
 */
class AppConfigReader(private val appConfigDataSet: AppConfigDataSet) {
}
