package app.config

/**
 * Receives an AppConfigDataSet privately and declares no further members.
 */
class AppConfigSerializer(private val appConfigDataSet: AppConfigDataSet) {
}
