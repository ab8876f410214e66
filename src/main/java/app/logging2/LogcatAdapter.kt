/*
 * Logcat sink that prints at every level whenever AppUtils.enabled is set, always with an empty
 * subTag.
 */
package app.logging2

import app.util4.AppUtils

import logcat.LogcatPrinter

internal class LogcatAdapter : LogAdapter {

    override fun log(level: Int, tag: String, subTag: String, message: String, throwable: Throwable?) {
        try {
            // Printer exceptions are swallowed so logging never throws.
            LogcatPrinter.log(level, tag, "", message, throwable)
        } catch (e: Exception) {
        }
    }

    override fun isLoggable(level: Int): Boolean {
        return AppUtils.enabled
    }
}
