// Stand-in for the MoEngage SDK's entry point, which the registry does not serve: the builder that
// app/factories/PushSdkInitializer fills (the application, the app id and its configuration) and
// the initialiser's lock. No MoEngage server can be had: the stand-in SDK reaches none.
package com.moengage.core

import android.app.Application
import sdk.config.LogConfig
import sdk.config.NotificationConfig
import sdk.config.OptOutConfig

class MoEngage(val builder: Builder) {

    /** [a] the application, [b] the app id, [c] the configuration. */
    class Builder(@JvmField val a: Application, @JvmField val b: String) {
        @JvmField val c = SdkConfig()
    }

    class Initialiser {
        val lock = Any()
    }

    companion object {
        @JvmField val c = Initialiser()
    }
}

class SdkConfig {
    var appId = ""
    var logConfig = LogConfig(0, false)
    val pushConfig = PushConfig()
    var optOutConfig = OptOutConfig(emptyList())

    fun applyLogConfig(config: LogConfig) {
        logConfig = config
    }
}

class PushConfig {
    var notificationConfig: NotificationConfig? = null
}
