/*
 * Declares one query that reports readiness as a Boolean.
 */
package app.readiness

interface Readiness {
    fun isReady(): Boolean
}
