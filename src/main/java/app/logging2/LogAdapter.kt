/*
 * Contract for a log sink: a level check that callers make before each write.
 */
package app.logging2

interface LogAdapter {
    fun isLoggable(level: Int): Boolean
    fun log(level: Int, tag: String, subTag: String, message: String, throwable: Throwable?)
}
