/*
 * Receives an AppConfigDataSet by constructor, without injection, and has an empty body.
 */
package app.config

class AppConfigProvider(private val appConfigDataSet: AppConfigDataSet) {
}
