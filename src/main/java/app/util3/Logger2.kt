/*
 * Logging contract with an init call plus formatted, plain-message and throwable variants.
 */
package app.util3

interface Logger2 {
    fun init()
    fun logFormatted(format: String, vararg args: Any?)
    fun logThrowable(e: Throwable, format: String, vararg args: Any?)
    fun logMessage(msg: String)
    fun logException(e: Throwable)
}
