/*
 * Builds a log line naming the handler's action, which prints as null when absent.
 */
package richpush

internal class HandleActionLogMessage(private val handler: IntentActionHandler) : () -> String {
    override fun invoke(): String {
        return "${handler.tag} handleAction(): will process ${handler.action}"
    }
}
