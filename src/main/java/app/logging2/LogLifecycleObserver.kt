package app.logging2

import android.content.Context

import appstate.AppStateObserver

import initializers.ContextInitializer

object LogLifecycleObserver : ContextInitializer {

    init {
        // Registers only when the object is first accessed.
        AppStateObserver.addListener(this)
    }

    /**
     * Only adapters added here are flushed.
     */
    val adapters = mutableSetOf<FileLogAdapter>()

    // Called when the app goes to the background: flushes the buffered file logs.
    override fun initialize(context: Context) {
        try {
            // One failing flush skips the remaining adapters; the error is logged, not rethrown.
            adapters.forEach { it.flushPending() }
        } catch (e: Exception) {
            Logger2.log(LogLevels.ERROR, e) { "Core_LogManager onAppBackground() : " }
        }
    }
}
