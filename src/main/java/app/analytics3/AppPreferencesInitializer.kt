/*
 * Application initializer built around a settings store; initialize takes the Application and
 * returns without acting on it.
 */
package app.analytics3

import android.app.Application
import app.init.ApplicationInitializer
import app.settings.SettingsStore

class AppPreferencesInitializer(private val preferences: SettingsStore) : ApplicationInitializer {
    override fun initialize(application: Application) {

    }
}
