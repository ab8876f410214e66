/*
 * Builds the evaluator-tagged prefix for expanded-type log lines when invoked.
 */
package richpush

internal class ExpandedTypeLogMessage(private val evaluator: RichPushEvaluator) : () -> String {
    override fun invoke(): String = "${evaluator.tag} getExpandedType() : "
}
