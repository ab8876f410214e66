/*
 * Callback receiving progress changes as an Int and remaining-time updates as a Long.
 */
package app.questionnaire.callbacks

interface ProgressListener {
    fun onProgressChanged(newProgress: Int)
    fun onTimeUpdated(remainingTime: Long)
}
