/*
 * Sends log lines to logcat, gated by a LogConfig, passing the subTag through and swallowing any
 * printer exception.
 */
package app.logging2

import app.util4.AppUtils

import logcat.LogcatPrinter

import sdk.config.LogConfig

internal class ConfiguredLogAdapter(private val config: LogConfig) : LogAdapter {

    override fun log(level: Int, tag: String, subTag: String, message: String, throwable: Throwable?) {
        try {
            LogcatPrinter.log(level, tag, subTag, message, throwable)
        } catch (e: Exception) {
        }
    }

    override fun isLoggable(level: Int): Boolean {
        // Example: config.level 3 accepts levels 1 to 3 and rejects 4 and 5, and only while
        // release logging or AppUtils.enabled is on.
        return (config.isEnabledForReleaseBuild || AppUtils.enabled) && config.level >= level
    }
}
