/*
 * Keeps one shared ConfigChangeMeta and a log tag; the shared instance is created, and its meta
 * reset, by InAppModuleManager.initialize.
 */
package app.inapp

import app.inapp.model.ConfigChangeMeta

/**
 * Holds the configuration-change state used for in-apps.
 */
class ConfigurationChangeHandler {
    val tag = "InApp_6.7.0_ConfigurationChangeHandler"
    /**
     * Clears only the stored campaign, leaving campaign id, orientation and campaign meta as they
     * were.
     */
    fun clearConfigChangeData() {
        configChangeMeta.campaign = null
    }

    companion object {
        @JvmField
        var instance: ConfigurationChangeHandler? = null
    }

    val configChangeMeta = ConfigChangeMeta()
}
