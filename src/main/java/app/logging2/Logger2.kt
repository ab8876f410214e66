/*
 * Sends a lazily built message to each adapter whose isLoggable accepts the level. An instance
 * uses its own tag, subTag and adapter set; the companion uses a shared set that starts with a
 * LogcatAdapter and a fixed tag. Exceptions raised during a call are swallowed.
 */
package app.logging2

import java.util.Collections

class Logger2(private val tag: String, private val subTag: String, private val adapters: Set<LogAdapter>) {

    private val synchronizedAdapters: MutableSet<LogAdapter> = Collections.synchronizedSet(mutableSetOf())

    init {
        // Elements are copied into a private set, so later changes to the caller's set do not
        // reach this logger.
        synchronizedAdapters.addAll(adapters)
    }

    fun log(level: Int = LogLevels.VERBOSE, throwable: Throwable? = null, message: () -> String) {
        try {
            // Iterating a synchronized set needs its monitor held by hand; this also makes
            // concurrent calls on one logger run one after another.
            synchronized(synchronizedAdapters) {
                synchronizedAdapters.forEach { adapter ->
                    if (adapter.isLoggable(level)) {
                        // The lambda runs again for each accepting adapter and not at all when
                        // none accepts, so a filtered-out message costs nothing to build.
                        adapter.log(level, tag, subTag, message(), throwable)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    fun logVerbose(message: () -> String) {
        log(level = LogLevels.VERBOSE, message = message, throwable = null)
    }

    companion object {
        private val globalAdapters = HashSet<LogAdapter>()

        init {
            try {
                // Added once, when the companion is first initialized.
                globalAdapters.add(LogcatAdapter())
            } catch (e: Exception) {
            }
        }

        fun log(level: Int = LogLevels.VERBOSE, throwable: Throwable? = null, message: () -> String) {
            try {
                globalAdapters.forEach { adapter ->
                    if (adapter.isLoggable(level)) {
                        // Companion calls always use the fixed tag and an empty subTag.
                        adapter.log(level, "MoEngage", "", message(), throwable)
                    }
                }
            } catch (e: Exception) {
            }
        }

        @JvmStatic
        fun logGlobalVerbose(message: () -> String) {
            log(level = LogLevels.VERBOSE, message = message, throwable = null)
        }
    }
}
