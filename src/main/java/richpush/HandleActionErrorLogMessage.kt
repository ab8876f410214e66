/*
 * Builds the handler-tagged prefix used when logging a handleAction error.
 */
package richpush

internal class HandleActionErrorLogMessage(private val handler: IntentActionHandler) : () -> String {
    override fun invoke(): String {
        return "${handler.tag} handleAction() : "
    }
}
