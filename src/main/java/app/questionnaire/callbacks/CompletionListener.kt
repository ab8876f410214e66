/*
 * Single-method callback fired on completion, carrying no data.
 */
package app.questionnaire.callbacks

interface CompletionListener {
    fun onComplete()
}
