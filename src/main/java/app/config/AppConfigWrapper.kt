package app.config

import javax.inject.Inject

/**
 * Keeps an AppConfigDataSet reference, which the config caches read; the class body is empty.
 */
class AppConfigWrapper @Inject constructor(val appConfigDataSet: AppConfigDataSet) {
}
