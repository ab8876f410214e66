/*
 * Holds an injected AppConfigDataSet privately and declares no other members.
 */
package app.config

import javax.inject.Inject

class AppConfigLoader @Inject constructor(private val appConfigDataSet: AppConfigDataSet) {
}
