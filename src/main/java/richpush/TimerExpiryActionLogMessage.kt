/*
 * Builds the handler-tagged prefix for timer-expiry action log lines.
 */
package richpush

internal class TimerExpiryActionLogMessage(private val handler: IntentActionHandler) : () -> String {

    override fun invoke(): String = "${handler.tag} handleTimerExpiryAction() : "
}
