/*
 * Exposes an injected AppConfigDataSet as a public property and declares nothing else.
 */
package app.config

import javax.inject.Inject

class AppConfigValidator @Inject constructor(val appConfigDataSet: AppConfigDataSet) {
}
