/*
 * Numeric log levels from NO_LOG 0 to VERBOSE 5, where a higher number is more verbose, with
 * lookups from name to level and back.
 */
package app.logging2

object LogLevels {
    const val VERBOSE = 5
    const val DEBUG = 4
    const val INFO = 3
    const val WARN = 2
    const val ERROR = 1
    const val NO_LOG = 0

    val levelsByName = hashMapOf(
        "no_log" to NO_LOG,
        "error" to ERROR,
        "warn" to WARN,
        "info" to INFO,
        "debug" to DEBUG,
        "verbose" to VERBOSE
    )

    val namesByLevel = hashMapOf(
        NO_LOG to "no_log",
        ERROR to "error",
        WARN to "warn",
        INFO to "info",
        DEBUG to "debug",
        VERBOSE to "verbose"
    )
}
