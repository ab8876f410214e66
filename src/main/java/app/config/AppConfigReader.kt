/*
 * Keeps a private injected AppConfigDataSet and declares no further members.
 */
package app.config

import javax.inject.Inject

class AppConfigReader @Inject constructor(private val appConfigDataSet: AppConfigDataSet) {
}
