/*
 * Builds the handler-tagged log line announcing a progress value update in the notification.
 */
package richpush

internal class ProgressUpdateActionLogMessage(private val handler: IntentActionHandler) : () -> String {
    override fun invoke(): String = "${handler.tag} handleProgressUpdateAction() : will update " +
        "progress value in the notification"
}
