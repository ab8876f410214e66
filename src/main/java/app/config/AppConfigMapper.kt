/*
 * Takes an AppConfigDataSet by constructor, without injection, and declares nothing else.
 */
package app.config

class AppConfigMapper(private val appConfigDataSet: AppConfigDataSet) {
}
